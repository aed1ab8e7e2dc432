/*
 * Declares the data-binding contract for the item_billing_address layout: three typed child views
 * plus a bindable data variable holding a BillingAddressResponseItem. The factory methods inflate
 * or bind through ViewDataBinding and DataBindingUtil. These return the concrete subclass, which
 * implements setData and writes the item's fields into the views. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem;

public abstract class ItemBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView editAddress;

  @NonNull
  public final RadioButton selectedAddress;

  protected ItemBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView editAddress, RadioButton selectedAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.editAddress = editAddress;
    this.selectedAddress = selectedAddress;
  }

  /**
   * Implemented by the subclass, which stores the item in mData, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable BillingAddressResponseItem data);

  @Nullable
  public BillingAddressResponseItem getData() {
    return mData;
  }

  @Bindable
  protected BillingAddressResponseItem mData;

  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillingAddressBinding>inflateInternal(inflater, R.layout.item_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillingAddressBinding>inflateInternal(inflater, R.layout.item_billing_address, null, false, component);
  }

  @NonNull
  public static ItemBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_billing_address, since the layout id
    // selects which binding class is created.
    return (ItemBillingAddressBinding)bind(component, view, R.layout.item_billing_address);
  }
}
