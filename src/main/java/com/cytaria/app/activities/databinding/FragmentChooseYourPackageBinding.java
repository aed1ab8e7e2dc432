package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.common.DefaultViewModel;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.DPlusPlansAdapter;

/**
 * Data binding base for fragment_choose_your_package: the toolbar, the list of plans and the
 * corporate plan card.
 */
public abstract class FragmentChooseYourPackageBinding extends ViewDataBinding {
  @NonNull
  public final CorporatePlanCardBinding corporatePlan;

  @NonNull
  public final RecyclerView plansRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected DefaultViewModel mDefaultViewModel;

  @Bindable
  protected DPlusPlansAdapter mPlanAdapter;

  @Bindable
  protected ChooseYourPackageViewModel mViewModel;

  protected FragmentChooseYourPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CorporatePlanCardBinding corporatePlan,
      RecyclerView plansRecyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.corporatePlan = corporatePlan;
    this.plansRecyclerView = plansRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setDefaultViewModel(@Nullable DefaultViewModel defaultViewModel);

  @Nullable
  public DefaultViewModel getDefaultViewModel() {
    return mDefaultViewModel;
  }

  public abstract void setPlanAdapter(@Nullable DPlusPlansAdapter planAdapter);

  @Nullable
  public DPlusPlansAdapter getPlanAdapter() {
    return mPlanAdapter;
  }

  public abstract void setViewModel(@Nullable ChooseYourPackageViewModel viewModel);

  @Nullable
  public ChooseYourPackageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseYourPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseYourPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseYourPackageBinding>inflateInternal(inflater, R.layout.fragment_choose_your_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseYourPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseYourPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseYourPackageBinding>inflateInternal(inflater, R.layout.fragment_choose_your_package, null, false, component);
  }

  public static FragmentChooseYourPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseYourPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseYourPackageBinding)bind(component, view, R.layout.fragment_choose_your_package);
  }
}
