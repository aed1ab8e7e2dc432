/*
 * Collects the ten required views of layout activity_brand_store_page under a CoordinatorLayout
 * root: an app bar and collapsing toolbar layout, an image button, a banner image, a title text,
 * an EditText, two LinearLayouts, and a TabLayout alongside a ViewPager. inflate inflates the
 * layout and forwards the root to bind. bind checks each id in turn and either constructs the
 * binding or throws a NullPointerException naming the first missing view. All fields are final, so
 * nothing is reassigned after construction.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBrandStorePageBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backBtnBrandStorePage;

  @NonNull
  public final ImageView brandStoreMainBanner;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final LinearLayout ll;

  /**
   * Unlike ActivityBrandBinding, where searchBarTxt is a TextView, here the view with id
   * search_bar_txt is bound as an EditText.
   */
  @NonNull
  public final EditText searchBarTxt;

  @NonNull
  public final LinearLayout searchIcon;

  @NonNull
  public final TabLayout tabsBrandStorePage;

  @NonNull
  public final ViewPager viewPagerBrandPage;

  /**
   * Private: instances are built only in bind after all ten lookups succeed, so no argument
   * reaches here as null.
   */
  private ActivityBrandStorePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backBtnBrandStorePage,
      @NonNull ImageView brandStoreMainBanner, @NonNull TextView brandTitle,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull LinearLayout ll,
      @NonNull EditText searchBarTxt, @NonNull LinearLayout searchIcon,
      @NonNull TabLayout tabsBrandStorePage, @NonNull ViewPager viewPagerBrandPage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBtnBrandStorePage = backBtnBrandStorePage;
    this.brandStoreMainBanner = brandStoreMainBanner;
    this.brandTitle = brandTitle;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.ll = ll;
    this.searchBarTxt = searchBarTxt;
    this.searchIcon = searchIcon;
    this.tabsBrandStorePage = tabsBrandStorePage;
    this.viewPagerBrandPage = viewPagerBrandPage;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandStorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandStorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent, when non-null, supplies only layout params. Attaching is
    // done by addView on the next lines, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_brand_store_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandStorePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so on any early break it names the view that was not
      // found.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_btn_brand_store_page;
      ImageButton backBtnBrandStorePage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnBrandStorePage == null) {
        break missingId;
      }

      id = R.id.brand_store_main_banner;
      ImageView brandStoreMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (brandStoreMainBanner == null) {
        break missingId;
      }

      id = R.id.brand_title;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.search_bar_txt;
      EditText searchBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTxt == null) {
        break missingId;
      }

      // This id is spelled searchIcon in camel case, unlike its neighbours; the layout must keep
      // an element with R.id.searchIcon or bind throws for it.
      id = R.id.searchIcon;
      LinearLayout searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tabs_brand_store_page;
      TabLayout tabsBrandStorePage = ViewBindings.findChildViewById(rootView, id);
      if (tabsBrandStorePage == null) {
        break missingId;
      }

      id = R.id.view_pager_brand_page;
      ViewPager viewPagerBrandPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBrandPage == null) {
        break missingId;
      }

      // Reached only after all ten lookups; the root must be a CoordinatorLayout or the cast
      // throws ClassCastException.
      return new ActivityBrandStorePageBinding((CoordinatorLayout) rootView, appbar,
          backBtnBrandStorePage, brandStoreMainBanner, brandTitle, htabCollapseToolbar, ll,
          searchBarTxt, searchIcon, tabsBrandStorePage, viewPagerBrandPage);
    }
    // For a tree missing both ll and tabs_brand_store_page, the block exits at ll, so only the
    // name for R.id.ll appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
