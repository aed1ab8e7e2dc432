/*
 * Wraps the lab-entry layout of an electronic prescription, giving typed, non-null references to
 * its two autocomplete inputs, its add control, its labels and its root. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every required child and only then builds the instance through
 * the private constructor. A missing child stops construction with an exception, so code that
 * holds this object can use every field without null checks.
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

public final class LayoutElectronicPrescriptionLabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteComments;

  @NonNull
  public final AutoCompleteTextView autoCompleteLab;

  @NonNull
  public final RelativeLayout buttonAdd;

  /**
   * Same object as rootView: bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlLabFields;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLab;

  private LayoutElectronicPrescriptionLabBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteComments,
      @NonNull AutoCompleteTextView autoCompleteLab, @NonNull RelativeLayout buttonAdd,
      @NonNull RelativeLayout rlLabFields, @NonNull TextView tvComments, @NonNull TextView tvLab) {
    this.rootView = rootView;
    this.autoCompleteComments = autoCompleteComments;
    this.autoCompleteLab = autoCompleteLab;
    this.buttonAdd = buttonAdd;
    this.rlLabFields = rlLabFields;
    this.tvComments = tvComments;
    this.tvLab = tvLab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElectronicPrescriptionLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElectronicPrescriptionLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because the parent only supplies layout params
    // here and the explicit addView below does the attaching; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_electronic_prescription_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElectronicPrescriptionLabBinding bind(@NonNull View rootView) {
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

      // No id lookup is done for this field, since the root is the view itself; the cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout rlLabFields = (RelativeLayout) rootView;

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvLab;
      TextView tvLab = ViewBindings.findChildViewById(rootView, id);
      if (tvLab == null) {
        break missingId;
      }

      return new LayoutElectronicPrescriptionLabBinding((RelativeLayout) rootView,
          autoCompleteComments, autoCompleteLab, buttonAdd, rlLabFields, tvComments, tvLab);
    }
    // Reached only through a break, so id holds the first view found missing; for example, a
    // layout without tvComments reports the full resource name of tvComments, and tvLab is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
