/*
 * Wraps the medicine-entry layout of an electronic prescription: four autocomplete inputs, an add
 * control, a frequency and duration row, two RecyclerViews and their labels. Both inflate
 * overloads funnel into bind, which resolves each required child in field order. It constructs the
 * binding through the private constructor only when all of them are found. The RecyclerViews are
 * returned bare, because nothing here sets an adapter or layout manager on them. A missing child
 * aborts with an exception naming it, so the public fields are non-null for as long as an instance
 * exists.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class LayoutElectronicPrescriptionMedicineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteComments;

  @NonNull
  public final AutoCompleteTextView autoCompleteDuratop;

  @NonNull
  public final AutoCompleteTextView autoCompleteFrequency;

  /**
   * Filled from the id auto_complete_medicine, the one id in bind not spelled like its field, so a
   * change to that layout id has to be mirrored in the lookup.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteMedicine;

  @NonNull
  public final RelativeLayout buttonAdd;

  @NonNull
  public final LinearLayout llFrequencyDuration;

  /**
   * Same object as rootView: bind takes it from the root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout rlMedicineFields;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this class; both must be
   * configured after binding before they show items.
   */
  @NonNull
  public final RecyclerView rvElasticSearchMeds;

  @NonNull
  public final RecyclerView rvPrescribedMeds;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvMedName;

  @NonNull
  public final TextView tvPrescribedMeds;

  private LayoutElectronicPrescriptionMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteComments,
      @NonNull AutoCompleteTextView autoCompleteDuratop,
      @NonNull AutoCompleteTextView autoCompleteFrequency,
      @NonNull AutoCompleteTextView autoCompleteMedicine, @NonNull RelativeLayout buttonAdd,
      @NonNull LinearLayout llFrequencyDuration, @NonNull RelativeLayout rlMedicineFields,
      @NonNull RecyclerView rvElasticSearchMeds, @NonNull RecyclerView rvPrescribedMeds,
      @NonNull TextView tvComments, @NonNull TextView tvDuration, @NonNull TextView tvFrequency,
      @NonNull TextView tvMedName, @NonNull TextView tvPrescribedMeds) {
    this.rootView = rootView;
    this.autoCompleteComments = autoCompleteComments;
    this.autoCompleteDuratop = autoCompleteDuratop;
    this.autoCompleteFrequency = autoCompleteFrequency;
    this.autoCompleteMedicine = autoCompleteMedicine;
    this.buttonAdd = buttonAdd;
    this.llFrequencyDuration = llFrequencyDuration;
    this.rlMedicineFields = rlMedicineFields;
    this.rvElasticSearchMeds = rvElasticSearchMeds;
    this.rvPrescribedMeds = rvPrescribedMeds;
    this.tvComments = tvComments;
    this.tvDuration = tvDuration;
    this.tvFrequency = tvFrequency;
    this.tvMedName = tvMedName;
    this.tvPrescribedMeds = tvPrescribedMeds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElectronicPrescriptionMedicineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElectronicPrescriptionMedicineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens below through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_electronic_prescription_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElectronicPrescriptionMedicineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first missing view, so if both
    // rvPrescribedMeds and tvComments were absent, only rvPrescribedMeds would be reported.
    missingId: {
      id = R.id.autoCompleteComments;
      AutoCompleteTextView autoCompleteComments = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteComments == null) {
        break missingId;
      }

      id = R.id.autoCompleteDuratop;
      AutoCompleteTextView autoCompleteDuratop = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteDuratop == null) {
        break missingId;
      }

      id = R.id.autoCompleteFrequency;
      AutoCompleteTextView autoCompleteFrequency = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteFrequency == null) {
        break missingId;
      }

      // Uses the snake_case id for the medicine input, unlike the camel-case ids around it.
      id = R.id.auto_complete_medicine;
      AutoCompleteTextView autoCompleteMedicine = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMedicine == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      RelativeLayout buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.llFrequencyDuration;
      LinearLayout llFrequencyDuration = ViewBindings.findChildViewById(rootView, id);
      if (llFrequencyDuration == null) {
        break missingId;
      }

      // No lookup is done because the root is this field; findChildViewById searches only
      // descendants and could not return the root anyway. The cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      RelativeLayout rlMedicineFields = (RelativeLayout) rootView;

      id = R.id.rvElasticSearchMeds;
      RecyclerView rvElasticSearchMeds = ViewBindings.findChildViewById(rootView, id);
      if (rvElasticSearchMeds == null) {
        break missingId;
      }

      id = R.id.rvPrescribedMeds;
      RecyclerView rvPrescribedMeds = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescribedMeds == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvMedName;
      TextView tvMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedName == null) {
        break missingId;
      }

      id = R.id.tvPrescribedMeds;
      TextView tvPrescribedMeds = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescribedMeds == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and rlMedicineFields end up as
      // the same object.
      return new LayoutElectronicPrescriptionMedicineBinding((RelativeLayout) rootView,
          autoCompleteComments, autoCompleteDuratop, autoCompleteFrequency, autoCompleteMedicine,
          buttonAdd, llFrequencyDuration, rlMedicineFields, rvElasticSearchMeds, rvPrescribedMeds,
          tvComments, tvDuration, tvFrequency, tvMedName, tvPrescribedMeds);
    }
    // Only reached through a break, with id holding the first missing view; getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
