/*
 * Inflates or wraps the layout R.layout.activity_tele_confirm_appointment and exposes its views as
 * typed final fields, so callers need no findViewById calls or casts. Both inflate overloads end
 * in bind. bind looks up each required id under the given root in a fixed order, and either builds
 * the binding or throws naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it before calling the private constructor. Once built, the
 * object only holds references and does no further lookups.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A returned binding therefore has every field set to a view that was actually found under the
 * root.
 */
public final class ActivityTeleConfirmAppointmentBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed by cast to ConstraintLayout; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buttonBacktoHome;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlToken;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvAppointmentDetails;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvDoctorValue;

  @NonNull
  public final TextView tvSeeYourDetails;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvTokenDescription;

  @NonNull
  public final TextView tvTokenValue;

  /**
   * Stores the references as given and checks nothing, so the non-null guarantee rests on bind
   * having tested each lookup before calling here.
   */
  private ActivityTeleConfirmAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonBacktoHome,
      @NonNull ImageView ivConfirm, @NonNull ProgressBar pb, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout rlToken, @NonNull TextView tvAppointment,
      @NonNull TextView tvAppointmentDetails, @NonNull TextView tvCongratulations,
      @NonNull TextView tvDate, @NonNull TextView tvDateValue, @NonNull TextView tvDoctor,
      @NonNull TextView tvDoctorValue, @NonNull TextView tvSeeYourDetails, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue, @NonNull TextView tvTitle, @NonNull TextView tvToken,
      @NonNull TextView tvTokenDescription, @NonNull TextView tvTokenValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonBacktoHome = buttonBacktoHome;
    this.ivConfirm = ivConfirm;
    this.pb = pb;
    this.rlDetails = rlDetails;
    this.rlToken = rlToken;
    this.tvAppointment = tvAppointment;
    this.tvAppointmentDetails = tvAppointmentDetails;
    this.tvCongratulations = tvCongratulations;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvDoctor = tvDoctor;
    this.tvDoctorValue = tvDoctorValue;
    this.tvSeeYourDetails = tvSeeYourDetails;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
    this.tvToken = tvToken;
    this.tvTokenDescription = tvTokenDescription;
    this.tvTokenValue = tvTokenValue;
  }

  /**
   * Satisfies ViewBinding, so code written against that interface can reach the inflated hierarchy
   * without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is attached
   * nowhere, so the caller must place it.
   */
  @NonNull
  public static ActivityTeleConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityTeleConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_tele_confirm_appointment, parent, false);
    // Attaching is done by hand after inflation, so the root is added with the params computed
    // above. A null parent with a true flag throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // was already added to parent.
    return bind(root);
  }

  /**
   * Works on a hierarchy inflated anywhere, not only by inflate, as long as its root is a
   * ConstraintLayout holding every required id.
   */
  @NonNull
  public static ActivityTeleConfirmAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order. For example, if both tvDate and tvTime are missing, tvDate is
      // checked first, so the exception names only tvDate.
      id = R.id.appBar;
      // The result is assigned to the declared type without a check, so a view with this id but
      // another class fails with ClassCastException, not the missing-view message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonBacktoHome;
      AppCompatButton buttonBacktoHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBacktoHome == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rlToken;
      RelativeLayout rlToken = ViewBindings.findChildViewById(rootView, id);
      if (rlToken == null) {
        break missingId;
      }

      id = R.id.tvAppointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvAppointmentDetails;
      TextView tvAppointmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDetails == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      TextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvDoctorValue;
      TextView tvDoctorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorValue == null) {
        break missingId;
      }

      id = R.id.tvSeeYourDetails;
      TextView tvSeeYourDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeYourDetails == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tvTokenDescription;
      TextView tvTokenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenDescription == null) {
        break missingId;
      }

      id = R.id.tvTokenValue;
      TextView tvTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenValue == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if the root is
      // some other view type.
      return new ActivityTeleConfirmAppointmentBinding((ConstraintLayout) rootView, appBar,
          buttonBacktoHome, ivConfirm, pb, rlDetails, rlToken, tvAppointment, tvAppointmentDetails,
          tvCongratulations, tvDate, tvDateValue, tvDoctor, tvDoctorValue, tvSeeYourDetails, tvTime,
          tvTimeValue, tvTitle, tvToken, tvTokenDescription, tvTokenValue);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
