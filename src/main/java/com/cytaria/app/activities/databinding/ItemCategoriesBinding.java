/*
 * Wraps the item_categories layout, a CardView root holding an image and a title text, in typed
 * fields. The inflate overloads build the view tree and pass it to bind, which looks up both
 * children in a fixed order and throws if either is absent, so a returned binding never holds a
 * null field.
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

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageItemMed;

  @NonNull
  public final TextView titleItem;

  private ItemCategoriesBinding(@NonNull CardView rootView, @NonNull ImageView imageItemMed,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.imageItemMed = imageItemMed;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The image is looked up first, then the title; if both are missing, the error names
    // image_item_med because the first failure leaves the block.
    missingId: {
      id = R.id.image_item_med;
      ImageView imageItemMed = ViewBindings.findChildViewById(rootView, id);
      if (imageItemMed == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, even after both
      // children were found.
      return new ItemCategoriesBinding((CardView) rootView, imageItemMed, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
