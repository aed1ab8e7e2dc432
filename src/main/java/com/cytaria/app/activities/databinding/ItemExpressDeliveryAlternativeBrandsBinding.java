/*
 * Binds the item_express_delivery_alternative_brands layout: a CardView root with an ImageView and
 * a TextView inside. Its ids categories_img and categories_tv, and its field names, match
 * ItemExpressDeliveryCategoryBinding, but it inflates a different layout resource, so the two
 * types are not interchangeable. bind checks the image first, then the text, and throws naming the
 * first one absent.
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

public final class ItemExpressDeliveryAlternativeBrandsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root itself, the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView cardAllCategories;

  @NonNull
  public final ImageView categoriesImg;

  @NonNull
  public final TextView categoriesTv;

  private ItemExpressDeliveryAlternativeBrandsBinding(@NonNull CardView rootView,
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
  public static ItemExpressDeliveryAlternativeBrandsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added with parent.addView after
   * inflating unattached.
   */
  @NonNull
  public static ItemExpressDeliveryAlternativeBrandsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Apart from the class type, the layout resource inflated here is what sets this binding apart
    // from ItemExpressDeliveryCategoryBinding.
    View root = inflater.inflate(R.layout.item_express_delivery_alternative_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDeliveryAlternativeBrandsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a CardView throws ClassCastException
      // instead of the missing-view NullPointerException.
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

      return new ItemExpressDeliveryAlternativeBrandsBinding((CardView) rootView, cardAllCategories,
          categoriesImg, categoriesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
