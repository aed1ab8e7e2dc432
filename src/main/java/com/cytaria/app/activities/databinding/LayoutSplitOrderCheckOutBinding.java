/*
 * Binds the split-order checkout layout, whose ConstraintLayout root holds a delivery-type icon, a
 * RecyclerView and four text views for delivery, delivery time, delivery type and shipping cost.
 * Both inflate overloads funnel into bind. bind resolves all six children by id before building
 * the holder, so either every field is set or the call throws.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class LayoutSplitOrderCheckOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewDeliveryType;

  /**
   * Only the view reference is kept here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDelivery;

  @NonNull
  public final TextView textViewDeliveryTime;

  @NonNull
  public final TextView textViewDeliveryType;

  @NonNull
  public final TextView textViewShippingCost;

  private LayoutSplitOrderCheckOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewDeliveryType, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewDelivery, @NonNull TextView textViewDeliveryTime,
      @NonNull TextView textViewDeliveryType, @NonNull TextView textViewShippingCost) {
    this.rootView = rootView;
    this.imageViewDeliveryType = imageViewDeliveryType;
    this.recyclerView = recyclerView;
    this.textViewDelivery = textViewDelivery;
    this.textViewDeliveryTime = textViewDeliveryTime;
    this.textViewDeliveryType = textViewDeliveryType;
    this.textViewShippingCost = textViewShippingCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplitOrderCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplitOrderCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result; when attachToParent is
    // true, addView below attaches it, and a null parent then fails.
    View root = inflater.inflate(R.layout.layout_split_order_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplitOrderCheckOutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups follow declaration order, so when several children are absent the message names only
    // the first one checked. For example, if both imageViewDeliveryType and recyclerView are
    // missing, only imageViewDeliveryType is named.
    missingId: {
      id = R.id.imageViewDeliveryType;
      ImageView imageViewDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeliveryType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDelivery;
      TextView textViewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelivery == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryTime;
      TextView textViewDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTime == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryType;
      TextView textViewDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryType == null) {
        break missingId;
      }

      id = R.id.textViewShippingCost;
      TextView textViewShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingCost == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a different root type throws ClassCastException
      // even when all six children were found.
      return new LayoutSplitOrderCheckOutBinding((ConstraintLayout) rootView,
          imageViewDeliveryType, recyclerView, textViewDelivery, textViewDeliveryTime,
          textViewDeliveryType, textViewShippingCost);
    }
    // getResourceName turns the numeric id kept in id back into its package:type/entry name, so
    // the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
