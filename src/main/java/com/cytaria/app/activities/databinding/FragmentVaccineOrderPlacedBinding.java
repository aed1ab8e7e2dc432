/*
 * Holds typed references to the views of the fragment_vaccine_order_placed layout, so callers
 * reach them without their own id lookups. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a root inflated elsewhere.
 * bind looks up eighteen child views by id in a fixed order and builds the object only when all of
 * them are found. The first absent view stops it with a NullPointerException that names that
 * view's resource. All fields are final and set once by the private constructor, so the references
 * never change after binding.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout's view fields.
 */
public final class FragmentVaccineOrderPlacedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RelativeLayout rlOrderPlaced;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingDetails;

  @NonNull
  public final TextView tvBookingReference;

  @NonNull
  public final TextView tvBookingReferenceValue;

  @NonNull
  public final TextView tvComfirmationSMSText;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvContactNumberValue;

  @NonNull
  public final TextView tvOrderPlaced;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameValue;

  @NonNull
  public final TextView tvVBookingDateValue;

  @NonNull
  public final TextView tvVaccineInfo;

  @NonNull
  public final TextView tvVaccineInfoValue;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked are non-null.
   */
  private FragmentVaccineOrderPlacedBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivTick, @NonNull RelativeLayout rlOrderPlaced,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressValue,
      @NonNull TextView tvBookingDate, @NonNull TextView tvBookingDetails,
      @NonNull TextView tvBookingReference, @NonNull TextView tvBookingReferenceValue,
      @NonNull TextView tvComfirmationSMSText, @NonNull TextView tvContactNumber,
      @NonNull TextView tvContactNumberValue, @NonNull TextView tvOrderPlaced,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameValue,
      @NonNull TextView tvVBookingDateValue, @NonNull TextView tvVaccineInfo,
      @NonNull TextView tvVaccineInfoValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivTick = ivTick;
    this.rlOrderPlaced = rlOrderPlaced;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingDetails = tvBookingDetails;
    this.tvBookingReference = tvBookingReference;
    this.tvBookingReferenceValue = tvBookingReferenceValue;
    this.tvComfirmationSMSText = tvComfirmationSMSText;
    this.tvContactNumber = tvContactNumber;
    this.tvContactNumberValue = tvContactNumberValue;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvUserName = tvUserName;
    this.tvUserNameValue = tvUserNameValue;
    this.tvVBookingDateValue = tvVBookingDateValue;
    this.tvVaccineInfo = tvVaccineInfo;
    this.tvVaccineInfoValue = tvVaccineInfoValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the return value equal to the layout
    // root. With attach set to true, LayoutInflater would return the parent, and bind would then
    // search the wrong tree. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_vaccine_order_placed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineOrderPlacedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any break leaves this block, skips the return at its end, and falls through to the throw.
    // Control reaches the code after the block only through a break.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // Example: if divider and ivTick are found but rlOrderPlaced is not, id still holds
      // R.id.rlOrderPlaced at the break. The message then names that view, and the fifteen lookups
      // after it never run.
      id = R.id.rlOrderPlaced;
      RelativeLayout rlOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderPlaced == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvBookingDate;
      TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tvBookingDetails;
      TextView tvBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDetails == null) {
        break missingId;
      }

      id = R.id.tvBookingReference;
      TextView tvBookingReference = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingReference == null) {
        break missingId;
      }

      id = R.id.tvBookingReferenceValue;
      TextView tvBookingReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingReferenceValue == null) {
        break missingId;
      }

      id = R.id.tvComfirmationSMSText;
      TextView tvComfirmationSMSText = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirmationSMSText == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvContactNumberValue;
      TextView tvContactNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberValue == null) {
        break missingId;
      }

      id = R.id.tvOrderPlaced;
      TextView tvOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaced == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameValue;
      TextView tvUserNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameValue == null) {
        break missingId;
      }

      id = R.id.tvVBookingDateValue;
      TextView tvVBookingDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVBookingDateValue == null) {
        break missingId;
      }

      id = R.id.tvVaccineInfo;
      TextView tvVaccineInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineInfo == null) {
        break missingId;
      }

      id = R.id.tvVaccineInfoValue;
      TextView tvVaccineInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineInfoValue == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of the wrong type surfaces
      // here as a ClassCastException, not as a missing-view error.
      return new FragmentVaccineOrderPlacedBinding((RelativeLayout) rootView, divider, ivTick,
          rlOrderPlaced, tvAddress, tvAddressValue, tvBookingDate, tvBookingDetails,
          tvBookingReference, tvBookingReferenceValue, tvComfirmationSMSText, tvContactNumber,
          tvContactNumberValue, tvOrderPlaced, tvUserName, tvUserNameValue, tvVBookingDateValue,
          tvVaccineInfo, tvVaccineInfoValue);
    }
    // getResourceName turns the numeric id into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
