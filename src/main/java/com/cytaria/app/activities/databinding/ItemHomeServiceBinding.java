/*
 * Holds direct references to the views of the home-service card: a CardView root, a RelativeLayout
 * row, an image, and text views for the service name, price and service-from line. inflate builds
 * the layout and hands its root to bind. bind looks up each child by id in a fixed order and
 * throws on the first one it cannot find, so a returned binding has no null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemHomeServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivHomeService;

  @NonNull
  public final TextView tvHomeServiceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceFrom;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemHomeServiceBinding(@NonNull CardView rootView, @NonNull RelativeLayout itemView,
      @NonNull ImageView ivHomeService, @NonNull TextView tvHomeServiceName,
      @NonNull TextView tvPrice, @NonNull TextView tvServiceFrom) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivHomeService = ivHomeService;
    this.tvHomeServiceName = tvHomeServiceName;
    this.tvPrice = tvPrice;
    this.tvServiceFrom = tvServiceFrom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root; parent, if
    // given, only supplies layout params. The manual addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if tvPrice is missing, the first three lookups succeed, id holds R.id.tvPrice at
    // the break, and tvServiceFrom is never searched.
    missingId: {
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

      id = R.id.tvServiceFrom;
      TextView tvServiceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFrom == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; any other root type throws ClassCastException.
      return new ItemHomeServiceBinding((CardView) rootView, itemView, ivHomeService,
          tvHomeServiceName, tvPrice, tvServiceFrom);
    }
    // Reached only after a break, so id is the first missing view. getResourceName turns it into
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
