/*
 * Binds item_express_delivery_category, a CardView holding one ImageView and one TextView, and
 * exposes them as final fields. inflate produces the view tree and hands it to bind; bind casts
 * the root, looks up categories_img and then categories_tv, and either returns a complete binding
 * or throws naming the first id not found.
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

public final class ItemExpressDeliveryCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind stores the cast root here, so this field and getRoot return the
   * same CardView.
   */
  @NonNull
  public final CardView cardAllCategories;

  @NonNull
  public final ImageView categoriesImg;

  @NonNull
  public final TextView categoriesTv;

  private ItemExpressDeliveryCategoryBinding(@NonNull CardView rootView,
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
  public static ItemExpressDeliveryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as this layout's root instead of the
   * parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemExpressDeliveryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_delivery_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDeliveryCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      CardView cardAllCategories = (CardView) rootView;

      id = R.id.categories_img;
      ImageView categoriesImg = ViewBindings.findChildViewById(rootView, id);
      if (categoriesImg == null) {
        break missingId;
      }

      // Reached only when the image exists, so a message naming categories_tv means the image was
      // found and the text view was not.
      id = R.id.categories_tv;
      TextView categoriesTv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTv == null) {
        break missingId;
      }

      return new ItemExpressDeliveryCategoryBinding((CardView) rootView, cardAllCategories,
          categoriesImg, categoriesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
