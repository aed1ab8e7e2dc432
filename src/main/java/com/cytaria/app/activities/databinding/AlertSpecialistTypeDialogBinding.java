/*
 * Gives typed access to the views of the alert_specialist_type_dialog layout, so callers reach the
 * button, progress bar, list and label without looking each one up by ID. Both inflate overloads
 * inflate the layout without attaching it and pass the root to bind. bind finds each required
 * child in a fixed order and stops at the first one that is absent. bind casts the root to
 * ConstraintLayout, so the layout's top view must be one.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class AlertSpecialistTypeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gpBtn;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView specialistRcv;

  @NonNull
  public final TextView textview1;

  private AlertSpecialistTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gpBtn, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView specialistRcv, @NonNull TextView textview1) {
    this.rootView = rootView;
    this.gpBtn = gpBtn;
    this.progressDialog = progressDialog;
    this.specialistRcv = specialistRcv;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSpecialistTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSpecialistTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterwards, so the root returned
    // is the layout itself and not the parent; when attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.alert_specialist_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSpecialistTypeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so leaving the block early leaves id naming
    // the first missing view; for example, if gp_btn is found but progressDialog is not, the error
    // names progressDialog.
    missingId: {
      id = R.id.gp_btn;
      TextView gpBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpBtn == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.specialist_rcv;
      RecyclerView specialistRcv = ViewBindings.findChildViewById(rootView, id);
      if (specialistRcv == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new AlertSpecialistTypeDialogBinding((ConstraintLayout) rootView, gpBtn, progressDialog,
          specialistRcv, textview1);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
