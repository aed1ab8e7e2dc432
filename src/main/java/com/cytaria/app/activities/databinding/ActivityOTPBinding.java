package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * View binding for R.layout.activity_o_t_p: a RelativeLayout root and the views its screen uses,
 * all required.
 */
public final class ActivityOTPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatButton connectNoBtn;

  @NonNull
  public final FrameLayout connectNumberFl;

  @NonNull
  public final TextView connectNumberTv;

  @NonNull
  public final AppCompatButton connectYesBtn;

  @NonNull
  public final EditText contactField;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final TextView otpTimer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton submitNumber;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  private ActivityOTPBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull AppCompatButton connectNoBtn, @NonNull FrameLayout connectNumberFl,
      @NonNull TextView connectNumberTv, @NonNull AppCompatButton connectYesBtn,
      @NonNull EditText contactField, @NonNull Spinner countrySpinner,
      @NonNull EditText otpEditText, @NonNull TextView otpTimer, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton submitNumber, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.connectNoBtn = connectNoBtn;
    this.connectNumberFl = connectNumberFl;
    this.connectNumberTv = connectNumberTv;
    this.connectYesBtn = connectYesBtn;
    this.contactField = contactField;
    this.countrySpinner = countrySpinner;
    this.otpEditText = otpEditText;
    this.otpTimer = otpTimer;
    this.progressBar = progressBar;
    this.submitNumber = submitNumber;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOTPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_o_t_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOTPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.connectNoBtn;
      AppCompatButton connectNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectNoBtn == null) {
        break missingId;
      }

      id = R.id.connectNumberFl;
      FrameLayout connectNumberFl = ViewBindings.findChildViewById(rootView, id);
      if (connectNumberFl == null) {
        break missingId;
      }

      id = R.id.connectNumberTv;
      TextView connectNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (connectNumberTv == null) {
        break missingId;
      }

      id = R.id.connectYesBtn;
      AppCompatButton connectYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectYesBtn == null) {
        break missingId;
      }

      id = R.id.contactField;
      EditText contactField = ViewBindings.findChildViewById(rootView, id);
      if (contactField == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otpTimer;
      TextView otpTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitNumber;
      AppCompatButton submitNumber = ViewBindings.findChildViewById(rootView, id);
      if (submitNumber == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      return new ActivityOTPBinding((RelativeLayout) rootView, backBtn, connectNoBtn,
          connectNumberFl, connectNumberTv, connectYesBtn, contactField, countrySpinner,
          otpEditText, otpTimer, progressBar, submitNumber, textView19, textView20, textView21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
