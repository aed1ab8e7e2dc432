/*
 * Gives typed access to the activity_walk layout: a ViewPager, a WormDotsIndicator from the
 * viewpagerdotsindicator library, and next and skip buttons. Callers get an instance through
 * inflate or bind. bind finds the four views by id and only then constructs the object, so every
 * public field is non-null.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytaria.app.activities.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityWalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final AppCompatButton skipBtn;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private ActivityWalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton nextBtn, @NonNull AppCompatButton skipBtn,
      @NonNull ViewPager viewPager, @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_walk, parent, false);
    // Passing true here with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to that view's id and jumps past the return. With next_btn
    // present but skip_btn missing, id ends as R.id.skip_btn and the message names skip_btn.
    missingId: {
      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      AppCompatButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws a
      // ClassCastException.
      return new ActivityWalkBinding((ConstraintLayout) rootView, nextBtn, skipBtn, viewPager,
          wormDotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
