/*
 * Gives typed access to the item_uploaded_image_prescription layout, which holds a prescription
 * image and a remove button under a ConstraintLayout. Both inflate overloads end in bind, which
 * looks up the two children once and throws if either is missing, so a returned instance never
 * carries a null field.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemUploadedImagePrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView prescriptionImage;

  @NonNull
  public final ImageView removeImageBtn;

  private ItemUploadedImagePrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView prescriptionImage, @NonNull ImageView removeImageBtn) {
    this.rootView = rootView;
    this.prescriptionImage = prescriptionImage;
    this.removeImageBtn = removeImageBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadedImagePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadedImagePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout parameters. The optional
    // addView after it is what attaches, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_uploaded_image_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadedImagePrescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Only the first missing child is reported: with both children absent, the message names
      // prescription_image and the second lookup never runs.
      id = R.id.prescription_image;
      ImageView prescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionImage == null) {
        break missingId;
      }

      id = R.id.remove_image_btn;
      ImageView removeImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeImageBtn == null) {
        break missingId;
      }

      return new ItemUploadedImagePrescriptionBinding((ConstraintLayout) rootView, prescriptionImage,
          removeImageBtn);
    }
    // id still holds the failed lookup, so getResourceName turns, say, R.id.remove_image_btn into
    // a full name ending id/remove_image_btn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
