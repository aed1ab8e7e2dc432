/*
 * Gives typed access to the item_chs layout, which holds three text views, an image and a nested
 * CardView inside a ConstraintLayout root. Inflation delegates to bind, which finds the five
 * children one after another and either returns a binding with every field set or throws, naming
 * the first id it could not find. Here the card is a child rather than the root, so it is found by
 * searching like the other views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemChsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView healthDesc2;

  @NonNull
  public final TextView healthName2;

  @NonNull
  public final ImageView healthPackagesImg;

  @NonNull
  public final TextView healthPrice2;

  @NonNull
  public final CardView itemView;

  private ItemChsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView healthDesc2,
      @NonNull TextView healthName2, @NonNull ImageView healthPackagesImg,
      @NonNull TextView healthPrice2, @NonNull CardView itemView) {
    this.rootView = rootView;
    this.healthDesc2 = healthDesc2;
    this.healthName2 = healthName2;
    this.healthPackagesImg = healthPackagesImg;
    this.healthPrice2 = healthPrice2;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so parent contributes only layout parameters; the explicit addView below
    // attaches, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_chs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching so the failure path can name it; with health_name2
    // and itemView both absent, id still holds health_name2 when the block is left, and that id is
    // reported while itemView is never searched.
    missingId: {
      id = R.id.health_desc2;
      TextView healthDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (healthDesc2 == null) {
        break missingId;
      }

      id = R.id.health_name2;
      TextView healthName2 = ViewBindings.findChildViewById(rootView, id);
      if (healthName2 == null) {
        break missingId;
      }

      id = R.id.health_packages_img;
      ImageView healthPackagesImg = ViewBindings.findChildViewById(rootView, id);
      if (healthPackagesImg == null) {
        break missingId;
      }

      id = R.id.healthPrice2;
      TextView healthPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (healthPrice2 == null) {
        break missingId;
      }

      id = R.id.itemView;
      CardView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemChsBinding((ConstraintLayout) rootView, healthDesc2, healthName2,
          healthPackagesImg, healthPrice2, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
