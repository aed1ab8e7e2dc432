/*
 * Gives typed access to the eleven child views of R.layout.activity_tele_voice_call, whose root is
 * a ConstraintLayout. A caller either uses inflate, which inflates the layout and hands the root
 * to bind, or calls bind directly on a root that is already inflated. bind looks up each child id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. If every lookup succeeds, bind passes the root and all eleven views to the private
 * constructor. Every field is final and set once, so the instance keeps the views it found at bind
 * time, and a new tree needs a new bind call.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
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

public final class ActivityTeleVoiceCallBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root. bind casts it to ConstraintLayout after all lookups have
   * succeeded, so a root of another type fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAnswer;

  @NonNull
  public final ImageButton buttonCancelCall;

  @NonNull
  public final ImageButton buttonReject;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivCytaria;

  @NonNull
  public final LinearLayout layoutIncomingCall;

  @NonNull
  public final LinearLayout layoutOngoingCall;

  @NonNull
  public final ImageButton muteBtn;

  @NonNull
  public final ImageButton speakerBtn;

  @NonNull
  public final TextView tvCalleeName;

  @NonNull
  public final TextView tvRinging;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null views for
   * every parameter.
   */
  private ActivityTeleVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAnswer, @NonNull ImageButton buttonCancelCall,
      @NonNull ImageButton buttonReject, @NonNull Chronometer chronometer,
      @NonNull ImageView ivCytaria, @NonNull LinearLayout layoutIncomingCall,
      @NonNull LinearLayout layoutOngoingCall, @NonNull ImageButton muteBtn,
      @NonNull ImageButton speakerBtn, @NonNull TextView tvCalleeName,
      @NonNull TextView tvRinging) {
    this.rootView = rootView;
    this.buttonAnswer = buttonAnswer;
    this.buttonCancelCall = buttonCancelCall;
    this.buttonReject = buttonReject;
    this.chronometer = chronometer;
    this.ivCytaria = ivCytaria;
    this.layoutIncomingCall = layoutIncomingCall;
    this.layoutOngoingCall = layoutOngoingCall;
    this.muteBtn = muteBtn;
    this.speakerBtn = speakerBtn;
    this.tvCalleeName = tvCalleeName;
    this.tvRinging = tvRinging;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller gets a detached root to set as
   * content or add elsewhere.
   */
  @NonNull
  public static ActivityTeleVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false for attaching, even when attachToParent is true, so parent
    // only supplies layout params during inflation. The next step attaches through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tele_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleVoiceCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a lookup returns null and breaks out
    // of this labeled block, id still holds the id of the view that was not found. Lookups run in
    // the order listed, and none run after the first miss.
    missingId: {
      id = R.id.buttonAnswer;
      ImageButton buttonAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswer == null) {
        break missingId;
      }

      id = R.id.buttonCancelCall;
      ImageButton buttonCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCall == null) {
        break missingId;
      }

      id = R.id.buttonReject;
      ImageButton buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivCytaria;
      ImageView ivCytaria = ViewBindings.findChildViewById(rootView, id);
      if (ivCytaria == null) {
        break missingId;
      }

      id = R.id.layoutIncomingCall;
      LinearLayout layoutIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingCall == null) {
        break missingId;
      }

      id = R.id.layoutOngoingCall;
      LinearLayout layoutOngoingCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoingCall == null) {
        break missingId;
      }

      // The id is spelled mute_btn while the field is muteBtn, and the same holds for speaker_btn
      // and speakerBtn. Search the layout using the snake_case form.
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

      id = R.id.tvCalleeName;
      TextView tvCalleeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalleeName == null) {
        break missingId;
      }

      id = R.id.tvRinging;
      TextView tvRinging = ViewBindings.findChildViewById(rootView, id);
      if (tvRinging == null) {
        break missingId;
      }

      // This line runs only when all eleven lookups returned non-null, which is why every
      // constructor argument is non-null.
      return new ActivityTeleVoiceCallBinding((ConstraintLayout) rootView, buttonAnswer,
          buttonCancelCall, buttonReject, chronometer, ivCytaria, layoutIncomingCall,
          layoutOngoingCall, muteBtn, speakerBtn, tvCalleeName, tvRinging);
    }
    // Converts the numeric id into its resource name, in the form package:type/entry, so the
    // message names the view. For example, if only tvRinging is absent, the first ten lookups
    // succeed and the message ends in id/tvRinging.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
