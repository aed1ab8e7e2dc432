/*
 * Binds the city spinner row layout, a RelativeLayout root with three text views for a city id, a
 * city name and a quantity. bind resolves them in the order cityId, cityName, quantity and throws,
 * naming the first that is missing. The inflate overloads just inflate city_spinner_row and hand
 * the root to bind.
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

public final class CitySpinnerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityId;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView quantity;

  private CitySpinnerRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityId,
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
  public static CitySpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached and without container layout params, so whatever
    // adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the row's own root is returned. When attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.city_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySpinnerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a null result, the labeled break leaves id
      // pointing at the missing view for the error message.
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

      // All three lookups succeeded, so every field is non-null. The cast fails with
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new CitySpinnerRowBinding((RelativeLayout) rootView, cityId, cityName, quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
