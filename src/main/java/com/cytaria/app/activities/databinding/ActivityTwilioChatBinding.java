/*
 * Gives typed access to the views of the activity_twilio_chat layout. inflate builds the tree from
 * that layout, optionally adds it to a parent, and hands the root to bind. bind looks up the
 * required children by id, wraps the selectAttachmentSheet view in its own nested binding, and
 * returns one binding holding them all or throws naming the first id not found. Two fields do not
 * come from a plain lookup: conversationLayout is the root itself, and selectAttachmentSheet is a
 * nested binding rather than a view.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ActivityTwilioChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clSnackbar;

  /**
   * Same object as rootView; bind assigns the cast root here without any id lookup.
   */
  @NonNull
  public final CoordinatorLayout conversationLayout;

  @NonNull
  public final ImageButton ibCall;

  @NonNull
  public final ImageButton ibEnd;

  @NonNull
  public final ImageButton ibVideoCall;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final LottieAnimationView lottieTyping;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ProgressBar pbImageUpload;

  /**
   * Binding over the included sheet view, built by ViewSelectAttachmentScreenBinding.bind, so the
   * sheet's children are reached through this object.
   */
  @NonNull
  public final ViewSelectAttachmentScreenBinding selectAttachmentSheet;

  @NonNull
  public final View sheetBackground;

  @NonNull
  public final TextView tvChatDetails;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTyping;

  private ActivityTwilioChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clSnackbar,
      @NonNull CoordinatorLayout conversationLayout, @NonNull ImageButton ibCall,
      @NonNull ImageButton ibEnd, @NonNull ImageButton ibVideoCall, @NonNull MessageInput input,
      @NonNull LottieAnimationView lottieTyping, @NonNull MessagesList messagesList,
      @NonNull ProgressBar pbImageUpload,
      @NonNull ViewSelectAttachmentScreenBinding selectAttachmentSheet,
      @NonNull View sheetBackground, @NonNull TextView tvChatDetails, @NonNull TextView tvChatName,
      @NonNull TextView tvOnline, @NonNull TextView tvTyping) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clSnackbar = clSnackbar;
    this.conversationLayout = conversationLayout;
    this.ibCall = ibCall;
    this.ibEnd = ibEnd;
    this.ibVideoCall = ibVideoCall;
    this.input = input;
    this.lottieTyping = lottieTyping;
    this.messagesList = messagesList;
    this.pbImageUpload = pbImageUpload;
    this.selectAttachmentSheet = selectAttachmentSheet;
    this.sheetBackground = sheetBackground;
    this.tvChatDetails = tvChatDetails;
    this.tvChatName = tvChatName;
    this.tvOnline = tvOnline;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwilioChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwilioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done below only when asked, while the
    // parent still supplies layout params. attachToParent true requires a non-null parent, else
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_twilio_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwilioChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw, so later ids are never checked and
    // no partial binding is built.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clSnackbar;
      CoordinatorLayout clSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (clSnackbar == null) {
        break missingId;
      }

      // Here there is no lookup and id is left unchanged. The root is cast and reused, so a root
      // that is not a CoordinatorLayout fails here with ClassCastException rather than with the
      // missing-view message.
      CoordinatorLayout conversationLayout = (CoordinatorLayout) rootView;

      id = R.id.ibCall;
      ImageButton ibCall = ViewBindings.findChildViewById(rootView, id);
      if (ibCall == null) {
        break missingId;
      }

      id = R.id.ibEnd;
      ImageButton ibEnd = ViewBindings.findChildViewById(rootView, id);
      if (ibEnd == null) {
        break missingId;
      }

      id = R.id.ibVideoCall;
      ImageButton ibVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoCall == null) {
        break missingId;
      }

      id = R.id.input;
      MessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.lottieTyping;
      LottieAnimationView lottieTyping = ViewBindings.findChildViewById(rootView, id);
      if (lottieTyping == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.pbImageUpload;
      ProgressBar pbImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbImageUpload == null) {
        break missingId;
      }

      id = R.id.selectAttachmentSheet;
      // Fetched as a plain View because it is wrapped in a nested binding below instead of being
      // stored directly.
      View selectAttachmentSheet = ViewBindings.findChildViewById(rootView, id);
      if (selectAttachmentSheet == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown while binding the sheet stops this
      // bind before sheet_background and the text views are checked.
      ViewSelectAttachmentScreenBinding binding_selectAttachmentSheet = ViewSelectAttachmentScreenBinding.bind(selectAttachmentSheet);

      id = R.id.sheet_background;
      View sheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (sheetBackground == null) {
        break missingId;
      }

      id = R.id.tvChatDetails;
      TextView tvChatDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDetails == null) {
        break missingId;
      }

      id = R.id.tvChatName;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvTyping;
      TextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      // The root ends up in two fields: as rootView and, through the earlier cast, as
      // conversationLayout.
      return new ActivityTwilioChatBinding((CoordinatorLayout) rootView, appBar, clSnackbar,
          conversationLayout, ibCall, ibEnd, ibVideoCall, input, lottieTyping, messagesList,
          pbImageUpload, binding_selectAttachmentSheet, sheetBackground, tvChatDetails, tvChatName,
          tvOnline, tvTyping);
    }
    // id holds whichever lookup returned null. For example, if only tvTyping is absent, every
    // earlier view was found and the message names tvTyping's resource name. conversationLayout
    // can never be the reported id because it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
