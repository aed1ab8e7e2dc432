/*
 * Holds typed references to a dialog layout with a glucose EditText, a Spinner and a submit button
 * under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind resolves
 * each child by id and either returns a holder with all three set or throws a NullPointerException
 * naming the id it could not find.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class InputDialogDiabetesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText glucoseText;

  @NonNull
  public final Spinner momentSpinner;

  @NonNull
  public final AppCompatButton submitBtn;

  private InputDialogDiabetesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText glucoseText, @NonNull Spinner momentSpinner,
      @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.glucoseText = glucoseText;
    this.momentSpinner = momentSpinner;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogDiabetesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, since it is passed straight to
    // addView.
    View root = inflater.inflate(R.layout.input_dialog_diabetes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogDiabetesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glucose_text;
      EditText glucoseText = ViewBindings.findChildViewById(rootView, id);
      if (glucoseText == null) {
        break missingId;
      }

      id = R.id.moment_spinner;
      // The lookup result is assigned as a Spinner without an explicit check; a view of another
      // type under this id would fail on that implicit cast.
      Spinner momentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (momentSpinner == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast also requires a
      // ConstraintLayout root.
      return new InputDialogDiabetesBinding((ConstraintLayout) rootView, glucoseText, momentSpinner,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
