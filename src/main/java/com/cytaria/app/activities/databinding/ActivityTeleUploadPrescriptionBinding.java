/*
 * Binds the activity_tele_upload_prescription layout to typed fields: an app bar, an upload
 * AppCompatButton, a back button, an ImageView, pb and a title TextView. inflate builds the view
 * tree and delegates to bind. bind looks up the six children in declaration order and constructs
 * the binding with the root cast to ConstraintLayout. A missing child makes bind throw with that
 * child's resource name, so callers either get every field filled or an exception.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * A view binding for the activity_tele_upload_prescription layout.
 */
public final class ActivityTeleUploadPrescriptionBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It must be a ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final AppBarLayout appBar;

  
  @NonNull
  public final AppCompatButton buttonUpload;

  
  @NonNull
  public final ImageButton ibBack;

  
  @NonNull
  public final ImageView ivPrescription;

  
  @NonNull
  public final ProgressBar pb;

  
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all six lookups have returned non-null views.
   */
  private ActivityTeleUploadPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonUpload,
      @NonNull ImageButton ibBack, @NonNull ImageView ivPrescription, @NonNull ProgressBar pb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonUpload = buttonUpload;
    this.ibBack = ibBack;
    this.ivPrescription = ivPrescription;
    this.pb = pb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. Parent is passed for layout params only. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_tele_upload_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleUploadPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null result breaks out and skips the return below. Example: with appBar and
    // buttonUpload present but ibBack absent, id holds R.id.ibBack and the later lookups do not
    // run.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      AppCompatButton buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivPrescription;
      ImageView ivPrescription = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescription == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new ActivityTeleUploadPrescriptionBinding((ConstraintLayout) rootView, appBar,
          buttonUpload, ibBack, ivPrescription, pb, tvTitle);
    }
    // Only reached on a failed lookup. The resource name of the first missing id goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
