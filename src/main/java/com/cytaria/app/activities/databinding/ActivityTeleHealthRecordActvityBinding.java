/*
 * Binds R.layout.activity_tele_health_record_actvity to typed view fields, including two separate
 * ProgressBar views and a RecyclerView. inflate builds the hierarchy, optionally adds it to a
 * parent, then calls bind. bind checks each id in declaration order and throws with the first
 * missing id's name instead of returning a partial binding. The root has to be a ConstraintLayout,
 * because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTeleHealthRecordActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buttonPlaceOrder;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivPrescription;

  /**
   * pb and pbImage are looked up under separate ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbImage;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter and touches no item views.
   */
  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPrescribedBy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only; no lookup or check happens here, so it relies on bind's null tests.
   */
  private ActivityTeleHealthRecordActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonPlaceOrder,
      @NonNull ImageButton ibBack, @NonNull ImageView ivPrescription, @NonNull ProgressBar pb,
      @NonNull ProgressBar pbImage, @NonNull RecyclerView rvPrescription, @NonNull TextView tvDate,
      @NonNull TextView tvDoctorName, @NonNull TextView tvPatientName,
      @NonNull TextView tvPrescribedBy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.ibBack = ibBack;
    this.ivPrescription = ivPrescription;
    this.pb = pb;
    this.pbImage = pbImage;
    this.rvPrescription = rvPrescription;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvPrescribedBy = tvPrescribedBy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attach; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivityTeleHealthRecordActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleHealthRecordActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root to it.
    View root = inflater.inflate(R.layout.activity_tele_health_record_actvity, parent, false);
    // Manual attach after inflation; it needs a non-null parent whenever the flag is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeleHealthRecordActvityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonPlaceOrder;
      AppCompatButton buttonPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceOrder == null) {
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

      // The two ProgressBar lookups run back to back; if pb is found but pbImage is not, the
      // message names pbImage.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImage;
      ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.rvPrescription;
      RecyclerView rvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescription == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPrescribedBy;
      TextView tvPrescribedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescribedBy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityTeleHealthRecordActvityBinding((ConstraintLayout) rootView, appBar,
          buttonPlaceOrder, ibBack, ivPrescription, pb, pbImage, rvPrescription, tvDate,
          tvDoctorName, tvPatientName, tvPrescribedBy, tvTitle);
    }
    // id still holds the id whose lookup failed, because each break happens right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException carrying the resource name, rather than
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
