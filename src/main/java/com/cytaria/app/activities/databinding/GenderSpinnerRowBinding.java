/*
 * Wraps the single TextView of the gender_spinner_row layout together with its RelativeLayout
 * root. inflate creates the row and passes the root to bind, which builds the binding only if the
 * gender view is found, and otherwise throws a NullPointerException naming the missing id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Callers hold this per row view to reach the gender TextView without a lookup.
 */
public final class GenderSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gender;

  private GenderSpinnerRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView gender) {
    this.rootView = rootView;
    this.gender = gender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row root, not the parent, is returned; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.gender_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderSpinnerRowBinding bind(@NonNull View rootView) {
    int id;
    // The only break exits to the throw, with id set to R.id.gender.
    missingId: {
      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GenderSpinnerRowBinding((RelativeLayout) rootView, gender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
