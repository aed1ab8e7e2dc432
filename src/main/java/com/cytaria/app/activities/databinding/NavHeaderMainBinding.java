/*
 * Binds the navigation header layout. It exposes the LinearLayout root twice, as rootView and as
 * headerView, together with login and name text views, an image view and a premium frame.
 * Inflation goes through bind, which takes headerView straight from the root and looks up the
 * other four children by id. bind throws with the resource name of the first child that is absent.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns; bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final TextView navHeaderLogin;

  @NonNull
  public final TextView navHeaderName;

  @NonNull
  public final ImageView navImageView;

  @NonNull
  public final FrameLayout premiumFrame;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerView,
      @NonNull TextView navHeaderLogin, @NonNull TextView navHeaderName,
      @NonNull ImageView navImageView, @NonNull FrameLayout premiumFrame) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.navHeaderLogin = navHeaderLogin;
    this.navHeaderName = navHeaderName;
    this.navImageView = navImageView;
    this.premiumFrame = premiumFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the header root as the inflated result; with attachToParent true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // headerView needs no lookup because it is the root itself, so it can never be the missing
      // id. A root that is not a LinearLayout fails this cast with ClassCastException before any
      // child check.
      LinearLayout headerView = (LinearLayout) rootView;

      // From here id tracks the child being checked. If nav_header_name were absent, the break
      // would leave id at R.id.nav_header_name for the message below, and nav_imageView and
      // premium_frame would never be looked up.
      id = R.id.nav_header_login;
      TextView navHeaderLogin = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderLogin == null) {
        break missingId;
      }

      id = R.id.nav_header_name;
      TextView navHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderName == null) {
        break missingId;
      }

      id = R.id.nav_imageView;
      ImageView navImageView = ViewBindings.findChildViewById(rootView, id);
      if (navImageView == null) {
        break missingId;
      }

      id = R.id.premium_frame;
      FrameLayout premiumFrame = ViewBindings.findChildViewById(rootView, id);
      if (premiumFrame == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, headerView, navHeaderLogin,
          navHeaderName, navImageView, premiumFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
