package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.activity_prescription: a RelativeLayout root and the views its screen
 * uses, all required.
 */
public final class ActivityPrescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView displayImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText uploadAddressText;

  @NonNull
  public final EditText uploadCellText;

  @NonNull
  public final EditText uploadCityText;

  @NonNull
  public final EditText uploadEmailText;

  @NonNull
  public final EditText uploadNameText;

  @NonNull
  public final Button uploadPrescription;

  private ActivityPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView cityTv, @NonNull ImageView displayImage,
      @NonNull ProgressBar progressBar, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull EditText uploadAddressText, @NonNull EditText uploadCellText,
      @NonNull EditText uploadCityText, @NonNull EditText uploadEmailText,
      @NonNull EditText uploadNameText, @NonNull Button uploadPrescription) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.cityTv = cityTv;
    this.displayImage = displayImage;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.uploadAddressText = uploadAddressText;
    this.uploadCellText = uploadCellText;
    this.uploadCityText = uploadCityText;
    this.uploadEmailText = uploadEmailText;
    this.uploadNameText = uploadNameText;
    this.uploadPrescription = uploadPrescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.display_image;
      ImageView displayImage = ViewBindings.findChildViewById(rootView, id);
      if (displayImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.uploadAddressText;
      EditText uploadAddressText = ViewBindings.findChildViewById(rootView, id);
      if (uploadAddressText == null) {
        break missingId;
      }

      id = R.id.upload_cell_text;
      EditText uploadCellText = ViewBindings.findChildViewById(rootView, id);
      if (uploadCellText == null) {
        break missingId;
      }

      id = R.id.uploadCityText;
      EditText uploadCityText = ViewBindings.findChildViewById(rootView, id);
      if (uploadCityText == null) {
        break missingId;
      }

      id = R.id.upload_email_text;
      EditText uploadEmailText = ViewBindings.findChildViewById(rootView, id);
      if (uploadEmailText == null) {
        break missingId;
      }

      id = R.id.upload_name_text;
      EditText uploadNameText = ViewBindings.findChildViewById(rootView, id);
      if (uploadNameText == null) {
        break missingId;
      }

      id = R.id.upload_prescription;
      Button uploadPrescription = ViewBindings.findChildViewById(rootView, id);
      if (uploadPrescription == null) {
        break missingId;
      }

      return new ActivityPrescriptionBinding((RelativeLayout) rootView, addressTv, cityTv,
          displayImage, progressBar, textView1, textView2, textView3, textView4,
          uploadAddressText, uploadCellText, uploadCityText, uploadEmailText, uploadNameText,
          uploadPrescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
