/*
 * Maps layout activity_brand to seven typed references under a RelativeLayout root, including two
 * distinct ProgressBar fields, a RecyclerView, a SwipeRefreshLayout and three text views. inflate
 * builds the tree and passes its root to bind, which can also be used on its own. bind looks each
 * view up by id in a fixed order and returns a complete instance, or throws a NullPointerException
 * for the first id it cannot find. The fields are final and public, so callers read the views
 * straight off the instance.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from id bottom_progrss, separate from progressBar below, which comes from
   * progress_bar.
   */
  @NonNull
  public final ProgressBar bottomProgrss;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewBrands;

  @NonNull
  public final TextView searchBarTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTest;

  @NonNull
  public final TextView textView2;

  private ActivityBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgrss, @NonNull TextView brandTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewBrands,
      @NonNull TextView searchBarTxt, @NonNull SwipeRefreshLayout swipeRefreshTest,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bottomProgrss = bottomProgrss;
    this.brandTitle = brandTitle;
    this.progressBar = progressBar;
    this.recyclerViewBrands = recyclerViewBrands;
    this.searchBarTxt = searchBarTxt;
    this.swipeRefreshTest = swipeRefreshTest;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so parent supplies only layout
    // params. addView below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order of the constructor parameters; whichever id is missing first is
      // the one reported.
      id = R.id.bottom_progrss;
      ProgressBar bottomProgrss = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgrss == null) {
        break missingId;
      }

      id = R.id.brand_title;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_brands;
      RecyclerView recyclerViewBrands = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrands == null) {
        break missingId;
      }

      id = R.id.search_bar_txt;
      TextView searchBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTxt == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_test;
      SwipeRefreshLayout swipeRefreshTest = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTest == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Getting here means all seven lookups succeeded; the root must be a RelativeLayout for the
      // cast to pass.
      return new ActivityBrandBinding((RelativeLayout) rootView, bottomProgrss, brandTitle,
          progressBar, recyclerViewBrands, searchBarTxt, swipeRefreshTest, textView2);
    }
    // For example, if only swipeRefresh_test is missing, the six views before it are found, id
    // equals R.id.swipeRefresh_test, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
