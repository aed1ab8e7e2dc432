/*
 * Binds the consultation popup layout, a ConstraintLayout root holding a cancel image button, a
 * consult button and an image view. Callers inflate it through either inflate overload or bind an
 * existing view. Every path ends in bind, which finds the three children by id in a fixed order
 * and throws a NullPointerException naming the first one absent. The instance keeps only these
 * view references and adds no listeners or state of its own.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ConsultationGifPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelPopup;

  @NonNull
  public final AppCompatButton consultNow;

  @NonNull
  public final ImageView gifImageView;

  private ConsultationGifPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelPopup, @NonNull AppCompatButton consultNow,
      @NonNull ImageView gifImageView) {
    this.rootView = rootView;
    this.cancelPopup = cancelPopup;
    this.consultNow = consultNow;
    this.gifImageView = gifImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationGifPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationGifPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by the explicit addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.consultation_gif_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationGifPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id. A null result leaves the labeled block early, so the
      // code after it can report exactly which of the three views is missing.
      id = R.id.cancel_popup;
      ImageButton cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.consult_now;
      AppCompatButton consultNow = ViewBindings.findChildViewById(rootView, id);
      if (consultNow == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ConsultationGifPopupBinding((ConstraintLayout) rootView, cancelPopup, consultNow,
          gifImageView);
    }
    // Converts the failing id to its resource name so the exception message names the view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
