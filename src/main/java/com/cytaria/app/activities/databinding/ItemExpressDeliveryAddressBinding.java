/*
 * Binds one address row from item_express_delivery_address, whose root is a ConstraintLayout.
 * inflate builds the view and routes it through bind, which casts the root, then looks up an
 * ImageView, an AppCompatRadioButton and two TextViews in that order. The first one not found
 * stops the search, and its id is reported in a NullPointerException; otherwise all five
 * references are stored together.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemExpressDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it with the cast root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final AppCompatRadioButton rbAddress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStreetAddress;

  private ItemExpressDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivDeliveryType,
      @NonNull AppCompatRadioButton rbAddress, @NonNull TextView tvLabel,
      @NonNull TextView tvStreetAddress) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDeliveryType = ivDeliveryType;
    this.rbAddress = rbAddress;
    this.tvLabel = tvLabel;
    this.tvStreetAddress = tvStreetAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds to the parent only on request; a null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static ItemExpressDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDeliveryAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and no missing-view message.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivDeliveryType;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.rbAddress;
      AppCompatRadioButton rbAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddress == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStreetAddress;
      TextView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      return new ItemExpressDeliveryAddressBinding((ConstraintLayout) rootView, itemView,
          ivDeliveryType, rbAddress, tvLabel, tvStreetAddress);
    }
    // Reached only through a break, so id holds the last id tried; getResourceName converts it to
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
