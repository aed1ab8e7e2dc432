/*
 * Binds the activity_message layout, rooted at a RelativeLayout, to seventeen public final fields:
 * buttons, text views, an edit text, a recycler view, a card, a frame with an image view, and an
 * app bar. inflate builds the tree, and bind fills each field by id. bind stops at the first id
 * with no matching view and throws with that id's resource name. activityRoot is not looked up; it
 * is the root itself, so it and getRoot() return the same object.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same reference as rootView, not a separate child view, so changes made through
   * either field affect the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final ImageButton attachBtn;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageButton cameraBtn;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final ImageButton documentBtn;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageButton galleryBtn;

  @NonNull
  public final FrameLayout imageZoom;

  @NonNull
  public final CardView menuView;

  @NonNull
  public final EditText messageEdittext;

  @NonNull
  public final RecyclerView messageRcv;

  @NonNull
  public final ImageButton phoneCallButton;

  @NonNull
  public final ImageButton sendBtn;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView zoomImageView;

  private ActivityMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot, @NonNull ImageButton attachBtn,
      @NonNull AppBarLayout barLayout, @NonNull RelativeLayout bottom,
      @NonNull ImageButton cameraBtn, @NonNull ImageButton cancelBtn,
      @NonNull ImageButton documentBtn, @NonNull TextView emailText,
      @NonNull ImageButton galleryBtn, @NonNull FrameLayout imageZoom, @NonNull CardView menuView,
      @NonNull EditText messageEdittext, @NonNull RecyclerView messageRcv,
      @NonNull ImageButton phoneCallButton, @NonNull ImageButton sendBtn,
      @NonNull TextView statusText, @NonNull ImageView zoomImageView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.attachBtn = attachBtn;
    this.barLayout = barLayout;
    this.bottom = bottom;
    this.cameraBtn = cameraBtn;
    this.cancelBtn = cancelBtn;
    this.documentBtn = documentBtn;
    this.emailText = emailText;
    this.galleryBtn = galleryBtn;
    this.imageZoom = imageZoom;
    this.menuView = menuView;
    this.messageEdittext = messageEdittext;
    this.messageRcv = messageRcv;
    this.phoneCallButton = phoneCallButton;
    this.sendBtn = sendBtn;
    this.statusText = statusText;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false still lets the root take layout params from that
    // parent, and leaves the add step to the next lines. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup or null check is needed, because the root itself serves as activityRoot. If the
      // root is not a RelativeLayout, this cast throws a ClassCastException before any child is
      // searched.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      // Each step overwrites id before searching, so at a break id holds exactly the one that
      // failed. For example, if cancel_btn is absent, the checks stop there, and later ids such as
      // email_text and send_btn are never looked up.
      id = R.id.attach_btn;
      ImageButton attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.barLayout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      ImageButton cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.document_btn;
      ImageButton documentBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentBtn == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      ImageButton galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.imageZoom;
      FrameLayout imageZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageZoom == null) {
        break missingId;
      }

      id = R.id.menuView;
      CardView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.message_edittext;
      EditText messageEdittext = ViewBindings.findChildViewById(rootView, id);
      if (messageEdittext == null) {
        break missingId;
      }

      id = R.id.message_rcv;
      RecyclerView messageRcv = ViewBindings.findChildViewById(rootView, id);
      if (messageRcv == null) {
        break missingId;
      }

      id = R.id.phoneCallButton;
      ImageButton phoneCallButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallButton == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.zoomImageView;
      ImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views, which meets the @NonNull
      // parameters of the constructor. The root is passed twice, once as rootView and once as
      // activityRoot.
      return new ActivityMessageBinding((RelativeLayout) rootView, activityRoot, attachBtn,
          barLayout, bottom, cameraBtn, cancelBtn, documentBtn, emailText, galleryBtn, imageZoom,
          menuView, messageEdittext, messageRcv, phoneCallButton, sendBtn, statusText,
          zoomImageView);
    }
    // Runs only after a break, with id set to the failed lookup. The thrown NullPointerException
    // carries that id's full resource name, for example the name of R.id.send_btn when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
