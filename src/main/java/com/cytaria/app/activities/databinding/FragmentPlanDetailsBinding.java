/*
 * Holds the plan-details screen's views and three bindable variables, and offers static factories
 * that either inflate fragment_plan_details or attach to a view already inflated from it. The
 * setters are abstract. A subclass stores each variable into the protected fields here and
 * schedules a rebind, and the getters read those fields back. Every factory ends in
 * ViewDataBinding, using the default binding component unless one is passed in.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.common.DefaultViewModel;
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel;
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanKeyFeatureAdapter;

public abstract class FragmentPlanDetailsBinding extends ViewDataBinding {
  /**
   * backArrowView and pricingLayout are bindings for included layouts, not plain views, so their
   * variables must be set through those child bindings.
   */
  @NonNull
  public final BackArrowBinding backArrowView;

  @NonNull
  public final RecyclerView keyFeaturesRecyclerView;

  @NonNull
  public final SubscribePlanLayoutBinding pricingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shapeBackground;

  @NonNull
  public final TextView subscribeAndSaveTextView;

  /**
   * The three variable fields are written by the subclass setters. They stay null until a setter
   * runs, and the getters return whatever was last set.
   */
  @Bindable
  protected PlanKeyFeatureAdapter mKeyFeaturesAdapter;

  @Bindable
  protected DefaultViewModel mDefaultViewModel;

  @Bindable
  protected PlanDetailsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed sources the base class tracks. The view arguments come
   * in already resolved by the subclass.
   */
  protected FragmentPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackArrowBinding backArrowView, RecyclerView keyFeaturesRecyclerView,
      SubscribePlanLayoutBinding pricingLayout, ProgressBar progressBar, ImageView shapeBackground,
      TextView subscribeAndSaveTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowView = backArrowView;
    this.keyFeaturesRecyclerView = keyFeaturesRecyclerView;
    this.pricingLayout = pricingLayout;
    this.progressBar = progressBar;
    this.shapeBackground = shapeBackground;
    this.subscribeAndSaveTextView = subscribeAndSaveTextView;
  }

  public abstract void setKeyFeaturesAdapter(@Nullable PlanKeyFeatureAdapter keyFeaturesAdapter);

  @Nullable
  public PlanKeyFeatureAdapter getKeyFeaturesAdapter() {
    return mKeyFeaturesAdapter;
  }

  public abstract void setDefaultViewModel(@Nullable DefaultViewModel defaultViewModel);

  @Nullable
  public DefaultViewModel getDefaultViewModel() {
    return mDefaultViewModel;
  }

  public abstract void setViewModel(@Nullable PlanDetailsViewModel viewModel);

  @Nullable
  public PlanDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this form the same as the deprecated four-argument one
    // called with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanDetailsBinding>inflateInternal(inflater, R.layout.fragment_plan_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentPlanDetailsBinding>inflateInternal(inflater, R.layout.fragment_plan_details, null, false, component);
  }

  public static FragmentPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up by layout id. The cast expects the view to have been
    // inflated from fragment_plan_details.
    return (FragmentPlanDetailsBinding)bind(component, view, R.layout.fragment_plan_details);
  }
}
