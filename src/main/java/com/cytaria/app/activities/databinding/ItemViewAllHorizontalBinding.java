/*
 * Binds the item_view_all_horizontal layout to typed view fields. Both inflate overloads build the
 * view tree without attaching it, add it to a parent only on request, and then pass the root to
 * bind. bind looks up each required child by id and builds the binding only when every child is
 * found. Otherwise it throws, naming the first missing id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemViewAllHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final CardView viewAllHealthPackages;

  private ItemViewAllHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView13, @NonNull CardView viewAllHealthPackages) {
    this.rootView = rootView;
    this.textView13 = textView13;
    this.viewAllHealthPackages = viewAllHealthPackages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent layout params are applied to the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so inflate returns the layout's own root, not the parent;
    // attaching happens by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_all_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so any break leaves id holding the first
    // missing view's id for the error message.
    missingId: {
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.viewAllHealthPackages;
      CardView viewAllHealthPackages = ViewBindings.findChildViewById(rootView, id);
      if (viewAllHealthPackages == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemViewAllHorizontalBinding((ConstraintLayout) rootView, textView13,
          viewAllHealthPackages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
