/*
 * Binds the other-options item layout, whose root is a single TextView. The root doubles as
 * nameOther, so bind needs no id lookups: it checks for null, then stores the same view in both
 * fields.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytaria.app.activities.R;

public final class OptionItemsOthersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView instance that getRoot returns.
   */
  @NonNull
  public final TextView nameOther;

  private OptionItemsOthersBinding(@NonNull TextView rootView, @NonNull TextView nameOther) {
    this.rootView = rootView;
    this.nameOther = nameOther;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemsOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemsOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_items_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemsOthersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView; after this line, nameOther
    // and the root are one object.
    TextView nameOther = (TextView) rootView;

    return new OptionItemsOthersBinding((TextView) rootView, nameOther);
  }
}
