/*
 * Gives typed access to the views of the item_upload_prescription layout: an add button with its
 * label, a card and a remove button. Both inflate overloads end in bind, which resolves every
 * child once and throws if one is absent, so any instance it returns holds four non-null
 * references. Callers keep the instance, read its fields and add getRoot to the screen.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemUploadPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImageBtn;

  @NonNull
  public final TextView addImageText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView removeImageBtn;

  private ItemUploadPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImageBtn, @NonNull TextView addImageText,
      @NonNull CardView cardView, @NonNull ImageView removeImageBtn) {
    this.rootView = rootView;
    this.addImageBtn = addImageBtn;
    this.addImageText = addImageText;
    this.cardView = cardView;
    this.removeImageBtn = removeImageBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout parameters. Attaching
    // is done by the addView below, which means passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPrescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A break leaves this labelled block with id still naming the lookup that failed, which skips
    // the return. The block never finishes except by that return or by a break.
    missingId: {
      id = R.id.add_image_btn;
      ImageView addImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImageBtn == null) {
        break missingId;
      }

      id = R.id.add_image_text;
      TextView addImageText = ViewBindings.findChildViewById(rootView, id);
      if (addImageText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.remove_image_btn;
      ImageView removeImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeImageBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemUploadPrescriptionBinding((ConstraintLayout) rootView, addImageBtn,
          addImageText, cardView, removeImageBtn);
    }
    // Example: if add_image_btn and add_image_text are found but card_view is missing, id is
    // R.id.card_view and the message ends with its full name, ending id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
