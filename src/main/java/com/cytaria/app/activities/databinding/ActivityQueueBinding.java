package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/**
 * View binding for R.layout.activity_queue: a ConstraintLayout root and the views its screen uses,
 * all required.
 */
public final class ActivityQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBookAnAppointment;

  @NonNull
  public final AppCompatButton buttonNotify;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlConnected;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final TextView tvPatientNumber;

  @NonNull
  public final TextView tvPatientNumberDetail;

  private ActivityQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBookAnAppointment, @NonNull AppCompatButton buttonNotify,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibCancel, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rlConnected, @NonNull RelativeLayout rlTimer,
      @NonNull TextView tvPatientNumber, @NonNull TextView tvPatientNumberDetail) {
    this.rootView = rootView;
    this.buttonBookAnAppointment = buttonBookAnAppointment;
    this.buttonNotify = buttonNotify;
    this.ibBack = ibBack;
    this.ibCancel = ibCancel;
    this.pb = pb;
    this.rlConnected = rlConnected;
    this.rlTimer = rlTimer;
    this.tvPatientNumber = tvPatientNumber;
    this.tvPatientNumberDetail = tvPatientNumberDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.buttonBookAnAppointment;
      AppCompatButton buttonBookAnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookAnAppointment == null) {
        break missingId;
      }

      id = R.id.buttonNotify;
      AppCompatButton buttonNotify = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotify == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibCancel;
      ImageButton ibCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rlConnected;
      RelativeLayout rlConnected = ViewBindings.findChildViewById(rootView, id);
      if (rlConnected == null) {
        break missingId;
      }

      id = R.id.rlTimer;
      RelativeLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.tvPatientNumber;
      TextView tvPatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNumber == null) {
        break missingId;
      }

      id = R.id.tvPatientNumberDetail;
      TextView tvPatientNumberDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNumberDetail == null) {
        break missingId;
      }

      return new ActivityQueueBinding((ConstraintLayout) rootView, buttonBookAnAppointment,
          buttonNotify, ibBack, ibCancel, pb, rlConnected, rlTimer, tvPatientNumber,
          tvPatientNumberDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
