/*
 * Holds typed references to the views of the activity_single_lab_test layout, so screen code can
 * use fields instead of repeated id lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required child by id, stops at the
 * first one absent, and otherwise passes them all to the private constructor. The root must be a
 * RelativeLayout, and that one object backs both getRoot and the rlParentLayout field. Every field
 * is final and set once, so a binding describes exactly one inflated tree.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Implements ViewBinding so getRoot returns the top view of the inflated layout. Each public field
 * is fixed at construction and is never null, because bind builds no instance while any listed id
 * is unresolved.
 */
public final class ActivitySingleLabTestBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. The same object is also stored in
   * rlParentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addToCartImg;

  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final CardView cardNote;

  @NonNull
  public final TextView cartBtn;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final TextView cartSecondary;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final CardView descriptionCv;

  @NonNull
  public final TextView descriptionData;

  @NonNull
  public final TextView descriptionHeader;

  @NonNull
  public final ImageView descriptionImg;

  @NonNull
  public final CardView featuresCv;

  @NonNull
  public final TextView featuresData;

  @NonNull
  public final TextView featuresHeader;

  @NonNull
  public final ImageView featuresImg;

  @NonNull
  public final FrameLayout frameAddCart;

  @NonNull
  public final FrameLayout frameChs;

  @NonNull
  public final FrameLayout frameGoCart;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ImageButton gotToCartBtn;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout priceLinearLayout;

  @NonNull
  public final TextView priceProduct;

  @NonNull
  public final TextView priceTextHeader;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ScrollView productScroll;

  @NonNull
  public final RelativeLayout productTopBar;

  @NonNull
  public final TextView productType;

  @NonNull
  public final ProgressBar progressBarLabTest;

  /**
   * A separate field from progressBarLabTest, because the two come from distinct ids, proress_bar
   * and progress_bar_lab_test.
   */
  @NonNull
  public final ProgressBar proressBar;

  @NonNull
  public final Spinner quantitySpinner;

  @NonNull
  public final TextView quantityTextChs;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not found by id: bind fills it with the root itself, so it and getRoot refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  @NonNull
  public final RecyclerView rvDropDown;

  @NonNull
  public final RecyclerView rvMoreTestCategory;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView totalPayableTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed only as View, so callers get just the base View API and must cast for anything more
   * specific.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * exists.
   */
  private ActivitySingleLabTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addToCartImg, @NonNull RelativeLayout badgeLayout1,
      @NonNull CardView cardNote, @NonNull TextView cartBtn, @NonNull TextView cartCount,
      @NonNull TextView cartSecondary, @NonNull ConstraintLayout clPrice,
      @NonNull CardView descriptionCv, @NonNull TextView descriptionData,
      @NonNull TextView descriptionHeader, @NonNull ImageView descriptionImg,
      @NonNull CardView featuresCv, @NonNull TextView featuresData,
      @NonNull TextView featuresHeader, @NonNull ImageView featuresImg,
      @NonNull FrameLayout frameAddCart, @NonNull FrameLayout frameChs,
      @NonNull FrameLayout frameGoCart, @NonNull FrameLayout frameLayoutLoading,
      @NonNull ImageButton gotToCartBtn, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout priceLinearLayout,
      @NonNull TextView priceProduct, @NonNull TextView priceTextHeader,
      @NonNull TextView productName, @NonNull ScrollView productScroll,
      @NonNull RelativeLayout productTopBar, @NonNull TextView productType,
      @NonNull ProgressBar progressBarLabTest, @NonNull ProgressBar proressBar,
      @NonNull Spinner quantitySpinner, @NonNull TextView quantityTextChs,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlParentLayout,
      @NonNull RecyclerView rvDropDown, @NonNull RecyclerView rvMoreTestCategory,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView totalPayableTv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvMore, @NonNull View view,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    // Only assigns fields: no view is changed or checked here, so all validation lives in bind.
    this.rootView = rootView;
    this.addToCartImg = addToCartImg;
    this.badgeLayout1 = badgeLayout1;
    this.cardNote = cardNote;
    this.cartBtn = cartBtn;
    this.cartCount = cartCount;
    this.cartSecondary = cartSecondary;
    this.clPrice = clPrice;
    this.descriptionCv = descriptionCv;
    this.descriptionData = descriptionData;
    this.descriptionHeader = descriptionHeader;
    this.descriptionImg = descriptionImg;
    this.featuresCv = featuresCv;
    this.featuresData = featuresData;
    this.featuresHeader = featuresHeader;
    this.featuresImg = featuresImg;
    this.frameAddCart = frameAddCart;
    this.frameChs = frameChs;
    this.frameGoCart = frameGoCart;
    this.frameLayoutLoading = frameLayoutLoading;
    this.gotToCartBtn = gotToCartBtn;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.priceLinearLayout = priceLinearLayout;
    this.priceProduct = priceProduct;
    this.priceTextHeader = priceTextHeader;
    this.productName = productName;
    this.productScroll = productScroll;
    this.productTopBar = productTopBar;
    this.productType = productType;
    this.progressBarLabTest = progressBarLabTest;
    this.proressBar = proressBar;
    this.quantitySpinner = quantitySpinner;
    this.quantityTextChs = quantityTextChs;
    this.relativeLayout = relativeLayout;
    this.rlParentLayout = rlParentLayout;
    this.rvDropDown = rvDropDown;
    this.rvMoreTestCategory = rvMoreTestCategory;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.totalPayableTv = totalPayableTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvMore = tvMore;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received, with no further lookup.
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated standalone, so its root gets no layout
   * params from a container and nothing is attached.
   */
  @NonNull
  public static ActivitySingleLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivitySingleLabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while keeping attachment under this method's control. In that mode inflate
    // returns the layout's own root rather than parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_single_lab_test, parent, false);
    if (attachToParent) {
      // The view is attached before binding, so if bind then throws for a missing id, the view is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView in a fixed order and, on success, passes every
   * found view and the root to the constructor. Otherwise it throws NullPointerException naming
   * the first id not found. If rootView is not a RelativeLayout, the cast throws
   * ClassCastException once the lookups reach rlParentLayout.
   */
  @NonNull
  public static ActivitySingleLabTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    // Checks run in the order written, so only one id is ever reported. If both cart_count and tv3
    // are absent, the message names cart_count, and tv3 shows up only after cart_count exists.
    missingId: {
      // id is assigned before each lookup rather than inline, so it still holds the failing value
      // when the block is left.
      id = R.id.add_to_cart_img;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result type is inferred from the variable, so a view of a different class
      // under this id fails with ClassCastException instead of null.
      ImageView addToCartImg = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure signal; this check after every lookup is what keeps each
      // field non-null.
      if (addToCartImg == null) {
        break missingId;
      }

      id = R.id.badge_layout1;
      RelativeLayout badgeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      id = R.id.cardNote;
      CardView cardNote = ViewBindings.findChildViewById(rootView, id);
      if (cardNote == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      TextView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cart_secondary;
      TextView cartSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cartSecondary == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.description_cv;
      CardView descriptionCv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCv == null) {
        break missingId;
      }

      id = R.id.description_data;
      TextView descriptionData = ViewBindings.findChildViewById(rootView, id);
      if (descriptionData == null) {
        break missingId;
      }

      id = R.id.description_header;
      TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.description_img;
      ImageView descriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImg == null) {
        break missingId;
      }

      id = R.id.features_cv;
      CardView featuresCv = ViewBindings.findChildViewById(rootView, id);
      if (featuresCv == null) {
        break missingId;
      }

      id = R.id.features_data;
      TextView featuresData = ViewBindings.findChildViewById(rootView, id);
      if (featuresData == null) {
        break missingId;
      }

      id = R.id.features_header;
      TextView featuresHeader = ViewBindings.findChildViewById(rootView, id);
      if (featuresHeader == null) {
        break missingId;
      }

      id = R.id.features_img;
      ImageView featuresImg = ViewBindings.findChildViewById(rootView, id);
      if (featuresImg == null) {
        break missingId;
      }

      id = R.id.frame_add_cart;
      FrameLayout frameAddCart = ViewBindings.findChildViewById(rootView, id);
      if (frameAddCart == null) {
        break missingId;
      }

      id = R.id.frame_chs;
      FrameLayout frameChs = ViewBindings.findChildViewById(rootView, id);
      if (frameChs == null) {
        break missingId;
      }

      id = R.id.frame_go_cart;
      FrameLayout frameGoCart = ViewBindings.findChildViewById(rootView, id);
      if (frameGoCart == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.got_to_cart_btn;
      ImageButton gotToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotToCartBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.price_linear_layout;
      LinearLayout priceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLinearLayout == null) {
        break missingId;
      }

      id = R.id.price_product;
      TextView priceProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceProduct == null) {
        break missingId;
      }

      id = R.id.price_text_header;
      TextView priceTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceTextHeader == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_scroll;
      ScrollView productScroll = ViewBindings.findChildViewById(rootView, id);
      if (productScroll == null) {
        break missingId;
      }

      id = R.id.product_top_bar;
      RelativeLayout productTopBar = ViewBindings.findChildViewById(rootView, id);
      if (productTopBar == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.progress_bar_lab_test;
      ProgressBar progressBarLabTest = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLabTest == null) {
        break missingId;
      }

      id = R.id.proress_bar;
      ProgressBar proressBar = ViewBindings.findChildViewById(rootView, id);
      if (proressBar == null) {
        break missingId;
      }

      // Bound like any other view: no adapter or selection listener is set here.
      id = R.id.quantity_spinner;
      Spinner quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }

      id = R.id.quantity_text_chs;
      TextView quantityTextChs = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextChs == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because the root is this RelativeLayout itself, and the
      // child search does not match the view it starts from. id is left unchanged, so a later
      // failure still reports the right view.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      // This binding attaches no adapter to rvDropDown or rvMoreTestCategory. It only confirms
      // that both exist.
      id = R.id.rvDropDown;
      RecyclerView rvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (rvDropDown == null) {
        break missingId;
      }

      id = R.id.rvMoreTestCategory;
      RecyclerView rvMoreTestCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreTestCategory == null) {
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

      id = R.id.total_payable_tv;
      TextView totalPayableTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // view through view3 are looked up as plain View, so any view class under these ids passes
      // the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last check: reaching the return below means every lookup succeeded.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast again here and also passed as rlParentLayout, so both arguments are the
      // same object.
      return new ActivitySingleLabTestBinding((RelativeLayout) rootView, addToCartImg,
          badgeLayout1, cardNote, cartBtn, cartCount, cartSecondary, clPrice, descriptionCv,
          descriptionData, descriptionHeader, descriptionImg, featuresCv, featuresData,
          featuresHeader, featuresImg, frameAddCart, frameChs, frameGoCart, frameLayoutLoading,
          gotToCartBtn, linearLayout4, linearLayout5, priceLinearLayout, priceProduct,
          priceTextHeader, productName, productScroll, productTopBar, productType,
          progressBarLabTest, proressBar, quantitySpinner, quantityTextChs, relativeLayout,
          rlParentLayout, rvDropDown, rvMoreTestCategory, textView1, textView2, textView5,
          textView6, totalPayableTv, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvMore, view, view1, view2,
          view3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, such as a name ending in :id/cart_btn. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name rather than the raw integer, so the missing view can
    // be identified from the exception text alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
