/*
 * Gives typed access to the alert_bulk_form layout. It holds first name, last name and mobile
 * inputs, a retailer switch, a progress bar, header and intro texts, a divider, and submit and
 * cancel buttons. Both inflate overloads inflate the layout and pass the root to bind, which
 * resolves all ten views by id in a fixed order. An instance is built only when every lookup
 * succeeds, so each public field is non-null; otherwise a NullPointerException names the first
 * missing view.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class AlertBulkFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View greyDivider;

  @NonNull
  public final AppCompatButton quantityCancelBtn;

  @NonNull
  public final EditText quantityFirstNameEv;

  @NonNull
  public final TextView quantityFormHeader;

  @NonNull
  public final TextView quantityIntroText;

  @NonNull
  public final EditText quantityLastNameEv;

  @NonNull
  public final EditText quantityMobileEv;

  @NonNull
  public final ProgressBar quantityProgressBar;

  /**
   * Uses the platform android.widget.Switch rather than a compat widget.
   */
  @NonNull
  public final Switch quantityRetailerSwitch;

  @NonNull
  public final AppCompatButton quantitySubmitBtn;

  private AlertBulkFormBinding(@NonNull ConstraintLayout rootView, @NonNull View greyDivider,
      @NonNull AppCompatButton quantityCancelBtn, @NonNull EditText quantityFirstNameEv,
      @NonNull TextView quantityFormHeader, @NonNull TextView quantityIntroText,
      @NonNull EditText quantityLastNameEv, @NonNull EditText quantityMobileEv,
      @NonNull ProgressBar quantityProgressBar, @NonNull Switch quantityRetailerSwitch,
      @NonNull AppCompatButton quantitySubmitBtn) {
    this.rootView = rootView;
    this.greyDivider = greyDivider;
    this.quantityCancelBtn = quantityCancelBtn;
    this.quantityFirstNameEv = quantityFirstNameEv;
    this.quantityFormHeader = quantityFormHeader;
    this.quantityIntroText = quantityIntroText;
    this.quantityLastNameEv = quantityLastNameEv;
    this.quantityMobileEv = quantityMobileEv;
    this.quantityProgressBar = quantityProgressBar;
    this.quantityRetailerSwitch = quantityRetailerSwitch;
    this.quantitySubmitBtn = quantitySubmitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBulkFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBulkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.alert_bulk_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBulkFormBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and on a miss control leaves the block with id unchanged.
    // If quantity_mobile_ev is the first absent view, the message names it even when later views
    // are also missing.
    missingId: {
      id = R.id.grey_divider;
      View greyDivider = ViewBindings.findChildViewById(rootView, id);
      if (greyDivider == null) {
        break missingId;
      }

      id = R.id.quantity_cancel_btn;
      AppCompatButton quantityCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (quantityCancelBtn == null) {
        break missingId;
      }

      id = R.id.quantity_first_name_ev;
      // findChildViewById is generic, so a view with this id but another type fails with a
      // ClassCastException at this assignment instead of being treated as missing.
      EditText quantityFirstNameEv = ViewBindings.findChildViewById(rootView, id);
      if (quantityFirstNameEv == null) {
        break missingId;
      }

      id = R.id.quantity_form_header;
      TextView quantityFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (quantityFormHeader == null) {
        break missingId;
      }

      id = R.id.quantity_intro_text;
      TextView quantityIntroText = ViewBindings.findChildViewById(rootView, id);
      if (quantityIntroText == null) {
        break missingId;
      }

      id = R.id.quantity_last_name_ev;
      EditText quantityLastNameEv = ViewBindings.findChildViewById(rootView, id);
      if (quantityLastNameEv == null) {
        break missingId;
      }

      id = R.id.quantity_mobile_ev;
      EditText quantityMobileEv = ViewBindings.findChildViewById(rootView, id);
      if (quantityMobileEv == null) {
        break missingId;
      }

      id = R.id.quantity_progress_bar;
      ProgressBar quantityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quantityProgressBar == null) {
        break missingId;
      }

      id = R.id.quantity_retailer_switch;
      Switch quantityRetailerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (quantityRetailerSwitch == null) {
        break missingId;
      }

      id = R.id.quantity_submit_btn;
      AppCompatButton quantitySubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (quantitySubmitBtn == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new AlertBulkFormBinding((ConstraintLayout) rootView, greyDivider, quantityCancelBtn,
          quantityFirstNameEv, quantityFormHeader, quantityIntroText, quantityLastNameEv,
          quantityMobileEv, quantityProgressBar, quantityRetailerSwitch, quantitySubmitBtn);
    }
    // getResourceName maps the id back to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
