/*
 * Holds direct references to the instruction dialog's continue button, four icons and five text
 * views under its ConstraintLayout root, resolved once when the binding is created. Every inflate
 * overload ends in bind. bind checks the ten views in a fixed order and throws if any is absent,
 * so a returned binding has every field set.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class DialogInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivEar;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvHandsFree;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final TextView tvWifi;

  private DialogInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView ivBattery, @NonNull ImageView ivEar,
      @NonNull ImageView ivVideoCall, @NonNull ImageView ivWifi, @NonNull TextView title,
      @NonNull TextView tvBattery, @NonNull TextView tvHandsFree, @NonNull TextView tvVideoCall,
      @NonNull TextView tvWifi) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBattery = ivBattery;
    this.ivEar = ivEar;
    this.ivVideoCall = ivVideoCall;
    this.ivWifi = ivWifi;
    this.title = title;
    this.tvBattery = tvBattery;
    this.tvHandsFree = tvHandsFree;
    this.tvVideoCall = tvVideoCall;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root joins no hierarchy and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstructionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is set before every lookup, so a break leaves it holding the missing view's id. The
    // lookups run in field order: if both ivEar and tvWifi are absent, the error names ivEar.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivEar;
      ImageView ivEar = ViewBindings.findChildViewById(rootView, id);
      if (ivEar == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvHandsFree;
      TextView tvHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvHandsFree == null) {
        break missingId;
      }

      id = R.id.tvVideoCall;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.tvWifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView must be a ConstraintLayout or the
      // cast fails.
      return new DialogInstructionBinding((ConstraintLayout) rootView, btnContinue, ivBattery, ivEar,
          ivVideoCall, ivWifi, title, tvBattery, tvHandsFree, tvVideoCall, tvWifi);
    }
    // getResourceName turns the numeric id into its resource name for the message. The failure is
    // thrown as a NullPointerException; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
