/*
 * Holds typed references to the seven views of the fragment_split_order layout, under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind looks up
 * each view by id in field order and returns a binding only if every one exists; otherwise it
 * throws, naming the first id it could not find. Callers that already hold the inflated root call
 * bind directly.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

@SuppressWarnings("deprecation")
public final class FragmentSplitOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutAllStandard;

  @NonNull
  public final LinearLayout linearLayoutOrder;

  /**
   * Typed as the platform Switch, so the layout must declare that class, or a subclass, under this
   * id. Otherwise bind fails with a cast error.
   */
  @NonNull
  public final Switch switchAllStandard;

  @NonNull
  public final TextView textViewCheckBoxContent;

  @NonNull
  public final TextView textViewCheckBoxLable;

  private FragmentSplitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutAllStandard, @NonNull LinearLayout linearLayoutOrder,
      @NonNull Switch switchAllStandard, @NonNull TextView textViewCheckBoxContent,
      @NonNull TextView textViewCheckBoxLable) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.linearLayout = linearLayout;
    this.linearLayoutAllStandard = linearLayoutAllStandard;
    this.linearLayoutOrder = linearLayoutOrder;
    this.switchAllStandard = switchAllStandard;
    this.textViewCheckBoxContent = textViewCheckBoxContent;
    this.textViewCheckBoxLable = textViewCheckBoxLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root view gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root rather than the parent.
    // Attaching is done by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_split_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is updated before each lookup so the code after the labeled block can report which view
      // was missing. Lookups follow field order, starting with buttonNext.
      id = R.id.buttonNext;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutAllStandard;
      LinearLayout linearLayoutAllStandard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAllStandard == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrder;
      LinearLayout linearLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrder == null) {
        break missingId;
      }

      id = R.id.switchAllStandard;
      Switch switchAllStandard = ViewBindings.findChildViewById(rootView, id);
      if (switchAllStandard == null) {
        break missingId;
      }

      id = R.id.textViewCheckBoxContent;
      TextView textViewCheckBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckBoxContent == null) {
        break missingId;
      }

      id = R.id.textViewCheckBoxLable;
      TextView textViewCheckBoxLable = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckBoxLable == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentSplitOrderBinding((ConstraintLayout) rootView, buttonNext, linearLayout,
          linearLayoutAllStandard, linearLayoutOrder, switchAllStandard, textViewCheckBoxContent,
          textViewCheckBoxLable);
    }
    // Reached only when a lookup breaks out. The message carries the full resource name of the
    // saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
