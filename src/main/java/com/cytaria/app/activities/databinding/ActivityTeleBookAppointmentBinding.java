/*
 * Holds the appointment-booking layout's views as public final fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_tele_book_appointment and passes its root to bind, and bind can also be called
 * on a tree that already exists. bind resolves all twenty-four ids before the private constructor
 * runs, so no instance ever exists with one of them unresolved. The root must be a
 * ConstraintLayout, and getRoot hands that same root back for the caller to display or attach.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

import it.mike5v.viewmoretextview.ViewMoreTextView;

public final class ActivityTeleBookAppointmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view bind received, after the cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup in bind that
   * already rejected null, so none of them is null on a built instance.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buttonBookAppointment;

  @NonNull
  public final CardView cvRating;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivDPlusLogo;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSelectDate;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final TextView tvBookSlot;

  @NonNull
  public final TextView tvConsultationFee;

  @NonNull
  public final TextView tvConsultationFeeValue;

  /**
   * Declared as ViewMoreTextView rather than TextView, so the layout must put that class or a
   * subclass at R.id.tvDoctorDescription; any other view class there makes bind fail with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ViewMoreTextView tvDoctorDescription;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorQualification;

  @NonNull
  public final TextView tvDoctorSpeciality;

  @NonNull
  public final TextView tvDoctorType;

  @NonNull
  public final TextView tvNoSlots;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor just stores references and does no checking of its own.
   */
  private ActivityTeleBookAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonBookAppointment,
      @NonNull CardView cvRating, @NonNull ImageButton ibBack, @NonNull ImageView ivDPlusLogo,
      @NonNull ImageView ivDoctor, @NonNull ImageView ivSelectDate, @NonNull ImageView ivStar,
      @NonNull ProgressBar pbProfile, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlSelectDate, @NonNull RecyclerView rvSlots,
      @NonNull TextView tvBookSlot, @NonNull TextView tvConsultationFee,
      @NonNull TextView tvConsultationFeeValue, @NonNull ViewMoreTextView tvDoctorDescription,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorQualification,
      @NonNull TextView tvDoctorSpeciality, @NonNull TextView tvDoctorType,
      @NonNull TextView tvNoSlots, @NonNull TextView tvRating, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonBookAppointment = buttonBookAppointment;
    this.cvRating = cvRating;
    this.ibBack = ibBack;
    this.ivDPlusLogo = ivDPlusLogo;
    this.ivDoctor = ivDoctor;
    this.ivSelectDate = ivSelectDate;
    this.ivStar = ivStar;
    this.pbProfile = pbProfile;
    this.progressBar = progressBar;
    this.rlSelectDate = rlSelectDate;
    this.rvSlots = rvSlots;
    this.tvBookSlot = tvBookSlot;
    this.tvConsultationFee = tvConsultationFee;
    this.tvConsultationFeeValue = tvConsultationFeeValue;
    this.tvDoctorDescription = tvDoctorDescription;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorQualification = tvDoctorQualification;
    this.tvDoctorSpeciality = tvDoctorSpeciality;
    this.tvDoctorType = tvDoctorType;
    this.tvNoSlots = tvNoSlots;
    this.tvRating = tvRating;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind was given, not a copy, so changes made through it and through the
   * view fields act on one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; with no parent, LayoutInflater builds no LayoutParams for
   * the root, so the root's layout_ attributes only take effect once the caller attaches it
   * somewhere.
   */
  @NonNull
  public static ActivityTeleBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs; with true it would return the parent instead. A non-null parent is still passed so
    // the root's LayoutParams are built to suit it.
    View root = inflater.inflate(R.layout.activity_tele_book_appointment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first id not found below rootView and otherwise builds the binding. Example: if
   * tvRating were absent, the twenty-one lookups before it succeed, id holds R.id.tvRating at the
   * break, and the exception names that resource.
   */
  @NonNull
  public static ActivityTeleBookAppointmentBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out, leaving its id for the error message.
    int id;
    // Only the return at the end leaves this block normally; any break falls through to the throw
    // after it.
    missingId: {
      // The checks run in field order and stop at the first miss, so when several ids are absent
      // only the one checked earliest is reported.
      id = R.id.appBar;
      // findChildViewById is generic over the result type, so this assignment casts; a view of
      // another class at this id throws ClassCastException rather than producing null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonBookAppointment;
      AppCompatButton buttonBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookAppointment == null) {
        break missingId;
      }

      id = R.id.cvRating;
      CardView cvRating = ViewBindings.findChildViewById(rootView, id);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivDPlusLogo;
      ImageView ivDPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDPlusLogo == null) {
        break missingId;
      }

      id = R.id.ivDoctor;
      ImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.ivSelectDate;
      ImageView ivSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.pbProfile;
      ProgressBar pbProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlSelectDate;
      RelativeLayout rlSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDate == null) {
        break missingId;
      }

      id = R.id.rvSlots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.tvBookSlot;
      TextView tvBookSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSlot == null) {
        break missingId;
      }

      id = R.id.tvConsultationFee;
      TextView tvConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationFee == null) {
        break missingId;
      }

      id = R.id.tvConsultationFeeValue;
      TextView tvConsultationFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationFeeValue == null) {
        break missingId;
      }

      id = R.id.tvDoctorDescription;
      ViewMoreTextView tvDoctorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorDescription == null) {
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

      id = R.id.tvDoctorSpeciality;
      TextView tvDoctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpeciality == null) {
        break missingId;
      }

      id = R.id.tvDoctorType;
      TextView tvDoctorType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorType == null) {
        break missingId;
      }

      id = R.id.tvNoSlots;
      TextView tvNoSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSlots == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here even after all twenty-four lookups succeeded.
      return new ActivityTeleBookAppointmentBinding((ConstraintLayout) rootView, appBar,
          buttonBookAppointment, cvRating, ibBack, ivDPlusLogo, ivDoctor, ivSelectDate, ivStar,
          pbProfile, progressBar, rlSelectDate, rvSlots, tvBookSlot, tvConsultationFee,
          tvConsultationFeeValue, tvDoctorDescription, tvDoctorName, tvDoctorQualification,
          tvDoctorSpeciality, tvDoctorType, tvNoSlots, tvRating, tvSelectedDate, tvTitle);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // exception type is NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
