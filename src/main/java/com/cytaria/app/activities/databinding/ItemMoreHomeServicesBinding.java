/*
 * Holds the views of one home-service card from the item_more_home_services layout: an image, a
 * name, a price and a details button inside a RelativeLayout. inflate builds the layout and passes
 * its root to bind. bind finds the five children by ID, in the order they are assigned, and throws
 * on the first one missing. The result exposes them as public fields, with the CardView root
 * available from getRoot().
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemMoreHomeServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonViewDetails;

  /**
   * This is a child RelativeLayout found by ID, unlike some bindings where itemView is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivHomeService;

  @NonNull
  public final TextView tvHomeServiceName;

  @NonNull
  public final TextView tvPrice;

  private ItemMoreHomeServicesBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonViewDetails, @NonNull RelativeLayout itemView,
      @NonNull ImageView ivHomeService, @NonNull TextView tvHomeServiceName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.buttonViewDetails = buttonViewDetails;
    this.itemView = itemView;
    this.ivHomeService = ivHomeService;
    this.tvHomeServiceName = tvHomeServiceName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreHomeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreHomeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only; addView below attaches the view when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_home_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreHomeServicesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so at most one exception is thrown, naming
    // the first absent view.
    missingId: {
      id = R.id.buttonViewDetails;
      AppCompatButton buttonViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewDetails == null) {
        break missingId;
      }

      id = R.id.itemView;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivHomeService;
      ImageView ivHomeService = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeService == null) {
        break missingId;
      }

      id = R.id.tvHomeServiceName;
      TextView tvHomeServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeServiceName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to CardView; any other root type in the layout causes a
      // ClassCastException.
      return new ItemMoreHomeServicesBinding((CardView) rootView, buttonViewDetails, itemView,
          ivHomeService, tvHomeServiceName, tvPrice);
    }
    // For example, if tvPrice is the first missing view, the message ends with "id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
