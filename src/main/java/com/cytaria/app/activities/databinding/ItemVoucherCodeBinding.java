/*
 * Binds the item_voucher_code layout to typed view fields. inflate builds the tree detached,
 * optionally adds it to a parent, and delegates to bind. bind treats the root view itself as
 * itemView and looks up the other five children in a fixed order. A single missing id aborts with
 * an exception naming it, so a binding only exists when all six views are present.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemVoucherCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; it is exposed under a second name and needs no lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final AppCompatRadioButton rbVoucher;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherName;

  private ItemVoucherCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivDeliveryType,
      @NonNull AppCompatRadioButton rbVoucher, @NonNull TextView tvTermsCondition,
      @NonNull TextView tvVoucherDescription, @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDeliveryType = ivDeliveryType;
    this.rbVoucher = rbVoucher;
    this.tvTermsCondition = tvTermsCondition;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherName = tvVoucherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_voucher_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from rootView rather than searched for, since the child lookups only look
      // below the root; this cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // Lookups run in this order, so if several views are missing, the error names the earliest
      // one in this sequence.
      id = R.id.ivDeliveryType;
      // The result is cast to the declared type on assignment; a view of another class under this
      // id throws ClassCastException instead of returning null.
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.rbVoucher;
      AppCompatRadioButton rbVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rbVoucher == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvVoucherDescription;
      TextView tvVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDescription == null) {
        break missingId;
      }

      id = R.id.tvVoucherName;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      // rootView and itemView are passed as the same instance, so getRoot() == itemView always
      // holds.
      return new ItemVoucherCodeBinding((ConstraintLayout) rootView, itemView, ivDeliveryType,
          rbVoucher, tvTermsCondition, tvVoucherDescription, tvVoucherName);
    }
    // Reached only through a break; id then holds the first id that was not found, and
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
