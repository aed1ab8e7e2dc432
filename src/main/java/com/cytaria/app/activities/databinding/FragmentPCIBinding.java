/*
 * Wraps the payment-selection layout so callers get typed, non-null references to its views
 * instead of looking each one up themselves. The static inflate methods build the view tree from
 * the layout resource and pass it to bind. bind finds every child view by id and passes them all
 * to the private constructor. A layout that lacks any one of those ids fails in bind with an
 * exception naming the first missing id, so a binding only ever exists when all its view fields
 * are set.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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

/**
 * Holds one final reference per view. Once bind succeeds none of them can change or be null, so
 * callers can use them without null checks.
 */
public final class FragmentPCIBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the binding is the only owner of the top-level
   * layout reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirmOrder;

  @NonNull
  public final SwitchCompat cbCytariaCash;

  @NonNull
  public final CardView cvBankWire;

  @NonNull
  public final CardView cvCashOnDelivery;

  @NonNull
  public final CardView cvCreditCards;

  @NonNull
  public final CardView cvCytariaCash;

  @NonNull
  public final CardView cvOrderSummary;

  /**
   * Refers to the same object as rootView: bind casts the root to ConstraintLayout instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout fragmentPCI;

  @NonNull
  public final ImageView ivMasterCard;

  @NonNull
  public final ImageView ivVisaCard;

  @NonNull
  public final LinearLayout layoutOrderSummary;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarDiscount;

  @NonNull
  public final RadioButton rbBankWire;

  @NonNull
  public final RadioButton rbCOD;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvAddNewCard;

  @NonNull
  public final TextView tvBankWire;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvSelectPayment;

  @NonNull
  public final TextView tvWellCashAmount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentPCIBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirmOrder, @NonNull SwitchCompat cbCytariaCash,
      @NonNull CardView cvBankWire, @NonNull CardView cvCashOnDelivery,
      @NonNull CardView cvCreditCards, @NonNull CardView cvCytariaCash,
      @NonNull CardView cvOrderSummary, @NonNull ConstraintLayout fragmentPCI,
      @NonNull ImageView ivMasterCard, @NonNull ImageView ivVisaCard,
      @NonNull LinearLayout layoutOrderSummary, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarDiscount, @NonNull RadioButton rbBankWire,
      @NonNull RadioButton rbCOD, @NonNull RecyclerView rvCards, @NonNull TextView textView26,
      @NonNull TextView tvAddNewCard, @NonNull TextView tvBankWire, @NonNull TextView tvDiscount,
      @NonNull TextView tvSelectPayment, @NonNull TextView tvWellCashAmount) {
    this.rootView = rootView;
    this.buttonConfirmOrder = buttonConfirmOrder;
    this.cbCytariaCash = cbCytariaCash;
    this.cvBankWire = cvBankWire;
    this.cvCashOnDelivery = cvCashOnDelivery;
    this.cvCreditCards = cvCreditCards;
    this.cvCytariaCash = cvCytariaCash;
    this.cvOrderSummary = cvOrderSummary;
    this.fragmentPCI = fragmentPCI;
    this.ivMasterCard = ivMasterCard;
    this.ivVisaCard = ivVisaCard;
    this.layoutOrderSummary = layoutOrderSummary;
    this.progressBar = progressBar;
    this.progressBarDiscount = progressBarDiscount;
    this.rbBankWire = rbBankWire;
    this.rbCOD = rbCOD;
    this.rvCards = rvCards;
    this.textView26 = textView26;
    this.tvAddNewCard = tvAddNewCard;
    this.tvBankWire = tvBankWire;
    this.tvDiscount = tvDiscount;
    this.tvSelectPayment = tvSelectPayment;
    this.tvWellCashAmount = tvWellCashAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree; a fragment hands this back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentPCIBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPCIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind gets
    // the layout's own root and not the parent. A true attachToParent needs a non-null parent,
    // because parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_p_c_i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPCIBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below; a full run
    // returns from inside the block.
    missingId: {
      // The id is stored before each lookup so that, after a break, id still holds the one that
      // was not found.
      id = R.id.buttonConfirmOrder;
      AppCompatButton buttonConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmOrder == null) {
        break missingId;
      }

      id = R.id.cbCytariaCash;
      SwitchCompat cbCytariaCash = ViewBindings.findChildViewById(rootView, id);
      if (cbCytariaCash == null) {
        break missingId;
      }

      id = R.id.cvBankWire;
      CardView cvBankWire = ViewBindings.findChildViewById(rootView, id);
      if (cvBankWire == null) {
        break missingId;
      }

      id = R.id.cvCashOnDelivery;
      CardView cvCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvCashOnDelivery == null) {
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

      id = R.id.cvOrderSummary;
      CardView cvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderSummary == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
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

      id = R.id.layoutOrderSummary;
      LinearLayout layoutOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSummary == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarDiscount;
      ProgressBar progressBarDiscount = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDiscount == null) {
        break missingId;
      }

      id = R.id.rbBankWire;
      RadioButton rbBankWire = ViewBindings.findChildViewById(rootView, id);
      if (rbBankWire == null) {
        break missingId;
      }

      id = R.id.rbCOD;
      RadioButton rbCOD = ViewBindings.findChildViewById(rootView, id);
      if (rbCOD == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvAddNewCard;
      TextView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tvBankWire;
      TextView tvBankWire = ViewBindings.findChildViewById(rootView, id);
      if (tvBankWire == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvSelectPayment;
      TextView tvSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayment == null) {
        break missingId;
      }

      id = R.id.tvWellCashAmount;
      TextView tvWellCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWellCashAmount == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through fragmentPCI, as a public field, so both
      // name the same view.
      return new FragmentPCIBinding((ConstraintLayout) rootView, buttonConfirmOrder, cbCytariaCash,
          cvBankWire, cvCashOnDelivery, cvCreditCards, cvCytariaCash, cvOrderSummary, fragmentPCI,
          ivMasterCard, ivVisaCard, layoutOrderSummary, progressBar, progressBarDiscount,
          rbBankWire, rbCOD, rvCards, textView26, tvAddNewCard, tvBankWire, tvDiscount,
          tvSelectPayment, tvWellCashAmount);
    }
    // Turns the numeric id into its resource name, so the message names the view. For example, if
    // rvCards is absent, the checks before it pass, the break leaves id as R.id.rvCards, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
