/*
 * Holds typed references to the sixteen views of the activity_category_product layout: a
 * RelativeLayout root and fifteen children. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up every child by id, then either builds the holder through the private
 * constructor or throws when a child is absent. All fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityCategoryProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  /**
   * Bound from the id bottom_progrss and kept apart from progressBar, which comes from
   * progress_bar, so the two are separate widgets in the layout.
   */
  @NonNull
  public final ProgressBar bottomProgrss;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView imgfilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDefaultOrder;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final TextView searchBarTxt;

  @NonNull
  public final TextView sortbyText;

  @NonNull
  public final Spinner spinnerDefaultOrder;

  /**
   * Bound from the id swipeRefresh_test; the field name drops the underscore and capitalises the
   * letter after it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshTest;

  @NonNull
  public final RecyclerView testRview;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so an instance can only come from bind, after every view has been found; it stores
   * the arguments without checking them.
   */
  private ActivityCategoryProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull ProgressBar bottomProgrss,
      @NonNull LinearLayout cardLayout, @NonNull TextView categoryTitle,
      @NonNull TextView filterText, @NonNull ImageView imgfilter, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvDefaultOrder, @NonNull RecyclerView rvSubCategories,
      @NonNull TextView searchBarTxt, @NonNull TextView sortbyText,
      @NonNull Spinner spinnerDefaultOrder, @NonNull SwipeRefreshLayout swipeRefreshTest,
      @NonNull RecyclerView testRview, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.bottomProgrss = bottomProgrss;
    this.cardLayout = cardLayout;
    this.categoryTitle = categoryTitle;
    this.filterText = filterText;
    this.imgfilter = imgfilter;
    this.progressBar = progressBar;
    this.rvDefaultOrder = rvDefaultOrder;
    this.rvSubCategories = rvSubCategories;
    this.searchBarTxt = searchBarTxt;
    this.sortbyText = sortbyText;
    this.spinnerDefaultOrder = spinnerDefaultOrder;
    this.swipeRefreshTest = swipeRefreshTest;
    this.testRview = testRview;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_category_product, parent, false);
    // Attaching by hand keeps the binding rooted at the inflated view; attachToParent true with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, but that view must be a RelativeLayout containing
   * every id looked up below, or the lookup or the cast fails.
   */
  @NonNull
  public static ActivityCategoryProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below the block.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so after a break id names exactly the view not
      // found; if bottom_progrss and textView2 are both absent, the message names bottom_progrss
      // because it is checked earlier.
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bottom_progrss;
      ProgressBar bottomProgrss = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgrss == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.imgfilter;
      ImageView imgfilter = ViewBindings.findChildViewById(rootView, id);
      if (imgfilter == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDefaultOrder;
      RecyclerView rvDefaultOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvDefaultOrder == null) {
        break missingId;
      }

      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.search_bar_txt;
      TextView searchBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTxt == null) {
        break missingId;
      }

      id = R.id.sortbyText;
      TextView sortbyText = ViewBindings.findChildViewById(rootView, id);
      if (sortbyText == null) {
        break missingId;
      }

      id = R.id.spinnerDefaultOrder;
      Spinner spinnerDefaultOrder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefaultOrder == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_test;
      SwipeRefreshLayout swipeRefreshTest = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTest == null) {
        break missingId;
      }

      id = R.id.test_rview;
      RecyclerView testRview = ViewBindings.findChildViewById(rootView, id);
      if (testRview == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityCategoryProductBinding((RelativeLayout) rootView, bannerImageView,
          bottomProgrss, cardLayout, categoryTitle, filterText, imgfilter, progressBar,
          rvDefaultOrder, rvSubCategories, searchBarTxt, sortbyText, spinnerDefaultOrder,
          swipeRefreshTest, testRview, textView2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id such as id/bottom_progrss instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers get no binding and no partly filled object on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
