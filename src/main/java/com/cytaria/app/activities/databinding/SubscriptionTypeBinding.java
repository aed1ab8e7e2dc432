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

/**
 * Data binding base for subscription_type: the chosen plan's type, price and duration.
 */
public abstract class SubscriptionTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mPlanType;

  @Bindable
  protected String mPrice;

  protected SubscriptionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDuration, TextView tvPlanType, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvPlanType = tvPlanType;
    this.tvPrice = tvPrice;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setPlanType(@Nullable String planType);

  @Nullable
  public String getPlanType() {
    return mPlanType;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static SubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionTypeBinding>inflateInternal(inflater, R.layout.subscription_type, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionTypeBinding>inflateInternal(inflater, R.layout.subscription_type, null, false, component);
  }

  public static SubscriptionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionTypeBinding)bind(component, view, R.layout.subscription_type);
  }
}
