/*
 * Wraps the item_search_doctors layout, whose ConstraintLayout root is the only view it
 * references. inflate inflates without attaching, adds the root to the parent if asked and passes
 * it to bind, which only checks for null and casts.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytaria.app.activities.R;

public final class ItemSearchDoctorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchDoctorsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the new root rather than the parent; any attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.item_search_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDoctorsBinding bind(@NonNull View rootView) {
    // Checked explicitly because there are no child lookups that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchDoctorsBinding((ConstraintLayout) rootView);
  }
}
