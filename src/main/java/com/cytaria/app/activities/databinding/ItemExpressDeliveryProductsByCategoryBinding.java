/*
 * Holds direct, typed references to the views of layout
 * item_express_delivery_products_by_category, so callers can fill and show them without searching
 * the view tree each time. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated view to bind. Both paths end in bind, which finds each child by id
 * and passes them all to the private constructor. If any child is missing, bind throws and names
 * the first missing one. Once built, every field is final and non-null.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemExpressDeliveryProductsByCategoryBinding implements
    ViewBinding {
  /**
   * The inflated root. bind passes the same view for this field and for the public cvRootLayout,
   * so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvRootLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final ImageView imageItemProduct;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView nameItemProduct;

  @NonNull
  public final TextView priceItem;

  @NonNull
  public final TextView priceItemProduct;

  @NonNull
  public final LinearLayout primeView;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView rs2;

  @NonNull
  public final TextView soldOut;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemExpressDeliveryProductsByCategoryBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout cvRootLayout,
      @NonNull TextView discountPrice, @NonNull LinearLayout discountView,
      @NonNull ImageView imageItemProduct, @NonNull LinearLayout llPrice,
      @NonNull TextView nameItemProduct, @NonNull TextView priceItem,
      @NonNull TextView priceItemProduct, @NonNull LinearLayout primeView,
      @NonNull RelativeLayout rlImg, @NonNull TextView rs2, @NonNull TextView soldOut) {
    this.rootView = rootView;
    this.cvRootLayout = cvRootLayout;
    this.discountPrice = discountPrice;
    this.discountView = discountView;
    this.imageItemProduct = imageItemProduct;
    this.llPrice = llPrice;
    this.nameItemProduct = nameItemProduct;
    this.priceItem = priceItem;
    this.priceItemProduct = priceItemProduct;
    this.primeView = primeView;
    this.rlImg = rlImg;
    this.rs2 = rs2;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressDeliveryProductsByCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing
    // is attached. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressDeliveryProductsByCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes produce matching LayoutParams.
    // attachToRoot stays false so inflate returns the new root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.item_express_delivery_products_by_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDeliveryProductsByCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found, and the code after the block turns that into the error. The lookups run in a
    // fixed order, and only the first missing view is reported.
    missingId: {
      // The root itself serves as cvRootLayout. The cast throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      RelativeLayout cvRootLayout = (RelativeLayout) rootView;

      id = R.id.discount_price;
      // findChildViewById searches the views below rootView. A null result means no view with this
      // id exists there.
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_view;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.image_item_product;
      ImageView imageItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageItemProduct == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.name_item_product;
      TextView nameItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (nameItemProduct == null) {
        break missingId;
      }

      id = R.id.price_item;
      TextView priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }

      id = R.id.price_item_product;
      TextView priceItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceItemProduct == null) {
        break missingId;
      }

      id = R.id.prime_view;
      LinearLayout primeView = ViewBindings.findChildViewById(rootView, id);
      if (primeView == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rs2;
      TextView rs2 = ViewBindings.findChildViewById(rootView, id);
      if (rs2 == null) {
        break missingId;
      }

      id = R.id.soldOut;
      TextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView goes in twice, as the private
      // root and, through cvRootLayout, as a public field.
      return new ItemExpressDeliveryProductsByCategoryBinding((RelativeLayout) rootView,
          cvRootLayout, discountPrice, discountView, imageItemProduct, llPrice, nameItemProduct,
          priceItem, priceItemProduct, primeView, rlImg, rs2, soldOut);
    }
    // getResourceName gives the id in package:type/name form, so a missing soldOut view yields a
    // message ending in id/soldOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
