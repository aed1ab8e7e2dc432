/*
 * Holds the chat history layout's six views as public final fields, filled by inflating
 * R.layout.activity_tele_chat_history or by binding an existing tree. Each inflate overload ends
 * in bind, which resolves every id before the private constructor runs, so a built instance never
 * lacks a view. The root must be a ConstraintLayout, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ActivityTeleChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ProgressBar pbImageUpload;

  @NonNull
  public final TextView tvChatDetails;

  @NonNull
  public final TextView tvChatName;

  /**
   * Reached only from bind, once all six lookups have returned non-null.
   */
  private ActivityTeleChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton ibBack,
      @NonNull MessagesList messagesList, @NonNull ProgressBar pbImageUpload,
      @NonNull TextView tvChatDetails, @NonNull TextView tvChatName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ibBack = ibBack;
    this.messagesList = messagesList;
    this.pbImageUpload = pbImageUpload;
    this.tvChatDetails = tvChatDetails;
    this.tvChatName = tvChatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind, while a non-null
    // parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_tele_chat_history, parent, false);
    // attachToParent true with a null parent throws, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleChatHistoryBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out, leaving its id for the error message.
    int id;
    // Only the return leaves this block normally; a break at any check goes to the throw, naming
    // just the first of several missing views.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // MessagesList is a ChatKit view, so the layout must declare that class or a subclass at
      // R.id.messagesList, or the assignment throws ClassCastException.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups succeeded.
      return new ActivityTeleChatHistoryBinding((ConstraintLayout) rootView, appBar, ibBack,
          messagesList, pbImageUpload, tvChatDetails, tvChatName);
    }
    // getResourceName gives the id's full package:type/entry name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
