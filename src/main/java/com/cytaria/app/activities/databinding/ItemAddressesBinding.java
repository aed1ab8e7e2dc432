/*
 * Holds typed references to a list item under a RelativeLayout root: a radio button, five
 * TextViews, three ImageViews, a LinearLayout and a nested RelativeLayout. inflate creates the
 * view tree and hands it to bind. bind looks up these eleven children by id and takes the twelfth
 * field, parentView, from the root itself. The holder is returned only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first missing id. rootView and
 * parentView end up as the same RelativeLayout object.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemAddressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemView is a child LinearLayout found by id, not the item's root view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final ImageView ivFast;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final AppCompatRadioButton rbAddress;

  @NonNull
  public final RelativeLayout rlFastNotAvailable;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFastMsg;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStreetAddress;

  private ItemAddressesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemView,
      @NonNull ImageView ivEditAddress, @NonNull ImageView ivExclamation, @NonNull ImageView ivFast,
      @NonNull RelativeLayout parentView, @NonNull AppCompatRadioButton rbAddress,
      @NonNull RelativeLayout rlFastNotAvailable, @NonNull TextView tvCity,
      @NonNull TextView tvFastMsg, @NonNull TextView tvLabel, @NonNull TextView tvPhone,
      @NonNull TextView tvStreetAddress) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivEditAddress = ivEditAddress;
    this.ivExclamation = ivExclamation;
    this.ivFast = ivFast;
    this.parentView = parentView;
    this.rbAddress = rbAddress;
    this.rlFastNotAvailable = rlFastNotAvailable;
    this.tvCity = tvCity;
    this.tvFastMsg = tvFastMsg;
    this.tvLabel = tvLabel;
    this.tvPhone = tvPhone;
    this.tvStreetAddress = tvStreetAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when a parent is given it still shapes the layout params. If
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressesBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it identifies the failed lookup. For example,
    // with ivFast missing, itemView, ivEditAddress and ivExclamation are found, id holds ivFast,
    // and nothing after it is looked up.
    missingId: {
      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivEditAddress;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.ivFast;
      ImageView ivFast = ViewBindings.findChildViewById(rootView, id);
      if (ivFast == null) {
        break missingId;
      }

      // No lookup can fail here, so id is not updated; the cast needs the layout root to be a
      // RelativeLayout or it throws ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rbAddress;
      AppCompatRadioButton rbAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddress == null) {
        break missingId;
      }

      id = R.id.rlFastNotAvailable;
      // The nested RelativeLayout is found by its own id, unlike parentView, which is the root.
      RelativeLayout rlFastNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlFastNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvFastMsg;
      TextView tvFastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFastMsg == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStreetAddress;
      TextView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast once more for rootView, so
      // rootView and parentView refer to one object.
      return new ItemAddressesBinding((RelativeLayout) rootView, itemView, ivEditAddress,
          ivExclamation, ivFast, parentView, rbAddress, rlFastNotAvailable, tvCity, tvFastMsg,
          tvLabel, tvPhone, tvStreetAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
