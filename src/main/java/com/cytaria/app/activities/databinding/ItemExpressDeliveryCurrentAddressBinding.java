/*
 * Binds item_express_delivery_current_address, a RelativeLayout root containing a child
 * RelativeLayout with id itemView and a MapView. inflate builds the tree and passes it to bind,
 * which finds itemView first and mapView second, and throws with the name of the first absent id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.gms.maps.MapView;

public final class ItemExpressDeliveryCurrentAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other itemView fields in this package, this one is a child found by id, not the
   * root, so it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout itemView;

  /**
   * Only the reference is held; the binding makes no lifecycle calls on the map view.
   */
  @NonNull
  public final MapView mapView;

  private ItemExpressDeliveryCurrentAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressDeliveryCurrentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView
   * after inflating unattached.
   */
  @NonNull
  public static ItemExpressDeliveryCurrentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_delivery_current_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDeliveryCurrentAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemView;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new ItemExpressDeliveryCurrentAddressBinding((RelativeLayout) rootView, itemView,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
