/*
 * Wraps item_custom_outcoming_message, whose only bound view is its CardView root. Since no
 * children are looked up, bind never reports a missing id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cytaria.app.activities.R;

public final class ItemCustomOutcomingMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemCustomOutcomingMessageBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_custom_outcoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingMessageBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding from wrapping a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    return new ItemCustomOutcomingMessageBinding((CardView) rootView);
  }
}
