/*
 * Wraps the tele-payment layout and exposes typed references to its app bar, back button, voucher
 * and discount controls, payment-method cards, card list, progress bars and the text views for
 * fees, discounts and the amount to be paid. inflate builds the view tree and passes its root to
 * bind, or a caller can run bind on an existing tree. bind looks up each required view in a fixed
 * order, stops at the first one that is absent, and throws with that view's resource name. The
 * object keeps only final view references and sets no text, listeners or adapters, so all screen
 * behavior lives with whoever holds it.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each public field maps to exactly one view id in the layout and is never reassigned after
 * construction.
 */
public final class ActivityTelePaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree: getRoot returns it, and every lookup in bind searches the views
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buttonApplyVoucher;

  @NonNull
  public final AppCompatButton buttonConfirmOrder;

  @NonNull
  public final ImageButton buttonRemoveDiscount;

  /**
   * Declared as SwitchCompat, so the view at this id must be a SwitchCompat or a subclass. Any
   * other widget there makes bind fail with ClassCastException.
   */
  @NonNull
  public final SwitchCompat cbCytariaCash;

  @NonNull
  public final CardView cvCreditCards;

  @NonNull
  public final CardView cvCytariaCash;

  @NonNull
  public final CardView cvEasyPaisa;

  @NonNull
  public final CardView cvOrderSummary;

  @NonNull
  public final CardView cvTextDiscount;

  @NonNull
  public final CardView cvVoucher;

  /**
   * Typed as plain View, so any widget at this id satisfies bind; only its presence is checked.
   * divider1 works the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditText etCCNumber;

  @NonNull
  public final EditText etVoucher;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivEp;

  @NonNull
  public final ImageView ivMasterCard;

  @NonNull
  public final ImageView ivVisaCard;

  @NonNull
  public final LinearLayout llOrderSummary;

  /**
   * pbSummary and progressBar are separate ProgressBar fields bound from different ids. Showing or
   * hiding either one is left to the caller.
   */
  @NonNull
  public final ProgressBar pbSummary;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAppliedVoucher;

  @NonNull
  public final RelativeLayout rlDiscount;

  /**
   * Only the reference is stored. No adapter or layout manager is set here, so the list shows no
   * items until the caller supplies an adapter.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvAddNewCard;

  @NonNull
  public final TextView tvAppliedVoucher;

  @NonNull
  public final TextView tvConsultationFee;

  @NonNull
  public final TextView tvCreditDebit;

  @NonNull
  public final TextView tvCytariaCash;

  @NonNull
  public final TextView tvCytariaCashValue;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvSelectPayment;

  @NonNull
  public final TextView tvTobePaid;

  @NonNull
  public final TextView tvTobePaidValue;

  @NonNull
  public final TextView tvVoucherDiscount;

  @NonNull
  public final TextView tvWellCashAmount;

  /**
   * Private, so the only way to get an instance is through bind. That guarantees all forty
   * view fields are non-null.
   */
  private ActivityTelePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonApplyVoucher,
      @NonNull AppCompatButton buttonConfirmOrder, @NonNull ImageButton buttonRemoveDiscount,
      @NonNull SwitchCompat cbCytariaCash, @NonNull CardView cvCreditCards,
      @NonNull CardView cvCytariaCash, @NonNull CardView cvEasyPaisa,
      @NonNull CardView cvOrderSummary, @NonNull CardView cvTextDiscount,
      @NonNull CardView cvVoucher, @NonNull View divider, @NonNull View divider1,
      @NonNull EditText etCCNumber, @NonNull EditText etVoucher, @NonNull ImageButton ibBack,
      @NonNull ImageView ivEp, @NonNull ImageView ivMasterCard, @NonNull ImageView ivVisaCard,
      @NonNull LinearLayout llOrderSummary, @NonNull ProgressBar pbSummary,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlAppliedVoucher,
      @NonNull RelativeLayout rlDiscount, @NonNull RecyclerView rvCards,
      @NonNull TextView tvAddNewCard, @NonNull TextView tvAppliedVoucher,
      @NonNull TextView tvConsultationFee, @NonNull TextView tvCreditDebit,
      @NonNull TextView tvCytariaCash, @NonNull TextView tvCytariaCashValue,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvOrderSummary, @NonNull TextView tvSelectPayment,
      @NonNull TextView tvTobePaid, @NonNull TextView tvTobePaidValue,
      @NonNull TextView tvVoucherDiscount, @NonNull TextView tvWellCashAmount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonApplyVoucher = buttonApplyVoucher;
    this.buttonConfirmOrder = buttonConfirmOrder;
    this.buttonRemoveDiscount = buttonRemoveDiscount;
    this.cbCytariaCash = cbCytariaCash;
    this.cvCreditCards = cvCreditCards;
    this.cvCytariaCash = cvCytariaCash;
    this.cvEasyPaisa = cvEasyPaisa;
    this.cvOrderSummary = cvOrderSummary;
    this.cvTextDiscount = cvTextDiscount;
    this.cvVoucher = cvVoucher;
    this.divider = divider;
    this.divider1 = divider1;
    this.etCCNumber = etCCNumber;
    this.etVoucher = etVoucher;
    this.ibBack = ibBack;
    this.ivEp = ivEp;
    this.ivMasterCard = ivMasterCard;
    this.ivVisaCard = ivVisaCard;
    this.llOrderSummary = llOrderSummary;
    this.pbSummary = pbSummary;
    this.progressBar = progressBar;
    this.rlAppliedVoucher = rlAppliedVoucher;
    this.rlDiscount = rlDiscount;
    this.rvCards = rvCards;
    this.tvAddNewCard = tvAddNewCard;
    this.tvAppliedVoucher = tvAppliedVoucher;
    this.tvConsultationFee = tvConsultationFee;
    this.tvCreditDebit = tvCreditDebit;
    this.tvCytariaCash = tvCytariaCash;
    this.tvCytariaCashValue = tvCytariaCashValue;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvOrderSummary = tvOrderSummary;
    this.tvSelectPayment = tvSelectPayment;
    this.tvTobePaid = tvTobePaid;
    this.tvTobePaidValue = tvTobePaidValue;
    this.tvVoucherDiscount = tvVoucherDiscount;
    this.tvWellCashAmount = tvWellCashAmount;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the tree is built detached and without parent layout
    // params, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater would return the
    // parent rather than the layout root, and bind's ConstraintLayout cast would fail. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tele_payment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching first does not change which views bind finds, because every lookup searches under
    // root alone.
    return bind(root);
  }

  @NonNull
  public static ActivityTelePaymentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookups run in the order below and stop at the first absent view, so one failure hides any
    // later ones. For example, if both etVoucher and rvCards are missing, the message names
    // etVoucher, which is checked earlier.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so a view of the wrong class at this id throws
      // ClassCastException at this assignment rather than yielding null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // buttonApplyVoucher and buttonConfirmOrder share a type. If their ids were swapped in the
      // layout, bind would still succeed, but each field would point at the other button.
      id = R.id.buttonApplyVoucher;
      AppCompatButton buttonApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyVoucher == null) {
        break missingId;
      }

      id = R.id.buttonConfirmOrder;
      AppCompatButton buttonConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmOrder == null) {
        break missingId;
      }

      id = R.id.buttonRemoveDiscount;
      ImageButton buttonRemoveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveDiscount == null) {
        break missingId;
      }

      id = R.id.cbCytariaCash;
      // Same type rule as the field: a non-SwitchCompat view at this id ends bind with
      // ClassCastException, not the missing-view error.
      SwitchCompat cbCytariaCash = ViewBindings.findChildViewById(rootView, id);
      if (cbCytariaCash == null) {
        break missingId;
      }

      id = R.id.cvCreditCards;
      CardView cvCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (cvCreditCards == null) {
        break missingId;
      }

      id = R.id.cvCytariaCash;
      CardView cvCytariaCash = ViewBindings.findChildViewById(rootView, id);
      if (cvCytariaCash == null) {
        break missingId;
      }

      id = R.id.cvEasyPaisa;
      CardView cvEasyPaisa = ViewBindings.findChildViewById(rootView, id);
      if (cvEasyPaisa == null) {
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

      id = R.id.cvVoucher;
      CardView cvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvVoucher == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any View subclass passes here, so only a missing id can stop bind at this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etCCNumber;
      EditText etCCNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCCNumber == null) {
        break missingId;
      }

      id = R.id.etVoucher;
      EditText etVoucher = ViewBindings.findChildViewById(rootView, id);
      if (etVoucher == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivEp;
      ImageView ivEp = ViewBindings.findChildViewById(rootView, id);
      if (ivEp == null) {
        break missingId;
      }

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

      id = R.id.pbSummary;
      // Both progress bars are looked up by their own ids, so removing either one from the layout
      // fails bind, even though they share a type.
      ProgressBar pbSummary = ViewBindings.findChildViewById(rootView, id);
      if (pbSummary == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAppliedVoucher;
      RelativeLayout rlAppliedVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rlAppliedVoucher == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rvCards;
      // Only presence and type are checked; an empty RecyclerView with no adapter still binds.
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvAddNewCard;
      TextView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tvAppliedVoucher;
      TextView tvAppliedVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedVoucher == null) {
        break missingId;
      }

      id = R.id.tvConsultationFee;
      TextView tvConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationFee == null) {
        break missingId;
      }

      id = R.id.tvCreditDebit;
      TextView tvCreditDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDebit == null) {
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

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvOrderSummary;
      TextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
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

      id = R.id.tvVoucherDiscount;
      TextView tvVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDiscount == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier lookup found its view.
      id = R.id.tvWellCashAmount;
      TextView tvWellCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWellCashAmount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them share a
      // type, such as the TextViews and CardViews, so a swapped pair would still compile but would
      // bind each field to the wrong view. The cast also requires the layout root to be a
      // ConstraintLayout.
      return new ActivityTelePaymentBinding((ConstraintLayout) rootView, appBar, buttonApplyVoucher,
          buttonConfirmOrder, buttonRemoveDiscount, cbCytariaCash, cvCreditCards, cvCytariaCash,
          cvEasyPaisa, cvOrderSummary, cvTextDiscount, cvVoucher, divider, divider1, etCCNumber,
          etVoucher, ibBack, ivEp, ivMasterCard, ivVisaCard, llOrderSummary, pbSummary, progressBar,
          rlAppliedVoucher, rlDiscount, rvCards, tvAddNewCard, tvAppliedVoucher, tvConsultationFee,
          tvCreditDebit, tvCytariaCash, tvCytariaCashValue, tvDiscount, tvDiscountValue,
          tvOrderSummary, tvSelectPayment, tvTobePaid, tvTobePaidValue, tvVoucherDiscount,
          tvWellCashAmount);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller receives this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
