/*
 * Holds typed references to the 21 required child views of the item_cart layout: text views, a
 * remove ImageButton, two AppCompatButtons, an ImageView and two nested LinearLayouts, all under a
 * LinearLayout root. inflate builds the tree unattached and passes the root to bind. bind resolves
 * the children one id at a time in a fixed order and returns a binding only when all 21 are
 * present; otherwise it throws an exception naming the first missing id. Adding a view to the
 * layout that callers need means adding a field, a constructor parameter, a lookup step and a
 * constructor argument, all in matching positions.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemCartBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is separate from layoutCart and
   * layoutOther, which are inner LinearLayouts found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartDescText;

  @NonNull
  public final TextView cartNameText;

  @NonNull
  public final TextView cartPrescription;

  @NonNull
  public final ImageButton cartRemoveBtn;

  @NonNull
  public final TextView cartTotalItem;

  @NonNull
  public final TextView cartUnitPrice;

  @NonNull
  public final TextView cartUnitPriceCart;

  @NonNull
  public final TextView cartUnitPriceOld;

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final LinearLayout layoutCart;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final TextView packConversionTv;

  @NonNull
  public final ImageView premiumImgCart;

  /**
   * Declared as AppCompatButton. If the view with this id in the layout is another View type, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatButton quantityMinusBtn;

  @NonNull
  public final AppCompatButton quantityPlusBtn;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView1Cart;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final TextView unitPriceTextCart;

  /**
   * Most parameters share the TextView type. Swapping two of them here or in the call from bind
   * still compiles but silently wires the wrong views, so order must be kept in step with that
   * call.
   */
  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull TextView cartDescText,
      @NonNull TextView cartNameText, @NonNull TextView cartPrescription,
      @NonNull ImageButton cartRemoveBtn, @NonNull TextView cartTotalItem,
      @NonNull TextView cartUnitPrice, @NonNull TextView cartUnitPriceCart,
      @NonNull TextView cartUnitPriceOld, @NonNull TextView discountAmountText,
      @NonNull LinearLayout layoutCart, @NonNull LinearLayout layoutOther,
      @NonNull TextView packConversionTv, @NonNull ImageView premiumImgCart,
      @NonNull AppCompatButton quantityMinusBtn, @NonNull AppCompatButton quantityPlusBtn,
      @NonNull TextView quantityText, @NonNull TextView textView1, @NonNull TextView textView1Cart,
      @NonNull TextView textView2, @NonNull TextView unitPriceText,
      @NonNull TextView unitPriceTextCart) {
    this.rootView = rootView;
    this.cartDescText = cartDescText;
    this.cartNameText = cartNameText;
    this.cartPrescription = cartPrescription;
    this.cartRemoveBtn = cartRemoveBtn;
    this.cartTotalItem = cartTotalItem;
    this.cartUnitPrice = cartUnitPrice;
    this.cartUnitPriceCart = cartUnitPriceCart;
    this.cartUnitPriceOld = cartUnitPriceOld;
    this.discountAmountText = discountAmountText;
    this.layoutCart = layoutCart;
    this.layoutOther = layoutOther;
    this.packConversionTv = packConversionTv;
    this.premiumImgCart = premiumImgCart;
    this.quantityMinusBtn = quantityMinusBtn;
    this.quantityPlusBtn = quantityPlusBtn;
    this.quantityText = quantityText;
    this.textView1 = textView1;
    this.textView1Cart = textView1Cart;
    this.textView2 = textView2;
    this.unitPriceText = unitPriceText;
    this.unitPriceTextCart = unitPriceTextCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the LinearLayout root that bind
    // casts. addView then attaches it only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so a break exits with the id of the first view
    // that was not found.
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

      id = R.id.cart_prescription;
      TextView cartPrescription = ViewBindings.findChildViewById(rootView, id);
      if (cartPrescription == null) {
        break missingId;
      }

      // Checks run top to bottom. If both cart_remove_btn and quantity_text are missing, only
      // cart_remove_btn is reported, because it is the fourth check and quantity_text is the
      // sixteenth.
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

      id = R.id.cart_unit_price_cart;
      TextView cartUnitPriceCart = ViewBindings.findChildViewById(rootView, id);
      if (cartUnitPriceCart == null) {
        break missingId;
      }

      id = R.id.cart_unit_price_old;
      TextView cartUnitPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (cartUnitPriceOld == null) {
        break missingId;
      }

      id = R.id.discount_amount_text;
      TextView discountAmountText = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountText == null) {
        break missingId;
      }

      // This nested layout is looked up by its own id. It is not the root view passed in, which
      // has no id check and is only cast.
      id = R.id.layout_cart;
      LinearLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.pack_conversion_tv;
      TextView packConversionTv = ViewBindings.findChildViewById(rootView, id);
      if (packConversionTv == null) {
        break missingId;
      }

      id = R.id.premium_img_cart;
      ImageView premiumImgCart = ViewBindings.findChildViewById(rootView, id);
      if (premiumImgCart == null) {
        break missingId;
      }

      // The two quantity buttons are checked consecutively; the minus button is checked first.
      id = R.id.quantity_minus_btn;
      AppCompatButton quantityMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (quantityMinusBtn == null) {
        break missingId;
      }

      id = R.id.quantity_plus_btn;
      AppCompatButton quantityPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (quantityPlusBtn == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The textView1, textView1Cart and textView2 lookups use these exact resource ids, so
      // renaming one in the layout breaks bind at runtime with this error.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView1Cart;
      TextView textView1Cart = ViewBindings.findChildViewById(rootView, id);
      if (textView1Cart == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.unit_price_text;
      TextView unitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceText == null) {
        break missingId;
      }

      id = R.id.unit_price_text_cart;
      TextView unitPriceTextCart = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextCart == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The cast then requires rootView itself
      // to be a LinearLayout.
      return new ItemCartBinding((LinearLayout) rootView, cartDescText, cartNameText,
          cartPrescription, cartRemoveBtn, cartTotalItem, cartUnitPrice, cartUnitPriceCart,
          cartUnitPriceOld, discountAmountText, layoutCart, layoutOther, packConversionTv,
          premiumImgCart, quantityMinusBtn, quantityPlusBtn, quantityText, textView1, textView1Cart,
          textView2, unitPriceText, unitPriceTextCart);
    }
    // Converts the saved numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
