/*
 * Holds typed references to a category card whose root is a CardView with an image child and a
 * text child. bind reuses the root as cardAllCategories and looks up the two children by id. It
 * returns the holder when both exist and otherwise throws a NullPointerException naming the
 * missing id. inflate builds the view tree and delegates to bind.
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

public final class ItemAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardAllCategories;

  @NonNull
  public final ImageView categoriesImg;

  @NonNull
  public final TextView categoriesTv;

  private ItemAllCategoriesBinding(@NonNull CardView rootView, @NonNull CardView cardAllCategories,
      @NonNull ImageView categoriesImg, @NonNull TextView categoriesTv) {
    this.rootView = rootView;
    this.cardAllCategories = cardAllCategories;
    this.categoriesImg = categoriesImg;
    this.categoriesTv = categoriesTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as cardAllCategories, so it is cast rather than looked up and cannot take
      // the missing-id path. A root that is not a CardView throws ClassCastException instead.
      CardView cardAllCategories = (CardView) rootView;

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

      return new ItemAllCategoriesBinding((CardView) rootView, cardAllCategories, categoriesImg,
          categoriesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
