/*
 * Wraps item_detail, a layout with a LinearLayout root, four text views and one image button,
 * exposing each child as a public final field. Both inflate overloads end in bind. bind finds the
 * five views in order and throws with the name of the first one missing, so no instance exists
 * with a null field.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Instances come only from bind; the private constructor just stores the references it is given.
 */
public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartDescText;

  @NonNull
  public final TextView cartNameText;

  /**
   * Declared as ImageButton, so bind's generic lookup is cast to that type on assignment, and a
   * layout declaring another view class under this ID fails with ClassCastException.
   */
  @NonNull
  public final ImageButton cartRemoveBtn;

  @NonNull
  public final TextView cartTotalItem;

  @NonNull
  public final TextView cartUnitPrice;

  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView cartDescText,
      @NonNull TextView cartNameText, @NonNull ImageButton cartRemoveBtn,
      @NonNull TextView cartTotalItem, @NonNull TextView cartUnitPrice) {
    this.rootView = rootView;
    this.cartDescText = cartDescText;
    this.cartNameText = cartNameText;
    this.cartRemoveBtn = cartRemoveBtn;
    this.cartTotalItem = cartTotalItem;
    this.cartUnitPrice = cartUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the LinearLayout root that bind needs for
    // its cast; attaching is done separately.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    // A true flag with a null parent calls addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cart_desc_text;
      TextView cartDescText = ViewBindings.findChildViewById(rootView, id);
      if (cartDescText == null) {
        break missingId;
      }

      id = R.id.cart_name_text;
      TextView cartNameText = ViewBindings.findChildViewById(rootView, id);
      if (cartNameText == null) {
        break missingId;
      }

      id = R.id.cart_remove_btn;
      ImageButton cartRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveBtn == null) {
        break missingId;
      }

      id = R.id.cart_total_item;
      TextView cartTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalItem == null) {
        break missingId;
      }

      id = R.id.cart_unit_price;
      TextView cartUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartUnitPrice == null) {
        break missingId;
      }

      return new ItemDetailBinding((LinearLayout) rootView, cartDescText, cartNameText,
          cartRemoveBtn, cartTotalItem, cartUnitPrice);
    }
    // After a break, id names the failed lookup; for example, a layout without cart_remove_btn
    // stops at the third check and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
