/*
 * Gives typed access to the twenty-eight child views of R.layout.activity_thank_you under a
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind runs the
 * twenty-eight id lookups one after another, in the same order the fields are declared. The first
 * lookup that returns null ends the search and becomes a NullPointerException naming that id. Only
 * when every lookup succeeds is the root cast and the private constructor called, so a constructed
 * instance never holds a null field.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * This class only holds references and sets no listener, text, visibility or adapter. Whatever
 * state the views show at bind time comes from the layout, and any later change is made by the
 * caller through these fields.
 */
public final class ActivityThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout9;

  @NonNull
  public final CardView cardViewCHS;

  /**
   * Some fields do not share their id's spelling. Seven ids are snake_case and map to camelCase
   * fields: cart_total_text, discount_amount, home_btn, order_details_rv, product_discount_txt,
   * product_total_txt and shipping_cost. Use the id form when searching the layout.
   */
  @NonNull
  public final TextView cartTotalText;

  @NonNull
  public final CardView cvThankyouRating;

  @NonNull
  public final LinearLayout cytariaCashLayout;

  @NonNull
  public final TextView cytariaCashText;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final LinearLayout discountProductLayout;

  @NonNull
  public final LinearLayout discountVoucherLayout;

  @NonNull
  public final FrameLayout frameLayoutFragment;

  @NonNull
  public final FrameLayout frameLayoutOrderDetails;

  @NonNull
  public final AppCompatButton homeBtn;

  @NonNull
  public final TextView jazzCashId;

  @NonNull
  public final LinearLayout linearLayoutOrder;

  /**
   * Nothing here sets a layout manager or an adapter on this RecyclerView, so the caller must
   * supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView orderDetailsRv;

  @NonNull
  public final TextView productDiscountTxt;

  @NonNull
  public final TextView productTotalTxt;

  @NonNull
  public final ProgressBar progressBarRating;

  @NonNull
  public final RatingBar ratingThankyou;

  @NonNull
  public final TextView shippingCost;

  @NonNull
  public final AppCompatButton submitRating;

  /**
   * textView3 through textView8 keep their ids' names exactly, so each maps one to one to
   * R.id.textView3 through R.id.textView8.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewHeader;

  /**
   * The constructor is private and is reached only from bind after all twenty-eight lookups
   * succeed. Its parameter order must match the argument list in bind. Many neighbouring
   * parameters share the type TextView, so swapping two would still compile.
   */
  private ActivityThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout9, @NonNull CardView cardViewCHS,
      @NonNull TextView cartTotalText, @NonNull CardView cvThankyouRating,
      @NonNull LinearLayout cytariaCashLayout, @NonNull TextView cytariaCashText,
      @NonNull TextView discountAmount, @NonNull LinearLayout discountProductLayout,
      @NonNull LinearLayout discountVoucherLayout, @NonNull FrameLayout frameLayoutFragment,
      @NonNull FrameLayout frameLayoutOrderDetails, @NonNull AppCompatButton homeBtn,
      @NonNull TextView jazzCashId, @NonNull LinearLayout linearLayoutOrder,
      @NonNull RecyclerView orderDetailsRv, @NonNull TextView productDiscountTxt,
      @NonNull TextView productTotalTxt, @NonNull ProgressBar progressBarRating,
      @NonNull RatingBar ratingThankyou, @NonNull TextView shippingCost,
      @NonNull AppCompatButton submitRating, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.appBarLayout9 = appBarLayout9;
    this.cardViewCHS = cardViewCHS;
    this.cartTotalText = cartTotalText;
    this.cvThankyouRating = cvThankyouRating;
    this.cytariaCashLayout = cytariaCashLayout;
    this.cytariaCashText = cytariaCashText;
    this.discountAmount = discountAmount;
    this.discountProductLayout = discountProductLayout;
    this.discountVoucherLayout = discountVoucherLayout;
    this.frameLayoutFragment = frameLayoutFragment;
    this.frameLayoutOrderDetails = frameLayoutOrderDetails;
    this.homeBtn = homeBtn;
    this.jazzCashId = jazzCashId;
    this.linearLayoutOrder = linearLayoutOrder;
    this.orderDetailsRv = orderDetailsRv;
    this.productDiscountTxt = productDiscountTxt;
    this.productTotalTxt = productTotalTxt;
    this.progressBarRating = progressBarRating;
    this.ratingThankyou = ratingThankyou;
    this.shippingCost = shippingCost;
    this.submitRating = submitRating;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller gets a detached root.
   */
  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false for attaching, so parent only supplies layout params during
    // inflation. The addView below attaches the root and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so at any break it holds the id that failed. For
    // example, if cvThankyouRating is absent, appBarLayout9, cardViewCHS and cart_total_text are
    // found, and id is then set to R.id.cvThankyouRating. That lookup returns null, the break
    // leaves id at that value, and the remaining twenty-four ids are never searched.
    missingId: {
      id = R.id.appBarLayout9;
      AppBarLayout appBarLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout9 == null) {
        break missingId;
      }

      id = R.id.cardViewCHS;
      CardView cardViewCHS = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCHS == null) {
        break missingId;
      }

      // The id is cart_total_text but the local variable and field are cartTotalText.
      id = R.id.cart_total_text;
      TextView cartTotalText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalText == null) {
        break missingId;
      }

      id = R.id.cvThankyouRating;
      CardView cvThankyouRating = ViewBindings.findChildViewById(rootView, id);
      if (cvThankyouRating == null) {
        break missingId;
      }

      id = R.id.cytariaCashLayout;
      LinearLayout cytariaCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cytariaCashLayout == null) {
        break missingId;
      }

      id = R.id.cytariaCashText;
      TextView cytariaCashText = ViewBindings.findChildViewById(rootView, id);
      if (cytariaCashText == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discountProductLayout;
      LinearLayout discountProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountProductLayout == null) {
        break missingId;
      }

      id = R.id.discountVoucherLayout;
      LinearLayout discountVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountVoucherLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutFragment;
      FrameLayout frameLayoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFragment == null) {
        break missingId;
      }

      id = R.id.frameLayoutOrderDetails;
      FrameLayout frameLayoutOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOrderDetails == null) {
        break missingId;
      }

      // The id is home_btn while the field is homeBtn, and the same mismatch appears at
      // order_details_rv, product_discount_txt, product_total_txt and shipping_cost below.
      id = R.id.home_btn;
      AppCompatButton homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.jazzCashId;
      TextView jazzCashId = ViewBindings.findChildViewById(rootView, id);
      if (jazzCashId == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrder;
      LinearLayout linearLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrder == null) {
        break missingId;
      }

      id = R.id.order_details_rv;
      RecyclerView orderDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRv == null) {
        break missingId;
      }

      id = R.id.product_discount_txt;
      TextView productDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountTxt == null) {
        break missingId;
      }

      id = R.id.product_total_txt;
      TextView productTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (productTotalTxt == null) {
        break missingId;
      }

      id = R.id.progressBarRating;
      ProgressBar progressBarRating = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRating == null) {
        break missingId;
      }

      id = R.id.ratingThankyou;
      RatingBar ratingThankyou = ViewBindings.findChildViewById(rootView, id);
      if (ratingThankyou == null) {
        break missingId;
      }

      id = R.id.shipping_cost;
      TextView shippingCost = ViewBindings.findChildViewById(rootView, id);
      if (shippingCost == null) {
        break missingId;
      }

      id = R.id.submitRating;
      AppCompatButton submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      // These six numbered lookups run in ascending order, so if several are missing, the message
      // reports the lowest-numbered one.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // This line runs only after every lookup succeeded, and only here is rootView cast. A root
      // that is not a ConstraintLayout therefore fails with ClassCastException after all views
      // were found. The argument order must match the constructor, because six adjacent arguments
      // are TextViews and a swap would compile and bind the wrong view.
      return new ActivityThankYouBinding((ConstraintLayout) rootView, appBarLayout9, cardViewCHS,
          cartTotalText, cvThankyouRating, cytariaCashLayout, cytariaCashText, discountAmount,
          discountProductLayout, discountVoucherLayout, frameLayoutFragment,
          frameLayoutOrderDetails, homeBtn, jazzCashId, linearLayoutOrder, orderDetailsRv,
          productDiscountTxt, productTotalTxt, progressBarRating, ratingThankyou, shippingCost,
          submitRating, textView3, textView4, textView5, textView6, textView7, textView8,
          textViewHeader);
    }
    // Converts the failing id into its package:type/entry resource name, so the message ends in
    // the missing view's name, for example id/cvThankyouRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
