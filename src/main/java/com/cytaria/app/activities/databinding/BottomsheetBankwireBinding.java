/*
 * Holds typed references to the bank wire bottom sheet's views: a RelativeLayout root, a button, a
 * card, an image, a progress bar and eleven text views. Callers get an instance either through
 * inflate, which creates the layout, or through bind, which looks up each child of an existing
 * root by id. Both paths end in bind, so an absent view fails at once with a NullPointerException
 * instead of leaving a null field.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class BottomsheetBankwireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankwireTv;

  @NonNull
  public final AppCompatButton buttonConfirmPayment;

  @NonNull
  public final CardView cbFastNot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberValue;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameValue;

  @NonNull
  public final TextView tvBankWire;

  @NonNull
  public final TextView tvEmailSent;

  @NonNull
  public final TextView tvNameOfAccount;

  @NonNull
  public final TextView tvNameOfAccountValue;

  @NonNull
  public final TextView tvOrderDeliver;

  @NonNull
  public final TextView tvSendUsBankWire;

  /**
   * Only bind calls this, and only after all fifteen lookups have succeeded, so no argument is
   * null.
   */
  private BottomsheetBankwireBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankwireTv, @NonNull AppCompatButton buttonConfirmPayment,
      @NonNull CardView cbFastNot, @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountNumberValue,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNameValue, @NonNull TextView tvBankWire,
      @NonNull TextView tvEmailSent, @NonNull TextView tvNameOfAccount,
      @NonNull TextView tvNameOfAccountValue, @NonNull TextView tvOrderDeliver,
      @NonNull TextView tvSendUsBankWire) {
    this.rootView = rootView;
    this.bankwireTv = bankwireTv;
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.cbFastNot = cbFastNot;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberValue = tvAccountNumberValue;
    this.tvBankName = tvBankName;
    this.tvBankNameValue = tvBankNameValue;
    this.tvBankWire = tvBankWire;
    this.tvEmailSent = tvEmailSent;
    this.tvNameOfAccount = tvNameOfAccount;
    this.tvNameOfAccountValue = tvNameOfAccountValue;
    this.tvOrderDeliver = tvOrderDeliver;
    this.tvSendUsBankWire = tvSendUsBankWire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBankwireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBankwireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself when asked. Done this
    // way, the parent still supplies layout params while root stays the sheet's own view, which
    // bind needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_bankwire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBankwireBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was missing. Reaching the return means all fifteen views were found.
    missingId: {
      id = R.id.bankwire_tv;
      // Lookups run in field order, and that order decides which id is named when several are
      // absent.
      TextView bankwireTv = ViewBindings.findChildViewById(rootView, id);
      if (bankwireTv == null) {
        break missingId;
      }

      id = R.id.buttonConfirmPayment;
      AppCompatButton buttonConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmPayment == null) {
        break missingId;
      }

      id = R.id.cbFastNot;
      CardView cbFastNot = ViewBindings.findChildViewById(rootView, id);
      if (cbFastNot == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberValue;
      TextView tvAccountNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberValue == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNameValue;
      TextView tvBankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameValue == null) {
        break missingId;
      }

      id = R.id.tvBankWire;
      TextView tvBankWire = ViewBindings.findChildViewById(rootView, id);
      if (tvBankWire == null) {
        break missingId;
      }

      id = R.id.tvEmailSent;
      TextView tvEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSent == null) {
        break missingId;
      }

      id = R.id.tvNameOfAccount;
      TextView tvNameOfAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfAccount == null) {
        break missingId;
      }

      id = R.id.tvNameOfAccountValue;
      TextView tvNameOfAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfAccountValue == null) {
        break missingId;
      }

      id = R.id.tvOrderDeliver;
      TextView tvOrderDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDeliver == null) {
        break missingId;
      }

      id = R.id.tvSendUsBankWire;
      TextView tvSendUsBankWire = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUsBankWire == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout, matching the rootView field.
      return new BottomsheetBankwireBinding((RelativeLayout) rootView, bankwireTv,
          buttonConfirmPayment, cbFastNot, ivClose, progressBar, tvAccountNumber,
          tvAccountNumberValue, tvBankName, tvBankNameValue, tvBankWire, tvEmailSent,
          tvNameOfAccount, tvNameOfAccountValue, tvOrderDeliver, tvSendUsBankWire);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, such
    // as com.cytaria.app.activities:id/tvBankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
