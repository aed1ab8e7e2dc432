/*
 * Holds the ConstraintLayout root of item_rx_prescription with two ImageViews found inside it: the
 * prescription image and a remove button. The inflate overloads inflate detached, add the root to
 * the parent only when attachToParent is true, and then call bind. bind looks up both ids in order
 * and throws a NullPointerException naming the first one not found. Otherwise it casts the root
 * and builds the binding.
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

public final class ItemRxPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView prescriptionImage;

  @NonNull
  public final ImageView removeImageBtn;

  private ItemRxPrescriptionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRxPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRxPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the ConstraintLayout root instead of the parent.
    View root = inflater.inflate(R.layout.item_rx_prescription, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRxPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id being searched, so the error names the first missing view;
    // with both missing, prescription_image is reported.
    missingId: {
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

      // The root is cast only after both images are found, so a missing image is reported before a
      // wrong root type.
      return new ItemRxPrescriptionBinding((ConstraintLayout) rootView, prescriptionImage,
          removeImageBtn);
    }
    // Reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
