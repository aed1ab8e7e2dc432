/*
 * Binds the activity_tele_picture_preview layout to typed fields, so callers can reach its app
 * bar, back button, TouchImageView preview and pb without their own findViewById calls. Both
 * inflate overloads build the view tree from the layout resource and hand it to bind. bind looks
 * up each required child in a fixed order and passes them to the private constructor. The first
 * child that is not found stops the lookup and makes bind throw. Every field is final and set
 * once, so a binding keeps the same references for its whole life.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ortiz.touchview.TouchImageView;

/**
 * A view binding for the activity_tele_picture_preview layout.
 */
public final class ActivityTelePicturePreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot. bind casts the root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final AppBarLayout appBar;

  
  @NonNull
  public final ImageButton ibBack;

  
  @NonNull
  public final TouchImageView ivPreview;

  
  @NonNull
  public final ProgressBar pb;

  /**
   * Private, so bind is the only way to build a binding. bind calls it only after every lookup
   * returned non-null, which is what makes the NonNull fields hold.
   */
  private ActivityTelePicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton ibBack, @NonNull TouchImageView ivPreview,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ibBack = ibBack;
    this.ivPreview = ivPreview;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelePicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelePicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is still passed so the root gets layout
    // params that suit it, and attaching is done below by hand. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_tele_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelePicturePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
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

      id = R.id.ivPreview;
      TouchImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ActivityTelePicturePreviewBinding((ConstraintLayout) rootView, appBar, ibBack,
          ivPreview, pb);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, if appBar is found but ibBack is not, the message ends with id/ibBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
