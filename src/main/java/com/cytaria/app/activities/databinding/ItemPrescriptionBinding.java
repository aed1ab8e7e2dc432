/*
 * Holds the LinearLayout root of item_prescription and five views found inside it: doctor name,
 * date, id text, a row LinearLayout and a fifth text view. The inflate overloads inflate detached,
 * attach to the parent only when asked, and then call bind. bind looks up the five ids in order.
 * It stops at the first one missing and throws a NullPointerException with that id's resource
 * name. If all are found, it casts the root to LinearLayout and builds the binding.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView prescriptionDate;

  @NonNull
  public final TextView prescriptionId;

  /**
   * Found by id among the root's descendants, not taken from the root itself, so it is a separate
   * view from getRoot().
   */
  @NonNull
  public final LinearLayout rowPrescriptions;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemPrescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView doctorName,
      @NonNull TextView prescriptionDate, @NonNull TextView prescriptionId,
      @NonNull LinearLayout rowPrescriptions, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.doctorName = doctorName;
    this.prescriptionDate = prescriptionDate;
    this.prescriptionId = prescriptionId;
    this.rowPrescriptions = rowPrescriptions;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_prescription, parent, false);
    if (attachToParent) {
      // When attachToParent is true with a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the variable id names exactly the
    // view that was not found.
    missingId: {
      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.prescription_date;
      TextView prescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDate == null) {
        break missingId;
      }

      id = R.id.prescription_id;
      TextView prescriptionId = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionId == null) {
        break missingId;
      }

      id = R.id.row_prescriptions;
      // If row_prescriptions resolves to a non-LinearLayout view, this assignment fails with
      // ClassCastException instead of the missing-id error.
      LinearLayout rowPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (rowPrescriptions == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type surfaces
      // after the missing-view checks.
      return new ItemPrescriptionBinding((LinearLayout) rootView, doctorName, prescriptionDate,
          prescriptionId, rowPrescriptions, textView1);
    }
    // Reached only by a break; id holds the first missing id, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
