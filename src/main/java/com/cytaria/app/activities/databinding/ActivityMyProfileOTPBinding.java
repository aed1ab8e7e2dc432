package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.activity_my_profile_o_t_p: a RelativeLayout root and the views its
 * screen uses, all required.
 */
public final class ActivityMyProfileOTPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSendOTP;

  @NonNull
  public final EditText cellText;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText editTextOTP;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final AppCompatButton profileBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlVerifyOTP;

  @NonNull
  public final TextView tvResend;

  private ActivityMyProfileOTPBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSendOTP, @NonNull EditText cellText,
      @NonNull Spinner countrySpinner, @NonNull EditText editTextOTP, @NonNull ImageButton ibBack,
      @NonNull AppCompatButton profileBtn, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlVerifyOTP, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnSendOTP = btnSendOTP;
    this.cellText = cellText;
    this.countrySpinner = countrySpinner;
    this.editTextOTP = editTextOTP;
    this.ibBack = ibBack;
    this.profileBtn = profileBtn;
    this.progressBar = progressBar;
    this.rlVerifyOTP = rlVerifyOTP;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileOTPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_profile_o_t_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileOTPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnSendOTP;
      AppCompatButton btnSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOTP == null) {
        break missingId;
      }

      id = R.id.cell_text;
      EditText cellText = ViewBindings.findChildViewById(rootView, id);
      if (cellText == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.editTextOTP;
      EditText editTextOTP = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.profile_btn;
      AppCompatButton profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlVerifyOTP;
      RelativeLayout rlVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyOTP == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      return new ActivityMyProfileOTPBinding((RelativeLayout) rootView, btnSendOTP, cellText,
          countrySpinner, editTextOTP, ibBack, profileBtn, progressBar, rlVerifyOTP, tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
