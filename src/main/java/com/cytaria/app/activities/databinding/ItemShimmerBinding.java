/*
 * Binds the item_shimmer layout: a CardView root with one image view and one text view. inflate
 * inflates without attaching, adds the root to the parent when asked, and hands it to bind. bind
 * finds categories_img and then categories_tv, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoriesImg;

  @NonNull
  public final TextView categoriesTv;

  private ItemShimmerBinding(@NonNull CardView rootView, @NonNull ImageView categoriesImg,
      @NonNull TextView categoriesTv) {
    this.rootView = rootView;
    this.categoriesImg = categoriesImg;
    this.categoriesTv = categoriesTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new root rather than the parent; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If categories_img is absent the search stops here, and categories_tv is never looked up.
      id = R.id.categories_img;
      ImageView categoriesImg = ViewBindings.findChildViewById(rootView, id);
      if (categoriesImg == null) {
        break missingId;
      }

      id = R.id.categories_tv;
      TextView categoriesTv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTv == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the layout's root is a different view
      // type.
      return new ItemShimmerBinding((CardView) rootView, categoriesImg, categoriesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
