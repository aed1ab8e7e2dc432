/*
 * Gives typed access to the views of the activity_track_order layout. inflate builds the view tree
 * from that layout, optionally adds it to a parent, and passes the root to bind. bind looks up six
 * required child views by id and returns a binding holding them with the root, or throws naming
 * the first id it could not find. Callers then reach the views through the public final fields and
 * the root through getRoot.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Every field is final and set once in the private constructor, so a binding can be obtained only
 * through inflate or bind.
 */
public final class ActivityTrackOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final EditText orderReferenceInput;

  @NonNull
  public final ProgressBar progressTracking;

  @NonNull
  public final TextView trackOrderResult;

  @NonNull
  public final AppCompatButton trackOrderSubmitButton;

  @NonNull
  public final AppCompatButton uploadPrescriptionBtn;

  private ActivityTrackOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull EditText orderReferenceInput,
      @NonNull ProgressBar progressTracking, @NonNull TextView trackOrderResult,
      @NonNull AppCompatButton trackOrderSubmitButton,
      @NonNull AppCompatButton uploadPrescriptionBtn) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.orderReferenceInput = orderReferenceInput;
    this.progressTracking = progressTracking;
    this.trackOrderResult = trackOrderResult;
    this.trackOrderSubmitButton = trackOrderSubmitButton;
    this.uploadPrescriptionBtn = uploadPrescriptionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root is returned detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching happens below only when asked. Passing the
    // parent still gives the root layout params from it. attachToParent true needs a non-null
    // parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // All lookups sit in a labeled block, so the first null breaks past the return to the throw
    // below and a binding is built only when all six views were found.
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.order_reference_input;
      EditText orderReferenceInput = ViewBindings.findChildViewById(rootView, id);
      if (orderReferenceInput == null) {
        break missingId;
      }

      id = R.id.progress_tracking;
      ProgressBar progressTracking = ViewBindings.findChildViewById(rootView, id);
      if (progressTracking == null) {
        break missingId;
      }

      id = R.id.track_order_result;
      TextView trackOrderResult = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderResult == null) {
        break missingId;
      }

      id = R.id.track_order_submit_button;
      AppCompatButton trackOrderSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderSubmitButton == null) {
        break missingId;
      }

      id = R.id.upload_prescription_btn;
      AppCompatButton uploadPrescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadPrescriptionBtn == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even though every child was found.
      return new ActivityTrackOrderBinding((ConstraintLayout) rootView, appBarLayout3,
          orderReferenceInput, progressTracking, trackOrderResult, trackOrderSubmitButton,
          uploadPrescriptionBtn);
    }
    // id still holds the failed lookup. If order_reference_input is absent, the message ends with
    // that id's full resource name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
