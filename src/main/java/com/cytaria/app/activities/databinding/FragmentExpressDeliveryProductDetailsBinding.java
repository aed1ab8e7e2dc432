/*
 * Holds typed references to the views of the fragment_express_delivery_product_details layout, so
 * callers can reach them without their own findViewById calls. Either inflate method builds the
 * view tree from that layout and hands its root to bind. bind looks up forty-five child views by
 * ID in a fixed order and throws a NullPointerException naming the first one it cannot find. Only
 * when every lookup succeeds does bind call the private constructor, so each public field of an
 * instance is non-null and keeps the same view for the object's lifetime. The root itself stays
 * private and is exposed through getRoot.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public final class FragmentExpressDeliveryProductDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, typed as ConstraintLayout because bind casts the view it is
   * given to that type; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final AppCompatButton btnAddToCart;

  /**
   * One of two separate add-to-cart buttons found under different IDs; bind requires both, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatButton btnAddToCartBottomWala;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final CardView cvPercentOff;

  /**
   * Typed as ImageButton rather than ImageView, so the layout's view under this ID must be an
   * ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton ivBackButton;

  @NonNull
  public final ImageView ivFast;

  @NonNull
  public final ImageView ivFastLogo;

  @NonNull
  public final ImageView ivMedicineComposition;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivQuantityMinus;

  @NonNull
  public final ImageView ivQuantityUpdate;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivRx;

  @NonNull
  public final ImageView ivShoppingBag;

  @NonNull
  public final TextView percentOffValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Despite the rl prefix it shares with the RelativeLayout fields, this is a ConstraintLayout,
   * and the layout's view under rlAddToCart must match that type.
   */
  @NonNull
  public final ConstraintLayout rlAddToCart;

  @NonNull
  public final RelativeLayout rlAlternativeBrands;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlFastView;

  @NonNull
  public final RelativeLayout rlMedicineComposition;

  @NonNull
  public final RelativeLayout rlPiece;

  @NonNull
  public final RelativeLayout rlProductImage;

  @NonNull
  public final RelativeLayout rlQuantitySelection;

  /**
   * Only the view reference is stored here; nothing in this class sets an adapter or layout
   * manager, so the list shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvAlternativeBrands;

  @NonNull
  public final TextView tvAlternativeBrands;

  @NonNull
  public final TextView tvAppbarTittle;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvBoxQuantity;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDeliveryTimeText;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvMedicineComposition;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvPackSize;

  @NonNull
  public final TextView tvPackSizeValue;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; the
   * constructor itself checks nothing.
   */
  private FragmentExpressDeliveryProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout badgeLayout1,
      @NonNull AppCompatButton btnAddToCart, @NonNull AppCompatButton btnAddToCartBottomWala,
      @NonNull TextView cartCount, @NonNull CardView cvPercentOff,
      @NonNull ImageButton ivBackButton, @NonNull ImageView ivFast, @NonNull ImageView ivFastLogo,
      @NonNull ImageView ivMedicineComposition, @NonNull ImageView ivProduct,
      @NonNull ImageView ivQuantityMinus, @NonNull ImageView ivQuantityUpdate,
      @NonNull ImageView ivRemove, @NonNull ImageView ivRx, @NonNull ImageView ivShoppingBag,
      @NonNull TextView percentOffValue, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout rlAddToCart,
      @NonNull RelativeLayout rlAlternativeBrands, @NonNull RelativeLayout rlBox,
      @NonNull RelativeLayout rlFastView, @NonNull RelativeLayout rlMedicineComposition,
      @NonNull RelativeLayout rlPiece, @NonNull RelativeLayout rlProductImage,
      @NonNull RelativeLayout rlQuantitySelection, @NonNull RecyclerView rvAlternativeBrands,
      @NonNull TextView tvAlternativeBrands, @NonNull TextView tvAppbarTittle,
      @NonNull TextView tvBox, @NonNull TextView tvBoxQuantity, @NonNull TextView tvBrandName,
      @NonNull TextView tvDeliveryTimeText, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvMedicineComposition, @NonNull TextView tvMedicineName,
      @NonNull TextView tvPackSize, @NonNull TextView tvPackSizeValue, @NonNull TextView tvPiece,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvQuantity,
      @NonNull TextView tvSoldOut, @NonNull TextView tvViewAll) {
    // Every field is final, so each must be assigned exactly once here, and the assignments follow
    // the parameter order.
    this.rootView = rootView;
    this.appBar = appBar;
    this.badgeLayout1 = badgeLayout1;
    this.btnAddToCart = btnAddToCart;
    this.btnAddToCartBottomWala = btnAddToCartBottomWala;
    this.cartCount = cartCount;
    this.cvPercentOff = cvPercentOff;
    this.ivBackButton = ivBackButton;
    this.ivFast = ivFast;
    this.ivFastLogo = ivFastLogo;
    this.ivMedicineComposition = ivMedicineComposition;
    this.ivProduct = ivProduct;
    this.ivQuantityMinus = ivQuantityMinus;
    this.ivQuantityUpdate = ivQuantityUpdate;
    this.ivRemove = ivRemove;
    this.ivRx = ivRx;
    this.ivShoppingBag = ivShoppingBag;
    this.percentOffValue = percentOffValue;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.rlAddToCart = rlAddToCart;
    this.rlAlternativeBrands = rlAlternativeBrands;
    this.rlBox = rlBox;
    this.rlFastView = rlFastView;
    this.rlMedicineComposition = rlMedicineComposition;
    this.rlPiece = rlPiece;
    this.rlProductImage = rlProductImage;
    this.rlQuantitySelection = rlQuantitySelection;
    this.rvAlternativeBrands = rvAlternativeBrands;
    this.tvAlternativeBrands = tvAlternativeBrands;
    this.tvAppbarTittle = tvAppbarTittle;
    this.tvBox = tvBox;
    this.tvBoxQuantity = tvBoxQuantity;
    this.tvBrandName = tvBrandName;
    this.tvDeliveryTimeText = tvDeliveryTimeText;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvMedicineComposition = tvMedicineComposition;
    this.tvMedicineName = tvMedicineName;
    this.tvPackSize = tvPackSize;
    this.tvPackSizeValue = tvPackSizeValue;
    this.tvPiece = tvPiece;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSoldOut = tvSoldOut;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, already typed as ConstraintLayout so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentExpressDeliveryProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressDeliveryProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned View is the layout's own root rather
    // than the parent; a non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_express_delivery_product_details, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * The id variable always holds the ID currently being tried, so when a lookup returns null the
   * break leaves it naming that view for the error. Example: if the layout lacks ivRx, the lookups
   * through ivRemove succeed, id is R.id.ivRx when the break runs, and the exception names that
   * resource.
   */
  @NonNull
  public static FragmentExpressDeliveryProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns the view cast to the variable's type, so a view that exists
      // under this ID but has another type throws ClassCastException here instead of the
      // missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The resource ID is badge_layout1 while the field is badgeLayout1; searching the layout for
      // the field name will not find this view.
      id = R.id.badge_layout1;
      RelativeLayout badgeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      AppCompatButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnAddToCartBottomWala;
      AppCompatButton btnAddToCartBottomWala = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCartBottomWala == null) {
        break missingId;
      }

      // Looked up as cart_count although the field is cartCount, so renaming the ID in the layout
      // means changing this reference too.
      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cvPercentOff;
      CardView cvPercentOff = ViewBindings.findChildViewById(rootView, id);
      if (cvPercentOff == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageButton ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivFast;
      ImageView ivFast = ViewBindings.findChildViewById(rootView, id);
      if (ivFast == null) {
        break missingId;
      }

      id = R.id.ivFastLogo;
      ImageView ivFastLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastLogo == null) {
        break missingId;
      }

      id = R.id.ivMedicineComposition;
      ImageView ivMedicineComposition = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineComposition == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivQuantityMinus;
      ImageView ivQuantityMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantityMinus == null) {
        break missingId;
      }

      id = R.id.ivQuantityUpdate;
      ImageView ivQuantityUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantityUpdate == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivRx;
      ImageView ivRx = ViewBindings.findChildViewById(rootView, id);
      if (ivRx == null) {
        break missingId;
      }

      id = R.id.ivShoppingBag;
      ImageView ivShoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingBag == null) {
        break missingId;
      }

      id = R.id.percentOffValue;
      TextView percentOffValue = ViewBindings.findChildViewById(rootView, id);
      if (percentOffValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up as relative_layout, a different spelling from the relativeLayout field it fills.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlAddToCart;
      ConstraintLayout rlAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (rlAddToCart == null) {
        break missingId;
      }

      id = R.id.rlAlternativeBrands;
      RelativeLayout rlAlternativeBrands = ViewBindings.findChildViewById(rootView, id);
      if (rlAlternativeBrands == null) {
        break missingId;
      }

      id = R.id.rlBox;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rlFastView;
      RelativeLayout rlFastView = ViewBindings.findChildViewById(rootView, id);
      if (rlFastView == null) {
        break missingId;
      }

      id = R.id.rlMedicineComposition;
      RelativeLayout rlMedicineComposition = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicineComposition == null) {
        break missingId;
      }

      id = R.id.rlPiece;
      RelativeLayout rlPiece = ViewBindings.findChildViewById(rootView, id);
      if (rlPiece == null) {
        break missingId;
      }

      id = R.id.rlProductImage;
      RelativeLayout rlProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImage == null) {
        break missingId;
      }

      id = R.id.rlQuantitySelection;
      RelativeLayout rlQuantitySelection = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantitySelection == null) {
        break missingId;
      }

      id = R.id.rvAlternativeBrands;
      RecyclerView rvAlternativeBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvAlternativeBrands == null) {
        break missingId;
      }

      id = R.id.tvAlternativeBrands;
      TextView tvAlternativeBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeBrands == null) {
        break missingId;
      }

      id = R.id.tvAppbarTittle;
      TextView tvAppbarTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTittle == null) {
        break missingId;
      }

      id = R.id.tvBox;
      TextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tvBoxQuantity;
      TextView tvBoxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxQuantity == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeText;
      TextView tvDeliveryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeText == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvMedicineComposition;
      TextView tvMedicineComposition = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineComposition == null) {
        break missingId;
      }

      id = R.id.tvMedicineName;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tvPackSize;
      TextView tvPackSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPackSize == null) {
        break missingId;
      }

      id = R.id.tvPackSizeValue;
      TextView tvPackSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackSizeValue == null) {
        break missingId;
      }

      id = R.id.tvPiece;
      TextView tvPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when all forty-five lookups succeed; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout, for example a root view taken from another
      // layout.
      return new FragmentExpressDeliveryProductDetailsBinding((ConstraintLayout) rootView, appBar,
          badgeLayout1, btnAddToCart, btnAddToCartBottomWala, cartCount, cvPercentOff,
          ivBackButton, ivFast, ivFastLogo, ivMedicineComposition, ivProduct, ivQuantityMinus,
          ivQuantityUpdate, ivRemove, ivRx, ivShoppingBag, percentOffValue, progressBar,
          relativeLayout, rlAddToCart, rlAlternativeBrands, rlBox, rlFastView,
          rlMedicineComposition, rlPiece, rlProductImage, rlQuantitySelection, rvAlternativeBrands,
          tvAlternativeBrands, tvAppbarTittle, tvBox, tvBoxQuantity, tvBrandName,
          tvDeliveryTimeText, tvDiscountedPrice, tvMedicineComposition, tvMedicineName, tvPackSize,
          tvPackSizeValue, tvPiece, tvPrice, tvProductName, tvQuantity, tvSoldOut, tvViewAll);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // identifies the view in the layout rather than showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced; callers of inflate or
    // bind see the missing view's name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
