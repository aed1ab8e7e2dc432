/*
 * Holds direct references to the shipping form's views (spinners, text fields, the next button, a
 * checkbox, a card and a progress bar), found by id in the inflated fragment_shipping layout. The
 * inflate methods build the view tree and pass it to bind. bind looks up each required child by id
 * in a fixed order and builds the holder only when all of them are present; otherwise it throws,
 * naming the first id that was not found. Nothing here pushes data into the views: callers read
 * and write the public fields themselves.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class FragmentShippingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner areasSpinnerShipping;

  @NonNull
  public final TextView areasTextView;

  @NonNull
  public final EditText cellTextShipping;

  @NonNull
  public final EditText chsCity;

  @NonNull
  public final EditText chsProvince;

  @NonNull
  public final Spinner citySpinnerShipping;

  @NonNull
  public final EditText emailTextShipping;

  @NonNull
  public final EditText firstnameTextShipping;

  @NonNull
  public final EditText lastnameTextShipping;

  @NonNull
  public final AppCompatButton nextShipping;

  @NonNull
  public final EditText phoneTextShipping;

  @NonNull
  public final EditText postalCodeEv;

  @NonNull
  public final CardView premiumShipmentCv;

  @NonNull
  public final TextView primeShipmentNotification;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final Spinner provinceSpinnerShipping;

  @NonNull
  public final EditText streetTextShipping;

  @NonNull
  public final AppCompatCheckBox updateProfileCb;

  /**
   * The constructor is private, so instances come only from bind, after every view argument has
   * been found.
   */
  private FragmentShippingBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner areasSpinnerShipping, @NonNull TextView areasTextView,
      @NonNull EditText cellTextShipping, @NonNull EditText chsCity, @NonNull EditText chsProvince,
      @NonNull Spinner citySpinnerShipping, @NonNull EditText emailTextShipping,
      @NonNull EditText firstnameTextShipping, @NonNull EditText lastnameTextShipping,
      @NonNull AppCompatButton nextShipping, @NonNull EditText phoneTextShipping,
      @NonNull EditText postalCodeEv, @NonNull CardView premiumShipmentCv,
      @NonNull TextView primeShipmentNotification, @NonNull ProgressBar progressBar5,
      @NonNull Spinner provinceSpinnerShipping, @NonNull EditText streetTextShipping,
      @NonNull AppCompatCheckBox updateProfileCb) {
    this.rootView = rootView;
    this.areasSpinnerShipping = areasSpinnerShipping;
    this.areasTextView = areasTextView;
    this.cellTextShipping = cellTextShipping;
    this.chsCity = chsCity;
    this.chsProvince = chsProvince;
    this.citySpinnerShipping = citySpinnerShipping;
    this.emailTextShipping = emailTextShipping;
    this.firstnameTextShipping = firstnameTextShipping;
    this.lastnameTextShipping = lastnameTextShipping;
    this.nextShipping = nextShipping;
    this.phoneTextShipping = phoneTextShipping;
    this.postalCodeEv = postalCodeEv;
    this.premiumShipmentCv = premiumShipmentCv;
    this.primeShipmentNotification = primeShipmentNotification;
    this.progressBar5 = progressBar5;
    this.provinceSpinnerShipping = provinceSpinnerShipping;
    this.streetTextShipping = streetTextShipping;
    this.updateProfileCb = updateProfileCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards. That way bind receives the layout's
    // own root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_shipping, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      // Each id is assigned before its lookup. For example, if areas_spinner_shipping is found but
      // areasTextView is not, id holds R.id.areasTextView when the block is left.
      id = R.id.areas_spinner_shipping;
      // findChildViewById returns null when no matching view exists under rootView, and each null
      // check then breaks out.
      Spinner areasSpinnerShipping = ViewBindings.findChildViewById(rootView, id);
      if (areasSpinnerShipping == null) {
        break missingId;
      }

      id = R.id.areasTextView;
      TextView areasTextView = ViewBindings.findChildViewById(rootView, id);
      if (areasTextView == null) {
        break missingId;
      }

      id = R.id.cell_text_shipping;
      EditText cellTextShipping = ViewBindings.findChildViewById(rootView, id);
      if (cellTextShipping == null) {
        break missingId;
      }

      id = R.id.chs_city;
      EditText chsCity = ViewBindings.findChildViewById(rootView, id);
      if (chsCity == null) {
        break missingId;
      }

      id = R.id.chs_province;
      EditText chsProvince = ViewBindings.findChildViewById(rootView, id);
      if (chsProvince == null) {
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

      id = R.id.firstname_text_shipping;
      EditText firstnameTextShipping = ViewBindings.findChildViewById(rootView, id);
      if (firstnameTextShipping == null) {
        break missingId;
      }

      id = R.id.lastname_text_shipping;
      EditText lastnameTextShipping = ViewBindings.findChildViewById(rootView, id);
      if (lastnameTextShipping == null) {
        break missingId;
      }

      id = R.id.next_shipping;
      AppCompatButton nextShipping = ViewBindings.findChildViewById(rootView, id);
      if (nextShipping == null) {
        break missingId;
      }

      id = R.id.phone_text_shipping;
      EditText phoneTextShipping = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextShipping == null) {
        break missingId;
      }

      id = R.id.postal_code_ev;
      EditText postalCodeEv = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEv == null) {
        break missingId;
      }

      id = R.id.premium_shipment_cv;
      CardView premiumShipmentCv = ViewBindings.findChildViewById(rootView, id);
      if (premiumShipmentCv == null) {
        break missingId;
      }

      id = R.id.prime_shipment_notification;
      TextView primeShipmentNotification = ViewBindings.findChildViewById(rootView, id);
      if (primeShipmentNotification == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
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

      id = R.id.update_profile_cb;
      AppCompatCheckBox updateProfileCb = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileCb == null) {
        break missingId;
      }

      // The cast expects the root of fragment_shipping to be a RelativeLayout. Any other root type
      // fails here with a ClassCastException.
      return new FragmentShippingBinding((RelativeLayout) rootView, areasSpinnerShipping,
          areasTextView, cellTextShipping, chsCity, chsProvince, citySpinnerShipping,
          emailTextShipping, firstnameTextShipping, lastnameTextShipping, nextShipping,
          phoneTextShipping, postalCodeEv, premiumShipmentCv, primeShipmentNotification, progressBar5,
          provinceSpinnerShipping, streetTextShipping, updateProfileCb);
    }
    // This point is reached only through a break. The failed id's resource name goes into the
    // message, and a NullPointerException is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
