/*
 * Holds the views of the order details layout as final fields. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then calls bind. bind looks up
 * nine required child views by id in a fixed order. If one is missing, it throws a
 * NullPointerException whose message carries the resource name of the first missing id; otherwise
 * it builds the holder through the private constructor.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Instances are immutable and come only from bind, so every field holds a view that was found.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonUploadPrescription;

  @NonNull
  public final LinearLayout layoutOrderSummary;

  @NonNull
  public final LinearLayout linearLayoutOrder;

  @NonNull
  public final LinearLayout linearLayoutPrescription;

  @NonNull
  public final TextView textViewDeliveryAddress;

  @NonNull
  public final TextView textViewOrderDate;

  @NonNull
  public final TextView textViewOrderReference;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewSummaryHeading;

  /**
   * Private, so the nine views can only arrive through the checks in bind.
   */
  private FragmentOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonUploadPrescription, @NonNull LinearLayout layoutOrderSummary,
      @NonNull LinearLayout linearLayoutOrder, @NonNull LinearLayout linearLayoutPrescription,
      @NonNull TextView textViewDeliveryAddress, @NonNull TextView textViewOrderDate,
      @NonNull TextView textViewOrderReference, @NonNull TextView textViewPaymentMethod,
      @NonNull TextView textViewSummaryHeading) {
    this.rootView = rootView;
    this.buttonUploadPrescription = buttonUploadPrescription;
    this.layoutOrderSummary = layoutOrderSummary;
    this.linearLayoutOrder = linearLayoutOrder;
    this.linearLayoutPrescription = linearLayoutPrescription;
    this.textViewDeliveryAddress = textViewDeliveryAddress;
    this.textViewOrderDate = textViewOrderDate;
    this.textViewOrderReference = textViewOrderReference;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewSummaryHeading = textViewSummaryHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must add the root to a container.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than the parent,
    // which is what bind needs. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to FrameLayout at the end, so a layout whose root is another type throws
   * ClassCastException, and only after all nine lookups succeed.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.buttonUploadPrescription;
      AppCompatButton buttonUploadPrescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadPrescription == null) {
        break missingId;
      }

      id = R.id.layoutOrderSummary;
      LinearLayout layoutOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSummary == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrder;
      LinearLayout linearLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrder == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrescription;
      LinearLayout linearLayoutPrescription = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrescription == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryAddress;
      TextView textViewDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textViewOrderDate;
      TextView textViewOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderDate == null) {
        break missingId;
      }

      id = R.id.textViewOrderReference;
      TextView textViewOrderReference = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderReference == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      TextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewSummaryHeading;
      TextView textViewSummaryHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryHeading == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentOrderDetailsBinding((FrameLayout) rootView, buttonUploadPrescription,
          layoutOrderSummary, linearLayoutOrder, linearLayoutPrescription, textViewDeliveryAddress,
          textViewOrderDate, textViewOrderReference, textViewPaymentMethod, textViewSummaryHeading);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
