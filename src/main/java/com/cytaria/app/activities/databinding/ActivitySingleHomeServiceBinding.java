package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.activity_single_home_service: a RelativeLayout root and the views its
 * screen uses, all required.
 */
public final class ActivitySingleHomeServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddToCart;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final RelativeLayout gotToCartBtn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar progressBarCart;

  @NonNull
  public final RecyclerView rvDropDownMenu;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvServiceDetails;

  @NonNull
  public final TextView tvServiceFrom;

  @NonNull
  public final TextView tvServiceName;

  private ActivitySingleHomeServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonAddToCart, @NonNull TextView cartCount,
      @NonNull RelativeLayout gotToCartBtn, @NonNull ImageButton ibBack,
      @NonNull ImageView ivService, @NonNull ProgressBar pb, @NonNull ProgressBar progressBarCart,
      @NonNull RecyclerView rvDropDownMenu, @NonNull RecyclerView rvMore,
      @NonNull TextView tvPriceValue, @NonNull TextView tvServiceDetails,
      @NonNull TextView tvServiceFrom, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.buttonAddToCart = buttonAddToCart;
    this.cartCount = cartCount;
    this.gotToCartBtn = gotToCartBtn;
    this.ibBack = ibBack;
    this.ivService = ivService;
    this.pb = pb;
    this.progressBarCart = progressBarCart;
    this.rvDropDownMenu = rvDropDownMenu;
    this.rvMore = rvMore;
    this.tvPriceValue = tvPriceValue;
    this.tvServiceDetails = tvServiceDetails;
    this.tvServiceFrom = tvServiceFrom;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleHomeServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.buttonAddToCart;
      AppCompatButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.got_to_cart_btn;
      RelativeLayout gotToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotToCartBtn == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progressBarCart;
      ProgressBar progressBarCart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCart == null) {
        break missingId;
      }

      id = R.id.rvDropDownMenu;
      RecyclerView rvDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvDropDownMenu == null) {
        break missingId;
      }

      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvServiceDetails;
      TextView tvServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDetails == null) {
        break missingId;
      }

      id = R.id.tvServiceFrom;
      TextView tvServiceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFrom == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ActivitySingleHomeServiceBinding((RelativeLayout) rootView, buttonAddToCart,
          cartCount, gotToCartBtn, ibBack, ivService, pb, progressBarCart, rvDropDownMenu, rvMore,
          tvPriceValue, tvServiceDetails, tvServiceFrom, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
