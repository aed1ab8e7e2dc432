/*
 * Gives typed access to the views of the fragment_express_delivery_view_all_category layout. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by ID and creates the binding; if any child is missing, it throws and names the first
 * missing ID. getRoot returns the root that bind cast to ConstraintLayout. Every field is set once
 * in the private constructor and never changes after that.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentExpressDeliveryViewAllCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton ivBackButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExpressDeliveryViewAllCategory;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all five
   * lookups have found a view; no field can be null.
   */
  private FragmentExpressDeliveryViewAllCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout frameLayout,
      @NonNull ImageButton ivBackButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvExpressDeliveryViewAllCategory) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameLayout = frameLayout;
    this.ivBackButton = ivBackButton;
    this.progressBar = progressBar;
    this.rvExpressDeliveryViewAllCategory = rvExpressDeliveryViewAllCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressDeliveryViewAllCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressDeliveryViewAllCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand below. Passing the
    // parent still lets the inflater build the root's layout params from it. When attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_express_delivery_view_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressDeliveryViewAllCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // For example, if both appBar and progressBar are missing, the error names appBar, because it
    // is checked first.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.rvExpressDeliveryViewAllCategory;
      RecyclerView rvExpressDeliveryViewAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressDeliveryViewAllCategory == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; passing a view of any other type
      // throws ClassCastException.
      return new FragmentExpressDeliveryViewAllCategoryBinding((ConstraintLayout) rootView, appBar,
          frameLayout, ivBackButton, progressBar, rvExpressDeliveryViewAllCategory);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
