/*
 * Binds the add-address screen layout to typed view references. inflate builds the view tree from
 * activity_add_address. bind then finds sixteen required child views by id and hands them, with
 * the root, to the private constructor. Callers reach each view through a public final field and
 * reach the ConstraintLayout root through getRoot. bind either returns an object with every field
 * filled or throws, so no field of a constructed instance is null.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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
 * Instances come only from bind, because the constructor is private, and each reference is fixed
 * once it is set.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot so that the ViewBinding
   * contract yields it already typed as ConstraintLayout.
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
  public final AppCompatButton buttonAddAddress;

  @NonNull
  public final CheckBox cbPrimary;

  @NonNull
  public final Spinner citySpinnerShipping;

  @NonNull
  public final EditText emailTextShipping;

  @NonNull
  public final EditText etLabel;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etStreetAddress;

  @NonNull
  public final EditText firstnameTextShipping;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final EditText lastnameTextShipping;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner provinceSpinnerShipping;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only stores what it is given, because all lookups and null checks happen in bind, its sole
   * caller.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Spinner areasSpinnerShipping,
      @NonNull TextView areasTextView, @NonNull AppCompatButton buttonAddAddress,
      @NonNull CheckBox cbPrimary, @NonNull Spinner citySpinnerShipping,
      @NonNull EditText emailTextShipping, @NonNull EditText etLabel,
      @NonNull EditText etMobileNumber, @NonNull EditText etStreetAddress,
      @NonNull EditText firstnameTextShipping, @NonNull ImageButton ibBack,
      @NonNull EditText lastnameTextShipping, @NonNull ProgressBar progressBar,
      @NonNull Spinner provinceSpinnerShipping, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.areasSpinnerShipping = areasSpinnerShipping;
    this.areasTextView = areasTextView;
    this.buttonAddAddress = buttonAddAddress;
    this.cbPrimary = cbPrimary;
    this.citySpinnerShipping = citySpinnerShipping;
    this.emailTextShipping = emailTextShipping;
    this.etLabel = etLabel;
    this.etMobileNumber = etMobileNumber;
    this.etStreetAddress = etStreetAddress;
    this.firstnameTextShipping = firstnameTextShipping;
    this.ibBack = ibBack;
    this.lastnameTextShipping = lastnameTextShipping;
    this.progressBar = progressBar;
    this.provinceSpinnerShipping = provinceSpinnerShipping;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so layout parameters declared on the layout's root are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so root is the layout's own
    // root and not the parent, which is what bind needs. Passing parent still lets the inflater
    // build layout params that suit it. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. findChildViewById searches the root's
   * descendants, not the root itself. Its generic result is cast to the local's type, so a view of
   * another class under one of these ids throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so a break out of this labelled block leaves
    // it holding the id of the first view that was missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The resource name is areas_spinner_shipping while the field is areasSpinnerShipping, and
      // error messages use the resource form.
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

      id = R.id.buttonAddAddress;
      AppCompatButton buttonAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAddress == null) {
        break missingId;
      }

      id = R.id.cbPrimary;
      CheckBox cbPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cbPrimary == null) {
        break missingId;
      }

      id = R.id.city_spinner_shipping;
      Spinner citySpinnerShipping = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerShipping == null) {
        break missingId;
      }

      id = R.id.email_text_shipping;
      EditText emailTextShipping = ViewBindings.findChildViewById(rootView, id);
      if (emailTextShipping == null) {
        break missingId;
      }

      id = R.id.etLabel;
      EditText etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etStreetAddress;
      EditText etStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStreetAddress == null) {
        break missingId;
      }

      id = R.id.firstname_text_shipping;
      EditText firstnameTextShipping = ViewBindings.findChildViewById(rootView, id);
      if (firstnameTextShipping == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.lastname_text_shipping;
      EditText lastnameTextShipping = ViewBindings.findChildViewById(rootView, id);
      if (lastnameTextShipping == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.province_spinner_shipping;
      Spinner provinceSpinnerShipping = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinnerShipping == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. This cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, appBar,
          areasSpinnerShipping, areasTextView, buttonAddAddress, cbPrimary, citySpinnerShipping,
          emailTextShipping, etLabel, etMobileNumber, etStreetAddress, firstnameTextShipping,
          ibBack, lastnameTextShipping, progressBar, provinceSpinnerShipping, tvHeader);
    }
    // Converts the numeric id into its full resource name, for example something ending in
    // :id/cbPrimary when the checkbox is absent, so the exception names the missing view and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
