/*
 * Binds item_express_delivery_elastic_search, a layout whose root is a CardView and whose child
 * views are not looked up here. bind only null-checks and casts the root, so getRoot is the sole
 * access point.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cytaria.app.activities.R;

public final class ItemExpressDeliveryElasticSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemExpressDeliveryElasticSearchBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressDeliveryElasticSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the view is added by
   * parent.addView.
   */
  @NonNull
  public static ItemExpressDeliveryElasticSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_delivery_elastic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDeliveryElasticSearchBinding bind(@NonNull View rootView) {
    // Needed because casting null to CardView does not throw; without this check a null root would
    // be stored and getRoot would break its non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExpressDeliveryElasticSearchBinding((CardView) rootView);
  }
}
