/*
 * Holds typed references to the views of the payment screen layout, so callers use fields instead
 * of looking views up again and again. Either inflate method inflates
 * R.layout.activity_c_h_s_payment and hands the root to bind. bind looks up each child by id in a
 * fixed order. It either builds an instance with every field set or throws as soon as one view is
 * missing. Every field is final and is assigned once in the private constructor, so an instance
 * can only come from inflate or bind and never changes afterwards.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityCHSPaymentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the same root view for this field and for
   * fragmentPCI, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backCheckoutBtn;

  @NonNull
  public final AppCompatButton buttonConfirmOrder;

  @NonNull
  public final CardView cvCreditCards;

  @NonNull
  public final CardView cvOrderSummary;

  @NonNull
  public final CardView cvTextDiscount;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Not found by id like the other fields: bind assigns the root view itself here, so it equals
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentPCI;

  @NonNull
  public final ImageView ivMasterCard;

  @NonNull
  public final ImageView ivVisaCard;

  @NonNull
  public final LinearLayout llOrderSummary;

  /**
   * Separate from progressBar below: the two fields come from different ids (R.id.pb and
   * R.id.progressBar), so showing or hiding one does not affect the other.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the view reference is stored; nothing here sets an adapter or layout manager, so whoever
   * uses the binding must set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvAddNewCard;

  @NonNull
  public final TextView tvCytariaCash;

  @NonNull
  public final TextView tvCytariaCashValue;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvNetAmountValue;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageQuantity;

  @NonNull
  public final TextView tvPackgaeName;

  @NonNull
  public final TextView tvPkg;

  @NonNull
  public final TextView tvSelectPayment;

  @NonNull
  public final TextView tvTobePaid;

  @NonNull
  public final TextView tvTobePaidValue;

  @NonNull
  public final TextView tvVoucherDiscount;

  private ActivityCHSPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton backCheckoutBtn, @NonNull AppCompatButton buttonConfirmOrder,
      @NonNull CardView cvCreditCards, @NonNull CardView cvOrderSummary,
      @NonNull CardView cvTextDiscount, @NonNull View divider, @NonNull View divider1,
      @NonNull ConstraintLayout fragmentPCI, @NonNull ImageView ivMasterCard,
      @NonNull ImageView ivVisaCard, @NonNull LinearLayout llOrderSummary, @NonNull ProgressBar pb,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCards,
      @NonNull TextView tvAddNewCard, @NonNull TextView tvCytariaCash,
      @NonNull TextView tvCytariaCashValue, @NonNull TextView tvDiscount,
      @NonNull TextView tvNetAmount, @NonNull TextView tvNetAmountValue,
      @NonNull TextView tvOrderSummary, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvPackageQuantity, @NonNull TextView tvPackgaeName,
      @NonNull TextView tvPkg, @NonNull TextView tvSelectPayment, @NonNull TextView tvTobePaid,
      @NonNull TextView tvTobePaidValue, @NonNull TextView tvVoucherDiscount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backCheckoutBtn = backCheckoutBtn;
    this.buttonConfirmOrder = buttonConfirmOrder;
    this.cvCreditCards = cvCreditCards;
    this.cvOrderSummary = cvOrderSummary;
    this.cvTextDiscount = cvTextDiscount;
    this.divider = divider;
    this.divider1 = divider1;
    this.fragmentPCI = fragmentPCI;
    this.ivMasterCard = ivMasterCard;
    this.ivVisaCard = ivVisaCard;
    this.llOrderSummary = llOrderSummary;
    this.pb = pb;
    this.progressBar = progressBar;
    this.rvCards = rvCards;
    this.tvAddNewCard = tvAddNewCard;
    this.tvCytariaCash = tvCytariaCash;
    this.tvCytariaCashValue = tvCytariaCashValue;
    this.tvDiscount = tvDiscount;
    this.tvNetAmount = tvNetAmount;
    this.tvNetAmountValue = tvNetAmountValue;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageQuantity = tvPackageQuantity;
    this.tvPackgaeName = tvPackgaeName;
    this.tvPkg = tvPkg;
    this.tvSelectPayment = tvSelectPayment;
    this.tvTobePaid = tvTobePaid;
    this.tvTobePaidValue = tvTobePaidValue;
    this.tvVoucherDiscount = tvVoucherDiscount;
  }

  /**
   * Satisfies ViewBinding; the returned view is the inflated or bound root, already typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for an activity's own content view: with a null parent the root gets no
   * layout params from a container and is left detached.
   */
  @NonNull
  public static ActivityCHSPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true with a null parent fails at parent.addView with a
   * NullPointerException, after the layout has already been inflated.
   */
  @NonNull
  public static ActivityCHSPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the root can be bound
    // whether or not it was added. Passing the parent still lets the inflater build layout params
    // for the root from that parent.
    View root = inflater.inflate(R.layout.activity_c_h_s_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout without one of the expected ids fails the same way
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityCHSPaymentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that was not
      // found. For example, if the appbar is present but the view with R.id.back_checkout_btn is
      // not, the loop breaks at the second check and the message names that id.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_checkout_btn;
      ImageButton backCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (backCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.buttonConfirmOrder;
      AppCompatButton buttonConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmOrder == null) {
        break missingId;
      }

      id = R.id.cvCreditCards;
      CardView cvCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (cvCreditCards == null) {
        break missingId;
      }

      id = R.id.cvOrderSummary;
      CardView cvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderSummary == null) {
        break missingId;
      }

      id = R.id.cvTextDiscount;
      CardView cvTextDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cvTextDiscount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The root takes no lookup; the cast throws ClassCastException if the given view is not a
      // ConstraintLayout. This happens only after the eight earlier lookups have succeeded, so a
      // missing earlier id is reported first.
      ConstraintLayout fragmentPCI = (ConstraintLayout) rootView;

      id = R.id.ivMasterCard;
      ImageView ivMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterCard == null) {
        break missingId;
      }

      id = R.id.ivVisaCard;
      ImageView ivVisaCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVisaCard == null) {
        break missingId;
      }

      id = R.id.llOrderSummary;
      LinearLayout llOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSummary == null) {
        break missingId;
      }

      // Lookup order also sets which id is reported when several are missing: if both pb and tvPkg
      // are absent, the message names pb because it is checked first.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvAddNewCard;
      TextView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tvCytariaCash;
      TextView tvCytariaCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCytariaCash == null) {
        break missingId;
      }

      id = R.id.tvCytariaCashValue;
      TextView tvCytariaCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCytariaCashValue == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvNetAmount;
      TextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tvNetAmountValue;
      TextView tvNetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmountValue == null) {
        break missingId;
      }

      id = R.id.tvOrderSummary;
      TextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPackageQuantity;
      TextView tvPackageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageQuantity == null) {
        break missingId;
      }

      id = R.id.tvPackgaeName;
      TextView tvPackgaeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackgaeName == null) {
        break missingId;
      }

      id = R.id.tvPkg;
      TextView tvPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvPkg == null) {
        break missingId;
      }

      id = R.id.tvSelectPayment;
      TextView tvSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayment == null) {
        break missingId;
      }

      id = R.id.tvTobePaid;
      TextView tvTobePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTobePaid == null) {
        break missingId;
      }

      id = R.id.tvTobePaidValue;
      TextView tvTobePaidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTobePaidValue == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every child id was found.
      id = R.id.tvVoucherDiscount;
      TextView tvVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDiscount == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the same object fills both rootView and
      // fragmentPCI.
      return new ActivityCHSPaymentBinding((ConstraintLayout) rootView, appbar, backCheckoutBtn,
          buttonConfirmOrder, cvCreditCards, cvOrderSummary, cvTextDiscount, divider, divider1,
          fragmentPCI, ivMasterCard, ivVisaCard, llOrderSummary, pb, progressBar, rvCards,
          tvAddNewCard, tvCytariaCash, tvCytariaCashValue, tvDiscount, tvNetAmount, tvNetAmountValue,
          tvOrderSummary, tvPackagePrice, tvPackageQuantity, tvPackgaeName, tvPkg, tvSelectPayment,
          tvTobePaid, tvTobePaidValue, tvVoucherDiscount);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // resource name so the message says which view is missing; an id unknown to these resources
    // would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stops construction, so callers never receive a binding with a null
    // field; callers that want to survive a mismatched layout must catch it around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
