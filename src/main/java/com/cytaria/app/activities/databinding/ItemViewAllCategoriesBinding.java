/*
 * Gives typed access to the item_view_all_categories layout, whose root is a CardView holding an
 * image and a text view. Both inflate overloads end in bind, which finds the two children and
 * throws if either is missing.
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

public final class ItemViewAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTv;

  private ItemViewAllCategoriesBinding(@NonNull CardView rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only supplies layout parameters. Attaching via
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the view given to bind is a CardView,
      // unlike the ConstraintLayout and RelativeLayout roots of the other item layouts.
      return new ItemViewAllCategoriesBinding((CardView) rootView, itemImg, itemTv);
    }
    // If itemImg is found but itemTv is not, id is R.id.itemTv and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
