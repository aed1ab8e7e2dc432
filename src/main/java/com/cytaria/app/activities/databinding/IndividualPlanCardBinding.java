/*
 * Data-binding class for the individual_plan_card layout: it exposes five typed views and a
 * bindable ChooseYourPackageViewModel in mData. The inflate and bind overloads do not build the
 * views themselves; they pass the layout id and a binding component to ViewDataBinding's
 * inflateInternal or bind, which choose and create the concrete binding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and those taking a component explicitly are
 * deprecated. Views are filled from the model through setData, which this class leaves abstract.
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
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel;

/**
 * Abstract because setData has no body here; the class returned by inflate or bind supplies it.
 */
public abstract class IndividualPlanCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView choosePlan;

  @NonNull
  public final ImageView icDp;

  @NonNull
  public final TextView planPricing;

  @NonNull
  public final RecyclerView plansDescription;

  @NonNull
  public final ImageView rightAngle;

  @Bindable
  protected ChooseYourPackageViewModel mData;

  /**
   * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding; the five
   * views are stored as final fields.
   */
  protected IndividualPlanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choosePlan, ImageView icDp, TextView planPricing, RecyclerView plansDescription,
      ImageView rightAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePlan = choosePlan;
    this.icDp = icDp;
    this.planPricing = planPricing;
    this.plansDescription = plansDescription;
    this.rightAngle = rightAngle;
  }

  /**
   * Implementations take the model for this card; null is allowed by the annotation.
   */
  public abstract void setData(@Nullable ChooseYourPackageViewModel data);

  @Nullable
  public ChooseYourPackageViewModel getData() {
    return mData;
  }

  @NonNull
  public static IndividualPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; this is the overload to prefer over the deprecated one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates individual_plan_card into root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<IndividualPlanCardBinding>inflateInternal(inflater, R.layout.individual_plan_card, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualPlanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<IndividualPlanCardBinding>inflateInternal(inflater, R.layout.individual_plan_card, null, false, component);
  }

  public static IndividualPlanCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualPlanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for individual_plan_card to this type.
    return (IndividualPlanCardBinding)bind(component, view, R.layout.individual_plan_card);
  }
}
