/*
 * Wraps the views of the activity_single_product layout so callers reach each one through a typed,
 * non-null field instead of repeated lookups. Control enters through one of the two inflate
 * methods or directly through bind. inflate turns the layout resource into a view tree and hands
 * its root to bind, which resolves every required child by resource ID in a fixed order. If every
 * lookup succeeds, bind passes the views to the private constructor, which only stores them, so
 * every instance holds all of its views. If any lookup fails, bind stops at that ID and throws a
 * NullPointerException naming it, and no partial binding is ever returned.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

/**
 * Implements ViewBinding, whose contract is getRoot. The rest of the public surface is the final
 * view fields plus the static factories inflate and bind, because the constructor is private.
 */
public final class ActivitySingleProductBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind fills it with the view it was given, cast to RelativeLayout, so it
   * is the same object as relativeLayoutParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.LinearLayout01, which is why this field starts with an upper-case letter.
   * Each field is filled from the ID that bind pairs with it, and the fields are declared in the
   * same order the lookups run.
   */
  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final TextView alcoholDetails;

  @NonNull
  public final TextView alcoholTitle;

  @NonNull
  public final TextView availabilityHeaderTv;

  @NonNull
  public final TextView availabilityTv;

  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final TextView brandNameHeaderTv;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final ImageView cartArrowUpImg;

  @NonNull
  public final ImageView cartArrowUpImgMini;

  @NonNull
  public final TextView cartBtn;

  @NonNull
  public final TextView cartBtnMini;

  @NonNull
  public final ImageButton cartCloseBtn;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final CardView compositionCard;

  @NonNull
  public final TextView compositionTxt;

  @NonNull
  public final ConstraintLayout constraintPriceBox;

  @NonNull
  public final TextView discountPercentTv;

  @NonNull
  public final TextView drivingDetails;

  @NonNull
  public final TextView drivingTitle;

  @NonNull
  public final CardView effectsCard;

  @NonNull
  public final TextView feedingDetails;

  @NonNull
  public final TextView feedingTitle;

  @NonNull
  public final FrameLayout frameAddCart;

  /**
   * Declared as CardView, which extends FrameLayout, while frameAddCart above is a plain
   * FrameLayout. Card-specific calls such as setting the corner radius are only available on this
   * mini one.
   */
  @NonNull
  public final CardView frameAddCartMini;

  @NonNull
  public final ImageView frameCartImage;

  @NonNull
  public final ImageView frameCartImageMini;

  @NonNull
  public final TextView grossPriceMini;

  @NonNull
  public final TextView grossPriceTv;

  @NonNull
  public final CardView howtoCard;

  @NonNull
  public final TextView iceTextView;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearQuantityMini;

  @NonNull
  public final CardView miniCartCv;

  @NonNull
  public final FrameLayout miniCartFrame;

  @NonNull
  public final TextView needMoreTv;

  @NonNull
  public final TextView netPriceMini;

  @NonNull
  public final TextView netPriceTv;

  @NonNull
  public final CardView notUseCard;

  @NonNull
  public final TextView notUseDetails;

  @NonNull
  public final ImageView notUseImg;

  @NonNull
  public final TextView notUsesProduct;

  @NonNull
  public final TextView packSizeTv;

  @NonNull
  public final TextView perTabletTv;

  @NonNull
  public final TextView pregnantDetails;

  @NonNull
  public final TextView pregnantTitle;

  @NonNull
  public final TextView prescription;

  @NonNull
  public final CardView primaryCard;

  @NonNull
  public final TextView primaryUseTxt;

  @NonNull
  public final ImageView primeImgId;

  @NonNull
  public final TextView productContentTv;

  @NonNull
  public final CardView productCv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameMini;

  @NonNull
  public final TextView productNotification;

  @NonNull
  public final CardView productNotificationCv;

  /**
   * Typed as the platform ScrollView, so the view under product_scroll must be a ScrollView or a
   * subclass of it. An androidx NestedScrollView is not one and would fail the cast in bind.
   */
  @NonNull
  public final ScrollView productScroll;

  /**
   * One of three separate ProgressBar fields, each bound from its own ID (progress_bar_add_cart,
   * progress_rv, proress_bar). Showing or hiding one has no effect on the others.
   */
  @NonNull
  public final ProgressBar progressBarAddCart;

  @NonNull
  public final ProgressBar progressRv;

  @NonNull
  public final ProgressBar proressBar;

  @NonNull
  public final AppCompatButton quantityMinusBtn;

  @NonNull
  public final AppCompatButton quantityPlusBtn;

  @NonNull
  public final TextView quantityText;

  /**
   * The group and the two radio buttons below it are bound from three independent lookups. Which
   * buttons belong to this group is decided by the layout tree, not by anything in this class.
   */
  @NonNull
  public final RadioGroup radioGroupPerpack;

  @NonNull
  public final RadioButton radioPerPack;

  @NonNull
  public final RadioButton radioPerStrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so relativeLayoutParent and
   * getRoot() are the same object in every instance bind creates.
   */
  @NonNull
  public final RelativeLayout relativeLayoutParent;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView sideEffectsDetails;

  @NonNull
  public final ImageView sideEffectsImg;

  @NonNull
  public final TextView sideEffectsProduct;

  @NonNull
  public final TextView similarTv;

  @NonNull
  public final TextView stripSizeTv;

  @NonNull
  public final TextView takeDetails;

  @NonNull
  public final ImageView takeImg;

  @NonNull
  public final TextView takeProduct;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView totalPayableMini;

  @NonNull
  public final TextView unitSizeMini;

  @NonNull
  public final CardView useCard;

  @NonNull
  public final TextView usesProduct;

  @NonNull
  public final TextView usesProductDetails;

  @NonNull
  public final ImageView usesProductImg;

  /**
   * Declared as plain View, so a widget of any type under R.id.view2 satisfies the lookup. Callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final CardView warningCard;

  @NonNull
  public final ImageView warningImg;

  @NonNull
  public final TextView warningProduct;

  private ActivitySingleProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull TextView alcoholDetails,
      @NonNull TextView alcoholTitle, @NonNull TextView availabilityHeaderTv,
      @NonNull TextView availabilityTv, @NonNull RelativeLayout badgeLayout1,
      @NonNull TextView brandNameHeaderTv, @NonNull TextView brandNameTv,
      @NonNull CardView cardView13, @NonNull ImageView cartArrowUpImg,
      @NonNull ImageView cartArrowUpImgMini, @NonNull TextView cartBtn,
      @NonNull TextView cartBtnMini, @NonNull ImageButton cartCloseBtn, @NonNull TextView cartCount,
      @NonNull CardView compositionCard, @NonNull TextView compositionTxt,
      @NonNull ConstraintLayout constraintPriceBox, @NonNull TextView discountPercentTv,
      @NonNull TextView drivingDetails, @NonNull TextView drivingTitle,
      @NonNull CardView effectsCard, @NonNull TextView feedingDetails,
      @NonNull TextView feedingTitle, @NonNull FrameLayout frameAddCart,
      @NonNull CardView frameAddCartMini, @NonNull ImageView frameCartImage,
      @NonNull ImageView frameCartImageMini, @NonNull TextView grossPriceMini,
      @NonNull TextView grossPriceTv, @NonNull CardView howtoCard, @NonNull TextView iceTextView,
      @NonNull ImageButton imageButton3, @NonNull ImageButton imageButton5,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView9, @NonNull LinearLayout linearQuantityMini,
      @NonNull CardView miniCartCv, @NonNull FrameLayout miniCartFrame,
      @NonNull TextView needMoreTv, @NonNull TextView netPriceMini, @NonNull TextView netPriceTv,
      @NonNull CardView notUseCard, @NonNull TextView notUseDetails, @NonNull ImageView notUseImg,
      @NonNull TextView notUsesProduct, @NonNull TextView packSizeTv, @NonNull TextView perTabletTv,
      @NonNull TextView pregnantDetails, @NonNull TextView pregnantTitle,
      @NonNull TextView prescription, @NonNull CardView primaryCard,
      @NonNull TextView primaryUseTxt, @NonNull ImageView primeImgId,
      @NonNull TextView productContentTv, @NonNull CardView productCv,
      @NonNull ImageView productImage, @NonNull TextView productNameMini,
      @NonNull TextView productNotification, @NonNull CardView productNotificationCv,
      @NonNull ScrollView productScroll, @NonNull ProgressBar progressBarAddCart,
      @NonNull ProgressBar progressRv, @NonNull ProgressBar proressBar,
      @NonNull AppCompatButton quantityMinusBtn, @NonNull AppCompatButton quantityPlusBtn,
      @NonNull TextView quantityText, @NonNull RadioGroup radioGroupPerpack,
      @NonNull RadioButton radioPerPack, @NonNull RadioButton radioPerStrip,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutParent, @NonNull TextView searchTv,
      @NonNull TextView sideEffectsDetails, @NonNull ImageView sideEffectsImg,
      @NonNull TextView sideEffectsProduct, @NonNull TextView similarTv,
      @NonNull TextView stripSizeTv, @NonNull TextView takeDetails, @NonNull ImageView takeImg,
      @NonNull TextView takeProduct, @NonNull TextView textView22, @NonNull TextView totalPayableMini,
      @NonNull TextView unitSizeMini, @NonNull CardView useCard, @NonNull TextView usesProduct,
      @NonNull TextView usesProductDetails, @NonNull ImageView usesProductImg, @NonNull View view2,
      @NonNull CardView warningCard, @NonNull ImageView warningImg,
      @NonNull TextView warningProduct) {
    // Plain field assignments with no validation or listener setup. The views stored here are the
    // live ones in the tree returned by getRoot, so changes made through a field show up on
    // screen.
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.alcoholDetails = alcoholDetails;
    this.alcoholTitle = alcoholTitle;
    this.availabilityHeaderTv = availabilityHeaderTv;
    this.availabilityTv = availabilityTv;
    this.badgeLayout1 = badgeLayout1;
    this.brandNameHeaderTv = brandNameHeaderTv;
    this.brandNameTv = brandNameTv;
    this.cardView13 = cardView13;
    this.cartArrowUpImg = cartArrowUpImg;
    this.cartArrowUpImgMini = cartArrowUpImgMini;
    this.cartBtn = cartBtn;
    this.cartBtnMini = cartBtnMini;
    this.cartCloseBtn = cartCloseBtn;
    this.cartCount = cartCount;
    this.compositionCard = compositionCard;
    this.compositionTxt = compositionTxt;
    this.constraintPriceBox = constraintPriceBox;
    this.discountPercentTv = discountPercentTv;
    this.drivingDetails = drivingDetails;
    this.drivingTitle = drivingTitle;
    this.effectsCard = effectsCard;
    this.feedingDetails = feedingDetails;
    this.feedingTitle = feedingTitle;
    this.frameAddCart = frameAddCart;
    this.frameAddCartMini = frameAddCartMini;
    this.frameCartImage = frameCartImage;
    this.frameCartImageMini = frameCartImageMini;
    this.grossPriceMini = grossPriceMini;
    this.grossPriceTv = grossPriceTv;
    this.howtoCard = howtoCard;
    this.iceTextView = iceTextView;
    this.imageButton3 = imageButton3;
    this.imageButton5 = imageButton5;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView9 = imageView9;
    this.linearQuantityMini = linearQuantityMini;
    this.miniCartCv = miniCartCv;
    this.miniCartFrame = miniCartFrame;
    this.needMoreTv = needMoreTv;
    this.netPriceMini = netPriceMini;
    this.netPriceTv = netPriceTv;
    this.notUseCard = notUseCard;
    this.notUseDetails = notUseDetails;
    this.notUseImg = notUseImg;
    this.notUsesProduct = notUsesProduct;
    this.packSizeTv = packSizeTv;
    this.perTabletTv = perTabletTv;
    this.pregnantDetails = pregnantDetails;
    this.pregnantTitle = pregnantTitle;
    this.prescription = prescription;
    this.primaryCard = primaryCard;
    this.primaryUseTxt = primaryUseTxt;
    this.primeImgId = primeImgId;
    this.productContentTv = productContentTv;
    this.productCv = productCv;
    this.productImage = productImage;
    this.productNameMini = productNameMini;
    this.productNotification = productNotification;
    this.productNotificationCv = productNotificationCv;
    this.productScroll = productScroll;
    this.progressBarAddCart = progressBarAddCart;
    this.progressRv = progressRv;
    this.proressBar = proressBar;
    this.quantityMinusBtn = quantityMinusBtn;
    this.quantityPlusBtn = quantityPlusBtn;
    this.quantityText = quantityText;
    this.radioGroupPerpack = radioGroupPerpack;
    this.radioPerPack = radioPerPack;
    this.radioPerStrip = radioPerStrip;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutParent = relativeLayoutParent;
    this.searchTv = searchTv;
    this.sideEffectsDetails = sideEffectsDetails;
    this.sideEffectsImg = sideEffectsImg;
    this.sideEffectsProduct = sideEffectsProduct;
    this.similarTv = similarTv;
    this.stripSizeTv = stripSizeTv;
    this.takeDetails = takeDetails;
    this.takeImg = takeImg;
    this.takeProduct = takeProduct;
    this.textView22 = textView22;
    this.totalPayableMini = totalPayableMini;
    this.unitSizeMini = unitSizeMini;
    this.useCard = useCard;
    this.usesProduct = usesProduct;
    this.usesProductDetails = usesProductDetails;
    this.usesProductImg = usesProductImg;
    this.view2 = view2;
    this.warningCard = warningCard;
    this.warningImg = warningImg;
    // Last assignment. After this the object is complete, and no method of this class reassigns or
    // alters any of its views.
    this.warningProduct = warningProduct;
  }

  /**
   * The ViewBinding contract only promises a View. This override narrows the return type to
   * RelativeLayout, so callers can use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container: nothing is attached, and the root gets no layout params
   * derived from a parent. The caller decides where the returned tree goes.
   */
  @NonNull
  public static ActivitySingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch of the
    // three-argument overload is never taken from here and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false; with
   * true, the code calls parent.addView, and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivitySingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets LayoutInflater build layout params that suit that parent. Because attachToRoot is
    // false, the call returns the inflated root rather than the parent, and bind needs that root
    // since it casts its argument to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_single_product, parent, false);
    // Adds the new tree as the parent's last child. This happens before bind runs, so if a lookup
    // then fails and bind throws, the inflated view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a fully populated binding or throws. On failure the inflated view is not
    // handed back to the caller.
    return bind(root);
  }

  /**
   * Binds a tree that already exists. rootView must itself be a RelativeLayout, or the cast after
   * the relative_layout lookup throws ClassCastException, and every ID looked up below must be
   * present under it.
   */
  @NonNull
  public static ActivitySingleProductBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each search, so when a search fails
    // and control leaves the labelled block, it still names the view that was not found.
    int id;
    // A labelled block rather than a loop. Each failed check breaks out of it, skipping the
    // constructor call and falling through to the error code after the block. Only a full run of
    // successful lookups reaches the return statement inside.
    missingId: {
      // Lookups run in field order. The first absent ID stops the scan, so a layout missing
      // several views reports only the earliest one in this sequence.
      id = R.id.LinearLayout01;
      // findChildViewById searches the views under rootView. Its generic return type is fixed by
      // the variable it is assigned to, so if a view of an unrelated class carries this ID, a
      // ClassCastException is thrown at this assignment rather than null being returned.
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this ID. That is the only condition that ends
      // the block early, and all later lookups are then skipped.
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.alcohol_details;
      TextView alcoholDetails = ViewBindings.findChildViewById(rootView, id);
      if (alcoholDetails == null) {
        break missingId;
      }

      id = R.id.alcohol_title;
      TextView alcoholTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTitle == null) {
        break missingId;
      }

      id = R.id.availability_header_tv;
      TextView availabilityHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (availabilityHeaderTv == null) {
        break missingId;
      }

      id = R.id.availability_tv;
      TextView availabilityTv = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTv == null) {
        break missingId;
      }

      id = R.id.badge_layout1;
      RelativeLayout badgeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      id = R.id.brand_name_header_tv;
      TextView brandNameHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (brandNameHeaderTv == null) {
        break missingId;
      }

      id = R.id.brand_name_tv;
      TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.cardView13;
      // Declared as CardView, so the view under cardView13 must be a CardView or a subclass of it.
      // A view of another class under this ID fails the cast instead of producing null.
      CardView cardView13 = ViewBindings.findChildViewById(rootView, id);
      if (cardView13 == null) {
        break missingId;
      }

      id = R.id.cart_arrow_up_img;
      ImageView cartArrowUpImg = ViewBindings.findChildViewById(rootView, id);
      if (cartArrowUpImg == null) {
        break missingId;
      }

      id = R.id.cart_arrow_up_img_mini;
      ImageView cartArrowUpImgMini = ViewBindings.findChildViewById(rootView, id);
      if (cartArrowUpImgMini == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      TextView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cart_btn_mini;
      TextView cartBtnMini = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnMini == null) {
        break missingId;
      }

      id = R.id.cart_close_btn;
      ImageButton cartCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartCloseBtn == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.composition_card;
      CardView compositionCard = ViewBindings.findChildViewById(rootView, id);
      if (compositionCard == null) {
        break missingId;
      }

      id = R.id.composition_txt;
      TextView compositionTxt = ViewBindings.findChildViewById(rootView, id);
      if (compositionTxt == null) {
        break missingId;
      }

      id = R.id.constraint_price_box;
      // The price box must be a ConstraintLayout or a subclass. Any other ViewGroup under
      // constraint_price_box throws ClassCastException here rather than breaking to the missing-ID
      // path.
      ConstraintLayout constraintPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (constraintPriceBox == null) {
        break missingId;
      }

      id = R.id.discount_percent_tv;
      TextView discountPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTv == null) {
        break missingId;
      }

      id = R.id.driving_details;
      TextView drivingDetails = ViewBindings.findChildViewById(rootView, id);
      if (drivingDetails == null) {
        break missingId;
      }

      id = R.id.driving_title;
      TextView drivingTitle = ViewBindings.findChildViewById(rootView, id);
      if (drivingTitle == null) {
        break missingId;
      }

      id = R.id.effects_card;
      CardView effectsCard = ViewBindings.findChildViewById(rootView, id);
      if (effectsCard == null) {
        break missingId;
      }

      id = R.id.feeding_details;
      TextView feedingDetails = ViewBindings.findChildViewById(rootView, id);
      if (feedingDetails == null) {
        break missingId;
      }

      id = R.id.feeding_title;
      TextView feedingTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedingTitle == null) {
        break missingId;
      }

      id = R.id.frame_add_cart;
      FrameLayout frameAddCart = ViewBindings.findChildViewById(rootView, id);
      if (frameAddCart == null) {
        break missingId;
      }

      id = R.id.frame_add_cart_mini;
      CardView frameAddCartMini = ViewBindings.findChildViewById(rootView, id);
      if (frameAddCartMini == null) {
        break missingId;
      }

      id = R.id.frame_cart_image;
      ImageView frameCartImage = ViewBindings.findChildViewById(rootView, id);
      if (frameCartImage == null) {
        break missingId;
      }

      id = R.id.frame_cart_image_mini;
      ImageView frameCartImageMini = ViewBindings.findChildViewById(rootView, id);
      if (frameCartImageMini == null) {
        break missingId;
      }

      id = R.id.gross_price_mini;
      TextView grossPriceMini = ViewBindings.findChildViewById(rootView, id);
      if (grossPriceMini == null) {
        break missingId;
      }

      id = R.id.gross_price_tv;
      TextView grossPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (grossPriceTv == null) {
        break missingId;
      }

      id = R.id.howto_card;
      CardView howtoCard = ViewBindings.findChildViewById(rootView, id);
      if (howtoCard == null) {
        break missingId;
      }

      id = R.id.iceTextView;
      TextView iceTextView = ViewBindings.findChildViewById(rootView, id);
      if (iceTextView == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.imageButton5;
      ImageButton imageButton5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linear_quantity_mini;
      LinearLayout linearQuantityMini = ViewBindings.findChildViewById(rootView, id);
      if (linearQuantityMini == null) {
        break missingId;
      }

      id = R.id.mini_cart_cv;
      CardView miniCartCv = ViewBindings.findChildViewById(rootView, id);
      if (miniCartCv == null) {
        break missingId;
      }

      id = R.id.mini_cart_frame;
      FrameLayout miniCartFrame = ViewBindings.findChildViewById(rootView, id);
      if (miniCartFrame == null) {
        break missingId;
      }

      id = R.id.need_more_tv;
      TextView needMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (needMoreTv == null) {
        break missingId;
      }

      id = R.id.net_price_mini;
      TextView netPriceMini = ViewBindings.findChildViewById(rootView, id);
      if (netPriceMini == null) {
        break missingId;
      }

      id = R.id.net_price_tv;
      TextView netPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (netPriceTv == null) {
        break missingId;
      }

      id = R.id.not_use_card;
      CardView notUseCard = ViewBindings.findChildViewById(rootView, id);
      if (notUseCard == null) {
        break missingId;
      }

      id = R.id.not_use_details;
      TextView notUseDetails = ViewBindings.findChildViewById(rootView, id);
      if (notUseDetails == null) {
        break missingId;
      }

      id = R.id.not_use_img;
      ImageView notUseImg = ViewBindings.findChildViewById(rootView, id);
      if (notUseImg == null) {
        break missingId;
      }

      id = R.id.not_uses_product;
      TextView notUsesProduct = ViewBindings.findChildViewById(rootView, id);
      if (notUsesProduct == null) {
        break missingId;
      }

      id = R.id.pack_size_tv;
      TextView packSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (packSizeTv == null) {
        break missingId;
      }

      id = R.id.per_tablet_tv;
      TextView perTabletTv = ViewBindings.findChildViewById(rootView, id);
      if (perTabletTv == null) {
        break missingId;
      }

      id = R.id.pregnant_details;
      TextView pregnantDetails = ViewBindings.findChildViewById(rootView, id);
      if (pregnantDetails == null) {
        break missingId;
      }

      id = R.id.pregnant_title;
      TextView pregnantTitle = ViewBindings.findChildViewById(rootView, id);
      if (pregnantTitle == null) {
        break missingId;
      }

      id = R.id.prescription;
      TextView prescription = ViewBindings.findChildViewById(rootView, id);
      if (prescription == null) {
        break missingId;
      }

      id = R.id.primary_card;
      CardView primaryCard = ViewBindings.findChildViewById(rootView, id);
      if (primaryCard == null) {
        break missingId;
      }

      id = R.id.primary_use_txt;
      TextView primaryUseTxt = ViewBindings.findChildViewById(rootView, id);
      if (primaryUseTxt == null) {
        break missingId;
      }

      id = R.id.prime_img_id;
      ImageView primeImgId = ViewBindings.findChildViewById(rootView, id);
      if (primeImgId == null) {
        break missingId;
      }

      id = R.id.product_content_tv;
      TextView productContentTv = ViewBindings.findChildViewById(rootView, id);
      if (productContentTv == null) {
        break missingId;
      }

      id = R.id.product_cv;
      CardView productCv = ViewBindings.findChildViewById(rootView, id);
      if (productCv == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_mini;
      TextView productNameMini = ViewBindings.findChildViewById(rootView, id);
      if (productNameMini == null) {
        break missingId;
      }

      id = R.id.product_notification;
      TextView productNotification = ViewBindings.findChildViewById(rootView, id);
      if (productNotification == null) {
        break missingId;
      }

      id = R.id.product_notification_cv;
      CardView productNotificationCv = ViewBindings.findChildViewById(rootView, id);
      if (productNotificationCv == null) {
        break missingId;
      }

      id = R.id.product_scroll;
      ScrollView productScroll = ViewBindings.findChildViewById(rootView, id);
      if (productScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar_add_cart;
      ProgressBar progressBarAddCart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAddCart == null) {
        break missingId;
      }

      id = R.id.progress_rv;
      ProgressBar progressRv = ViewBindings.findChildViewById(rootView, id);
      if (progressRv == null) {
        break missingId;
      }

      id = R.id.proress_bar;
      ProgressBar proressBar = ViewBindings.findChildViewById(rootView, id);
      if (proressBar == null) {
        break missingId;
      }

      id = R.id.quantity_minus_btn;
      // Declared as AppCompatButton rather than Button, so the view under quantity_minus_btn must
      // be an AppCompatButton or a subclass for this assignment to succeed.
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

      id = R.id.radioGroup_perpack;
      // The group is found by its own ID. The two radio-button lookups that follow do not depend
      // on it except through the order of checks, so a missing group is reported before a missing
      // button.
      RadioGroup radioGroupPerpack = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPerpack == null) {
        break missingId;
      }

      id = R.id.radio_perPack;
      RadioButton radioPerPack = ViewBindings.findChildViewById(rootView, id);
      if (radioPerPack == null) {
        break missingId;
      }

      id = R.id.radio_perStrip;
      RadioButton radioPerStrip = ViewBindings.findChildViewById(rootView, id);
      if (radioPerStrip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is bound exactly as found. Nothing in this class sets an adapter or
      // layout manager on it, so that setup falls to whoever uses the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last search before the root itself is used. All lookups up to here must succeed before
      // relativeLayoutParent is assigned.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is not searched for by ID; it is cast here instead. A rootView that is not a
      // RelativeLayout throws ClassCastException at this point, after every lookup above has
      // succeeded, and the lookups below never run.
      RelativeLayout relativeLayoutParent = (RelativeLayout) rootView;

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.side_effects_details;
      TextView sideEffectsDetails = ViewBindings.findChildViewById(rootView, id);
      if (sideEffectsDetails == null) {
        break missingId;
      }

      id = R.id.side_effects_img;
      ImageView sideEffectsImg = ViewBindings.findChildViewById(rootView, id);
      if (sideEffectsImg == null) {
        break missingId;
      }

      id = R.id.side_effects_product;
      TextView sideEffectsProduct = ViewBindings.findChildViewById(rootView, id);
      if (sideEffectsProduct == null) {
        break missingId;
      }

      id = R.id.similar_tv;
      TextView similarTv = ViewBindings.findChildViewById(rootView, id);
      if (similarTv == null) {
        break missingId;
      }

      id = R.id.strip_size_tv;
      TextView stripSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (stripSizeTv == null) {
        break missingId;
      }

      id = R.id.take_details;
      TextView takeDetails = ViewBindings.findChildViewById(rootView, id);
      if (takeDetails == null) {
        break missingId;
      }

      id = R.id.take_img;
      ImageView takeImg = ViewBindings.findChildViewById(rootView, id);
      if (takeImg == null) {
        break missingId;
      }

      id = R.id.take_product;
      TextView takeProduct = ViewBindings.findChildViewById(rootView, id);
      if (takeProduct == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.total_payable_mini;
      TextView totalPayableMini = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableMini == null) {
        break missingId;
      }

      id = R.id.unit_size_mini;
      TextView unitSizeMini = ViewBindings.findChildViewById(rootView, id);
      if (unitSizeMini == null) {
        break missingId;
      }

      id = R.id.use_card;
      CardView useCard = ViewBindings.findChildViewById(rootView, id);
      if (useCard == null) {
        break missingId;
      }

      id = R.id.uses_product;
      TextView usesProduct = ViewBindings.findChildViewById(rootView, id);
      if (usesProduct == null) {
        break missingId;
      }

      id = R.id.uses_product_details;
      TextView usesProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (usesProductDetails == null) {
        break missingId;
      }

      id = R.id.uses_product_img;
      ImageView usesProductImg = ViewBindings.findChildViewById(rootView, id);
      if (usesProductImg == null) {
        break missingId;
      }

      id = R.id.view2;
      // Typed as View, so this check can fail only because the ID is absent, never because of a
      // class mismatch.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.warning_card;
      CardView warningCard = ViewBindings.findChildViewById(rootView, id);
      if (warningCard == null) {
        break missingId;
      }

      id = R.id.warning_img;
      ImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      id = R.id.warning_product;
      // Final lookup. Passing it means all 93 searched IDs were found; the 94th public field,
      // relativeLayoutParent, comes from the root cast instead.
      TextView warningProduct = ViewBindings.findChildViewById(rootView, id);
      if (warningProduct == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // root field; this cannot fail here, because the same cast already succeeded for
      // relativeLayoutParent.
      return new ActivitySingleProductBinding((RelativeLayout) rootView, LinearLayout01,
          alcoholDetails, alcoholTitle, availabilityHeaderTv, availabilityTv, badgeLayout1,
          brandNameHeaderTv, brandNameTv, cardView13, cartArrowUpImg, cartArrowUpImgMini, cartBtn,
          cartBtnMini, cartCloseBtn, cartCount, compositionCard, compositionTxt,
          constraintPriceBox, discountPercentTv, drivingDetails, drivingTitle, effectsCard,
          feedingDetails, feedingTitle, frameAddCart, frameAddCartMini, frameCartImage,
          frameCartImageMini, grossPriceMini, grossPriceTv, howtoCard, iceTextView, imageButton3,
          imageButton5, imageView14, imageView15, imageView9, linearQuantityMini, miniCartCv,
          miniCartFrame, needMoreTv, netPriceMini, netPriceTv, notUseCard, notUseDetails, notUseImg,
          notUsesProduct, packSizeTv, perTabletTv, pregnantDetails, pregnantTitle, prescription,
          primaryCard, primaryUseTxt, primeImgId, productContentTv, productCv, productImage,
          productNameMini, productNotification, productNotificationCv, productScroll,
          progressBarAddCart, progressRv, proressBar, quantityMinusBtn, quantityPlusBtn,
          quantityText, radioGroupPerpack, radioPerPack, radioPerStrip, recyclerView, relativeLayout,
          relativeLayoutParent, searchTv, sideEffectsDetails, sideEffectsImg, sideEffectsProduct,
          similarTv, stripSizeTv, takeDetails, takeImg, takeProduct, textView22, totalPayableMini,
          unitSizeMini, useCard, usesProduct, usesProductDetails, usesProductImg, view2, warningCard,
          warningImg, warningProduct);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a
    // package:type/entry string. For example, if the layout lacks cart_count, the scan passes
    // cart_close_btn, sets id to R.id.cart_count, gets null and breaks out. This line then yields
    // a name ending in id/cart_count.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with missing views. The message carries the resource name from the line above, which
    // identifies the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
