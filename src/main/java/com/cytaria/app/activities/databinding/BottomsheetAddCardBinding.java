/*
 * Gives typed access to the twelve required views of the bottomsheet_add_card layout: a button, a
 * checkbox, four text inputs, two images and four labels under a RelativeLayout root. Callers
 * inflate through either inflate overload, which inflates the layout without attaching it and
 * passes the root to bind. bind checks each child in the order the constructor takes them and
 * fails at the first one missing. Once built, the binding holds final references, so it cannot be
 * pointed at other views.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * An instance exists only if bind found every view, so none of these public fields is ever null.
 */
public final class BottomsheetAddCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddCard;

  @NonNull
  public final CheckBox cbSaveCard;

  @NonNull
  public final EditText etCVV;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etExpiry;

  @NonNull
  public final ImageView ivCVV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCreditDebit;

  @NonNull
  public final TextView tvNotSaved;

  @NonNull
  public final TextView tvThreeDigits;

  /**
   * Private, so instances come only from bind, which has already checked that no view is null.
   */
  private BottomsheetAddCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonAddCard, @NonNull CheckBox cbSaveCard, @NonNull EditText etCVV,
      @NonNull EditText etCardName, @NonNull EditText etCardNumber, @NonNull EditText etExpiry,
      @NonNull ImageView ivCVV, @NonNull ImageView ivClose, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCreditDebit, @NonNull TextView tvNotSaved, @NonNull TextView tvThreeDigits) {
    this.rootView = rootView;
    this.buttonAddCard = buttonAddCard;
    this.cbSaveCard = cbSaveCard;
    this.etCVV = etCVV;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.etExpiry = etExpiry;
    this.ivCVV = ivCVV;
    this.ivClose = ivClose;
    this.tvCardNumber = tvCardNumber;
    this.tvCreditDebit = tvCreditDebit;
    this.tvNotSaved = tvNotSaved;
    this.tvThreeDigits = tvThreeDigits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root's type is RelativeLayout because bind casts the inflated root to that class.
    return rootView;
  }

  @NonNull
  public static BottomsheetAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the sheet's own RelativeLayout, which bind needs; it
    // is added to parent by hand only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order; if, say, etCardName is missing, buttonAddCard, cbSaveCard and
    // etCVV were found, id holds the etCardName ID, and later views are never searched for.
    missingId: {
      id = R.id.buttonAddCard;
      AppCompatButton buttonAddCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCard == null) {
        break missingId;
      }

      id = R.id.cbSaveCard;
      CheckBox cbSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveCard == null) {
        break missingId;
      }

      id = R.id.etCVV;
      EditText etCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCVV == null) {
        break missingId;
      }

      id = R.id.etCardName;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etExpiry;
      EditText etExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etExpiry == null) {
        break missingId;
      }

      id = R.id.ivCVV;
      ImageView ivCVV = ViewBindings.findChildViewById(rootView, id);
      if (ivCVV == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCreditDebit;
      TextView tvCreditDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDebit == null) {
        break missingId;
      }

      id = R.id.tvNotSaved;
      TextView tvNotSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSaved == null) {
        break missingId;
      }

      id = R.id.tvThreeDigits;
      TextView tvThreeDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDigits == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new BottomsheetAddCardBinding((RelativeLayout) rootView, buttonAddCard, cbSaveCard,
          etCVV, etCardName, etCardNumber, etExpiry, ivCVV, ivClose, tvCardNumber, tvCreditDebit,
          tvNotSaved, tvThreeDigits);
    }
    // The failed step's ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
