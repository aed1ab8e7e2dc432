/*
 * Binds the eleven ID-bearing views of the activity_appointment_form layout, whose root is a
 * RelativeLayout, to public final fields. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by ID in declaration order and constructs the binding only after
 * the last lookup succeeds. If any view is missing, no binding is created and a
 * NullPointerException names the view's resource.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * An immutable holder: it keeps no state except the root and the child views found when it was
 * built.
 */
public final class ActivityAppointmentFormBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because this layout's root is one; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText ageEdittext;

  @NonNull
  public final Spinner areasSpinnerShipping;

  @NonNull
  public final TextView areasTextView;

  @NonNull
  public final Spinner citySpinnerShipping;

  @NonNull
  public final EditText fullNameEdittext;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final EditText mobileNumberEdittext;

  @NonNull
  public final EditText postalCode;

  @NonNull
  public final AppCompatButton proceedToPayment;

  @NonNull
  public final Spinner provinceSpinnerShipping;

  @NonNull
  public final EditText streetTextShipping;

  /**
   * Private, so instances come only from bind, after each of these views has been confirmed
   * non-null.
   */
  private ActivityAppointmentFormBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText ageEdittext, @NonNull Spinner areasSpinnerShipping,
      @NonNull TextView areasTextView, @NonNull Spinner citySpinnerShipping,
      @NonNull EditText fullNameEdittext, @NonNull Spinner genderSpinner,
      @NonNull EditText mobileNumberEdittext, @NonNull EditText postalCode,
      @NonNull AppCompatButton proceedToPayment, @NonNull Spinner provinceSpinnerShipping,
      @NonNull EditText streetTextShipping) {
    this.rootView = rootView;
    this.ageEdittext = ageEdittext;
    this.areasSpinnerShipping = areasSpinnerShipping;
    this.areasTextView = areasTextView;
    this.citySpinnerShipping = citySpinnerShipping;
    this.fullNameEdittext = fullNameEdittext;
    this.genderSpinner = genderSpinner;
    this.mobileNumberEdittext = mobileNumberEdittext;
    this.postalCode = postalCode;
    this.proceedToPayment = proceedToPayment;
    this.provinceSpinnerShipping = provinceSpinnerShipping;
    this.streetTextShipping = streetTextShipping;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static ActivityAppointmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityAppointmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout's own root,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_appointment_form, parent, false);
    // Attaching is done here by hand so that the attach choice does not change which view is
    // returned to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id on the first view that was
      // not found; for example, a missing gender spinner leaves id equal to R.id.gender_spinner.
      id = R.id.age_edittext;
      EditText ageEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ageEdittext == null) {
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

      id = R.id.city_spinner_shipping;
      Spinner citySpinnerShipping = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerShipping == null) {
        break missingId;
      }

      id = R.id.full_name_edittext;
      EditText fullNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEdittext == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.mobile_number_edittext;
      EditText mobileNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEdittext == null) {
        break missingId;
      }

      id = R.id.postal_code;
      EditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.proceedToPayment;
      AppCompatButton proceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPayment == null) {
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

      // Reached only when all eleven lookups have succeeded. The cast requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAppointmentFormBinding((RelativeLayout) rootView, ageEdittext,
          areasSpinnerShipping, areasTextView, citySpinnerShipping, fullNameEdittext, genderSpinner,
          mobileNumberEdittext, postalCode, proceedToPayment, provinceSpinnerShipping,
          streetTextShipping);
    }
    // Converts id into its package:type/entry resource name, so the thrown message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
