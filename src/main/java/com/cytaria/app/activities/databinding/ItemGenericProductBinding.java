/*
 * Holds the views of layout item_generic_product: a CardView root, five text views and one
 * LinearLayout. inflate creates the layout from the given inflater and hands the root to bind.
 * bind looks up the six children in a fixed order and either constructs the binding or throws
 * NullPointerException naming the first id it could not find. All fields are final, so a binding
 * points at the views it was built with for its whole life.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemGenericProductBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which returns it typed as CardView. No public field
   * here holds the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final TextView genericBrandItem;

  @NonNull
  public final TextView genericNameItem;

  @NonNull
  public final TextView genericPriceItem;

  @NonNull
  public final TextView rsItem;

  /**
   * Private, so only bind creates instances, and only after checking that each argument is
   * non-null.
   */
  private ItemGenericProductBinding(@NonNull CardView rootView, @NonNull TextView discountTxt,
      @NonNull LinearLayout discountView, @NonNull TextView genericBrandItem,
      @NonNull TextView genericNameItem, @NonNull TextView genericPriceItem,
      @NonNull TextView rsItem) {
    this.rootView = rootView;
    this.discountTxt = discountTxt;
    this.discountView = discountView;
    this.genericBrandItem = genericBrandItem;
    this.genericNameItem = genericNameItem;
    this.genericPriceItem = genericPriceItem;
    this.rsItem = rsItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's LayoutParams while
    // inflate still returns the card itself.
    View root = inflater.inflate(R.layout.item_generic_product, parent, false);
    // With attachToParent true, a null parent would throw at addView, so callers must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error: if discount_txt and rs_item are both missing, the
      // message names discount_txt.
      id = R.id.discount_txt;
      TextView discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      id = R.id.discount_view;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.generic_brand_item;
      TextView genericBrandItem = ViewBindings.findChildViewById(rootView, id);
      if (genericBrandItem == null) {
        break missingId;
      }

      id = R.id.generic_name_item;
      TextView genericNameItem = ViewBindings.findChildViewById(rootView, id);
      if (genericNameItem == null) {
        break missingId;
      }

      id = R.id.generic_price_item;
      TextView genericPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (genericPriceItem == null) {
        break missingId;
      }

      id = R.id.rs_item;
      TextView rsItem = ViewBindings.findChildViewById(rootView, id);
      if (rsItem == null) {
        break missingId;
      }

      // The root is cast to CardView only after all six lookups succeed. A different root type
      // throws ClassCastException here.
      return new ItemGenericProductBinding((CardView) rootView, discountTxt, discountView,
          genericBrandItem, genericNameItem, genericPriceItem, rsItem);
    }
    // id holds the last value assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
