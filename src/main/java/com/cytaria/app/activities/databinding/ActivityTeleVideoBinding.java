/*
 * Binds the activity_tele_video layout to typed fields. These are an app bar, five ImageButtons, a
 * Guideline, a LinearLayout, a TextView and two Twilio VideoView surfaces. The root
 * ConstraintLayout is also exposed as a public field. inflate creates the tree and hands it to
 * bind. bind finds each child in declaration order, takes the root directly for
 * constraintVideoActivity, and calls the private constructor. The first child that cannot be found
 * makes bind throw a NullPointerException naming its id, so no partly bound instance escapes. All
 * fields are final.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.twilio.video.VideoView;

/**
 * A view binding for the activity_tele_video layout.
 */
public final class ActivityTeleVideoBinding implements ViewBinding {
  /**
   * Same object as constraintVideoActivity, because bind assigns both from rootView. It is reached
   * privately through getRoot and publicly through that field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final AppBarLayout appBarLayout2;

  
  @NonNull
  public final ImageButton buttonAccept;

  
  @NonNull
  public final ImageButton buttonCancelCall;

  
  @NonNull
  public final ImageButton buttonReject;

  
  @NonNull
  public final ImageButton cameraFlipButton;

  
  /**
   * Not looked up by id. bind assigns the root view itself to this field, so it is always
   * identical to getRoot's result.
   */
  @NonNull
  public final ConstraintLayout constraintVideoActivity;

  
  /**
   * A Guideline is looked up like any other view, so the layout must contain it or bind fails,
   * even though it has no visible content.
   */
  @NonNull
  public final Guideline guideline4;

  
  @NonNull
  public final LinearLayout layoutIncomingCall;

  
  @NonNull
  public final VideoView localVideoView;

  
  @NonNull
  public final ImageButton muteBtn;

  
  @NonNull
  public final VideoView remoteVideoView;

  
  @NonNull
  public final TextView textCallerName;

  /**
   * Called only from bind once every lookup succeeded. The parameters follow field order, with
   * rootView passed twice in effect, since constraintVideoActivity is the same view.
   */
  private ActivityTeleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageButton buttonAccept,
      @NonNull ImageButton buttonCancelCall, @NonNull ImageButton buttonReject,
      @NonNull ImageButton cameraFlipButton,
      @NonNull ConstraintLayout constraintVideoActivity, @NonNull Guideline guideline4,
      @NonNull LinearLayout layoutIncomingCall, @NonNull VideoView localVideoView,
      @NonNull ImageButton muteBtn, @NonNull VideoView remoteVideoView,
      @NonNull TextView textCallerName) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.buttonAccept = buttonAccept;
    this.buttonCancelCall = buttonCancelCall;
    this.buttonReject = buttonReject;
    this.cameraFlipButton = cameraFlipButton;
    this.constraintVideoActivity = constraintVideoActivity;
    this.guideline4 = guideline4;
    this.layoutIncomingCall = layoutIncomingCall;
    this.localVideoView = localVideoView;
    this.muteBtn = muteBtn;
    this.remoteVideoView = remoteVideoView;
    this.textCallerName = textCallerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root. Parent only supplies layout params, and the manual
    // addView runs when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tele_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out past the return. Example: if appBarLayout2 and button_accept
    // resolve but buttonCancelCall does not, id stays R.id.buttonCancelCall and the message names
    // that view.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // Several ids here are snake case (button_accept, button_reject, mute_btn, text_caller_name)
      // while their fields are camel case. View binding derives field names from ids, so renaming
      // an id in the layout renames the matching field.
      id = R.id.button_accept;
      ImageButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonCancelCall;
      ImageButton buttonCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCall == null) {
        break missingId;
      }

      id = R.id.button_reject;
      ImageButton buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.cameraFlipButton;
      ImageButton cameraFlipButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlipButton == null) {
        break missingId;
      }

      // The root is the layout's own top view, so it needs no child lookup and id is left
      // unchanged. This cast throws ClassCastException before the remaining lookups if the root is
      // not a ConstraintLayout.
      ConstraintLayout constraintVideoActivity = (ConstraintLayout) rootView;

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.layoutIncomingCall;
      LinearLayout layoutIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingCall == null) {
        break missingId;
      }

      id = R.id.localVideoView;
      VideoView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      ImageButton muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.remoteVideoView;
      VideoView remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.text_caller_name;
      TextView textCallerName = ViewBindings.findChildViewById(rootView, id);
      if (textCallerName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The first argument and
      // constraintVideoActivity are the same view, cast twice.
      return new ActivityTeleVideoBinding((ConstraintLayout) rootView, appBarLayout2, buttonAccept,
          buttonCancelCall, buttonReject, cameraFlipButton, constraintVideoActivity, guideline4,
          layoutIncomingCall, localVideoView, muteBtn, remoteVideoView, textCallerName);
    }
    // id names the first missing child in lookup order. getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
