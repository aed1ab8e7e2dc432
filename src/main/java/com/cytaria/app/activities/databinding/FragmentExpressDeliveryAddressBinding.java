/*
 * Wraps the fragment_express_delivery_address layout, whose root is a LinearLayout, and exposes
 * sixteen of its child views as typed final fields. The two inflate methods create the view tree
 * and hand its root to bind, and bind can also be called directly on a tree that already exists.
 * bind resolves each id in the order declared and stops at the first one that is absent, throwing
 * a NullPointerException with that id's resource name. When every id is found, it passes all the
 * views to the private constructor.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Every field is final and non-null once constructed, so code holding a binding can use any view
 * without null checks.
 */
public final class FragmentExpressDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMap;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivMapPin;

  @NonNull
  public final LinearLayout linearLayoutAddress;

  @NonNull
  public final ProgressBar progressBarAddress;

  @NonNull
  public final RelativeLayout rlCurrentLocation;

  @NonNull
  public final ConstraintLayout rlDeliverTo;

  @NonNull
  public final RecyclerView rvUserAddress;

  @NonNull
  public final TextView textViewDeliveryAddress;

  @NonNull
  public final TextView textViewEditDeliveryAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvDeliverTo;

  /**
   * Held as a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private FragmentExpressDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMap, @NonNull ImageView imageView,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivDropDown,
      @NonNull ImageView ivMapPin, @NonNull LinearLayout linearLayoutAddress,
      @NonNull ProgressBar progressBarAddress, @NonNull RelativeLayout rlCurrentLocation,
      @NonNull ConstraintLayout rlDeliverTo, @NonNull RecyclerView rvUserAddress,
      @NonNull TextView textViewDeliveryAddress, @NonNull TextView textViewEditDeliveryAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvCurrentLocation,
      @NonNull TextView tvDeliverTo, @NonNull View view5) {
    this.rootView = rootView;
    this.cardViewMap = cardViewMap;
    this.imageView = imageView;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivDropDown = ivDropDown;
    this.ivMapPin = ivMapPin;
    this.linearLayoutAddress = linearLayoutAddress;
    this.progressBarAddress = progressBarAddress;
    this.rlCurrentLocation = rlCurrentLocation;
    this.rlDeliverTo = rlDeliverTo;
    this.rvUserAddress = rvUserAddress;
    this.textViewDeliveryAddress = textViewDeliveryAddress;
    this.textViewEditDeliveryAddress = textViewEditDeliveryAddress;
    this.tvAddress = tvAddress;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDeliverTo = tvDeliverTo;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was passed to bind; all the child fields are descendants
    // of it.
    return rootView;
  }

  @NonNull
  public static FragmentExpressDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false here, so addView below attaches the view. The
    // parent is still given so the root's layout params match that container.
    View root = inflater.inflate(R.layout.fragment_express_delivery_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressDeliveryAddressBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardViewMap;
      // Each lookup walks the descendants of rootView, and the first null stops binding before
      // later ids are tried. For example, with both cardViewMap and view5 missing, only
      // cardViewMap is reported.
      CardView cardViewMap = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMap == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivMapPin;
      ImageView ivMapPin = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPin == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddress;
      LinearLayout linearLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddress == null) {
        break missingId;
      }

      id = R.id.progressBarAddress;
      ProgressBar progressBarAddress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAddress == null) {
        break missingId;
      }

      id = R.id.rlCurrentLocation;
      RelativeLayout rlCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentLocation == null) {
        break missingId;
      }

      id = R.id.rlDeliverTo;
      // The result is assigned to a ConstraintLayout variable, so a view of another type under
      // this id throws ClassCastException here rather than the NullPointerException below.
      ConstraintLayout rlDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliverTo == null) {
        break missingId;
      }

      id = R.id.rvUserAddress;
      RecyclerView rvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAddress == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryAddress;
      TextView textViewDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textViewEditDeliveryAddress;
      TextView textViewEditDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvDeliverTo;
      TextView tvDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTo == null) {
        break missingId;
      }

      id = R.id.view5;
      // Because any View subclass is accepted, this check fails only when the id is absent.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a different
      // kind of root, such as a child of the layout.
      return new FragmentExpressDeliveryAddressBinding((LinearLayout) rootView, cardViewMap,
          imageView, ivCurrentLocation, ivDropDown, ivMapPin, linearLayoutAddress,
          progressBarAddress, rlCurrentLocation, rlDeliverTo, rvUserAddress,
          textViewDeliveryAddress, textViewEditDeliveryAddress, tvAddress, tvCurrentLocation,
          tvDeliverTo, view5);
    }
    // Reached only through a break, so id holds the failing id; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
