/*
 * Gives typed access to the views of the item_new_category_product layout through final fields, so
 * callers never look a view up by ID themselves. An instance is made in one of two ways: an
 * inflate overload inflates the layout and passes its root to bind, or the caller calls bind
 * directly on an already inflated root. bind fetches each required child in a fixed order. If one
 * is absent, bind throws a NullPointerException naming the first missing resource. Otherwise it
 * passes every view to the private constructor, so no field of a built instance is null.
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

public final class ItemNewCategoryProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child. This field and getRoot() therefore return one view.
   */
  @NonNull
  public final RelativeLayout cvRootLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final ImageView fastLogo;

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

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemNewCategoryProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvRootLayout, @NonNull TextView discountPrice,
      @NonNull LinearLayout discountView, @NonNull ImageView fastLogo,
      @NonNull ImageView imageItemProduct, @NonNull LinearLayout llPrice,
      @NonNull TextView nameItemProduct, @NonNull TextView priceItem,
      @NonNull TextView priceItemProduct, @NonNull LinearLayout primeView,
      @NonNull RelativeLayout rlImg, @NonNull TextView rs2) {
    this.rootView = rootView;
    this.cvRootLayout = cvRootLayout;
    this.discountPrice = discountPrice;
    this.discountView = discountView;
    this.fastLogo = fastLogo;
    this.imageItemProduct = imageItemProduct;
    this.llPrice = llPrice;
    this.nameItemProduct = nameItemProduct;
    this.priceItem = priceItem;
    this.priceItemProduct = priceItemProduct;
    this.primeView = primeView;
    this.rlImg = rlImg;
    this.rs2 = rs2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout params
    // are generated for it. Attaching happens by addView below, so bind gets the layout's own root
    // instead of the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_new_category_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCategoryProductBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break out of the labelled block it still names
    // the view that was missing.
    int id;
    // A failed lookup leaves this block with break, skipping the return and reaching the throw
    // below. Later lookups are not tried, so only the first missing ID is reported.
    missingId: {
      // The root is cast, not searched for. A root that is not a RelativeLayout fails here with
      // ClassCastException before any child lookup.
      RelativeLayout cvRootLayout = (RelativeLayout) rootView;

      id = R.id.discount_price;
      // The lookup returns null when no descendant of rootView has this ID. The null check turns
      // that into a break.
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_view;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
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

      return new ItemNewCategoryProductBinding((RelativeLayout) rootView, cvRootLayout, discountPrice,
          discountView, fastLogo, imageItemProduct, llPrice, nameItemProduct, priceItem,
          priceItemProduct, primeView, rlImg, rs2);
    }
    // getResourceName turns the int ID back into its full resource name for the message. For
    // example, a missing price_item gives a message ending in "id/price_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
