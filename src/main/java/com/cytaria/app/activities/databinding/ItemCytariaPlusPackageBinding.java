/*
 * Inflates or wraps item_cytaria_plus_package and exposes eleven child views as public final
 * fields under a CardView root: four images, one RelativeLayout and six text views. inflate always
 * defers to bind. bind runs the lookups in field order and throws on the first ID it cannot find,
 * so it never constructs a partly filled instance.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Binding for item_cytaria_plus_package, a CardView root exposing three images, three feature
 * texts, the plan selector, price and month views.
 */
public final class ItemCytariaPlusPackageBinding implements ViewBinding {
  /**
   * Held as CardView because bind casts the root to that type, so getRoot hands it back without a
   * further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivChoosePlan;

  /**
   * A RelativeLayout found below the CardView root, separate from the root itself, which this
   * binding never looks up by ID.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvChoosePlan;

  @NonNull
  public final TextView tvKeyFeature1;

  @NonNull
  public final TextView tvKeyFeature2;

  @NonNull
  public final TextView tvKeyFeature3;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  private ItemCytariaPlusPackageBinding(@NonNull CardView rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivChoosePlan,
      @NonNull RelativeLayout rlBackground, @NonNull TextView tvChoosePlan,
      @NonNull TextView tvKeyFeature1, @NonNull TextView tvKeyFeature2,
      @NonNull TextView tvKeyFeature3, @NonNull TextView tvMonth, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivChoosePlan = ivChoosePlan;
    this.rlBackground = rlBackground;
    this.tvChoosePlan = tvChoosePlan;
    this.tvKeyFeature1 = tvKeyFeature1;
    this.tvKeyFeature2 = tvKeyFeature2;
    this.tvKeyFeature3 = tvKeyFeature3;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCytariaPlusPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater drops the root's layout_ attributes; a caller that
    // adds the view later supplies its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCytariaPlusPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. With true, inflate would return
    // parent, and bind would then search and cast the parent instead of the card.
    View root = inflater.inflate(R.layout.item_cytaria_plus_package, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCytariaPlusPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookups run in a fixed order; if both iv1 and tvPrice were absent, only iv1 would be
      // reported, because the first failure breaks out.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivChoosePlan;
      ImageView ivChoosePlan = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePlan == null) {
        break missingId;
      }

      id = R.id.rlBackground;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tvChoosePlan;
      TextView tvChoosePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlan == null) {
        break missingId;
      }

      id = R.id.tvKeyFeature1;
      TextView tvKeyFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyFeature1 == null) {
        break missingId;
      }

      id = R.id.tvKeyFeature2;
      TextView tvKeyFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyFeature2 == null) {
        break missingId;
      }

      id = R.id.tvKeyFeature3;
      TextView tvKeyFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyFeature3 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting to CardView is the last step, so a layout whose root is another view type passes
      // every lookup and then fails here with ClassCastException.
      return new ItemCytariaPlusPackageBinding((CardView) rootView, iv1, iv2, iv3, ivChoosePlan,
          rlBackground, tvChoosePlan, tvKeyFeature1, tvKeyFeature2, tvKeyFeature3, tvMonth, tvPrice);
    }
    // id holds whichever lookup broke out, and getResourceName maps it to a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
