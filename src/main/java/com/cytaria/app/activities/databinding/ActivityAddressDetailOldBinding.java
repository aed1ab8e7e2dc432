/*
 * Gives typed access to the views of the activity_address_detail_old layout, so callers need no
 * lookups of their own. The inflate methods expand the layout and pass the result to bind. bind
 * looks up sixteen child views by ID in a fixed order and builds the binding around the root only
 * when every one is present. The first ID that cannot be found stops the lookup and is reported in
 * a NullPointerException. Nothing is kept beyond the view references.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each instance is immutable: the root and every child reference are set once in the private
 * constructor and never reassigned, so one binding refers to the views of a single inflated tree.
 */
public final class ActivityAddressDetailOldBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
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
  public final Button buttonAddAddress;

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
   * Private so that bind is the only way to build an instance, which means every argument was
   * found in the tree before it is stored.
   */
  private ActivityAddressDetailOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Spinner areasSpinnerShipping,
      @NonNull TextView areasTextView, @NonNull Button buttonAddAddress,
      @NonNull CheckBox cbPrimary, @NonNull Spinner citySpinnerShipping,
      @NonNull EditText emailTextShipping, @NonNull EditText etLabel, @NonNull EditText etMobileNumber,
      @NonNull EditText etStreetAddress, @NonNull EditText firstnameTextShipping,
      @NonNull ImageButton ibBack, @NonNull EditText lastnameTextShipping,
      @NonNull ProgressBar progressBar, @NonNull Spinner provinceSpinnerShipping,
      @NonNull TextView tvHeader) {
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

  /**
   * Returns the top view of the tree, for example to pass to setContentView; the same object comes
   * back on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root is inflated
   * without layout params from any container.
   */
  @NonNull
  public static ActivityAddressDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params can be applied, but adds the view itself instead
   * of letting the inflater attach it. Asking the inflater to attach would make it return parent,
   * while bind needs the layout's own root.
   */
  @NonNull
  public static ActivityAddressDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_detail_old, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView and stops at the first one that is absent. rootView
   * must be the layout's ConstraintLayout root, or the final cast throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static ActivityAddressDetailOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path below, with
    // id still holding the ID that was not found.
    missingId: {
      // id is set before each lookup so that after a break it names exactly the view that failed.
      // For example, if the app bar is found but the areas spinner is not, the break after that
      // lookup leaves id equal to R.id.areas_spinner_shipping.
      id = R.id.appBar;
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

      id = R.id.buttonAddAddress;
      Button buttonAddAddress = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all sixteen lookups returned non-null views, so every field of the new
      // binding is filled.
      return new ActivityAddressDetailOldBinding((ConstraintLayout) rootView, appBar,
          areasSpinnerShipping, areasTextView, buttonAddAddress, cbPrimary, citySpinnerShipping,
          emailTextShipping, etLabel, etMobileNumber, etStreetAddress, firstnameTextShipping,
          ibBack, lastnameTextShipping, progressBar, provinceSpinnerShipping, tvHeader);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the checks run in declaration order, only the first missing view is reported even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
