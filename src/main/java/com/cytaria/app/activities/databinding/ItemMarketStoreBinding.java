/*
 * Binds the item_market_store layout, whose RelativeLayout root holds an image area, two
 * CardViews, an image view and six text views. Both inflate overloads pass the new tree to bind.
 * bind resolves ten children by id in a fixed order and takes the root itself as rootLayout. The
 * binding is then built with eleven public views, all non-null, or a NullPointerException names
 * the first id it could not find.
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

public final class ItemMarketStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as a RelativeLayout, so the view with this id in the layout must be one.
   */
  @NonNull
  public final RelativeLayout cvMarketStoreImage;

  @NonNull
  public final CardView cvMins;

  @NonNull
  public final CardView cvShopStatus;

  @NonNull
  public final ImageView ivMarketStore;

  /**
   * This is the root view itself, not a child; bind assigns it by casting rootView, so it is the
   * same object as the private root field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvFreeDelivery;

  @NonNull
  public final TextView tvMarketStoreAddress;

  @NonNull
  public final TextView tvMarketStoreName;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvShopTimings;

  @NonNull
  public final TextView tvTime;

  private ItemMarketStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvMarketStoreImage, @NonNull CardView cvMins,
      @NonNull CardView cvShopStatus, @NonNull ImageView ivMarketStore,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvFreeDelivery,
      @NonNull TextView tvMarketStoreAddress, @NonNull TextView tvMarketStoreName,
      @NonNull TextView tvShopStatus, @NonNull TextView tvShopTimings, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvMarketStoreImage = cvMarketStoreImage;
    this.cvMins = cvMins;
    this.cvShopStatus = cvShopStatus;
    this.ivMarketStore = ivMarketStore;
    this.rootLayout = rootLayout;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvMarketStoreAddress = tvMarketStoreAddress;
    this.tvMarketStoreName = tvMarketStoreName;
    this.tvShopStatus = tvShopStatus;
    this.tvShopTimings = tvShopTimings;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives layout params from the container, and
    // root remains this layout's root for the casts in bind.
    View root = inflater.inflate(R.layout.item_market_store, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in declaration order. If cvMins and tvTime were both missing, only cvMins would
    // appear in the exception, because the first break ends the block.
    missingId: {
      id = R.id.cvMarketStoreImage;
      // The generic lookup casts to the declared type. A view with this id that is not a
      // RelativeLayout throws ClassCastException at this assignment instead of breaking out.
      RelativeLayout cvMarketStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketStoreImage == null) {
        break missingId;
      }

      id = R.id.cvMins;
      CardView cvMins = ViewBindings.findChildViewById(rootView, id);
      if (cvMins == null) {
        break missingId;
      }

      id = R.id.cvShopStatus;
      CardView cvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvShopStatus == null) {
        break missingId;
      }

      id = R.id.ivMarketStore;
      ImageView ivMarketStore = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketStore == null) {
        break missingId;
      }

      // This step takes the root directly and never breaks. id keeps the ivMarketStore value until
      // the next lookup overwrites it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvFreeDelivery;
      TextView tvFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDelivery == null) {
        break missingId;
      }

      id = R.id.tvMarketStoreAddress;
      TextView tvMarketStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvMarketStoreName;
      TextView tvMarketStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketStoreName == null) {
        break missingId;
      }

      id = R.id.tvShopStatus;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.tvShopTimings;
      TextView tvShopTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTimings == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for rootLayout, so both fields point to the same
      // RelativeLayout.
      return new ItemMarketStoreBinding((RelativeLayout) rootView, cvMarketStoreImage, cvMins,
          cvShopStatus, ivMarketStore, rootLayout, tvFreeDelivery, tvMarketStoreAddress,
          tvMarketStoreName, tvShopStatus, tvShopTimings, tvTime);
    }
    // The block is left only by a break, so id holds the failed lookup. getResourceName turns it
    // into the package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
