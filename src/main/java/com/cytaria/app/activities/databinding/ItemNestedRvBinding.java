/*
 * Holds the views of one product card from the item_nested_rv layout: a name, an image, a price
 * and a discount price with their headers, a fast logo, and two containers. The inflate overloads
 * build the layout and pass it to bind. bind looks up the nine children in a fixed order, stops at
 * the first one missing and reports it by resource name. Otherwise it wraps them with the CardView
 * root in one instance. Callers fill the public fields and place getRoot() in the list.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemNestedRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountPriceHeader;

  @NonNull
  public final ImageView fastLogo;

  @NonNull
  public final ImageView imageItemProduct;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView nameItemProduct;

  @NonNull
  public final TextView priceHeader;

  @NonNull
  public final TextView priceItemProduct;

  @NonNull
  public final RelativeLayout rlProductCarousel;

  /**
   * The constructor is private, so instances come only from bind, after every one of the nine
   * lookups has succeeded.
   */
  private ItemNestedRvBinding(@NonNull CardView rootView, @NonNull TextView discountPrice,
      @NonNull TextView discountPriceHeader, @NonNull ImageView fastLogo,
      @NonNull ImageView imageItemProduct, @NonNull LinearLayout llProduct,
      @NonNull TextView nameItemProduct, @NonNull TextView priceHeader,
      @NonNull TextView priceItemProduct, @NonNull RelativeLayout rlProductCarousel) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.discountPriceHeader = discountPriceHeader;
    this.fastLogo = fastLogo;
    this.imageItemProduct = imageItemProduct;
    this.llProduct = llProduct;
    this.nameItemProduct = nameItemProduct;
    this.priceHeader = priceHeader;
    this.priceItemProduct = priceItemProduct;
    this.rlProductCarousel = rlProductCarousel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the view is attached through addView below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nested_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedRvBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that failed.
    int id;
    // The labeled block gives every lookup one shared error path: any null result skips the
    // remaining lookups and the return.
    missingId: {
      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_price_header;
      TextView discountPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceHeader == null) {
        break missingId;
      }

      id = R.id.fast_logo;
      ImageView fastLogo = ViewBindings.findChildViewById(rootView, id);
      if (fastLogo == null) {
        break missingId;
      }

      id = R.id.image_item_product;
      ImageView imageItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageItemProduct == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.name_item_product;
      TextView nameItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (nameItemProduct == null) {
        break missingId;
      }

      id = R.id.price_header;
      TextView priceHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceHeader == null) {
        break missingId;
      }

      id = R.id.price_item_product;
      TextView priceItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceItemProduct == null) {
        break missingId;
      }

      id = R.id.rlProductCarousel;
      RelativeLayout rlProductCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rlProductCarousel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; otherwise a ClassCastException is thrown.
      return new ItemNestedRvBinding((CardView) rootView, discountPrice, discountPriceHeader,
          fastLogo, imageItemProduct, llProduct, nameItemProduct, priceHeader, priceItemProduct,
          rlProductCarousel);
    }
    // For example, if price_header is absent while the six views before it exist, the lookup stops
    // there and the message ends in "id/price_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
