/*
 * Holds the views of a homeopathic product card. These are a CardView root with an item image,
 * description, price, discounted-price and discount text views, a prime image, a prime
 * LinearLayout, and two text views rs and rs2. inflate builds the layout and hands its root to
 * bind, which looks up nine children by id in a fixed order. bind throws NullPointerException
 * naming the first child it cannot find.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemHomeopathicProductsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names are camel-case forms of the snake-case ids that bind searches for; descItem, for
   * example, comes from R.id.desc_item.
   */
  @NonNull
  public final TextView descItem;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView priceItem;

  @NonNull
  public final ImageView primeImgId;

  @NonNull
  public final LinearLayout primeView;

  @NonNull
  public final TextView rs;

  @NonNull
  public final TextView rs2;

  /**
   * Private, so only bind creates instances, after all nine lookups have succeeded.
   */
  private ItemHomeopathicProductsBinding(@NonNull CardView rootView, @NonNull TextView descItem,
      @NonNull TextView discountTxt, @NonNull TextView discountedPrice,
      @NonNull ImageView imageItem, @NonNull TextView priceItem, @NonNull ImageView primeImgId,
      @NonNull LinearLayout primeView, @NonNull TextView rs, @NonNull TextView rs2) {
    this.rootView = rootView;
    this.descItem = descItem;
    this.discountTxt = discountTxt;
    this.discountedPrice = discountedPrice;
    this.imageItem = imageItem;
    this.priceItem = priceItem;
    this.primeImgId = primeImgId;
    this.primeView = primeView;
    this.rs = rs;
    this.rs2 = rs2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeopathicProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeopathicProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the root's layout params.
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_homeopathic_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeopathicProductsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if prime_view is missing, the six lookups before it succeed, id holds
    // R.id.prime_view at the break, and rs and rs2 are never searched.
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

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.rs2;
      TextView rs2 = ViewBindings.findChildViewById(rootView, id);
      if (rs2 == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemHomeopathicProductsBinding((CardView) rootView, descItem, discountTxt,
          discountedPrice, imageItem, priceItem, primeImgId, primeView, rs, rs2);
    }
    // id is left at the failed lookup, so the message names that view's resource rather than the
    // last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
