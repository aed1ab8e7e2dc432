/*
 * Gives typed access to five child views of R.layout.activity_incoming_call, a layout with a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * looks up each child in turn, fails at the first absent id with a NullPointerException naming it,
 * and otherwise returns an instance whose final fields all hold non-null views.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * The constructor is private, so every instance comes from bind with its five views already
 * verified.
 */
public final class ActivityIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton answerBtn;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final ImageView imageView;

  /**
   * textview1 and imageView are found by ids of exactly those names.
   */
  @NonNull
  public final TextView textview1;

  /**
   * The argument order in bind must match this parameter list. answerBtn and cancelBtn share a
   * type, so swapping them would compile but bind the wrong buttons.
   */
  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton answerBtn, @NonNull TextView callerName, @NonNull ImageButton cancelBtn,
      @NonNull ImageView imageView, @NonNull TextView textview1) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.callerName = callerName;
    this.cancelBtn = cancelBtn;
    this.imageView = imageView;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The inflater gets parent only to
    // create fitting layout params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind fails if the root is not a ConstraintLayout or if any of the five ids is missing beneath
   * it.
   */
  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id stays in scope after the block, so the error path can report it. If cancel_btn is absent,
    // id holds R.id.cancel_btn and the message names it, while answer_btn and caller_name were
    // already found.
    missingId: {
      id = R.id.answer_btn;
      ImageButton answerBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      // This cast is reached only when all five lookups succeed. A root of another type throws a
      // ClassCastException here.
      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, answerBtn, callerName,
          cancelBtn, imageView, textview1);
    }
    // getResourceName turns the int id into its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
