/*
 * Binds the fragment_vaccine_user_details layout into one object of typed, final view references:
 * text inputs with their wrapping layouts, three radio buttons, a spinner, images and labels.
 * inflate creates the view tree and always hands its root to bind. bind resolves eighteen ids in
 * declaration order and returns a binding only when all are present. The first missing id ends the
 * search with a NullPointerException that carries the resource name. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers keep one instance per inflated tree and read its public fields instead of calling
 * findViewById.
 */
public final class FragmentVaccineUserDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout asgd;

  @NonNull
  public final EditText etCNICNumber;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etSelectType;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout llCity;

  @NonNull
  public final RadioButton rbBooster;

  @NonNull
  public final RadioButton rbFirstDose;

  @NonNull
  public final RadioButton rbSecondDose;

  @NonNull
  public final RelativeLayout rlVaccineDose;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout tilCNICNumber;

  @NonNull
  public final TextInputLayout tilContactNumber;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextView tvVaccineDose;

  @NonNull
  public final TextView tvVaccineUser;

  /**
   * Reachable only from bind, which guarantees every argument has already been checked as
   * non-null.
   */
  private FragmentVaccineUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout asgd, @NonNull EditText etCNICNumber,
      @NonNull EditText etContactNumber, @NonNull EditText etFullName,
      @NonNull EditText etSelectType, @NonNull ImageView imageView17, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout llCity, @NonNull RadioButton rbBooster,
      @NonNull RadioButton rbFirstDose, @NonNull RadioButton rbSecondDose,
      @NonNull RelativeLayout rlVaccineDose, @NonNull Spinner spinner,
      @NonNull TextInputLayout tilCNICNumber, @NonNull TextInputLayout tilContactNumber,
      @NonNull TextInputLayout tilFullName, @NonNull TextView tvVaccineDose,
      @NonNull TextView tvVaccineUser) {
    this.rootView = rootView;
    this.asgd = asgd;
    this.etCNICNumber = etCNICNumber;
    this.etContactNumber = etContactNumber;
    this.etFullName = etFullName;
    this.etSelectType = etSelectType;
    this.imageView17 = imageView17;
    this.ivDelete = ivDelete;
    this.llCity = llCity;
    this.rbBooster = rbBooster;
    this.rbFirstDose = rbFirstDose;
    this.rbSecondDose = rbSecondDose;
    this.rlVaccineDose = rlVaccineDose;
    this.spinner = spinner;
    this.tilCNICNumber = tilCNICNumber;
    this.tilContactNumber = tilContactNumber;
    this.tilFullName = tilFullName;
    this.tvVaccineDose = tvVaccineDose;
    this.tvVaccineUser = tvVaccineUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the layout root itself; the optional parent
    // is used only to produce LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_vaccine_user_details, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineUserDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each failed check breaks out of this labelled block to the throw below, skipping the
    // constructor call.
    missingId: {
      id = R.id.asgd;
      TextInputLayout asgd = ViewBindings.findChildViewById(rootView, id);
      if (asgd == null) {
        break missingId;
      }

      id = R.id.etCNICNumber;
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

      id = R.id.etSelectType;
      EditText etSelectType = ViewBindings.findChildViewById(rootView, id);
      if (etSelectType == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llCity;
      // The lookup result is assigned to a typed local, so a view with this id but a different
      // class throws ClassCastException here, before the null check.
      ConstraintLayout llCity = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Example: if every lookup up to spinner succeeds and tilCNICNumber is absent, id equals
      // R.id.tilCNICNumber when the block exits. The error then names it, and tilContactNumber and
      // the later lookups never run.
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

      id = R.id.tvVaccineDose;
      TextView tvVaccineDose = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineDose == null) {
        break missingId;
      }

      id = R.id.tvVaccineUser;
      TextView tvVaccineUser = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineUser == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, only after all eighteen children
      // were found.
      return new FragmentVaccineUserDetailsBinding((RelativeLayout) rootView, asgd, etCNICNumber,
          etContactNumber, etFullName, etSelectType, imageView17, ivDelete, llCity, rbBooster,
          rbFirstDose, rbSecondDose, rlVaccineDose, spinner, tilCNICNumber, tilContactNumber,
          tilFullName, tvVaccineDose, tvVaccineUser);
    }
    // Runs only after a break, when id holds the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
