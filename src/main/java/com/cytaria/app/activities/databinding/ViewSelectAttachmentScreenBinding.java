package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.view_select_attachment_screen: a LinearLayout root and the views its
 * screen uses, all required.
 */
public final class ViewSelectAttachmentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentChooseImage;

  @NonNull
  public final LinearLayout attachmentTakePicture;

  private ViewSelectAttachmentScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentChooseImage, @NonNull LinearLayout attachmentTakePicture) {
    this.rootView = rootView;
    this.attachmentChooseImage = attachmentChooseImage;
    this.attachmentTakePicture = attachmentTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectAttachmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectAttachmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_attachment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectAttachmentScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.attachmentChooseImage;
      LinearLayout attachmentChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentChooseImage == null) {
        break missingId;
      }

      id = R.id.attachmentTakePicture;
      LinearLayout attachmentTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTakePicture == null) {
        break missingId;
      }

      return new ViewSelectAttachmentScreenBinding((LinearLayout) rootView, attachmentChooseImage,
          attachmentTakePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
