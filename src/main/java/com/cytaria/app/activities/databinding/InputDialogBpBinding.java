/*
 * Holds typed references to a dialog layout with two EditText fields and a submit button under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first id it cannot find, so
 * the holder is only built when all fields are non-null.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class InputDialogBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText diastolicText;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final EditText systolicText;

  private InputDialogBpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText diastolicText,
      @NonNull AppCompatButton submitBtn, @NonNull EditText systolicText) {
    this.rootView = rootView;
    this.diastolicText = diastolicText;
    this.submitBtn = submitBtn;
    this.systolicText = systolicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked; passing attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.input_dialog_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order diastolic_text, submit_btn, systolic_text. If only systolic_text is
    // missing, the first two succeed and id still holds systolic_text when the block is left, so
    // that is the id reported.
    missingId: {
      id = R.id.diastolic_text;
      EditText diastolicText = ViewBindings.findChildViewById(rootView, id);
      if (diastolicText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.systolic_text;
      EditText systolicText = ViewBindings.findChildViewById(rootView, id);
      if (systolicText == null) {
        break missingId;
      }

      return new InputDialogBpBinding((ConstraintLayout) rootView, diastolicText, submitBtn,
          systolicText);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
