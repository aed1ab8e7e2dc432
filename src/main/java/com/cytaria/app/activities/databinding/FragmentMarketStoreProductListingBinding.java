/*
 * Exposes the views of the market-store product listing layout as final fields, and carries two
 * bound variables: a product adapter and a view model. The static inflate and bind methods go
 * through the data binding runtime with the layout resource and return a concrete subclass. Unless
 * a component is passed, they use the default binding component. The setters are abstract, so a
 * subclass stores each variable and schedules a rebind, while the getters here only return the
 * stored field.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.R;
import com.cytaria.app.activities.expressDelivery.adapter.PartnerShopProductAdapter;
import com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel;
import com.synnapps.carouselview.CarouselView;

/**
 * All view fields are final and set once by the constructor, so a layout change that adds or
 * removes an id means changing the constructor signature and every caller of it.
 */
public abstract class FragmentMarketStoreProductListingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final CarouselView carouselExpressDelivery;

  @NonNull
  public final ImageButton cartBtnHome;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final CardView cvCarousel;

  @NonNull
  public final FrameLayout frameLayoutExpressDeliveryCategories;

  @NonNull
  public final ImageButton ivBackButton;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlShopByCategory;

  @NonNull
  public final RecyclerView rvExpressCategory;

  @NonNull
  public final RecyclerView rvExpressProducts;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvMarketStoreName;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvShopByCategory;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final ImageView userIcon;

  @Bindable
  protected PartnerShopProductAdapter mProductAdapter;

  /**
   * Stays null until setViewModel runs; the bound expressions then read their LiveData from it.
   */
  @Bindable
  protected PartnershopViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored exactly as passed, with no null checks.
   */
  protected FragmentMarketStoreProductListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout badgeLayout1, CarouselView carouselExpressDelivery,
      ImageButton cartBtnHome, TextView cartCount, CardView cvCarousel,
      FrameLayout frameLayoutExpressDeliveryCategories, ImageButton ivBackButton,
      ImageView notificationIcon, ProgressBar progressBar, RelativeLayout relativeLayout,
      RelativeLayout rl, RelativeLayout rlSearch, RelativeLayout rlShopByCategory,
      RecyclerView rvExpressCategory, RecyclerView rvExpressProducts, ImageView searchIcon,
      TextView tvMarketStoreName, TextView tvSearchHint, TextView tvShopByCategory,
      TextView tvViewAll, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLayout1 = badgeLayout1;
    this.carouselExpressDelivery = carouselExpressDelivery;
    this.cartBtnHome = cartBtnHome;
    this.cartCount = cartCount;
    this.cvCarousel = cvCarousel;
    this.frameLayoutExpressDeliveryCategories = frameLayoutExpressDeliveryCategories;
    this.ivBackButton = ivBackButton;
    this.notificationIcon = notificationIcon;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.rl = rl;
    this.rlSearch = rlSearch;
    this.rlShopByCategory = rlShopByCategory;
    this.rvExpressCategory = rvExpressCategory;
    this.rvExpressProducts = rvExpressProducts;
    this.searchIcon = searchIcon;
    this.tvMarketStoreName = tvMarketStoreName;
    this.tvSearchHint = tvSearchHint;
    this.tvShopByCategory = tvShopByCategory;
    this.tvViewAll = tvViewAll;
    this.userIcon = userIcon;
  }

  /**
   * A subclass keeps the adapter in mProductAdapter, marks it dirty and requests a rebind, so the
   * adapter reaches the list on the next binding pass, not at once.
   */
  public abstract void setProductAdapter(@Nullable PartnerShopProductAdapter productAdapter);

  @Nullable
  public PartnerShopProductAdapter getProductAdapter() {
    return mProductAdapter;
  }

  public abstract void setViewModel(@Nullable PartnershopViewModel viewModel);

  @Nullable
  public PartnershopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentMarketStoreProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fragment_market_store_product_listing resource and binds the
   * resulting view hierarchy with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketStoreProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketStoreProductListingBinding>inflateInternal(inflater, R.layout.fragment_market_store_product_listing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static FragmentMarketStoreProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketStoreProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketStoreProductListingBinding>inflateInternal(inflater, R.layout.fragment_market_store_product_listing, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it is expected to be the root of
   * fragment_market_store_product_listing.
   */
  public static FragmentMarketStoreProductListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketStoreProductListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentMarketStoreProductListingBinding)bind(component, view, R.layout.fragment_market_store_product_listing);
  }
}
