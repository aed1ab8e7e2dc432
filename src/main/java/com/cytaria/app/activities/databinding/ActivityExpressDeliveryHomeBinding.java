package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.synnapps.carouselview.CarouselView;

/**
 * View binding for R.layout.activity_express_delivery_home: a RelativeLayout root and the views
 * its screen uses, all required.
 */
public final class ActivityExpressDeliveryHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView carouselExpressDelivery;

  @NonNull
  public final RelativeLayout cartBtnHome;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final CardView cvCarousel;

  @NonNull
  public final FrameLayout frameLayoutExpressDeliveryMarketStoreListing;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSelectCity;

  @NonNull
  public final RecyclerView rvMarketStore;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDarkStores;

  @NonNull
  public final TextView tvShops;

  private ActivityExpressDeliveryHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView carouselExpressDelivery, @NonNull RelativeLayout cartBtnHome,
      @NonNull TextView cartCount, @NonNull CardView cvCarousel,
      @NonNull FrameLayout frameLayoutExpressDeliveryMarketStoreListing,
      @NonNull ImageView imgPin, @NonNull ImageView ivBackButton, @NonNull ImageView ivDropDown,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSelectCity, @NonNull RecyclerView rvMarketStore,
      @NonNull RecyclerView rvShops, @NonNull TextView tvAddress, @NonNull TextView tvCityName,
      @NonNull TextView tvDarkStores, @NonNull TextView tvShops) {
    this.rootView = rootView;
    this.carouselExpressDelivery = carouselExpressDelivery;
    this.cartBtnHome = cartBtnHome;
    this.cartCount = cartCount;
    this.cvCarousel = cvCarousel;
    this.frameLayoutExpressDeliveryMarketStoreListing = frameLayoutExpressDeliveryMarketStoreListing;
    this.imgPin = imgPin;
    this.ivBackButton = ivBackButton;
    this.ivDropDown = ivDropDown;
    this.progressBar = progressBar;
    this.rlSearch = rlSearch;
    this.rlSelectCity = rlSelectCity;
    this.rvMarketStore = rvMarketStore;
    this.rvShops = rvShops;
    this.tvAddress = tvAddress;
    this.tvCityName = tvCityName;
    this.tvDarkStores = tvDarkStores;
    this.tvShops = tvShops;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_express_delivery_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressDeliveryHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.carouselExpressDelivery;
      CarouselView carouselExpressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (carouselExpressDelivery == null) {
        break missingId;
      }

      id = R.id.cart_btn_home;
      RelativeLayout cartBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnHome == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cvCarousel;
      CardView cvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (cvCarousel == null) {
        break missingId;
      }

      id = R.id.frameLayoutExpressDeliveryMarketStoreListing;
      FrameLayout frameLayoutExpressDeliveryMarketStoreListing = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutExpressDeliveryMarketStoreListing == null) {
        break missingId;
      }

      id = R.id.imgPin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlSelectCity;
      RelativeLayout rlSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCity == null) {
        break missingId;
      }

      id = R.id.rvMarketStore;
      RecyclerView rvMarketStore = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketStore == null) {
        break missingId;
      }

      id = R.id.rvShops;
      RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvDarkStores;
      TextView tvDarkStores = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkStores == null) {
        break missingId;
      }

      id = R.id.tvShops;
      TextView tvShops = ViewBindings.findChildViewById(rootView, id);
      if (tvShops == null) {
        break missingId;
      }

      return new ActivityExpressDeliveryHomeBinding((RelativeLayout) rootView,
          carouselExpressDelivery, cartBtnHome, cartCount, cvCarousel,
          frameLayoutExpressDeliveryMarketStoreListing, imgPin, ivBackButton, ivDropDown,
          progressBar, rlSearch, rlSelectCity, rvMarketStore, rvShops, tvAddress, tvCityName,
          tvDarkStores, tvShops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
