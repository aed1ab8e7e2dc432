/*
 * Binds the activity_cart layout to typed view references, so callers use final fields instead of
 * looking views up by id. Control runs inflate, then bind, then the private constructor. Inflate
 * builds the view tree from the layout resource and attaches it only if asked. Bind looks up every
 * required child by id and fails on the first one that is absent. The constructor only stores what
 * bind found, so an instance exists only when every listed view was present, which is why each
 * field can be marked non-null; the object holds no state beyond references into that one tree.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.hanks.library.AnimateCheckBox;
import com.moengage.widgets.NudgeView;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree; it is never looked up by id, only cast in bind, and is
   * exposed solely through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields mirror the layout's ids: snake_case ids become camelCase names (R.id.cart_btn
   * becomes cartBtn, R.id.progress_bar becomes progressBar), while ids already in camelCase such
   * as appBar keep their spelling.
   */
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final FrameLayout cartBtn;

  @NonNull
  public final LinearLayout cartLayout;

  /**
   * Two RecyclerViews are bound here, cartPricingRecyclerView and cartRv; nothing in this class
   * sets an adapter or layout manager on either, so the code using this binding has to.
   */
  @NonNull
  public final RecyclerView cartPricingRecyclerView;

  /**
   * cartProgressBar (R.id.cartProgressBar) and progressBar (R.id.progress_bar) are two distinct
   * views, so changing the visibility of one has no effect on the other.
   */
  @NonNull
  public final ProgressBar cartProgressBar;

  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final TextView cartTotalText;

  /**
   * Typed as the imported AnimateCheckBox, so the view under R.id.checkbox_dawaaicash must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AnimateCheckBox checkboxDawaaicash;

  @NonNull
  public final CardView chipDiscount;

  @NonNull
  public final TextView chipDiscountTxt;

  @NonNull
  public final TextView continueShoppingTv;

  @NonNull
  public final LinearLayout cvVoucher;

  @NonNull
  public final LinearLayout cytariaCashLayout;

  @NonNull
  public final LinearLayout cytariaCashLayoutCart;

  @NonNull
  public final TextView cytariaCashText;

  @NonNull
  public final TextView cytariaCashTextCart;

  @NonNull
  public final TextView discountAmount;

  /**
   * Declared as AppCompatButton rather than Button; the view under R.id.discount_btn must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatButton discountBtn;

  @NonNull
  public final EditText discountText;

  @NonNull
  public final FrameLayout flContinueShopping;

  @NonNull
  public final ImageView frameCartImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final ImageView ivVoucherBack;

  @NonNull
  public final ImageView ivVoucherClose;

  @NonNull
  public final LinearLayout layoutDiscountProduct;

  @NonNull
  public final LinearLayout layoutDiscountVoucher;

  @NonNull
  public final LinearLayout linearLayoutOrder;

  @NonNull
  public final LinearLayout llServiceCharges;

  /**
   * Looked up like every other field, so this view must already be in the inflated tree when bind
   * runs; a view added to the tree afterwards is not picked up.
   */
  @NonNull
  public final NudgeView nudge;

  @NonNull
  public final TextView premiumNotificationText;

  @NonNull
  public final CardView primeNotificationCv;

  @NonNull
  public final TextView productDiscountTxt;

  @NonNull
  public final TextView productTotalTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton removeDiscountBtn;

  /**
   * rl is the layout's id as written; it is a descendant RelativeLayout distinct from rootView,
   * because findChildViewById never returns the root itself.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shippingCost;

  /**
   * textView1 to textView7 map one-to-one to R.id.textView1 to R.id.textView7; each is a separate
   * required lookup, so deleting any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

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
  public final TextView tvAppBAr;

  @NonNull
  public final TextView tvPharmacyText;

  @NonNull
  public final TextView tvServiceCharges;

  @NonNull
  public final TextView tvServiceChargesValues;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvVoucherDescription;

  /**
   * Private so instances come only from bind, which has already checked every argument. The
   * parameter order must match the argument list in bind's return, because most parameters share a
   * type (many TextViews, LinearLayouts, ImageViews) and a swap would still compile while silently
   * crossing fields.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull FrameLayout cartBtn, @NonNull LinearLayout cartLayout,
      @NonNull RecyclerView cartPricingRecyclerView, @NonNull ProgressBar cartProgressBar,
      @NonNull RecyclerView cartRv, @NonNull TextView cartTotalText,
      @NonNull AnimateCheckBox checkboxDawaaicash, @NonNull CardView chipDiscount,
      @NonNull TextView chipDiscountTxt, @NonNull TextView continueShoppingTv,
      @NonNull LinearLayout cvVoucher, @NonNull LinearLayout cytariaCashLayout,
      @NonNull LinearLayout cytariaCashLayoutCart, @NonNull TextView cytariaCashText,
      @NonNull TextView cytariaCashTextCart, @NonNull TextView discountAmount,
      @NonNull AppCompatButton discountBtn, @NonNull EditText discountText,
      @NonNull FrameLayout flContinueShopping, @NonNull ImageView frameCartImage,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ibBack, @NonNull ImageView ivVoucher,
      @NonNull ImageView ivVoucherBack, @NonNull ImageView ivVoucherClose,
      @NonNull LinearLayout layoutDiscountProduct, @NonNull LinearLayout layoutDiscountVoucher,
      @NonNull LinearLayout linearLayoutOrder, @NonNull LinearLayout llServiceCharges,
      @NonNull NudgeView nudge, @NonNull TextView premiumNotificationText,
      @NonNull CardView primeNotificationCv, @NonNull TextView productDiscountTxt,
      @NonNull TextView productTotalTxt, @NonNull ProgressBar progressBar,
      @NonNull ImageButton removeDiscountBtn, @NonNull RelativeLayout rl,
      @NonNull NestedScrollView scrollView, @NonNull TextView shippingCost,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvAppBAr, @NonNull TextView tvPharmacyText,
      @NonNull TextView tvServiceCharges, @NonNull TextView tvServiceChargesValues,
      @NonNull TextView tvVoucher, @NonNull TextView tvVoucherDescription) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cartBtn = cartBtn;
    this.cartLayout = cartLayout;
    this.cartPricingRecyclerView = cartPricingRecyclerView;
    this.cartProgressBar = cartProgressBar;
    this.cartRv = cartRv;
    this.cartTotalText = cartTotalText;
    this.checkboxDawaaicash = checkboxDawaaicash;
    this.chipDiscount = chipDiscount;
    this.chipDiscountTxt = chipDiscountTxt;
    this.continueShoppingTv = continueShoppingTv;
    this.cvVoucher = cvVoucher;
    this.cytariaCashLayout = cytariaCashLayout;
    this.cytariaCashLayoutCart = cytariaCashLayoutCart;
    this.cytariaCashText = cytariaCashText;
    this.cytariaCashTextCart = cytariaCashTextCart;
    this.discountAmount = discountAmount;
    this.discountBtn = discountBtn;
    this.discountText = discountText;
    this.flContinueShopping = flContinueShopping;
    this.frameCartImage = frameCartImage;
    this.frameLayout = frameLayout;
    this.ibBack = ibBack;
    this.ivVoucher = ivVoucher;
    this.ivVoucherBack = ivVoucherBack;
    this.ivVoucherClose = ivVoucherClose;
    this.layoutDiscountProduct = layoutDiscountProduct;
    this.layoutDiscountVoucher = layoutDiscountVoucher;
    this.linearLayoutOrder = linearLayoutOrder;
    this.llServiceCharges = llServiceCharges;
    this.nudge = nudge;
    this.premiumNotificationText = premiumNotificationText;
    this.primeNotificationCv = primeNotificationCv;
    this.productDiscountTxt = productDiscountTxt;
    this.productTotalTxt = productTotalTxt;
    this.progressBar = progressBar;
    this.removeDiscountBtn = removeDiscountBtn;
    this.rl = rl;
    this.scrollView = scrollView;
    this.shippingCost = shippingCost;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvAppBAr = tvAppBAr;
    this.tvPharmacyText = tvPharmacyText;
    this.tvServiceCharges = tvServiceCharges;
    this.tvServiceChargesValues = tvServiceChargesValues;
    this.tvVoucher = tvVoucher;
    this.tvVoucherDescription = tvVoucherDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, the type bind casts its argument to,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate layout params from, so the
    // root's layout_width, layout_height and other layout_* attributes from the XML are not
    // applied to it.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it
   * directly; with false, parent only supplies layout params and the caller decides where the root
   * goes.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // Attaching is done separately after inflation, which keeps root, not parent, as the view
    // passed to bind below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of an activity_cart tree: every child below is searched for
   * under it, and it is cast to RelativeLayout at the end, so another root type throws
   * ClassCastException even when all children are found.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out to the error path after this block, while full success returns
    // from inside it, so the code following the block runs only when a view is missing.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when no view has the id; its generic result is cast to the declared type
      // at this assignment, so a view of another class under the same id throws ClassCastException
      // instead of breaking.
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: with both cart_btn and nudge
      // absent, only cart_btn is reported, and nudge is never searched.
      id = R.id.cart_btn;
      FrameLayout cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cartPricingRecyclerView;
      RecyclerView cartPricingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartPricingRecyclerView == null) {
        break missingId;
      }

      id = R.id.cartProgressBar;
      ProgressBar cartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressBar == null) {
        break missingId;
      }

      id = R.id.cart_rv;
      RecyclerView cartRv = ViewBindings.findChildViewById(rootView, id);
      if (cartRv == null) {
        break missingId;
      }

      id = R.id.cart_total_text;
      TextView cartTotalText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalText == null) {
        break missingId;
      }

      id = R.id.checkbox_dawaaicash;
      AnimateCheckBox checkboxDawaaicash = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDawaaicash == null) {
        break missingId;
      }

      id = R.id.chip_discount;
      CardView chipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (chipDiscount == null) {
        break missingId;
      }

      id = R.id.chip_discount_txt;
      TextView chipDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (chipDiscountTxt == null) {
        break missingId;
      }

      id = R.id.continue_shopping_tv;
      TextView continueShoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingTv == null) {
        break missingId;
      }

      id = R.id.cvVoucher;
      LinearLayout cvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvVoucher == null) {
        break missingId;
      }

      id = R.id.cytariaCashLayout;
      LinearLayout cytariaCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cytariaCashLayout == null) {
        break missingId;
      }

      id = R.id.cytariaCashLayoutCart;
      LinearLayout cytariaCashLayoutCart = ViewBindings.findChildViewById(rootView, id);
      if (cytariaCashLayoutCart == null) {
        break missingId;
      }

      id = R.id.cytariaCashText;
      TextView cytariaCashText = ViewBindings.findChildViewById(rootView, id);
      if (cytariaCashText == null) {
        break missingId;
      }

      id = R.id.cytariaCashTextCart;
      TextView cytariaCashTextCart = ViewBindings.findChildViewById(rootView, id);
      if (cytariaCashTextCart == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_btn;
      AppCompatButton discountBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountBtn == null) {
        break missingId;
      }

      id = R.id.discount_text;
      EditText discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.flContinueShopping;
      FrameLayout flContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (flContinueShopping == null) {
        break missingId;
      }

      id = R.id.frame_cart_image;
      ImageView frameCartImage = ViewBindings.findChildViewById(rootView, id);
      if (frameCartImage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.ivVoucherBack;
      ImageView ivVoucherBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherBack == null) {
        break missingId;
      }

      id = R.id.ivVoucherClose;
      ImageView ivVoucherClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherClose == null) {
        break missingId;
      }

      id = R.id.layout_discount_product;
      LinearLayout layoutDiscountProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountProduct == null) {
        break missingId;
      }

      id = R.id.layout_discount_voucher;
      LinearLayout layoutDiscountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountVoucher == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrder;
      LinearLayout linearLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrder == null) {
        break missingId;
      }

      id = R.id.llServiceCharges;
      LinearLayout llServiceCharges = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCharges == null) {
        break missingId;
      }

      // Same null check as the others; a NudgeView that is present but of a different class fails
      // on the cast, not here.
      id = R.id.nudge;
      NudgeView nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.premium_notification_text;
      TextView premiumNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (premiumNotificationText == null) {
        break missingId;
      }

      id = R.id.prime_notification_cv;
      CardView primeNotificationCv = ViewBindings.findChildViewById(rootView, id);
      if (primeNotificationCv == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove_discount_btn;
      ImageButton removeDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeDiscountBtn == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shipping_cost;
      TextView shippingCost = ViewBindings.findChildViewById(rootView, id);
      if (shippingCost == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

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

      id = R.id.tvAppBAr;
      TextView tvAppBAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBAr == null) {
        break missingId;
      }

      id = R.id.tvPharmacyText;
      TextView tvPharmacyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyText == null) {
        break missingId;
      }

      id = R.id.tvServiceCharges;
      TextView tvServiceCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharges == null) {
        break missingId;
      }

      id = R.id.tvServiceChargesValues;
      TextView tvServiceChargesValues = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargesValues == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means all of them succeeded, so every local
      // passed to the constructor below is non-null.
      id = R.id.tvVoucherDescription;
      TextView tvVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDescription == null) {
        break missingId;
      }

      // The unchecked cast of rootView happens only here, after all children are found; the
      // arguments follow the constructor's parameter order exactly.
      return new ActivityCartBinding((RelativeLayout) rootView, appBar, cartBtn, cartLayout,
          cartPricingRecyclerView, cartProgressBar, cartRv, cartTotalText, checkboxDawaaicash,
          chipDiscount, chipDiscountTxt, continueShoppingTv, cvVoucher, cytariaCashLayout,
          cytariaCashLayoutCart, cytariaCashText, cytariaCashTextCart, discountAmount, discountBtn,
          discountText, flContinueShopping, frameCartImage, frameLayout, ibBack, ivVoucher,
          ivVoucherBack, ivVoucherClose, layoutDiscountProduct, layoutDiscountVoucher,
          linearLayoutOrder, llServiceCharges, nudge, premiumNotificationText, primeNotificationCv,
          productDiscountTxt, productTotalTxt, progressBar, removeDiscountBtn, rl, scrollView,
          shippingCost, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          tvAppBAr, tvPharmacyText, tvServiceCharges, tvServiceChargesValues, tvVoucher,
          tvVoucherDescription);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into
    // the full name, e.g. a missing cart_rv is reported as package:id/cart_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name in its message, so bind never
    // returns null and a missing view surfaces at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
