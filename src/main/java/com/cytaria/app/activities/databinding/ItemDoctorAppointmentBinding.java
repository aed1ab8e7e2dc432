/*
 * Wraps item_doctor_appointment and exposes ten views under a CardView root: nine text views and
 * one AppCompatButton. Both inflate overloads lead to bind, which checks the IDs one by one. It
 * either returns a fully populated instance through the private constructor or throws with the
 * resource name of the first missing view. Instances hold no state beyond these references.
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

public final class ItemDoctorAppointmentBinding implements ViewBinding {
  /**
   * Stored as CardView because bind casts the root to that class, and getRoot returns this same
   * reference.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView endingAtText;

  @NonNull
  public final TextView endingTime;

  @NonNull
  public final TextView patientAge;

  @NonNull
  public final TextView patientAgeText;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNameText;

  /**
   * Declared as AppCompatButton, so the view at start_consultation_btn must be that class or a
   * subclass; otherwise the generic lookup's cast fails with ClassCastException on assignment in
   * bind.
   */
  @NonNull
  public final AppCompatButton startConsultationBtn;

  @NonNull
  public final TextView startingFromText;

  @NonNull
  public final TextView startingTime;

  private ItemDoctorAppointmentBinding(@NonNull CardView rootView, @NonNull TextView comment,
      @NonNull TextView endingAtText, @NonNull TextView endingTime, @NonNull TextView patientAge,
      @NonNull TextView patientAgeText, @NonNull TextView patientName,
      @NonNull TextView patientNameText, @NonNull AppCompatButton startConsultationBtn,
      @NonNull TextView startingFromText, @NonNull TextView startingTime) {
    this.rootView = rootView;
    this.comment = comment;
    this.endingAtText = endingAtText;
    this.endingTime = endingTime;
    this.patientAge = patientAge;
    this.patientAgeText = patientAgeText;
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
  public static ItemDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since a true value would make inflate return
    // parent, and bind would then cast the parent to CardView.
    View root = inflater.inflate(R.layout.item_doctor_appointment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before every lookup, so the value left after a break identifies the failed
    // check, and reaching the return means all ten IDs resolved.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ending_at_text;
      TextView endingAtText = ViewBindings.findChildViewById(rootView, id);
      if (endingAtText == null) {
        break missingId;
      }

      id = R.id.ending_time;
      TextView endingTime = ViewBindings.findChildViewById(rootView, id);
      if (endingTime == null) {
        break missingId;
      }

      id = R.id.patient_age;
      TextView patientAge = ViewBindings.findChildViewById(rootView, id);
      if (patientAge == null) {
        break missingId;
      }

      id = R.id.patient_age_text;
      TextView patientAgeText = ViewBindings.findChildViewById(rootView, id);
      if (patientAgeText == null) {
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

      // The CardView cast is checked only here, after every child lookup has passed.
      return new ItemDoctorAppointmentBinding((CardView) rootView, comment, endingAtText,
          endingTime, patientAge, patientAgeText, patientName, patientNameText,
          startConsultationBtn, startingFromText, startingTime);
    }
    // For example, a layout lacking starting_time breaks at the last check, and getResourceName
    // turns that ID into a package:id/starting_time string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
