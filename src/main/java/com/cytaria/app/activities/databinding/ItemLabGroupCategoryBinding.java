/*
 * Binds the item_lab_group_category layout: a ConstraintLayout root with a CardView and two text
 * views under it. inflate builds the tree and passes it to bind. bind checks the three ids in a
 * fixed order and then builds the binding, or reports the first id that is absent.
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

public final class ItemLabGroupCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final TextView labName;

  @NonNull
  public final TextView price;

  private ItemLabGroupCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemView, @NonNull TextView labName, @NonNull TextView price) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.labName = labName;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabGroupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabGroupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params, while root stays
    // the layout's own root view for bind to cast.
    View root = inflater.inflate(R.layout.item_lab_group_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabGroupCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in the order itemView, lab_name, price. When several are absent, only the first
    // in that order is named in the exception.
    missingId: {
      id = R.id.itemView;
      CardView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.lab_name;
      TextView labName = ViewBindings.findChildViewById(rootView, id);
      if (labName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Construction happens only after all three lookups return non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemLabGroupCategoryBinding((ConstraintLayout) rootView, itemView, labName, price);
    }
    // The id left from the failed step is turned into its resource name. For example, a missing
    // price view gives a message ending in price's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
