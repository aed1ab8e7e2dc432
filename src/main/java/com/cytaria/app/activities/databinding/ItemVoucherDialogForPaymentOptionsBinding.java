/*
 * Binds the item_voucher_dialog_for_payment_options layout to typed view fields. The inflate
 * overloads inflate the tree detached, attach it to a parent only on request, and pass the root to
 * bind. bind resolves two buttons, a close image and two text views by id. It builds the binding
 * only if all five are found; otherwise it throws naming the first absent one. The root must be a
 * ConstraintLayout.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemVoucherDialogForPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five public view references are final and fixed at construction; callers set text and
   * click listeners on them, and nothing in this class changes them.
   */
  @NonNull
  public final Button btnRemoveTheVoucher;

  @NonNull
  public final Button btnUseAnotherPayment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvTermsConditionLabel;

  private ItemVoucherDialogForPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRemoveTheVoucher, @NonNull Button btnUseAnotherPayment,
      @NonNull ImageView ivClose, @NonNull TextView tvDiscountText,
      @NonNull TextView tvTermsConditionLabel) {
    this.rootView = rootView;
    this.btnRemoveTheVoucher = btnRemoveTheVoucher;
    this.btnUseAnotherPayment = btnUseAnotherPayment;
    this.ivClose = ivClose;
    this.tvDiscountText = tvDiscountText;
    this.tvTermsConditionLabel = tvTermsConditionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherDialogForPaymentOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherDialogForPaymentOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view as the layout root in
    // both cases; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_voucher_dialog_for_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherDialogForPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each null lookup breaks out with id already
    // set to the view it was looking for.
    missingId: {
      id = R.id.btnRemoveTheVoucher;
      // Lookup searches below rootView; a view of another class under this id throws
      // ClassCastException on assignment rather than reaching the null check.
      Button btnRemoveTheVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveTheVoucher == null) {
        break missingId;
      }

      id = R.id.btnUseAnotherPayment;
      Button btnUseAnotherPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAnotherPayment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDiscountText;
      TextView tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionLabel;
      TextView tvTermsConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionLabel == null) {
        break missingId;
      }

      // The root cast is unchecked by the lookups above; a non-ConstraintLayout root throws
      // ClassCastException even when all children exist.
      return new ItemVoucherDialogForPaymentOptionsBinding((ConstraintLayout) rootView,
          btnRemoveTheVoucher, btnUseAnotherPayment, ivClose, tvDiscountText, tvTermsConditionLabel);
    }
    // id holds the missing view's resource id; getResourceName gives its full name, so the message
    // reads like "Missing required view with ID: pkg:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
