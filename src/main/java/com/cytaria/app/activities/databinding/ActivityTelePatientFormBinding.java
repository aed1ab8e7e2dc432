/*
 * Wraps the patient-form layout and hands out typed references to its app bar, back button, text
 * fields, spinners, area label and continue button. A caller gets an instance from inflate, which
 * builds the view tree and passes its root to bind, or from bind on a tree it already has. bind
 * looks up each required view once, in a fixed order, and throws at the first one it cannot find,
 * so an instance exists only when every view was found. The object holds only final references and
 * never touches the views' content or listeners.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every public field is final and set only by the private constructor. Only bind calls that
 * constructor, after each lookup has succeeded, so a holder of this binding can use the fields
 * without null checks.
 */
public final class ActivityTelePatientFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree: getRoot returns it, and every lookup in bind searches the views
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Spinner areasSpinnerShipping;

  @NonNull
  public final TextView areasTextView;

  @NonNull
  public final AppCompatButton buttonContinueToPayment;

  @NonNull
  public final Spinner citySpinnerShipping;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final EditText postalCode;

  @NonNull
  public final Spinner provinceSpinnerShipping;

  @NonNull
  public final EditText streetTextShipping;

  private ActivityTelePatientFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Spinner areasSpinnerShipping,
      @NonNull TextView areasTextView, @NonNull AppCompatButton buttonContinueToPayment,
      @NonNull Spinner citySpinnerShipping, @NonNull EditText etAge, @NonNull EditText etFullName,
      @NonNull EditText etMobileNumber, @NonNull Spinner genderSpinner,
      @NonNull ImageButton ibBack, @NonNull EditText postalCode,
      @NonNull Spinner provinceSpinnerShipping, @NonNull EditText streetTextShipping) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.areasSpinnerShipping = areasSpinnerShipping;
    this.areasTextView = areasTextView;
    this.buttonContinueToPayment = buttonContinueToPayment;
    this.citySpinnerShipping = citySpinnerShipping;
    this.etAge = etAge;
    this.etFullName = etFullName;
    this.etMobileNumber = etMobileNumber;
    this.genderSpinner = genderSpinner;
    this.ibBack = ibBack;
    this.postalCode = postalCode;
    this.provinceSpinnerShipping = provinceSpinnerShipping;
    this.streetTextShipping = streetTextShipping;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelePatientFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the tree is built detached and without parent layout
    // params, so the caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelePatientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and the ConstraintLayout cast in bind would then fail. Any attach
    // happens separately below, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tele_patient_form, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelePatientFormBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookups stop at the first absent view, so only one id is ever reported. For example, if
    // etAge and ibBack are both missing, the message names etAge because it is checked first.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so a view of another class at this id fails here with
      // ClassCastException rather than returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.areas_spinner_shipping;
      Spinner areasSpinnerShipping = ViewBindings.findChildViewById(rootView, id);
      if (areasSpinnerShipping == null) {
        break missingId;
      }

      id = R.id.areasTextView;
      TextView areasTextView = ViewBindings.findChildViewById(rootView, id);
      if (areasTextView == null) {
        break missingId;
      }

      id = R.id.buttonContinueToPayment;
      AppCompatButton buttonContinueToPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueToPayment == null) {
        break missingId;
      }

      id = R.id.city_spinner_shipping;
      Spinner citySpinnerShipping = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerShipping == null) {
        break missingId;
      }

      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.postal_code;
      EditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.province_spinner_shipping;
      Spinner provinceSpinnerShipping = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinnerShipping == null) {
        break missingId;
      }

      id = R.id.street_text_shipping;
      EditText streetTextShipping = ViewBindings.findChildViewById(rootView, id);
      if (streetTextShipping == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityTelePatientFormBinding((ConstraintLayout) rootView, appBar,
          areasSpinnerShipping, areasTextView, buttonContinueToPayment, citySpinnerShipping, etAge,
          etFullName, etMobileNumber, genderSpinner, ibBack, postalCode, provinceSpinnerShipping,
          streetTextShipping);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
