/*
 * Holds typed references to the eleven views of the activity_chat_home_doctor layout: a
 * RelativeLayout root and ten children. The inflate overloads create the view tree and pass its
 * root to bind. bind finds each child by id and builds the holder, or throws naming the first id
 * it could not find. Fields are final and set once in the private constructor, so each binding
 * belongs to one inflated tree.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityChatHomeDoctorBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot; it comes from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with id consult_btn in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final AppCompatButton consultBtn;

  @NonNull
  public final RatingBar doctorRating;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView patientText;

  @NonNull
  public final ImageView profileDp;

  @NonNull
  public final TextView qualificationText;

  /**
   * A framework android.widget.Switch, not an AppCompat switch, bound from queue_status_switch; a
   * layout using another class under that id would not match this type.
   */
  @NonNull
  public final Switch queueStatusSwitch;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView weeklyTime;

  /**
   * Private, so instances exist only after bind has found all ten children; values are stored as
   * given.
   */
  private ActivityChatHomeDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton consultBtn, @NonNull RatingBar doctorRating,
      @NonNull LinearLayout firstLayout, @NonNull TextView nameText,
      @NonNull TextView patientText, @NonNull ImageView profileDp,
      @NonNull TextView qualificationText, @NonNull Switch queueStatusSwitch,
      @NonNull LinearLayout secondLayout, @NonNull TextView weeklyTime) {
    this.rootView = rootView;
    this.consultBtn = consultBtn;
    this.doctorRating = doctorRating;
    this.firstLayout = firstLayout;
    this.nameText = nameText;
    this.patientText = patientText;
    this.profileDp = profileDp;
    this.qualificationText = qualificationText;
    this.queueStatusSwitch = queueStatusSwitch;
    this.secondLayout = secondLayout;
    this.weeklyTime = weeklyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHomeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root; the parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_chat_home_doctor, parent, false);
    // Adds the root by hand when asked; this requires a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHomeDoctorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below the block.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, the code below the block can name
      // the view that was missing; lookups run in field order from consult_btn to weekly_time.
      id = R.id.consult_btn;
      AppCompatButton consultBtn = ViewBindings.findChildViewById(rootView, id);
      if (consultBtn == null) {
        break missingId;
      }

      id = R.id.doctorRating;
      RatingBar doctorRating = ViewBindings.findChildViewById(rootView, id);
      if (doctorRating == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.patient_text;
      TextView patientText = ViewBindings.findChildViewById(rootView, id);
      if (patientText == null) {
        break missingId;
      }

      id = R.id.profile_dp;
      ImageView profileDp = ViewBindings.findChildViewById(rootView, id);
      if (profileDp == null) {
        break missingId;
      }

      id = R.id.qualification_text;
      TextView qualificationText = ViewBindings.findChildViewById(rootView, id);
      if (qualificationText == null) {
        break missingId;
      }

      id = R.id.queue_status_switch;
      Switch queueStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (queueStatusSwitch == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.weekly_time;
      TextView weeklyTime = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTime == null) {
        break missingId;
      }

      // Runs only when none of the ten lookups returned null; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityChatHomeDoctorBinding((RelativeLayout) rootView, consultBtn, doctorRating,
          firstLayout, nameText, patientText, profileDp, qualificationText, queueStatusSwitch,
          secondLayout, weeklyTime);
    }
    // Converts the numeric id into its package:type/entry resource name, giving a readable id such
    // as id/weekly_time in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
