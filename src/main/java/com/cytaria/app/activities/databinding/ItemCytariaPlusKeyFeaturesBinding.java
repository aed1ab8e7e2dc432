/*
 * Wraps the item_cytaria_plus_key_features layout, exposing its RelativeLayout root and the single
 * ivTick image. Both inflate overloads lead to bind, which builds the instance only after it finds
 * ivTick under the root.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Binding for item_cytaria_plus_key_features; only ivTick has an ID, so it is the only view exposed
 * besides the root.
 */
public final class ItemCytariaPlusKeyFeaturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTick;

  private ItemCytariaPlusKeyFeaturesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTick) {
    this.rootView = rootView;
    this.ivTick = ivTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCytariaPlusKeyFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCytariaPlusKeyFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false so the returned view is
    // this layout's root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_cytaria_plus_key_features, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCytariaPlusKeyFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      return new ItemCytariaPlusKeyFeaturesBinding((RelativeLayout) rootView, ivTick);
    }
    // Reached only through the break above, so id still holds R.id.ivTick and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
