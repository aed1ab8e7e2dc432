/*
 * Binds the doctor ringing screen layout, rooted in a ConstraintLayout, to typed fields for its
 * caller name, a chronometer TextView, an image, two LinearLayouts, and the cancel, mute and
 * speaker buttons with their labels. Either inflate overload produces the layout and passes it to
 * bind. bind looks up all ten children in a fixed order and only then calls the private
 * constructor. A missing child aborts the whole binding with an exception naming it, so no field
 * of a returned binding is null.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityDoctorRingingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final ImageButton cancelBtn;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView chronometer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ImageButton muteBtn;

  @NonNull
  public final ImageButton speakerBtn;

  @NonNull
  public final TextView textMute;

  @NonNull
  public final TextView textSpeaker;

  /**
   * Takes the ten children in the same order that bind finds them; each is stored in a final field
   * and never reassigned.
   */
  private ActivityDoctorRingingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callerName, @NonNull ImageButton cancelBtn, @NonNull TextView chronometer,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull ImageButton muteBtn,
      @NonNull ImageButton speakerBtn, @NonNull TextView textMute, @NonNull TextView textSpeaker) {
    this.rootView = rootView;
    this.callerName = callerName;
    this.cancelBtn = cancelBtn;
    this.chronometer = chronometer;
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.muteBtn = muteBtn;
    this.speakerBtn = speakerBtn;
    this.textMute = textMute;
    this.textSpeaker = textSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorRingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorRingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so inflate returns the inflated
    // root. When a parent is given, the inflater only borrows its layout params.
    View root = inflater.inflate(R.layout.activity_doctor_ringing, parent, false);
    // When attachToParent is true, a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorRingingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each step overwrites id before its lookup, so the value at a break is always the one that
    // failed. For example, if everything through layout_two exists but mute_btn does not, the
    // error names mute_btn.
    missingId: {
      id = R.id.caller_name;
      TextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chronometer;
      TextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      ImageButton muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.speaker_btn;
      ImageButton speakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerBtn == null) {
        break missingId;
      }

      id = R.id.text_mute;
      TextView textMute = ViewBindings.findChildViewById(rootView, id);
      if (textMute == null) {
        break missingId;
      }

      id = R.id.text_speaker;
      TextView textSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (textSpeaker == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDoctorRingingBinding((ConstraintLayout) rootView, callerName, cancelBtn,
          chronometer, imageView, layoutOne, layoutTwo, muteBtn, speakerBtn, textMute, textSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
