package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * View binding for R.layout.activity_new_login: a RelativeLayout root and the views its screen
 * uses, all required.
 */
public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final TextView tvForgotPassword;

  private ActivityNewLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull Spinner countrySpinner,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivBackButton, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull RelativeLayout rlFacebook,
      @NonNull RelativeLayout rlGoogle, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.countrySpinner = countrySpinner;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBackButton = ivBackButton;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.rlFacebook = rlFacebook;
    this.rlGoogle = rlGoogle;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rlFacebook;
      RelativeLayout rlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rlGoogle;
      RelativeLayout rlGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogle == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((RelativeLayout) rootView, btnLogin, countrySpinner,
          etPassword, etPhoneNumber, ivBackButton, progressBar, progressBar1, rlFacebook,
          rlGoogle, tvForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
