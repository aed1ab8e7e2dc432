/*
 * Holds the views of layout item_health_packages: a ConstraintLayout root with four text views and
 * one image view. The static inflate methods create the layout, attach it to a parent only on
 * request, and hand the root to bind. bind resolves the five children in a fixed order and returns
 * a binding holding all of them, or throws NullPointerException naming the first id it could not
 * resolve. Callers then fill the public fields directly; this class sets no values itself.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemHealthPackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView healthPackagesName;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView priceDiscountHeader;

  @NonNull
  public final TextView quantityText;

  /**
   * Private, so bind is the only place a binding is made, and no field can be null.
   */
  private ItemHealthPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView healthPackagesName, @NonNull ImageView imgItem,
      @NonNull TextView priceDiscount, @NonNull TextView priceDiscountHeader,
      @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.healthPackagesName = healthPackagesName;
    this.imgItem = imgItem;
    this.priceDiscount = priceDiscount;
    this.priceDiscountHeader = priceDiscountHeader;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root. Attaching, when requested, happens
    // in the explicit addView below.
    View root = inflater.inflate(R.layout.item_health_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPackagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so on a break id identifies the missing view. If
      // healthPackagesName and quantityText are both absent, healthPackagesName is reported.
      id = R.id.healthPackagesName;
      TextView healthPackagesName = ViewBindings.findChildViewById(rootView, id);
      if (healthPackagesName == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.price_discount;
      TextView priceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscount == null) {
        break missingId;
      }

      id = R.id.price_discount_header;
      TextView priceDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountHeader == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root cast throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new ItemHealthPackagesBinding((ConstraintLayout) rootView, healthPackagesName, imgItem,
          priceDiscount, priceDiscountHeader, quantityText);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
