/*
 * Wraps the layout for adding an "other" prescription item: two autocomplete inputs, an add
 * control, two labels and the root. Either inflate overload ends in bind, which looks up each
 * required child and stops at the first missing one with an exception naming it. Otherwise bind
 * builds the binding through the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class LayoutElectronicPrescriptionOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteComments;

  /**
   * Looked up by R.id.autoCompleteLab here too, so this input shares its id with the lab layout's
   * input; an id lookup is unambiguous only within one bound root.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteLab;

  @NonNull
  public final RelativeLayout buttonAdd;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlOtherFields;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvOther;

  private LayoutElectronicPrescriptionOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteComments,
      @NonNull AutoCompleteTextView autoCompleteLab, @NonNull RelativeLayout buttonAdd,
      @NonNull RelativeLayout rlOtherFields, @NonNull TextView tvComments,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.autoCompleteComments = autoCompleteComments;
    this.autoCompleteLab = autoCompleteLab;
    this.buttonAdd = buttonAdd;
    this.rlOtherFields = rlOtherFields;
    this.tvComments = tvComments;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElectronicPrescriptionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElectronicPrescriptionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because the parent only shapes layout params and addView below
    // attaches the view; that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_electronic_prescription_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElectronicPrescriptionOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.autoCompleteComments;
      AutoCompleteTextView autoCompleteComments = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteComments == null) {
        break missingId;
      }

      id = R.id.autoCompleteLab;
      AutoCompleteTextView autoCompleteLab = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLab == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      RelativeLayout buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a RelativeLayout.
      RelativeLayout rlOtherFields = (RelativeLayout) rootView;

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      return new LayoutElectronicPrescriptionOtherBinding((RelativeLayout) rootView,
          autoCompleteComments, autoCompleteLab, buttonAdd, rlOtherFields, tvComments, tvOther);
    }
    // Runs only after a break, with id naming the first view found missing; for example, a layout
    // without tvComments reports tvComments, and tvOther is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
