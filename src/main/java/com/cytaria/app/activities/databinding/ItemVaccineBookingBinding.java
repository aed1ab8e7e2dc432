/*
 * Gives typed access to the item_vaccine_booking layout, a form row under a RelativeLayout. It
 * holds full name, contact number and CNIC number inputs, each as an EditText plus a
 * TextInputLayout, along with a city area, three dose radio buttons with their labels, and a
 * delete image. Both inflate overloads end in bind, which resolves all seventeen children once in
 * a fixed order and throws on the first one absent. The returned instance keeps those references
 * for its whole life.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemVaccineBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCNICNumber;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llCity;

  /**
   * The three dose RadioButton fields are plain references. bind does not group them or link them
   * to each other, so no exclusive-choice behaviour is set up here.
   */
  @NonNull
  public final RadioButton rbBooster;

  @NonNull
  public final RadioButton rbFirstDose;

  @NonNull
  public final RadioButton rbSecondDose;

  /**
   * rlVaccineDose is a RelativeLayout of its own inside the row, separate from the root, which
   * stays private behind getRoot.
   */
  @NonNull
  public final RelativeLayout rlVaccineDose;

  @NonNull
  public final TextInputLayout tilCNICNumber;

  @NonNull
  public final TextInputLayout tilContactNumber;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextView tlSelectedCity;

  @NonNull
  public final TextView tvBooster;

  @NonNull
  public final TextView tvFirstDose;

  @NonNull
  public final TextView tvSecondDose;

  @NonNull
  public final TextView tvVaccineDose;

  /**
   * The constructor takes all seventeen views in the same order that bind looks them up. Only bind
   * calls it, after every lookup has succeeded.
   */
  private ItemVaccineBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCNICNumber, @NonNull EditText etContactNumber,
      @NonNull EditText etFullName, @NonNull ImageView ivDelete, @NonNull LinearLayout llCity,
      @NonNull RadioButton rbBooster, @NonNull RadioButton rbFirstDose,
      @NonNull RadioButton rbSecondDose, @NonNull RelativeLayout rlVaccineDose,
      @NonNull TextInputLayout tilCNICNumber, @NonNull TextInputLayout tilContactNumber,
      @NonNull TextInputLayout tilFullName, @NonNull TextView tlSelectedCity,
      @NonNull TextView tvBooster, @NonNull TextView tvFirstDose, @NonNull TextView tvSecondDose,
      @NonNull TextView tvVaccineDose) {
    this.rootView = rootView;
    this.etCNICNumber = etCNICNumber;
    this.etContactNumber = etContactNumber;
    this.etFullName = etFullName;
    this.ivDelete = ivDelete;
    this.llCity = llCity;
    this.rbBooster = rbBooster;
    this.rbFirstDose = rbFirstDose;
    this.rbSecondDose = rbSecondDose;
    this.rlVaccineDose = rlVaccineDose;
    this.tilCNICNumber = tilCNICNumber;
    this.tilContactNumber = tilContactNumber;
    this.tilFullName = tilFullName;
    this.tlSelectedCity = tlSelectedCity;
    this.tvBooster = tvBooster;
    this.tvFirstDose = tvFirstDose;
    this.tvSecondDose = tvSecondDose;
    this.tvVaccineDose = tvVaccineDose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only supplies layout parameters. Attaching
    // happens through the addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vaccine_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineBookingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookups follow the field order, so with rbFirstDose and tvVaccineDose both absent the
    // exception names rbFirstDose and the later lookups never run.
    missingId: {
      id = R.id.etCNICNumber;
      // Each lookup result is assigned to its declared type, so a view with the right id but an
      // incompatible class fails with ClassCastException rather than the missing-view exception.
      EditText etCNICNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCNICNumber == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.rbBooster;
      RadioButton rbBooster = ViewBindings.findChildViewById(rootView, id);
      if (rbBooster == null) {
        break missingId;
      }

      id = R.id.rbFirstDose;
      RadioButton rbFirstDose = ViewBindings.findChildViewById(rootView, id);
      if (rbFirstDose == null) {
        break missingId;
      }

      id = R.id.rbSecondDose;
      RadioButton rbSecondDose = ViewBindings.findChildViewById(rootView, id);
      if (rbSecondDose == null) {
        break missingId;
      }

      id = R.id.rlVaccineDose;
      RelativeLayout rlVaccineDose = ViewBindings.findChildViewById(rootView, id);
      if (rlVaccineDose == null) {
        break missingId;
      }

      id = R.id.tilCNICNumber;
      TextInputLayout tilCNICNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCNICNumber == null) {
        break missingId;
      }

      id = R.id.tilContactNumber;
      TextInputLayout tilContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilContactNumber == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tlSelectedCity;
      TextView tlSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (tlSelectedCity == null) {
        break missingId;
      }

      id = R.id.tvBooster;
      TextView tvBooster = ViewBindings.findChildViewById(rootView, id);
      if (tvBooster == null) {
        break missingId;
      }

      id = R.id.tvFirstDose;
      TextView tvFirstDose = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDose == null) {
        break missingId;
      }

      id = R.id.tvSecondDose;
      TextView tvSecondDose = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDose == null) {
        break missingId;
      }

      id = R.id.tvVaccineDose;
      TextView tvVaccineDose = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineDose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a
      // RelativeLayout.
      return new ItemVaccineBookingBinding((RelativeLayout) rootView, etCNICNumber, etContactNumber,
          etFullName, ivDelete, llCity, rbBooster, rbFirstDose, rbSecondDose, rlVaccineDose,
          tilCNICNumber, tilContactNumber, tilFullName, tlSelectedCity, tvBooster, tvFirstDose,
          tvSecondDose, tvVaccineDose);
    }
    // id still holds the lookup that failed. For example, getResourceName turns R.id.llCity into a
    // full name ending id/llCity for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
