/*
 * Wraps the fragment_doctor_queue layout so callers reach its ten child views through typed final
 * fields instead of repeated id lookups. A caller either inflates the layout, which hands the new
 * root straight to bind, or calls bind on a root it already has. bind finds every view before
 * building the object, and the constructor is private, so any instance holds only non-null
 * references. getRoot returns the layout's top view for the caller to place on screen.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class FragmentDoctorQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once, in the constructor, from the matching lookup in bind and
   * is never reassigned.
   */
  @NonNull
  public final AppCompatButton buttonBeginConsultation;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SwitchCompat switchQueue;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPatientQueue;

  @NonNull
  public final TextView tvQueueStatus;

  @NonNull
  public final TextView tvQueueValue;

  @NonNull
  public final TextView tvWeeklyTime;

  @NonNull
  public final TextView tvWeeklyTimeValue;

  private FragmentDoctorQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBeginConsultation, @NonNull ImageView ivConsult,
      @NonNull RelativeLayout rlHeader, @NonNull SwitchCompat switchQueue,
      @NonNull TextView tvDoctorName, @NonNull TextView tvPatientQueue,
      @NonNull TextView tvQueueStatus, @NonNull TextView tvQueueValue,
      @NonNull TextView tvWeeklyTime, @NonNull TextView tvWeeklyTimeValue) {
    this.rootView = rootView;
    this.buttonBeginConsultation = buttonBeginConsultation;
    this.ivConsult = ivConsult;
    this.rlHeader = rlHeader;
    this.switchQueue = switchQueue;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientQueue = tvPatientQueue;
    this.tvQueueStatus = tvQueueStatus;
    this.tvQueueValue = tvQueueValue;
    this.tvWeeklyTime = tvWeeklyTime;
    this.tvWeeklyTimeValue = tvWeeklyTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_doctor_queue, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorQueueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block. For a root lacking
    // both tvQueueValue and tvWeeklyTime, only tvQueueValue is reported.
    missingId: {
      id = R.id.buttonBeginConsultation;
      AppCompatButton buttonBeginConsultation = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeginConsultation == null) {
        break missingId;
      }

      id = R.id.ivConsult;
      ImageView ivConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.switchQueue;
      SwitchCompat switchQueue = ViewBindings.findChildViewById(rootView, id);
      if (switchQueue == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvPatientQueue;
      TextView tvPatientQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientQueue == null) {
        break missingId;
      }

      id = R.id.tvQueueStatus;
      TextView tvQueueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueStatus == null) {
        break missingId;
      }

      id = R.id.tvQueueValue;
      TextView tvQueueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueValue == null) {
        break missingId;
      }

      id = R.id.tvWeeklyTime;
      TextView tvWeeklyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTime == null) {
        break missingId;
      }

      id = R.id.tvWeeklyTimeValue;
      TextView tvWeeklyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTimeValue == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even after all ten views were found.
      return new FragmentDoctorQueueBinding((ConstraintLayout) rootView, buttonBeginConsultation,
          ivConsult, rlHeader, switchQueue, tvDoctorName, tvPatientQueue, tvQueueStatus,
          tvQueueValue, tvWeeklyTime, tvWeeklyTimeValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
