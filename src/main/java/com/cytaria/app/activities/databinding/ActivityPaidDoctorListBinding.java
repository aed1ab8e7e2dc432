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

/**
 * View binding for R.layout.activity_paid_doctor_list: a RelativeLayout root and the views its
 * screen uses, all required.
 */
public final class ActivityPaidDoctorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final TextView doctorMessage;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView feesText;

  @NonNull
  public final AppCompatButton paidConsultBtn;

  @NonNull
  public final AppCompatButton userConsultBtn;

  private ActivityPaidDoctorListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView doctorImage, @NonNull TextView doctorMessage,
      @NonNull TextView doctorName, @NonNull TextView feesText,
      @NonNull AppCompatButton paidConsultBtn, @NonNull AppCompatButton userConsultBtn) {
    this.rootView = rootView;
    this.doctorImage = doctorImage;
    this.doctorMessage = doctorMessage;
    this.doctorName = doctorName;
    this.feesText = feesText;
    this.paidConsultBtn = paidConsultBtn;
    this.userConsultBtn = userConsultBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paid_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidDoctorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.doctorImage;
      ImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = R.id.doctorMessage;
      TextView doctorMessage = ViewBindings.findChildViewById(rootView, id);
      if (doctorMessage == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.feesText;
      TextView feesText = ViewBindings.findChildViewById(rootView, id);
      if (feesText == null) {
        break missingId;
      }

      id = R.id.paid_consult_btn;
      AppCompatButton paidConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultBtn == null) {
        break missingId;
      }

      id = R.id.user_consult_btn;
      AppCompatButton userConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (userConsultBtn == null) {
        break missingId;
      }

      return new ActivityPaidDoctorListBinding((RelativeLayout) rootView, doctorImage,
          doctorMessage, doctorName, feesText, paidConsultBtn, userConsultBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
