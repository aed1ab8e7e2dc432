/*
 * Gives typed access to the item_user_prescription layout: an image plus two label/value text
 * pairs for the reference number and the status, all under a RelativeLayout. Both inflate
 * overloads end in bind, which finds the five children once. An instance exists only when all five
 * were found, so callers can set text on the value views without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemUserPrescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvReferenceNo;

  @NonNull
  public final TextView tvReferenceNoValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  /**
   * Private, so bind is the only way to build an instance and the non-null guarantee rests on its
   * checks.
   */
  private ItemUserPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvReferenceNo,
      @NonNull TextView tvReferenceNoValue, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusValue) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvReferenceNo = tvReferenceNo;
    this.tvReferenceNoValue = tvReferenceNoValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so parent is used only for layout
    // parameters. The addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPrescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in field order and the first missing one ends the search, so with both tvStatus
    // and tvStatusValue absent only tvStatus is named.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvReferenceNo;
      TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      id = R.id.tvReferenceNoValue;
      TextView tvReferenceNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNoValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a RelativeLayout.
      return new ItemUserPrescriptionBinding((RelativeLayout) rootView, imageView, tvReferenceNo,
          tvReferenceNoValue, tvStatus, tvStatusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
