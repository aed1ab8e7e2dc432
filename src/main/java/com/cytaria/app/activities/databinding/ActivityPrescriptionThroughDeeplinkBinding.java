package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.activity_prescription_through_deeplink: a ConstraintLayout root and
 * the views its screen uses, all required.
 */
public final class ActivityPrescriptionThroughDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnGallery;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardPlaceHolder;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ProgressBar pbUploadBtn;

  private ActivityPrescriptionThroughDeeplinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull AppCompatButton btnCamera,
      @NonNull AppCompatButton btnGallery, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView cardPlaceHolder, @NonNull ImageView ivPlaceHolder,
      @NonNull ProgressBar pbUploadBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnSubmit = btnSubmit;
    this.cardPlaceHolder = cardPlaceHolder;
    this.ivPlaceHolder = ivPlaceHolder;
    this.pbUploadBtn = pbUploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionThroughDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionThroughDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_through_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionThroughDeeplinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      AppCompatButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardPlaceHolder;
      CardView cardPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.pbUploadBtn;
      ProgressBar pbUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (pbUploadBtn == null) {
        break missingId;
      }

      return new ActivityPrescriptionThroughDeeplinkBinding((ConstraintLayout) rootView, backBtn,
          btnCamera, btnGallery, btnSubmit, cardPlaceHolder, ivPlaceHolder, pbUploadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
