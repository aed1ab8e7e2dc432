/*
 * Binds the seven ID-bearing views of the activity_auth_number layout to public final fields under
 * a ConstraintLayout root. Both inflate overloads end in bind. bind checks the views one by one in
 * a fixed order and builds the binding only when every lookup succeeds. The first absent view
 * aborts construction with a NullPointerException that names it.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Keeps only references to views; each field is set once in the private constructor and stays
 * non-null for the life of the binding.
 */
public final class ActivityAuthNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final EditText cellText;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView textView32;

  /**
   * Private, so the only route to an instance is bind, which checks every view before this call.
   */
  private ActivityAuthNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull EditText cellText,
      @NonNull Spinner countrySpinner, @NonNull ImageView ivBackButton,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlNumber,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cellText = cellText;
    this.countrySpinner = countrySpinner;
    this.ivBackButton = ivBackButton;
    this.progressBar = progressBar;
    this.rlNumber = rlNumber;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; the root is added to parent afterward when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static ActivityAuthNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root, which bind needs; parent, if
    // given, only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_auth_number, parent, false);
    // The root is attached before bind runs, so a missing view still throws after the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the constructor call to the error path, carrying the failing ID
    // in id.
    missingId: {
      // Setting id before each lookup ties a later break to this exact view; for example, if
      // countrySpinner is missing, id holds R.id.countrySpinner and the four lookups after it are
      // skipped.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.rlNumber;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Reached only with all seven views found; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityAuthNumberBinding((ConstraintLayout) rootView, btnContinue, cellText,
          countrySpinner, ivBackButton, progressBar, rlNumber, textView32);
    }
    // Looks up the package:type/entry name of the first missing ID so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
