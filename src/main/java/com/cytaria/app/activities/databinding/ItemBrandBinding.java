/*
 * Binds the item_brand layout, a CardView holding a brand image, a brand title and an inner
 * LinearLayout, to typed fields. Inflation always ends in bind, which requires all three children
 * and builds the instance only after each is found. The first absent one is reported by name in a
 * NullPointerException.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView brandImageView;

  @NonNull
  public final TextView brandTitleTv;

  /**
   * An inner container found by layout_brand, separate from the CardView root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutBrand;

  private ItemBrandBinding(@NonNull CardView rootView, @NonNull ImageView brandImageView,
      @NonNull TextView brandTitleTv, @NonNull LinearLayout layoutBrand) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.brandTitleTv = brandTitleTv;
    this.layoutBrand = layoutBrand;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and binds the detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the addView below controls attaching; it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.brand_image_view;
      ImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.brand_title_tv;
      TextView brandTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTitleTv == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      LinearLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new ItemBrandBinding((CardView) rootView, brandImageView, brandTitleTv, layoutBrand);
    }
    // id still holds the lookup that failed, for example R.id.brand_title_tv when only the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
