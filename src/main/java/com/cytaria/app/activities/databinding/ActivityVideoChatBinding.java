/*
 * Binds the seven views of the activity_video_chat layout, including two Twilio VideoView surfaces
 * and three ImageButton controls, to final fields. inflate builds the tree and may attach it to a
 * parent before bind looks up each id under the root in order and calls the private constructor.
 * The first id not found makes bind throw with its resource name instead of returning.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.twilio.video.VideoView;

public final class ActivityVideoChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageButton cancelBtn2;

  /**
   * A ConstraintLayout Guideline is a positioning helper. It still has to be present, since bind
   * treats it like every other required id.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * localVideoView and remoteVideoView are only references to the Twilio views; no video track or
   * renderer is attached here.
   */
  @NonNull
  public final VideoView localVideoView;

  @NonNull
  public final ImageButton muteBtn;

  @NonNull
  public final VideoView remoteVideoView;

  @NonNull
  public final ImageButton speakerBtn;

  private ActivityVideoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageButton cancelBtn2,
      @NonNull Guideline guideline4, @NonNull VideoView localVideoView,
      @NonNull ImageButton muteBtn, @NonNull VideoView remoteVideoView,
      @NonNull ImageButton speakerBtn) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.cancelBtn2 = cancelBtn2;
    this.guideline4 = guideline4;
    this.localVideoView = localVideoView;
    this.muteBtn = muteBtn;
    this.remoteVideoView = remoteVideoView;
    this.speakerBtn = speakerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // On a null lookup, the break exits with id set to that view. For example, if guideline4 is
    // missing, the error names guideline4 and the four later lookups are skipped.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // Layout ids with underscores map to camel-case fields, so cancel_btn2 is held as
      // cancelBtn2.
      id = R.id.cancel_btn2;
      ImageButton cancelBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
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

      id = R.id.speaker_btn;
      ImageButton speakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerBtn == null) {
        break missingId;
      }

      return new ActivityVideoChatBinding((ConstraintLayout) rootView, appBarLayout2, cancelBtn2,
          guideline4, localVideoView, muteBtn, remoteVideoView, speakerBtn);
    }
    // Reached only by a break. getResourceName resolves id to a package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
