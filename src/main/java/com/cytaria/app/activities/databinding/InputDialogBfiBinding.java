/*
 * Holds typed references to the views of a dialog layout that has five EditText fields and a
 * submit button under a ConstraintLayout root. A caller either inflates the layout, which then
 * delegates to bind, or calls bind on a view tree it already has. bind looks up each required
 * child by id in a fixed order and builds the holder only when all six are found. If any is absent
 * it throws a NullPointerException naming the first missing id, so removing or renaming one of
 * these ids fails at bind time rather than later.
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

public final class InputDialogBfiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText forearmBfi;

  @NonNull
  public final EditText hipsBfi;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final EditText waistBfi;

  @NonNull
  public final EditText weightBfi;

  @NonNull
  public final EditText wristBfi;

  private InputDialogBfiBinding(@NonNull ConstraintLayout rootView, @NonNull EditText forearmBfi,
      @NonNull EditText hipsBfi, @NonNull AppCompatButton submitBtn, @NonNull EditText waistBfi,
      @NonNull EditText weightBfi, @NonNull EditText wristBfi) {
    this.rootView = rootView;
    this.forearmBfi = forearmBfi;
    this.hipsBfi = hipsBfi;
    this.submitBtn = submitBtn;
    this.waistBfi = waistBfi;
    this.weightBfi = weightBfi;
    this.wristBfi = wristBfi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBfiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately; when a parent is given it
    // still supplies the layout params. If attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.input_dialog_bfi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBfiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed. For
    // example, if forearm_bfi is found but hips_bfi is not, the message names hips_bfi and the
    // later ids are never looked up.
    missingId: {
      id = R.id.forearm_bfi;
      EditText forearmBfi = ViewBindings.findChildViewById(rootView, id);
      if (forearmBfi == null) {
        break missingId;
      }

      id = R.id.hips_bfi;
      EditText hipsBfi = ViewBindings.findChildViewById(rootView, id);
      if (hipsBfi == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.waist_bfi;
      EditText waistBfi = ViewBindings.findChildViewById(rootView, id);
      if (waistBfi == null) {
        break missingId;
      }

      id = R.id.weight_bfi;
      EditText weightBfi = ViewBindings.findChildViewById(rootView, id);
      if (weightBfi == null) {
        break missingId;
      }

      id = R.id.wrist_bfi;
      EditText wristBfi = ViewBindings.findChildViewById(rootView, id);
      if (wristBfi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new InputDialogBfiBinding((ConstraintLayout) rootView, forearmBfi, hipsBfi, submitBtn,
          waistBfi, weightBfi, wristBfi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
