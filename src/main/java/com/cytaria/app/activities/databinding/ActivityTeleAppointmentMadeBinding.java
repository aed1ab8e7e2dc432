/*
 * Binds the views of the activity_tele_appointment_made layout to typed final fields, using the
 * same flow as the other binding. The inflate methods, or a root inflated elsewhere, go through
 * bind, which checks every required id before constructing the instance. Eleven views plus the
 * ConstraintLayout root are held, each set once in the private constructor. A missing view stops
 * binding and throws a NullPointerException naming the first absent id in lookup order.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, since the constructor is private and nothing else creates them.
 */
public final class ActivityTeleAppointmentMadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RatingBar rbDoctor;

  @NonNull
  public final TextView tvConsultationFee;

  @NonNull
  public final TextView tvConsultationTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorQualification;

  @NonNull
  public final TextView tvDoctorType;

  /**
   * Assigns each view in the order bind looks them up, without validation, because bind has
   * already rejected nulls.
   */
  private ActivityTeleAppointmentMadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton ibBack, @NonNull ImageView ivDoctor,
      @NonNull ImageView ivTimer, @NonNull ProgressBar pb, @NonNull RatingBar rbDoctor,
      @NonNull TextView tvConsultationFee, @NonNull TextView tvConsultationTime,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorQualification,
      @NonNull TextView tvDoctorType) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ibBack = ibBack;
    this.ivDoctor = ivDoctor;
    this.ivTimer = ivTimer;
    this.pb = pb;
    this.rbDoctor = rbDoctor;
    this.tvConsultationFee = tvConsultationFee;
    this.tvConsultationTime = tvConsultationTime;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorQualification = tvDoctorQualification;
    this.tvDoctorType = tvDoctorType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleAppointmentMadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params can be generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleAppointmentMadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, then
    // attaches it manually when asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_tele_appointment_made, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failure here leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeleAppointmentMadeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup breaks out with id still set to that view's id, which skips the constructor
    // call and goes straight to the error.
    missingId: {
      // If ibBack and tvDoctorType were both missing, the block exits at ibBack, so the error
      // names only that id.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivDoctor;
      ImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rbDoctor;
      RatingBar rbDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rbDoctor == null) {
        break missingId;
      }

      id = R.id.tvConsultationFee;
      TextView tvConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationFee == null) {
        break missingId;
      }

      id = R.id.tvConsultationTime;
      TextView tvConsultationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationTime == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorQualification;
      TextView tvDoctorQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorQualification == null) {
        break missingId;
      }

      id = R.id.tvDoctorType;
      TextView tvDoctorType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no argument is null.
      return new ActivityTeleAppointmentMadeBinding((ConstraintLayout) rootView, appBar, ibBack,
          ivDoctor, ivTimer, pb, rbDoctor, tvConsultationFee, tvConsultationTime, tvDoctorName,
          tvDoctorQualification, tvDoctorType);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, which its NonNull annotation and both inflate
    // methods rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
