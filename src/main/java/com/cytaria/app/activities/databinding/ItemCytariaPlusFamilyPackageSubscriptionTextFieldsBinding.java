/*
 * Inflates or wraps the item_cytaria_plus_family_package_subscription_text_fields layout and
 * captures its eleven child views with IDs as public final fields, keeping the ConstraintLayout
 * root private behind getRoot. Both inflate overloads end in bind. bind is the single place that
 * looks views up and calls the private constructor, so every instance comes from a completed
 * lookup. It checks the views in a fixed order and stops at the first absent one, turning that ID
 * into a resource name for the exception message. No state is shared between instances.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds direct references to every view with an ID in
 * item_cytaria_plus_family_package_subscription_text_fields, so callers avoid repeated findViewById
 * lookups. All fields are non-null once bind returns.
 */
public final class ItemCytariaPlusFamilyPackageSubscriptionTextFieldsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to that class, so getRoot can
   * return this narrower type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutArea;

  @NonNull
  public final LinearLayout llTextFields;

  @NonNull
  public final Spinner spinnerArea;

  @NonNull
  public final TextInputEditText textInputEditTextExistingCondition;

  @NonNull
  public final TextInputEditText textInputEditTextFullName;

  @NonNull
  public final TextInputEditText textInputEditTextGender;

  @NonNull
  public final TextInputEditText textInputEditTextStreetNumber;

  @NonNull
  public final TextInputLayout textInputLayoutExistingCondition;

  @NonNull
  public final TextInputLayout textInputLayoutFullName;

  @NonNull
  public final TextInputLayout textInputLayoutGender;

  @NonNull
  public final TextInputLayout textInputLayoutStreetNumber;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private ItemCytariaPlusFamilyPackageSubscriptionTextFieldsBinding(
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayoutArea,
      @NonNull LinearLayout llTextFields, @NonNull Spinner spinnerArea,
      @NonNull TextInputEditText textInputEditTextExistingCondition,
      @NonNull TextInputEditText textInputEditTextFullName,
      @NonNull TextInputEditText textInputEditTextGender,
      @NonNull TextInputEditText textInputEditTextStreetNumber,
      @NonNull TextInputLayout textInputLayoutExistingCondition,
      @NonNull TextInputLayout textInputLayoutFullName,
      @NonNull TextInputLayout textInputLayoutGender,
      @NonNull TextInputLayout textInputLayoutStreetNumber) {
    this.rootView = rootView;
    this.frameLayoutArea = frameLayoutArea;
    this.llTextFields = llTextFields;
    this.spinnerArea = spinnerArea;
    this.textInputEditTextExistingCondition = textInputEditTextExistingCondition;
    this.textInputEditTextFullName = textInputEditTextFullName;
    this.textInputEditTextGender = textInputEditTextGender;
    this.textInputEditTextStreetNumber = textInputEditTextStreetNumber;
    this.textInputLayoutExistingCondition = textInputLayoutExistingCondition;
    this.textInputLayoutFullName = textInputLayoutFullName;
    this.textInputLayoutGender = textInputLayoutGender;
    this.textInputLayoutStreetNumber = textInputLayoutStreetNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCytariaPlusFamilyPackageSubscriptionTextFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so LayoutInflater drops the root's layout_
    // attributes and the caller must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCytariaPlusFamilyPackageSubscriptionTextFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params from the parent's type, but
    // attachToRoot is forced to false. That way bind always receives this layout's own root and
    // never the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.item_cytaria_plus_family_package_subscription_text_fields, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCytariaPlusFamilyPackageSubscriptionTextFieldsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup assigns id before searching, so after any break the variable holds exactly the
    // ID that was not found, and reaching the return means all eleven views exist.
    missingId: {
      id = R.id.frameLayoutArea;
      // findChildViewById searches below rootView rather than rootView itself, so the root's own
      // ID can never satisfy these lookups.
      FrameLayout frameLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutArea == null) {
        break missingId;
      }

      id = R.id.llTextFields;
      LinearLayout llTextFields = ViewBindings.findChildViewById(rootView, id);
      if (llTextFields == null) {
        break missingId;
      }

      // Unlike the other IDs in this layout, this XML ID uses an underscore (spinner_area), so
      // renaming it in the layout means changing this reference too.
      id = R.id.spinner_area;
      Spinner spinnerArea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.textInputEditTextExistingCondition;
      TextInputEditText textInputEditTextExistingCondition = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextExistingCondition == null) {
        break missingId;
      }

      id = R.id.textInputEditTextFullName;
      TextInputEditText textInputEditTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextFullName == null) {
        break missingId;
      }

      id = R.id.textInputEditTextGender;
      TextInputEditText textInputEditTextGender = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextGender == null) {
        break missingId;
      }

      id = R.id.textInputEditTextStreetNumber;
      TextInputEditText textInputEditTextStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextStreetNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutExistingCondition;
      TextInputLayout textInputLayoutExistingCondition = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutExistingCondition == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFullName;
      TextInputLayout textInputLayoutFullName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFullName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutGender;
      TextInputLayout textInputLayoutGender = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGender == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStreetNumber;
      TextInputLayout textInputLayoutStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreetNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding any other root type fails
      // here with ClassCastException, after all the child lookups have passed.
      return new ItemCytariaPlusFamilyPackageSubscriptionTextFieldsBinding((ConstraintLayout) rootView,
          frameLayoutArea, llTextFields, spinnerArea, textInputEditTextExistingCondition,
          textInputEditTextFullName, textInputEditTextGender, textInputEditTextStreetNumber,
          textInputLayoutExistingCondition, textInputLayoutFullName, textInputLayoutGender,
          textInputLayoutStreetNumber);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view in layout terms; for example, a missing spinner gives a name ending in
    // id/spinner_area.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
