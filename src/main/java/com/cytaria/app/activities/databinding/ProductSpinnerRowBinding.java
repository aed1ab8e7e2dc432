/*
 * Binds a spinner row layout with a RelativeLayout root and three text views, exposed as cityId,
 * cityName and quantity. Either inflate overload inflates without attaching, adds the row to the
 * parent when asked, and hands it to bind. bind finds the three children in order and throws with
 * the name of the first id that is absent.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ProductSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityId;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView quantity;

  private ProductSpinnerRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityId,
      @NonNull TextView cityName, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.cityId = cityId;
    this.cityName = cityName;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row root itself; with attachToParent true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSpinnerRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Example: if city_id is found but city_name is not, id is left at R.id.city_name and the
    // block exits to the throw, so quantity is never looked up.
    missingId: {
      id = R.id.city_id;
      TextView cityId = ViewBindings.findChildViewById(rootView, id);
      if (cityId == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException even
      // after all three lookups succeed.
      return new ProductSpinnerRowBinding((RelativeLayout) rootView, cityId, cityName, quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
