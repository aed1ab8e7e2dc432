/*
 * Holds the eleven views of a popular-product item in a pharmacy list, rooted at a RelativeLayout.
 * The inflate overloads inflate item_pharmacy_popular_product without attaching it, optionally add
 * it to a parent, and then call bind. bind resolves each child by id in a fixed sequence and
 * builds the holder only when all are found. Otherwise the id of the first missing view is turned
 * into its resource name and thrown as a NullPointerException. Instances are created only through
 * bind, so callers can use every public field without null checks.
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

public final class ItemPharmacyPopularProductBinding implements ViewBinding {
  /**
   * The layout's root must be a RelativeLayout; bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descItem;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView priceItem;

  @NonNull
  public final ImageView primeImgId;

  @NonNull
  public final LinearLayout primeView;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView rs2;

  /**
   * Private, so the only path to an instance is bind, which passes eleven views it has already
   * checked for null.
   */
  private ItemPharmacyPopularProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descItem, @NonNull TextView discountTxt,
      @NonNull LinearLayout discountView, @NonNull TextView discountedPrice,
      @NonNull ImageView imageItem, @NonNull LinearLayout llPrice, @NonNull TextView priceItem,
      @NonNull ImageView primeImgId, @NonNull LinearLayout primeView,
      @NonNull RelativeLayout rlImg, @NonNull TextView rs2) {
    this.rootView = rootView;
    this.descItem = descItem;
    this.discountTxt = discountTxt;
    this.discountView = discountView;
    this.discountedPrice = discountedPrice;
    this.imageItem = imageItem;
    this.llPrice = llPrice;
    this.priceItem = priceItem;
    this.primeImgId = primeImgId;
    this.primeView = primeView;
    this.rlImg = rlImg;
    this.rs2 = rs2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ItemPharmacyPopularProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyPopularProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflated root, not the parent, is what gets
    // bound. With attachToParent true, the caller must supply a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_pharmacy_popular_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyPopularProductBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error after the block reports the view that failed,
    // not the last one in the list.
    int id;
    // Any failed lookup exits this block early; reaching its end without returning means a view
    // was missing.
    missingId: {
      id = R.id.desc_item;
      TextView descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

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

      id = R.id.discounted_price;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // llPrice and rlImg use their ids exactly as written in the layout; the lookup only needs
      // the id constant to match.
      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.price_item;
      TextView priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }

      id = R.id.prime_img_id;
      ImageView primeImgId = ViewBindings.findChildViewById(rootView, id);
      if (primeImgId == null) {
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

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is some other view type.
      return new ItemPharmacyPopularProductBinding((RelativeLayout) rootView, descItem,
          discountTxt, discountView, discountedPrice, imageItem, llPrice, priceItem, primeImgId,
          primeView, rlImg, rs2);
    }
    // Converts the failing id into its full resource name. If discount_view were absent, the
    // exception text would end with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
