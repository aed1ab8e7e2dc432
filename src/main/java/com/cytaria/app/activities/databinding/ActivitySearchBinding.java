/*
 * Binds the activity_search layout, whose root is a RelativeLayout, to thirty-one public view
 * fields. inflate creates the tree from that resource and passes its root to bind. bind looks up
 * thirty required views by ID in a fixed order, takes the remaining field, rlParent, directly from
 * the root, and hands everything to the private constructor. The first lookup that returns null
 * ends the search with a NullPointerException naming that view's resource ID, so a binding that is
 * returned never has a null field. Fields are final and assigned once, so a binding reflects the
 * tree as it stood when bind ran.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The same object that bind also stores in rlParent; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView cartArrowUpImgMini;

  @NonNull
  public final TextView cartBtnMini;

  @NonNull
  public final ImageButton cartCloseBtn;

  @NonNull
  public final CardView frameAddCartMini;

  @NonNull
  public final ImageView frameCartImageMini;

  @NonNull
  public final TextView grossPriceMini;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout1;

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
  public final TextView productNameMini;

  /**
   * Two distinct ProgressBar fields, each found by its own ID, so the layout must contain both for
   * bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAddCart;

  @NonNull
  public final AppCompatButton quantityMinusBtn;

  @NonNull
  public final AppCompatButton quantityPlusBtn;

  @NonNull
  public final TextView quantityText;

  /**
   * The group and its two radio buttons are looked up independently by ID, so each button is
   * required on its own and a missing button is reported by its own ID rather than by the group's.
   */
  @NonNull
  public final RadioGroup radioGroupPerpack;

  @NonNull
  public final RadioButton radioPerPack;

  @NonNull
  public final RadioButton radioPerStrip;

  @NonNull
  public final RecyclerView recyclerViewRecentSerches;

  /**
   * Unlike every other field, rlParent is not searched for: bind fills it with the root view
   * itself, so rlParent and getRoot() refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView searchRcv;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView totalPayableMini;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView unitSizeMini;

  /**
   * Called only from bind, with arguments in field declaration order; bind has already checked
   * each looked-up view for null before getting here.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView cartArrowUpImgMini, @NonNull TextView cartBtnMini,
      @NonNull ImageButton cartCloseBtn, @NonNull CardView frameAddCartMini,
      @NonNull ImageView frameCartImageMini, @NonNull TextView grossPriceMini,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout1,
      @NonNull LinearLayout linearQuantityMini, @NonNull CardView miniCartCv,
      @NonNull FrameLayout miniCartFrame, @NonNull TextView needMoreTv,
      @NonNull TextView netPriceMini, @NonNull TextView productNameMini,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarAddCart,
      @NonNull AppCompatButton quantityMinusBtn, @NonNull AppCompatButton quantityPlusBtn,
      @NonNull TextView quantityText, @NonNull RadioGroup radioGroupPerpack,
      @NonNull RadioButton radioPerPack, @NonNull RadioButton radioPerStrip,
      @NonNull RecyclerView recyclerViewRecentSerches, @NonNull RelativeLayout rlParent,
      @NonNull RecyclerView searchRcv, @NonNull EditText searchText, @NonNull TextView textView1,
      @NonNull TextView totalPayableMini, @NonNull TextView tvClearAll,
      @NonNull TextView unitSizeMini) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cartArrowUpImgMini = cartArrowUpImgMini;
    this.cartBtnMini = cartBtnMini;
    this.cartCloseBtn = cartCloseBtn;
    this.frameAddCartMini = frameAddCartMini;
    this.frameCartImageMini = frameCartImageMini;
    this.grossPriceMini = grossPriceMini;
    this.layout = layout;
    this.layout1 = layout1;
    this.linearQuantityMini = linearQuantityMini;
    this.miniCartCv = miniCartCv;
    this.miniCartFrame = miniCartFrame;
    this.needMoreTv = needMoreTv;
    this.netPriceMini = netPriceMini;
    this.productNameMini = productNameMini;
    this.progressBar = progressBar;
    this.progressBarAddCart = progressBarAddCart;
    this.quantityMinusBtn = quantityMinusBtn;
    this.quantityPlusBtn = quantityPlusBtn;
    this.quantityText = quantityText;
    this.radioGroupPerpack = radioGroupPerpack;
    this.radioPerPack = radioPerPack;
    this.radioPerStrip = radioPerStrip;
    this.recyclerViewRecentSerches = recyclerViewRecentSerches;
    this.rlParent = rlParent;
    this.searchRcv = searchRcv;
    this.searchText = searchText;
    this.textView1 = textView1;
    this.totalPayableMini = totalPayableMini;
    this.tvClearAll = tvClearAll;
    this.unitSizeMini = unitSizeMini;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; the parent, when given,
    // still supplies layout params, and the root is attached by hand below. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break fires, it still holds the ID that
      // failed; a successful lookup just lets the next assignment overwrite it.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so when several views are
      // missing, the one earliest in that order is the one named in the exception.
      id = R.id.cart_arrow_up_img_mini;
      ImageView cartArrowUpImgMini = ViewBindings.findChildViewById(rootView, id);
      if (cartArrowUpImgMini == null) {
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

      id = R.id.frame_add_cart_mini;
      CardView frameAddCartMini = ViewBindings.findChildViewById(rootView, id);
      if (frameAddCartMini == null) {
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

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.product_name_mini;
      TextView productNameMini = ViewBindings.findChildViewById(rootView, id);
      if (productNameMini == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_add_cart;
      ProgressBar progressBarAddCart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAddCart == null) {
        break missingId;
      }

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

      id = R.id.radioGroup_perpack;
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

      id = R.id.recycler_view_recent_serches;
      RecyclerView recyclerViewRecentSerches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecentSerches == null) {
        break missingId;
      }

      // The root is cast here, between two lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException at this point, after the earlier views were found and before
      // search_rcv is looked up.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.search_rcv;
      RecyclerView searchRcv = ViewBindings.findChildViewById(rootView, id);
      if (searchRcv == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.total_payable_mini;
      TextView totalPayableMini = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableMini == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.unit_size_mini;
      TextView unitSizeMini = ViewBindings.findChildViewById(rootView, id);
      if (unitSizeMini == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; casting the root again yields the same
      // object already held in rlParent.
      return new ActivitySearchBinding((RelativeLayout) rootView, appbar, cartArrowUpImgMini,
          cartBtnMini, cartCloseBtn, frameAddCartMini, frameCartImageMini, grossPriceMini, layout,
          layout1, linearQuantityMini, miniCartCv, miniCartFrame, needMoreTv, netPriceMini,
          productNameMini, progressBar, progressBarAddCart, quantityMinusBtn, quantityPlusBtn,
          quantityText, radioGroupPerpack, radioPerPack, radioPerStrip, recyclerViewRecentSerches,
          rlParent, searchRcv, searchText, textView1, totalPayableMini, tvClearAll, unitSizeMini);
    }
    // The resource name, such as "com.cytaria.app.activities:id/search_text", makes the message
    // readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID: " followed by the resource name,
    // and the exception replaces a null return that would break the @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
