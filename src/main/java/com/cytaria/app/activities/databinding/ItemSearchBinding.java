/*
 * Holds typed references to the thirteen child views of the item_search layout, whose root is a
 * LinearLayout. inflate always inflates without attaching, adds the root to the parent afterwards
 * if asked, and hands the root to bind. bind looks up each required child by id, in a fixed order,
 * inside a labeled block. The first lookup that returns null breaks out, and the id left in the
 * local variable becomes the resource name in the thrown NullPointerException. The binding is
 * constructed only when all thirteen views are found.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the supplied root to LinearLayout, so a root of another
   * type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView cartPlus;

  @NonNull
  public final ImageView fastImage;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final TextView packSize;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productType;

  @NonNull
  public final ImageView rxImage;

  @NonNull
  public final TextView soldOut;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView titleItem;

  @NonNull
  public final TextView type;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView brandName,
      @NonNull ImageView cartPlus, @NonNull ImageView fastImage, @NonNull TextView itemCost,
      @NonNull FrameLayout itemView, @NonNull TextView packSize, @NonNull ImageView productImage,
      @NonNull TextView productType, @NonNull ImageView rxImage, @NonNull TextView soldOut,
      @NonNull TextView textView1, @NonNull TextView titleItem, @NonNull TextView type) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.cartPlus = cartPlus;
    this.fastImage = fastImage;
    this.itemCost = itemCost;
    this.itemView = itemView;
    this.packSize = packSize;
    this.productImage = productImage;
    this.productType = productType;
    this.rxImage = rxImage;
    this.soldOut = soldOut;
    this.textView1 = textView1;
    this.titleItem = titleItem;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent,
    // while the parent still supplies layout params; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child id is missing the exception is thrown after the
    // root has already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so only one missing id is reported even when
      // several are absent.
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.cart_plus;
      ImageView cartPlus = ViewBindings.findChildViewById(rootView, id);
      if (cartPlus == null) {
        break missingId;
      }

      id = R.id.fast_image;
      ImageView fastImage = ViewBindings.findChildViewById(rootView, id);
      if (fastImage == null) {
        break missingId;
      }

      id = R.id.item_cost;
      TextView itemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.itemView;
      FrameLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.pack_size;
      TextView packSize = ViewBindings.findChildViewById(rootView, id);
      if (packSize == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.rx_image;
      ImageView rxImage = ViewBindings.findChildViewById(rootView, id);
      if (rxImage == null) {
        break missingId;
      }

      id = R.id.soldOut;
      TextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSearchBinding((LinearLayout) rootView, brandName, cartPlus, fastImage,
          itemCost, itemView, packSize, productImage, productType, rxImage, soldOut, textView1,
          titleItem, type);
    }
    // Example: if cart_plus is missing, id still holds R.id.cart_plus and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
