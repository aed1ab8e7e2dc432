/*
 * Declares the typed surface of the item_plans data-binding layout: six public view fields,
 * including the binding of the included price layout, and two bindable variables. A concrete
 * subclass implements the variable setters and the binding logic. The static inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or bind with R.layout.item_plans. When
 * no component is passed, they use DataBindingUtil's default component, so one code path serves
 * every call form.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.data.Product;

/**
 * Abstract because setProduct and setIsIndividualPlan are left to a subclass, which also decides
 * which views react to each variable.
 */
public abstract class ItemPlansBinding extends ViewDataBinding {
  @NonNull
  public final TextView choosePlan;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icDp;

  /**
   * Binding object of the included price layout rather than a plain view, so its own variables can
   * be set through it.
   */
  @NonNull
  public final PriceDurationLayoutBinding planPricing;

  @NonNull
  public final RecyclerView plansDescription;

  @NonNull
  public final ImageView rightAngle;

  /**
   * Current product; getProduct returns whatever the subclass setter last stored, which may be
   * null.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Boxed Boolean, so it can be null as well as true or false; getIsIndividualPlan returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsIndividualPlan;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * decides the number.
   */
  protected ItemPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choosePlan, TextView description, ImageView icDp,
      PriceDurationLayoutBinding planPricing, RecyclerView plansDescription, ImageView rightAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePlan = choosePlan;
    this.description = description;
    this.icDp = icDp;
    this.planPricing = planPricing;
    this.plansDescription = plansDescription;
    this.rightAngle = rightAngle;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setIsIndividualPlan(@Nullable Boolean isIndividualPlan);

  @Nullable
  public Boolean getIsIndividualPlan() {
    return mIsIndividualPlan;
  }

  @NonNull
  public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so the result is the same as calling the four-argument
    // form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding go through the library, which picks the concrete binding class for
    // R.layout.item_plans.
    return ViewDataBinding.<ItemPlansBinding>inflateInternal(inflater, R.layout.item_plans, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemPlansBinding>inflateInternal(inflater, R.layout.item_plans, null, false, component);
  }

  public static ItemPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_plans; the cast to ItemPlansBinding is on
    // the result of the library's bind for that layout id.
    return (ItemPlansBinding)bind(component, view, R.layout.item_plans);
  }
}
