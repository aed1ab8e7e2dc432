/*
 * Gives typed access to five views of the fragment_express_delivery_products_by_categories layout,
 * whose root is a RelativeLayout. inflate builds that layout and passes the root to bind, which
 * looks up the app bar, frame layout, back button, progress bar and recycler view in that order.
 * It throws a NullPointerException naming the first view it cannot find. Only bind calls the
 * private constructor, so every field of an instance is non-null and fixed.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentExpressDeliveryProductsByCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageButton ivBackButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExpressDeliveryProductsByCategory;

  private FragmentExpressDeliveryProductsByCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout frameLayout1,
      @NonNull ImageButton ivBackButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvExpressDeliveryProductsByCategory) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameLayout1 = frameLayout1;
    this.ivBackButton = ivBackButton;
    this.progressBar = progressBar;
    this.rvExpressDeliveryProductsByCategory = rvExpressDeliveryProductsByCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressDeliveryProductsByCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressDeliveryProductsByCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root rather than the parent; attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_express_delivery_products_by_categories, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressDeliveryProductsByCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageButton ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvExpressDeliveryProductsByCategory;
      RecyclerView rvExpressDeliveryProductsByCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressDeliveryProductsByCategory == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentExpressDeliveryProductsByCategoriesBinding((RelativeLayout) rootView, appBar,
          frameLayout1, ivBackButton, progressBar, rvExpressDeliveryProductsByCategory);
    }
    // id still holds the ID whose lookup failed, so the message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
