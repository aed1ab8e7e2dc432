/*
 * Binds R.layout.activity_tele_electronic_prescription to typed fields, three of which are
 * bindings of sub-layouts rather than plain views. bind looks up each id in order. For layoutLab,
 * layoutMedicine and layoutOther, it finds the container view and at once passes it to the
 * matching sub-binding's bind, storing that object instead of the view. Any id that is not found
 * stops the process with an exception naming it. The root is cast to ConstraintLayout when the
 * binding is built.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityTeleElectronicPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCreatePrescription;

  @NonNull
  public final EditText etDiagnosis;

  /**
   * Holds a nested binding, so views inside that sub-layout are reached through it, for example
   * through layoutLab's own fields, not through this class.
   */
  @NonNull
  public final LayoutElectronicPrescriptionLabBinding layoutLab;

  @NonNull
  public final LayoutElectronicPrescriptionMedicineBinding layoutMedicine;

  @NonNull
  public final LayoutElectronicPrescriptionOtherBinding layoutOther;

  @NonNull
  public final RelativeLayout rlGeneral;

  @NonNull
  public final RelativeLayout rlLab;

  @NonNull
  public final RelativeLayout rlMedicine;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvDiagnosis;

  /**
   * Takes the nested bindings already built; bind has created them before calling here.
   */
  private ActivityTeleElectronicPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCreatePrescription, @NonNull EditText etDiagnosis,
      @NonNull LayoutElectronicPrescriptionLabBinding layoutLab,
      @NonNull LayoutElectronicPrescriptionMedicineBinding layoutMedicine,
      @NonNull LayoutElectronicPrescriptionOtherBinding layoutOther,
      @NonNull RelativeLayout rlGeneral, @NonNull RelativeLayout rlLab,
      @NonNull RelativeLayout rlMedicine, @NonNull RelativeLayout rlOther,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvDiagnosis) {
    this.rootView = rootView;
    this.buttonCreatePrescription = buttonCreatePrescription;
    this.etDiagnosis = etDiagnosis;
    this.layoutLab = layoutLab;
    this.layoutMedicine = layoutMedicine;
    this.layoutOther = layoutOther;
    this.rlGeneral = rlGeneral;
    this.rlLab = rlLab;
    this.rlMedicine = rlMedicine;
    this.rlOther = rlOther;
    this.rlToolbar = rlToolbar;
    this.tvDiagnosis = tvDiagnosis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root takes no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityTeleElectronicPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleElectronicPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the root joins parent solely through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_tele_electronic_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleElectronicPrescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonCreatePrescription;
      AppCompatButton buttonCreatePrescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreatePrescription == null) {
        break missingId;
      }

      id = R.id.etDiagnosis;
      EditText etDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etDiagnosis == null) {
        break missingId;
      }

      // The container is fetched as a plain View and passed on whole; here only its presence is
      // tested.
      id = R.id.layoutLab;
      View layoutLab = ViewBindings.findChildViewById(rootView, id);
      if (layoutLab == null) {
        break missingId;
      }
      // The sub-binding is created as soon as its container is found, before rlGeneral and the
      // later ids are looked up. If this bind call throws, the remaining lookups in this method
      // never run.
      LayoutElectronicPrescriptionLabBinding binding_layoutLab = LayoutElectronicPrescriptionLabBinding.bind(layoutLab);

      id = R.id.layoutMedicine;
      View layoutMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicine == null) {
        break missingId;
      }
      // Same step as for layoutLab, using the medicine sub-binding; layoutOther follows the same
      // pattern next.
      LayoutElectronicPrescriptionMedicineBinding binding_layoutMedicine = LayoutElectronicPrescriptionMedicineBinding.bind(layoutMedicine);

      id = R.id.layoutOther;
      View layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }
      LayoutElectronicPrescriptionOtherBinding binding_layoutOther = LayoutElectronicPrescriptionOtherBinding.bind(layoutOther);

      // From here on the lookups are plain views again. For example, with rlLab and tvDiagnosis
      // both absent, the error names rlLab, since it is checked earlier.
      id = R.id.rlGeneral;
      RelativeLayout rlGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rlGeneral == null) {
        break missingId;
      }

      id = R.id.rlLab;
      RelativeLayout rlLab = ViewBindings.findChildViewById(rootView, id);
      if (rlLab == null) {
        break missingId;
      }

      id = R.id.rlMedicine;
      RelativeLayout rlMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicine == null) {
        break missingId;
      }

      id = R.id.rlOther;
      RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      // Passes the three sub-binding objects, not the container views, so the layoutLab,
      // layoutMedicine and layoutOther fields hold bindings.
      return new ActivityTeleElectronicPrescriptionBinding((ConstraintLayout) rootView,
          buttonCreatePrescription, etDiagnosis, binding_layoutLab, binding_layoutMedicine,
          binding_layoutOther, rlGeneral, rlLab, rlMedicine, rlOther, rlToolbar, tvDiagnosis);
    }
    // Reached only on a break, when id holds the failed id; getResourceName converts it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
