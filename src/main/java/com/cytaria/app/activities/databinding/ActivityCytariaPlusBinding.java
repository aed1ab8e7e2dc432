/*
 * Wraps the activity_cytaria_plus layout in a holder that exposes five child views: a card, a
 * frame, two images and a text view. Callers either inflate the layout, which forwards the new
 * root to bind, or call bind on an existing view tree. Both paths run the same ordered id lookups
 * and either return a complete binding or throw.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityCytariaPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBackBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView tvPlanText;

  /**
   * Stores the views exactly as bind resolved them. No view is looked up again later, so the
   * references point only into this inflated tree.
   */
  private ActivityCytariaPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBackBtn, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull TextView tvPlanText) {
    this.rootView = rootView;
    this.cvBackBtn = cvBackBtn;
    this.frameLayout = frameLayout;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.tvPlanText = tvPlanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCytariaPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCytariaPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attachToRoot is false lets the inflater build layout params from
    // the parent without adding the view to it.
    View root = inflater.inflate(R.layout.activity_cytaria_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCytariaPlusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      // Lookups search the views under rootView and run in this order, so when several views are
      // missing only the first one reached is reported.
      id = R.id.cvBackBtn;
      CardView cvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvBackBtn == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.tvPlanText;
      TextView tvPlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanText == null) {
        break missingId;
      }

      return new ActivityCytariaPlusBinding((ConstraintLayout) rootView, cvBackBtn, frameLayout,
          imageView18, imageView19, tvPlanText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
