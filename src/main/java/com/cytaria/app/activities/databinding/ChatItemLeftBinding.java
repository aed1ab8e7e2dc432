/*
 * Binds the chat_item_left layout, a RelativeLayout root with two FrameLayout views, an image view
 * and two text views for message text and timestamp. Instances are built only by bind, which both
 * inflate overloads call after inflating. bind resolves the five children in a fixed order and
 * throws on the first one missing. The fields match ChatItemRightBinding's, but each class
 * inflates its own layout.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ChatItemLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout imageItem;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout textItem;

  @NonNull
  public final TextView timeStamp;

  private ChatItemLeftBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout imageItem,
      @NonNull ImageView messageImageView, @NonNull TextView messageText,
      @NonNull FrameLayout textItem, @NonNull TextView timeStamp) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.messageImageView = messageImageView;
    this.messageText = messageText;
    this.textItem = textItem;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's RelativeLayout root. The
    // manual addView that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the lookup in progress. When any of the five lookups returns null, the
      // labeled break skips the constructor, and the code below turns that id into a resource name
      // for the exception message.
      id = R.id.image_item;
      FrameLayout imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.message_imageView;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.text_item;
      FrameLayout textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      // At this point all five lookups returned views, so every @NonNull field really is non-null.
      // The root cast throws ClassCastException if the view is not a RelativeLayout.
      return new ChatItemLeftBinding((RelativeLayout) rootView, imageItem, messageImageView,
          messageText, textItem, timeStamp);
    }
    // getResourceName gives the full name in the package:type/entry form, so the message
    // identifies the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
