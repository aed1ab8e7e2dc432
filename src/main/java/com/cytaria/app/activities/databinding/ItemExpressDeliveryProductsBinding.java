/*
 * Binds one product tile from item_express_delivery_products: a RelativeLayout root holding six
 * TextViews, three LinearLayouts, an ImageView and a nested RelativeLayout. inflate creates the
 * tree and passes it to bind, which looks up these eleven children in a fixed order and throws on
 * the first one absent. The root is exposed only through getRoot, and every child reference is
 * found by id.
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

public final class ItemExpressDeliveryProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike several other bindings in this package, no public field holds the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * A nested RelativeLayout found by id, separate from the root.
   */
  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView rs2;

  @NonNull
  public final TextView soldOut;

  /**
   * Argument order mirrors field order; because many parameters share a type, swapping two
   * TextViews here would compile and wire them to the wrong fields.
   */
  private ItemExpressDeliveryProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountPrice, @NonNull LinearLayout discountView,
      @NonNull ImageView imageItemProduct, @NonNull LinearLayout llPrice,
      @NonNull TextView nameItemProduct, @NonNull TextView priceItem,
      @NonNull TextView priceItemProduct, @NonNull LinearLayout primeView,
      @NonNull RelativeLayout rlImg, @NonNull TextView rs2, @NonNull TextView soldOut) {
    this.rootView = rootView;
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
  public static ItemExpressDeliveryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the view is inflated unattached so the
   * returned root belongs to this layout, then it is added by hand.
   */
  @NonNull
  public static ItemExpressDeliveryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_delivery_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written; for example, if both llPrice and soldOut are absent, the
   * fourth lookup breaks first and the message names llPrice.
   */
  @NonNull
  public static ItemExpressDeliveryProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.discount_price;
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

      // Reached only after all eleven lookups return non-null; the root is cast here, so a root
      // that is not a RelativeLayout throws ClassCastException at this point, after every child
      // was found.
      return new ItemExpressDeliveryProductsBinding((RelativeLayout) rootView, discountPrice,
          discountView, imageItemProduct, llPrice, nameItemProduct, priceItem, priceItemProduct,
          primeView, rlImg, rs2, soldOut);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
