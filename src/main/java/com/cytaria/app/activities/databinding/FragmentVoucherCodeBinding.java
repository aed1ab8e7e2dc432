/*
 * Gives typed access to the views of the fragment_voucher_code layout: an apply button, a close
 * image, a RecyclerView, a code input with its wrapping layout, and two labels. inflate builds the
 * tree detached from any parent, optionally attaches it, and then hands the root to bind. bind
 * checks seven ids in order and builds the binding only if all exist, otherwise it throws naming
 * the first absent one. The root is cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so getRoot can be called through the interface; the fields stay fixed
 * once bind returns.
 */
public final class FragmentVoucherCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextInputEditText textInputEditTextVoucherCode;

  @NonNull
  public final TextInputLayout textInputLayoutVoucherCode;

  @NonNull
  public final TextView tvVoucherCodes;

  @NonNull
  public final TextView tvVoucherDescription;

  /**
   * Private; bind is the sole caller and supplies only non-null views.
   */
  private FragmentVoucherCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvVoucher,
      @NonNull TextInputEditText textInputEditTextVoucherCode,
      @NonNull TextInputLayout textInputLayoutVoucherCode, @NonNull TextView tvVoucherCodes,
      @NonNull TextView tvVoucherDescription) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivClose = ivClose;
    this.rvVoucher = rvVoucher;
    this.textInputEditTextVoucherCode = textInputEditTextVoucherCode;
    this.textInputLayoutVoucherCode = textInputLayoutVoucherCode;
    this.tvVoucherCodes = tvVoucherCodes;
    this.tvVoucherDescription = tvVoucherDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_voucher_code, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Leaving this block by break means one lookup returned null; the statement after the block
    // then reports the id stored last.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvVoucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.textInputEditTextVoucherCode;
      TextInputEditText textInputEditTextVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextVoucherCode == null) {
        break missingId;
      }

      // Example: with btnApply through textInputEditTextVoucherCode all found and this id absent,
      // the exception names textInputLayoutVoucherCode, and the two TextView lookups are skipped.
      id = R.id.textInputLayoutVoucherCode;
      TextInputLayout textInputLayoutVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVoucherCode == null) {
        break missingId;
      }

      id = R.id.tvVoucherCodes;
      TextView tvVoucherCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCodes == null) {
        break missingId;
      }

      id = R.id.tvVoucherDescription;
      TextView tvVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDescription == null) {
        break missingId;
      }

      // Reached only when all seven views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentVoucherCodeBinding((ConstraintLayout) rootView, btnApply, ivClose,
          rvVoucher, textInputEditTextVoucherCode, textInputLayoutVoucherCode, tvVoucherCodes,
          tvVoucherDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
