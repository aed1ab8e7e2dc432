/*
 * Holds the chat screen's seventeen views as public final fields, filled either by inflating
 * R.layout.activity_tele_chat or by binding an existing tree. Both inflate overloads end in bind,
 * which checks each id in turn before the private constructor is called, so an instance always
 * carries every view. Two field types, MessageInput and MessagesList, come from the ChatKit
 * library. The root must be a ConstraintLayout, which getRoot returns.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ActivityTeleChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Field names are camel-cased from the ids, so cameraBtn, documentBtn and galleryBtn are looked
   * up as R.id.camera_btn, R.id.document_btn and R.id.gallery_btn; renaming an id in the layout
   * changes both the field and its lookup.
   */
  @NonNull
  public final ImageButton cameraBtn;

  @NonNull
  public final CoordinatorLayout clSnackbar;

  @NonNull
  public final ImageButton documentBtn;

  @NonNull
  public final ImageButton galleryBtn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCall;

  @NonNull
  public final ImageButton ibVideoCall;

  /**
   * Declared as ChatKit's MessageInput, so the view at R.id.input must be that class or a
   * subclass; another class fails with ClassCastException during bind.
   */
  @NonNull
  public final MessageInput input;

  @NonNull
  public final ImageView ivCloseModal;

  @NonNull
  public final CardView menuView;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ProgressBar pbImageUpload;

  @NonNull
  public final TextView tvChatDetails;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTyping;

  /**
   * Only bind calls this, after every argument has passed its null check; it stores the references
   * and does nothing else.
   */
  private ActivityTeleChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton cameraBtn, @NonNull CoordinatorLayout clSnackbar,
      @NonNull ImageButton documentBtn, @NonNull ImageButton galleryBtn,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibCall, @NonNull ImageButton ibVideoCall,
      @NonNull MessageInput input, @NonNull ImageView ivCloseModal, @NonNull CardView menuView,
      @NonNull MessagesList messagesList, @NonNull ProgressBar pbImageUpload,
      @NonNull TextView tvChatDetails, @NonNull TextView tvChatName, @NonNull TextView tvOnline,
      @NonNull TextView tvTyping) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cameraBtn = cameraBtn;
    this.clSnackbar = clSnackbar;
    this.documentBtn = documentBtn;
    this.galleryBtn = galleryBtn;
    this.ibBack = ibBack;
    this.ibCall = ibCall;
    this.ibVideoCall = ibVideoCall;
    this.input = input;
    this.ivCloseModal = ivCloseModal;
    this.menuView = menuView;
    this.messagesList = messagesList;
    this.pbImageUpload = pbImageUpload;
    this.tvChatDetails = tvChatDetails;
    this.tvChatName = tvChatName;
    this.tvOnline = tvOnline;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root, so its layout_ attributes wait until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects, while a non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_tele_chat, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with menuView absent, the lookups for appBar through ivCloseModal succeed, id is
   * R.id.menuView at the break, and the thrown message carries that id's resource name.
   */
  @NonNull
  public static ActivityTeleChatBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out, leaving its id for the error message.
    int id;
    // Only the final return leaves this block normally; every break drops to the throw after it,
    // and when several views are missing only the first one checked is named.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      ImageButton cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.clSnackbar;
      CoordinatorLayout clSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (clSnackbar == null) {
        break missingId;
      }

      id = R.id.document_btn;
      ImageButton documentBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      ImageButton galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibCall;
      ImageButton ibCall = ViewBindings.findChildViewById(rootView, id);
      if (ibCall == null) {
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

      id = R.id.ivCloseModal;
      ImageView ivCloseModal = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseModal == null) {
        break missingId;
      }

      id = R.id.menuView;
      CardView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even though every child lookup succeeded.
      return new ActivityTeleChatBinding((ConstraintLayout) rootView, appBar, cameraBtn, clSnackbar,
          documentBtn, galleryBtn, ibBack, ibCall, ibVideoCall, input, ivCloseModal, menuView,
          messagesList, pbImageUpload, tvChatDetails, tvChatName, tvOnline, tvTyping);
    }
    // getResourceName gives the full package:type/entry name for the message and throws
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
