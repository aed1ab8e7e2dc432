/*
 * Gives the consultation payment screen typed, non-null references to the views of its layout,
 * found once instead of by repeated id lookups. Either inflate overload builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each required child by id in
 * field order and hands the results to the private constructor. A missing child stops binding at
 * once with a NullPointerException naming that id, so any binding that is returned has all of its
 * fields set. The layout's root is reached through getRoot.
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

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only way to
 * get an instance, and every field is assigned once there.
 */
public final class ActivityConsultationPaymentBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind also assigns this same object to fragmentPCI.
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
   * Not found by id: bind sets it to the root view cast to ConstraintLayout, so it is the very
   * object getRoot() returns.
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
   * pb and progressBar are two different views, bound under the ids pb and progressBar, since a
   * view carries only one id.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar progressBar;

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
  public final TextView tvDocSpec;

  @NonNull
  public final TextView tvDoctorFee;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpeciality;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvNetAmountValue;

  @NonNull
  public final TextView tvOrderSummary;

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

  /**
   * Only stores references and checks nothing, relying on bind to have rejected every null first.
   */
  private ActivityConsultationPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backCheckoutBtn,
      @NonNull AppCompatButton buttonConfirmOrder, @NonNull CardView cvCreditCards,
      @NonNull CardView cvOrderSummary, @NonNull CardView cvTextDiscount, @NonNull View divider,
      @NonNull View divider1, @NonNull ConstraintLayout fragmentPCI, @NonNull ImageView ivMasterCard,
      @NonNull ImageView ivVisaCard, @NonNull LinearLayout llOrderSummary, @NonNull ProgressBar pb,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCards,
      @NonNull TextView tvAddNewCard, @NonNull TextView tvCytariaCash,
      @NonNull TextView tvCytariaCashValue, @NonNull TextView tvDiscount,
      @NonNull TextView tvDocSpec, @NonNull TextView tvDoctorFee, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorSpeciality, @NonNull TextView tvNetAmount,
      @NonNull TextView tvNetAmountValue, @NonNull TextView tvOrderSummary, @NonNull TextView tvPkg,
      @NonNull TextView tvSelectPayment, @NonNull TextView tvTobePaid,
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
    this.tvDocSpec = tvDocSpec;
    this.tvDoctorFee = tvDoctorFee;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpeciality = tvDoctorSpeciality;
    this.tvNetAmount = tvNetAmount;
    this.tvNetAmountValue = tvNetAmountValue;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPkg = tvPkg;
    this.tvSelectPayment = tvSelectPayment;
    this.tvTobePaid = tvTobePaid;
    this.tvTobePaidValue = tvTobePaidValue;
    this.tvVoucherDiscount = tvVoucherDiscount;
  }

  /**
   * Satisfies ViewBinding; the returned ConstraintLayout is the view to pass to setContentView or
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller places it.
   */
  @NonNull
  public static ActivityConsultationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to it without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.activity_consultation_payment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the root was attached, so attachment never changes
    // which views are checked.
    return bind(root);
  }

  /**
   * Works on any view tree that holds all the required ids, not only one from inflate. The root
   * must be a ConstraintLayout, or a ClassCastException is thrown once the lookups before the
   * fragmentPCI cast have passed.
   */
  @NonNull
  public static ActivityConsultationPaymentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, and
    // only a full set of views reaches the return inside it. Lookups run in field order, so a
    // layout lacking both rvCards and tvPkg fails with a message naming rvCards, the earlier one.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // but of another class gives a ClassCastException rather than null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Layout ids with underscores, such as back_checkout_btn, map to camel-case fields like
      // backCheckoutBtn.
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
      // Typed only as View, so any kind of widget with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Uses the root itself for this field, so there is no lookup and no null check to fail.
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

      id = R.id.tvDocSpec;
      TextView tvDocSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSpec == null) {
        break missingId;
      }

      id = R.id.tvDoctorFee;
      TextView tvDoctorFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorFee == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorSpeciality;
      TextView tvDoctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpeciality == null) {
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

      id = R.id.tvVoucherDiscount;
      // Last of the 30 id lookups; passing it means every view the constructor needs has been
      // found.
      TextView tvVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDiscount == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the same cast already passed for fragmentPCI,
      // so this one cannot fail.
      return new ActivityConsultationPaymentBinding((ConstraintLayout) rootView, appbar,
          backCheckoutBtn, buttonConfirmOrder, cvCreditCards, cvOrderSummary, cvTextDiscount,
          divider, divider1, fragmentPCI, ivMasterCard, ivVisaCard, llOrderSummary, pb, progressBar,
          rvCards, tvAddNewCard, tvCytariaCash, tvCytariaCashValue, tvDiscount, tvDocSpec, tvDoctorFee,
          tvDoctorName, tvDoctorSpeciality, tvNetAmount, tvNetAmountValue, tvOrderSummary, tvPkg,
          tvSelectPayment, tvTobePaid, tvTobePaidValue, tvVoucherDiscount);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
