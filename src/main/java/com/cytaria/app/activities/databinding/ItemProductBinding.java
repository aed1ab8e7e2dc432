/*
 * Holds the CardView root of item_product and eight views found inside it: prices and their
 * headers, two images, a LinearLayout and the product name. The inflate overloads inflate
 * detached, attach to the parent only when asked, and pass the root to bind. bind checks the ids
 * in a fixed order inside a labeled block. The first missing id stops the search and becomes the
 * message of a NullPointerException. When every lookup succeeds, the root is cast to CardView and
 * stored both as rootView and as itemView.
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

public final class ItemProductBinding implements ViewBinding {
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

  /**
   * Refers to the same CardView as rootView; it is not looked up by id.
   */
  @NonNull
  public final CardView itemView;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView nameItemProduct;

  @NonNull
  public final TextView priceHeader;

  @NonNull
  public final TextView priceItemProduct;

  /**
   * Private so that only bind, after all checks pass, can build an instance.
   */
  private ItemProductBinding(@NonNull CardView rootView, @NonNull TextView discountPrice,
      @NonNull TextView discountPriceHeader, @NonNull ImageView fastLogo,
      @NonNull ImageView imageItemProduct, @NonNull CardView itemView,
      @NonNull LinearLayout llProduct, @NonNull TextView nameItemProduct,
      @NonNull TextView priceHeader, @NonNull TextView priceItemProduct) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.discountPriceHeader = discountPriceHeader;
    this.fastLogo = fastLogo;
    this.imageItemProduct = imageItemProduct;
    this.itemView = itemView;
    this.llProduct = llProduct;
    this.nameItemProduct = nameItemProduct;
    this.priceHeader = priceHeader;
    this.priceItemProduct = priceItemProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both fast_logo and price_header are missing, the break
    // happens at fast_logo and only that id is reported.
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

      // This cast sits between lookups, so a non-CardView root throws ClassCastException only
      // after the first four views are found.
      CardView itemView = (CardView) rootView;

      id = R.id.llProduct;
      // If llProduct resolves to a view that is not a LinearLayout, the assignment throws
      // ClassCastException rather than the missing-id error.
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

      // All eight lookups passed, so every field of the new binding is non-null.
      return new ItemProductBinding((CardView) rootView, discountPrice, discountPriceHeader,
          fastLogo, imageItemProduct, itemView, llProduct, nameItemProduct, priceHeader,
          priceItemProduct);
    }
    // Reached only through a break; id holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
