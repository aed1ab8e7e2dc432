/*
 * Binds layout item_express_delivery_view_all_categories: a CardView root plus one image view and
 * one text view. inflate creates the layout, optionally adds it to a parent, and hands it to bind.
 * bind locates both children and builds the instance, or throws NullPointerException naming the
 * first id not found. All fields are final, so a binding keeps pointing at the views it was built
 * with.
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

public final class ItemExpressDeliveryViewAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardAllCategories;

  @NonNull
  public final ImageView categoriesImg;

  @NonNull
  public final TextView categoriesTv;

  private ItemExpressDeliveryViewAllCategoriesBinding(@NonNull CardView rootView,
      @NonNull CardView cardAllCategories, @NonNull ImageView categoriesImg,
      @NonNull TextView categoriesTv) {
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
  public static ItemExpressDeliveryViewAllCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressDeliveryViewAllCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_express_delivery_view_all_categories, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDeliveryViewAllCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as cardAllCategories, so getRoot and that field return the same CardView.
      // A root of any other type fails this cast.
      CardView cardAllCategories = (CardView) rootView;

      // categories_img is looked up before categories_tv, so when both are absent the error names
      // categories_img.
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

      return new ItemExpressDeliveryViewAllCategoriesBinding((CardView) rootView, cardAllCategories,
          categoriesImg, categoriesTv);
    }
    // id still holds the value assigned just before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
