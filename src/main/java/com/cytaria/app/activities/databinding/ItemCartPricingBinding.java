/*
 * Declares the data-binding contract for the item_cart_pricing layout: a label TextView, a tooltip
 * ImageView and a value TextView, driven by one ApiOrderSummaryItem. The concrete subclass passes
 * the three views to the constructor and implements setData. Its bindings read the item's label,
 * value and info into those views. The inflate and bind overloads forward to ViewDataBinding with
 * a binding component, which is the default unless one is given.
 */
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
import com.cytaria.app.models.api.ApiOrderSummaryItem;

public abstract class ItemCartPricingBinding extends ViewDataBinding {
  /**
   * The three view fields are final and come from the subclass's mapped views, so they are fixed
   * when the binding is created.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView toolTip;

  @NonNull
  public final TextView value;

  /**
   * Set through setData. getData returns it as is and may return null before any item is supplied.
   */
  @Bindable
  protected ApiOrderSummaryItem mData;

  protected ItemCartPricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView toolTip, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.toolTip = toolTip;
    this.value = value;
  }

  public abstract void setData(@Nullable ApiOrderSummaryItem Data);

  @Nullable
  public ApiOrderSummaryItem getData() {
    return mData;
  }

  @NonNull
  public static ItemCartPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be the container that receives the inflated view.
    return ViewDataBinding.<ItemCartPricingBinding>inflateInternal(inflater, R.layout.item_cart_pricing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartPricingBinding>inflateInternal(inflater, R.layout.item_cart_pricing, null, false, component);
  }

  public static ItemCartPricingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartPricingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_cart_pricing layout, which is the id passed with it.
    return (ItemCartPricingBinding)bind(component, view, R.layout.item_cart_pricing);
  }
}
