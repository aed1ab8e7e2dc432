/*
 * Declares the data-binding holder for the price and duration layout: two text views plus bindable
 * String variables for duration and price. Subclasses implement the setters, while the getters
 * return the stored fields. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.price_duration_layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public abstract class PriceDurationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView planPricing;

  /**
   * Written by the subclass's setDuration and read when the duration text is refreshed.
   */
  @Bindable
  protected String mDuration;

  /**
   * Stored as given and used as the format argument for the plan pricing text on rebind.
   */
  @Bindable
  protected String mPrice;

  protected PriceDurationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, TextView planPricing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.planPricing = planPricing;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static PriceDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding holders, attachToRoot is passed straight through to
    // inflateInternal instead of being handled with a separate addView.
    return ViewDataBinding.<PriceDurationLayoutBinding>inflateInternal(inflater, R.layout.price_duration_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PriceDurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the resulting root to a view tree
    // itself.
    return ViewDataBinding.<PriceDurationLayoutBinding>inflateInternal(inflater, R.layout.price_duration_layout, null, false, component);
  }

  @NonNull
  public static PriceDurationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDurationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for R.layout.price_duration_layout to be a subclass of
    // this type.
    return (PriceDurationLayoutBinding)bind(component, view, R.layout.price_duration_layout);
  }
}
