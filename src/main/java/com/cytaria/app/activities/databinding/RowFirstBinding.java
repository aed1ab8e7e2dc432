/*
 * Gives typed access to the single TextView, rowParentText, of the row_first layout, whose root is
 * a RelativeLayout. inflate builds the view tree and passes it to bind. bind either returns the
 * holder or throws a NullPointerException carrying the resource name of the id it could not find.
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

public final class RowFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowParentText;

  private RowFirstBinding(@NonNull RelativeLayout rootView, @NonNull TextView rowParentText) {
    this.rootView = rootView;
    this.rowParentText = rowParentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, so bind sees the
    // same root either way. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFirstBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rowParentText;
      TextView rowParentText = ViewBindings.findChildViewById(rootView, id);
      if (rowParentText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new RowFirstBinding((RelativeLayout) rootView, rowParentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
