package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.models.api.Result;

/**
 * Data-binding base for item_partner_shop_search. The six view fields are supplied by the
 * generated subclass, and the displayed content comes from the Result held in mData.
 */
public abstract class ItemPartnerShopSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView brandName;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView itemPrice;
  @NonNull
  public final ImageView ivRX;
  @NonNull
  public final TextView soldOut;
  @NonNull
  public final TextView title;

  // variables
  @Bindable
  protected Result mData;

  /**
   * The subclass passes the views it looked up; this constructor only stores them.
   */
  protected ItemPartnerShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, ImageView image, TextView itemPrice, ImageView ivRX, TextView soldOut,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.image = image;
    this.itemPrice = itemPrice;
    this.ivRX = ivRX;
    this.soldOut = soldOut;
    this.title = title;
  }

  /**
   * Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and binds all views
   * in it to a new instance of {@link ItemPartnerShopSearchBinding} for the specified {@code parent}.
   * <p>This variant of the {@code inflate} method can be used in AdapterView-based UI elements, such
   * as {@link android.widget.ListView} and {@link android.widget.GridView}.
   *
   * @param layoutInflater The layout inflater that should be used to inflate the View hierarchy.
   * @param root The parent to which the view hierarchy is attached to; this will also be
   *          the parent of the returned binding.
   * @param attachToRoot {@code true} if the inflated view hierarchy should be attached to the
   *          {@code parent}.
   * @return A new instance of {@link ItemPartnerShopSearchBinding} for the inflated View hierarchy.
   */
  @NonNull
  public static ItemPartnerShopSearchBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which may be null when no app-wide component
    // is registered.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and binds all views
   * in it to a new instance of {@link ItemPartnerShopSearchBinding} for the specified {@code parent}.
   * <p>This variant of the {@code inflate} method can be used in AdapterView-based UI elements, such
   * as {@link android.widget.ListView} and {@link android.widget.GridView}.
   *
   * @param layoutInflater The layout inflater that should be used to inflate the View hierarchy.
   * @param root The parent to which the view hierarchy is attached to; this will also be
   *          the parent of the returned binding.
   * @param attachToRoot {@code true} if the inflated view hierarchy should be attached to the
   *          {@code parent}.
   * @param component The data binding component to be used; this defines how expressions in XML
   *          layouts are bound to observable data objects.
   * @return A new instance of {@link ItemPartnerShopSearchBinding} for the inflated View hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemPartnerShopSearchBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_partner_shop_search and returns the binding generated
    // for it. The cast narrows it to this type.
    return (ItemPartnerShopSearchBinding) ViewDataBinding.<ItemPartnerShopSearchBinding>inflateInternal(layoutInflater, R.layout.item_partner_shop_search, root, attachToRoot, component);
  }

  /**
   * Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and binds all views
   * in it to a new instance of {@link ItemPartnerShopSearchBinding}.
   *
   * @param layoutInflater The layout inflater that should be used to inflate the View hierarchy.
   * @return A new instance of {@link ItemPartnerShopSearchBinding} for the inflated View hierarchy.
   */
  @NonNull
  public static ItemPartnerShopSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // This inflates without a parent, so layout params from a future parent are not applied.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and binds all views
   * in it to a new instance of {@link ItemPartnerShopSearchBinding}.
   *
   * @param layoutInflater The layout inflater that should be used to inflate the View hierarchy.
   * @param component The data binding component to be used; this defines how expressions in XML
   *          layouts are bound to observable data objects.
   * @return A new instance of {@link ItemPartnerShopSearchBinding} for the inflated View hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemPartnerShopSearchBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Here the parent is null and attachToRoot is false; the caller is responsible for adding the
    // root to a parent.
    return (ItemPartnerShopSearchBinding) ViewDataBinding.<ItemPartnerShopSearchBinding>inflateInternal(layoutInflater, R.layout.item_partner_shop_search, null, false, component);
  }

  /**
   * Binds a new instance of {@link ItemPartnerShopSearchBinding} to the specified {@code View}.
   *
   * @param view The root View of the layouts hierarchy to be bound to.
   * @return A new instance of {@link ItemPartnerShopSearchBinding} for the specified {@code view}.
   * @throws IllegalArgumentException if {@code view} is not a View for this layout.
   */
  @NonNull
  public static ItemPartnerShopSearchBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from item_partner_shop_search, or
    // IllegalArgumentException is thrown.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a new instance of {@link ItemPartnerShopSearchBinding} to the specified {@code View}.
   *
   * @param view The root View of the layouts hierarchy to be bound to.
   * @param component The data binding component to be used; this defines how expressions in XML
   *          layouts are bound to observable data objects.
   * @return A new instance of {@link ItemPartnerShopSearchBinding} for the specified {@code view}.
   * @throws IllegalArgumentException if {@code view} is not a View for this layout.
   */
  @NonNull
  @Deprecated
  public static ItemPartnerShopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is checked by the superclass bind() against the view, which is how mismatched
    // views are rejected.
    return (ItemPartnerShopSearchBinding)bind(component, view, R.layout.item_partner_shop_search);
  }

  /**
   * The implementation is expected to store Data and request a rebind; null is permitted.
   */
  public abstract void setData(@Nullable Result Data);

  @Nullable
  public Result getData() {
    // Returns the last Result that was set, or null if none has been set.
    return mData;
  }
}
