/*
 * Gives typed access to the views of the blur_effect_layout layout: a RelativeLayout, two buttons,
 * an image and three text views under a ConstraintLayout root. The inflate overloads inflate the
 * layout without attaching it and then call bind. bind looks up all seven children in order and
 * throws for the first one missing, so every view must exist in the layout. The returned object
 * keeps these references for the caller.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class BlurEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout blurLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvLocation;

  /**
   * Filled from R.id.tvLocation, a different ID from R.id.tv_location, which fills tvLocation; the
   * trailing 1 keeps the two field names apart, and both views are required.
   */
  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvNotNow;

  private BlurEffectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout blurLayout, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull ImageView ivLocation, @NonNull TextView tvLocation,
      @NonNull TextView tvLocation1, @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivLocation = ivLocation;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlurEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means the binding always wraps the layout's own
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.blur_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurEffectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on an early exit it still holds the ID that failed; for
    // example, if btn_ok is absent, blurLayout and btn_cancel were found and the error names
    // btn_ok.
    missingId: {
      id = R.id.blurLayout;
      RelativeLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // This looks up the camel-case tvLocation ID, which is separate from the tv_location lookup
      // just above.
      id = R.id.tvLocation;
      TextView tvLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation1 == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all the lookups have succeeded.
      return new BlurEffectLayoutBinding((ConstraintLayout) rootView, blurLayout, btnCancel, btnOk,
          ivLocation, tvLocation, tvLocation1, tvNotNow);
    }
    // The numeric ID left from the failed step is turned into its resource name so the exception
    // text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
