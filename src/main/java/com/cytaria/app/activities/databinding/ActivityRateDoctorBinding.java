/*
 * Binds the activity_rate_doctor layout to typed fields. inflate builds the view tree from that
 * layout resource and hands its root to bind. bind looks up ten required child views by ID and
 * passes them, with the root, to the private constructor. bind can also be called on a tree
 * inflated elsewhere. Every field is final and set once, so a binding holds the views as found
 * when bind ran, and getRoot returns the very view bind received.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityRateDoctorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to ConstraintLayout, so a
   * root of another type fails with ClassCastException at that cast rather than with the
   * missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ProgressBar pbSubmit;

  @NonNull
  public final RatingBar rbRateDoctor;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvRate;

  private ActivityRateDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton buttonSubmit, @NonNull AppCompatEditText etComment,
      @NonNull ImageButton ibBack, @NonNull ImageView ivRate, @NonNull ProgressBar pbSubmit,
      @NonNull RatingBar rbRateDoctor, @NonNull TextView tvExperience, @NonNull TextView tvGreat,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSubmit = buttonSubmit;
    this.etComment = etComment;
    this.ibBack = ibBack;
    this.ivRate = ivRate;
    this.pbSubmit = pbSubmit;
    this.rbRateDoctor = rbRateDoctor;
    this.tvExperience = tvExperience;
    this.tvGreat = tvGreat;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and the root is
    // added by hand below, so bind receives the layout root itself and not the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_rate_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed;
      // with several views missing, the first in this order is the one reported.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_submit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.pbSubmit;
      ProgressBar pbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmit == null) {
        break missingId;
      }

      id = R.id.rbRateDoctor;
      RatingBar rbRateDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rbRateDoctor == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvGreat;
      TextView tvGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityRateDoctorBinding((ConstraintLayout) rootView, appBar, buttonSubmit,
          etComment, ibBack, ivRate, pbSubmit, rbRateDoctor, tvExperience, tvGreat, tvRate);
    }
    // Turns the numeric ID into its resource name for the message, for example
    // "com.cytaria.app.activities:id/etComment".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
