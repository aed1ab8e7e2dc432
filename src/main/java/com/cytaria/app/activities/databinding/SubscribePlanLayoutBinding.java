/*
 * Declares the data-binding holder for the subscribe_plan_layout layout: a subscribe button,
 * pricing and total TextViews, and one bindable variable, a plan-details view model. setViewModel
 * is abstract, so a subclass decides how the model reaches the views; getViewModel only returns
 * the field. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.subscribe_plan_layout. Overloads that take no component use DataBindingUtil's default
 * one.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel;

public abstract class SubscribePlanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final TextView pricing;

  @NonNull
  public final TextView totalTextView;

  /**
   * Stays null until setViewModel assigns it, and getViewModel returns it as stored.
   */
  @Bindable
  protected PlanDetailsViewModel mViewModel;

  protected SubscribePlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubscribe, TextView pricing, TextView totalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.pricing = pricing;
    this.totalTextView = totalTextView;
  }

  public abstract void setViewModel(@Nullable PlanDetailsViewModel viewModel);

  @Nullable
  public PlanDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscribePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so inflateInternal decides whether the view
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribePlanLayoutBinding>inflateInternal(inflater, R.layout.subscribe_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribePlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached, because the overload below passes a null root and false for
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscribePlanLayoutBinding>inflateInternal(inflater, R.layout.subscribe_plan_layout, null, false, component);
  }

  public static SubscribePlanLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that already exists for this layout, using the default component in place
    // of an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribePlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscribePlanLayoutBinding)bind(component, view, R.layout.subscribe_plan_layout);
  }
}
