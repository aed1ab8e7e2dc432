/*
 * Wraps the views of the item_appointments_tele layout so callers reach its three buttons, doctor
 * image and four text views as typed fields instead of repeated lookups. Both inflate overloads
 * create the view tree and hand it to bind. bind finds every child by id and builds the single
 * instance through the private constructor. The root itself is a RelativeLayout exposed twice, as
 * getRoot and as itemView, so both refer to one object. A layout missing any of the eight child
 * ids fails at bind with a NullPointerException naming that id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemAppointmentsTeleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonBegin;

  @NonNull
  public final AppCompatButton buttonBookAppointment;

  @NonNull
  public final AppCompatButton buttonViewHealthRecord;

  /**
   * Same object as the root: bind casts the inflated root and passes it both as rootView and as
   * this field.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final TextView tvConsultationFee;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpeciality;

  private ItemAppointmentsTeleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonBegin, @NonNull AppCompatButton buttonBookAppointment,
      @NonNull AppCompatButton buttonViewHealthRecord, @NonNull RelativeLayout itemView,
      @NonNull ImageView ivDoctor, @NonNull TextView tvConsultationFee, @NonNull TextView tvDate,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorSpeciality) {
    this.rootView = rootView;
    this.buttonBegin = buttonBegin;
    this.buttonBookAppointment = buttonBookAppointment;
    this.buttonViewHealthRecord = buttonViewHealthRecord;
    this.itemView = itemView;
    this.ivDoctor = ivDoctor;
    this.tvConsultationFee = tvConsultationFee;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpeciality = tvDoctorSpeciality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentsTeleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentsTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and the
    // addView below does the attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_appointments_tele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentsTeleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.buttonBegin;
      AppCompatButton buttonBegin = ViewBindings.findChildViewById(rootView, id);
      if (buttonBegin == null) {
        break missingId;
      }

      id = R.id.buttonBookAppointment;
      AppCompatButton buttonBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookAppointment == null) {
        break missingId;
      }

      id = R.id.buttonViewHealthRecord;
      AppCompatButton buttonViewHealthRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHealthRecord == null) {
        break missingId;
      }

      // No lookup here: the root itself is the item view, so this cast needs rootView to be a
      // RelativeLayout or it throws ClassCastException.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.ivDoctor;
      ImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.tvConsultationFee;
      TextView tvConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationFee == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorSpeciality;
      TextView tvDoctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpeciality == null) {
        break missingId;
      }

      return new ItemAppointmentsTeleBinding((RelativeLayout) rootView, buttonBegin,
          buttonBookAppointment, buttonViewHealthRecord, itemView, ivDoctor, tvConsultationFee,
          tvDate, tvDoctorName, tvDoctorSpeciality);
    }
    // Turns the id of the first view not found into its resource name, so the exception points at
    // the layout entry rather than a bare number; reached only through a break, never after the
    // return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
