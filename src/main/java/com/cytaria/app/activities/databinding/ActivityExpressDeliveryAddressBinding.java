/*
 * Binds the express delivery address layout, rooted in a ConstraintLayout, to a FrameLayout, two
 * ImageViews and a LinearLayout. inflate produces the view tree and hands it to bind. bind
 * resolves those four children by ID and builds the binding only if all of them exist; otherwise
 * it throws with the missing ID's resource name.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityExpressDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutExpressDeliveryAddress;

  @NonNull
  public final ImageView ivAddUser;

  @NonNull
  public final ImageView ivCanecel;

  /**
   * Looked up as a LinearLayout; a view of another type under rlAddAddress makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout rlAddAddress;

  private ActivityExpressDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutExpressDeliveryAddress, @NonNull ImageView ivAddUser,
      @NonNull ImageView ivCanecel, @NonNull LinearLayout rlAddAddress) {
    this.rootView = rootView;
    this.frameLayoutExpressDeliveryAddress = frameLayoutExpressDeliveryAddress;
    this.ivAddUser = ivAddUser;
    this.ivCanecel = ivCanecel;
    this.rlAddAddress = rlAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. This keeps root as the inflated layout rather than the
    // parent, which is what bind below requires.
    View root = inflater.inflate(R.layout.activity_express_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressDeliveryAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The four lookups run in field order; the first null jumps past the return with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.frameLayoutExpressDeliveryAddress;
      FrameLayout frameLayoutExpressDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutExpressDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivAddUser;
      ImageView ivAddUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAddUser == null) {
        break missingId;
      }

      id = R.id.ivCanecel;
      ImageView ivCanecel = ViewBindings.findChildViewById(rootView, id);
      if (ivCanecel == null) {
        break missingId;
      }

      id = R.id.rlAddAddress;
      LinearLayout rlAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAddress == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; it runs only after all four
      // children were found.
      return new ActivityExpressDeliveryAddressBinding((ConstraintLayout) rootView,
          frameLayoutExpressDeliveryAddress, ivAddUser, ivCanecel, rlAddAddress);
    }
    // Resolves the failing ID through the root's resources into a readable entry name, for example
    // one ending in id/ivCanecel when that ImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
