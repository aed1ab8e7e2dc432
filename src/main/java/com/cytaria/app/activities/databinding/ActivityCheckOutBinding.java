/*
 * Binds the activity_check_out layout: a ConstraintLayout root with a back ImageButton, a
 * LockableViewPager and a TabLayout. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds the three children by id, in order, and builds the holder, or throws naming the
 * first missing id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.LockableViewPager;
import com.cytaria.app.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the other layouts here it is a ConstraintLayout, so bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backCheckoutBtn;

  /**
   * Typed as the app's LockableViewPager, so the view with id container_checkout must be that
   * class or a subclass.
   */
  @NonNull
  public final LockableViewPager containerCheckout;

  @NonNull
  public final TabLayout tabsCheckout;

  private ActivityCheckOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backCheckoutBtn, @NonNull LockableViewPager containerCheckout,
      @NonNull TabLayout tabsCheckout) {
    this.rootView = rootView;
    this.backCheckoutBtn = backCheckoutBtn;
    this.containerCheckout = containerCheckout;
    this.tabsCheckout = tabsCheckout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below the block.
    int id;
    missingId: {
      // The id is assigned before each lookup, so if back_checkout_btn and tabs_checkout are both
      // absent, back_checkout_btn is the one reported.
      id = R.id.back_checkout_btn;
      ImageButton backCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (backCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.container_checkout;
      LockableViewPager containerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckout == null) {
        break missingId;
      }

      id = R.id.tabs_checkout;
      TabLayout tabsCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tabsCheckout == null) {
        break missingId;
      }

      // Reached only once all three views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityCheckOutBinding((ConstraintLayout) rootView, backCheckoutBtn,
          containerCheckout, tabsCheckout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
