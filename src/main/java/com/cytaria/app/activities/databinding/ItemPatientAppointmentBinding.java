/*
 * Holds the views of an appointment card. inflate inflates the item_patient_appointment layout and
 * passes the root to bind. bind looks up nine child views by id in a fixed order inside a labelled
 * block. If every lookup succeeds, it wraps them with the CardView root in a holder with final
 * fields. The first id that is not found breaks out of the block and is reported by resource name
 * in a NullPointerException, so a layout missing any of these views fails when it is bound rather
 * than on first use.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemPatientAppointmentBinding implements ViewBinding {
  /**
   * The root must really be a CardView, because bind casts it without checking.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView doctorSpecialty;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final AppCompatButton startConsultationBtn;

  @NonNull
  public final TextView startingFromText;

  @NonNull
  public final TextView startingTime;

  /**
   * Only bind calls this, and only after all nine lookups returned non-null, so every field of an
   * instance is set.
   */
  private ItemPatientAppointmentBinding(@NonNull CardView rootView, @NonNull TextView comment,
      @NonNull TextView doctorName, @NonNull TextView doctorNameText,
      @NonNull TextView doctorSpecialty, @NonNull TextView patientName,
      @NonNull TextView patientNameText, @NonNull AppCompatButton startConsultationBtn,
      @NonNull TextView startingFromText, @NonNull TextView startingTime) {
    this.rootView = rootView;
    this.comment = comment;
    this.doctorName = doctorName;
    this.doctorNameText = doctorNameText;
    this.doctorSpecialty = doctorSpecialty;
    this.patientName = patientName;
    this.patientNameText = patientNameText;
    this.startConsultationBtn = startConsultationBtn;
    this.startingFromText = startingFromText;
    this.startingTime = startingTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and has no parent to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the card itself and can be
    // passed to bind. Attaching is done by hand afterwards; attachToParent set to true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_patient_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientAppointmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, landing on the
    // error code below.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_name_text;
      TextView doctorNameText = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = R.id.doctor_specialty;
      TextView doctorSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpecialty == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_name_text;
      TextView patientNameText = ViewBindings.findChildViewById(rootView, id);
      if (patientNameText == null) {
        break missingId;
      }

      id = R.id.start_consultation_btn;
      AppCompatButton startConsultationBtn = ViewBindings.findChildViewById(rootView, id);
      if (startConsultationBtn == null) {
        break missingId;
      }

      id = R.id.starting_from_text;
      TextView startingFromText = ViewBindings.findChildViewById(rootView, id);
      if (startingFromText == null) {
        break missingId;
      }

      id = R.id.starting_time;
      TextView startingTime = ViewBindings.findChildViewById(rootView, id);
      if (startingTime == null) {
        break missingId;
      }

      // All nine views were found. The root cast throws ClassCastException if the layout's root is
      // not a CardView.
      return new ItemPatientAppointmentBinding((CardView) rootView, comment, doctorName,
          doctorNameText, doctorSpecialty, patientName, patientNameText, startConsultationBtn,
          startingFromText, startingTime);
    }
    // getResourceName gives the full package:type/entry name. For example, a layout without
    // doctor_specialty produces a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
