/*
 * Binds the item_lab_categories layout, whose root is a CardView holding an image view and a text
 * view. The inflate overloads create the view tree and then call bind. bind resolves both children
 * by id before the constructor stores them, so a missing child stops construction with an
 * exception instead of giving a binding with empty fields.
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

public final class ItemLabCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView topCategoriesImg;

  @NonNull
  public final TextView topCategoriesTv;

  private ItemLabCategoriesBinding(@NonNull CardView rootView,
      @NonNull ImageView topCategoriesImg, @NonNull TextView topCategoriesTv) {
    this.rootView = rootView;
    this.topCategoriesImg = topCategoriesImg;
    this.topCategoriesTv = topCategoriesTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so the returned view
    // is this layout's root, which bind needs to cast to CardView.
    View root = inflater.inflate(R.layout.item_lab_categories, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching the view must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.top_categories_img;
      ImageView topCategoriesImg = ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesImg == null) {
        break missingId;
      }

      id = R.id.top_categories_tv;
      TextView topCategoriesTv = ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesTv == null) {
        break missingId;
      }

      // The root must really be a CardView, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemLabCategoriesBinding((CardView) rootView, topCategoriesImg, topCategoriesTv);
    }
    // This is reached only through a break, so id holds the first lookup that failed. If
    // top_categories_img is found but top_categories_tv is not, the message carries
    // top_categories_tv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
