/*
 * Binds the item_more_test_category layout, whose ConstraintLayout root wraps a CardView with a
 * lab name and a price. inflate builds the layout, and bind resolves the three children in order,
 * throwing if any is missing.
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

public final class ItemMoreTestCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemCard is a child card, not the root, so it is separate from getRoot().
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView labName;

  @NonNull
  public final TextView price;

  private ItemMoreTestCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemCard, @NonNull TextView labName, @NonNull TextView price) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.labName = labName;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreTestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreTestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is done only through addView below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_test_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreTestCategoryBinding bind(@NonNull View rootView) {
    int id;
    // If the first lookup fails, id still equals R.id.itemCard, so the message names that card and
    // not a later view.
    missingId: {
      id = R.id.itemCard;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemMoreTestCategoryBinding((ConstraintLayout) rootView, itemCard, labName, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
