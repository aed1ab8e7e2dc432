/*
 * Gives typed access to the nine child views of the item_sexual_wellness layout, which sit under a
 * CardView root. The two-argument inflate inflates without attaching, adds the root to the parent
 * only when attachToParent is true, and always finishes in bind. bind searches for each child by
 * id in declaration order. A null result breaks out of the missingId block, and the id still held
 * in the local variable becomes a resource name in the NullPointerException. The constructor runs
 * only after all nine lookups succeed.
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

public final class ItemSexualWellnessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to CardView.
   */
  @NonNull
  private final CardView rootView;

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

  private ItemSexualWellnessBinding(@NonNull CardView rootView, @NonNull TextView descItem,
      @NonNull TextView discountTxt, @NonNull TextView discountedPrice, @NonNull ImageView imageItem,
      @NonNull TextView priceItem, @NonNull ImageView primeImgId, @NonNull LinearLayout primeView,
      @NonNull TextView rs, @NonNull TextView rs2) {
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
  public static ItemSexualWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSexualWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_sexual_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSexualWellnessBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the error path can name the missing view.
    int id;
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
      // The result is assigned as a LinearLayout, so a view of another type under this id fails
      // with ClassCastException rather than reaching the null check.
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

      // Example: when all nine are found the binding is built here; if only rs2 were missing,
      // every earlier lookup would already have run and the error would name rs2.
      return new ItemSexualWellnessBinding((CardView) rootView, descItem, discountTxt,
          discountedPrice, imageItem, priceItem, primeImgId, primeView, rs, rs2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
