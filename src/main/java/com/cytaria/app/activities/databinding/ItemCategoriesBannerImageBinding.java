/*
 * Wraps the item_categories_banner_image layout so callers reach its banner image and card without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind; a caller that
 * already has an inflated view can call bind directly. The banner image must sit below the root
 * CardView, and the root itself also serves as the card field.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemCategoriesBannerImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final CardView cardViewImage;

  private ItemCategoriesBannerImageBinding(@NonNull CardView rootView,
      @NonNull ImageView bannerImageView, @NonNull CardView cardViewImage) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.cardViewImage = cardViewImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and parent only supplies layout parameters; the
    // addView below does any attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_categories_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBannerImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      // The card is the root itself rather than a lookup, because findChildViewById searches only
      // below rootView; cardViewImage and getRoot return the same object.
      CardView cardViewImage = (CardView) rootView;

      return new ItemCategoriesBannerImageBinding((CardView) rootView, bannerImageView,
          cardViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
