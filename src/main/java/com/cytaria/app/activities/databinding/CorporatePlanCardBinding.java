/*
 * Declares the data binding for the corporate plan card layout: three view fields, a bindable view
 * model and static factory methods. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.corporate_plan_card. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). setViewModel is left abstract, so the concrete
 * subclass decides how a new view model is stored and when the views rebind.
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
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel;

public abstract class CorporatePlanCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView corporatePlanContent;

  @NonNull
  public final TextView tvCorporatePlan;

  @NonNull
  public final AppCompatButton workWithUs;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set, because the constructor never assigns it.
   */
  @Bindable
  protected ChooseYourPackageViewModel mViewModel;

  /**
   * The component, root and local field count go straight to ViewDataBinding. The three views
   * arrive already resolved by the subclass that calls this constructor.
   */
  protected CorporatePlanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView corporatePlanContent, TextView tvCorporatePlan, AppCompatButton workWithUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.corporatePlanContent = corporatePlanContent;
    this.tvCorporatePlan = tvCorporatePlan;
    this.workWithUs = workWithUs;
  }

  public abstract void setViewModel(@Nullable ChooseYourPackageViewModel viewModel);

  @Nullable
  public ChooseYourPackageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CorporatePlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both variants inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorporatePlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates corporate_plan_card into root, attaching it only when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<CorporatePlanCardBinding>inflateInternal(inflater, R.layout.corporate_plan_card, root, attachToRoot, component);
  }

  @NonNull
  public static CorporatePlanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorporatePlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument form with no parent: the view is inflated detached and
    // without container layout params.
    return ViewDataBinding.<CorporatePlanCardBinding>inflateInternal(inflater, R.layout.corporate_plan_card, null, false, component);
  }

  @NonNull
  public static CorporatePlanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorporatePlanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's id to ViewDataBinding's static bind, then casts the
    // returned binding to this type.
    return (CorporatePlanCardBinding)bind(component, view, R.layout.corporate_plan_card);
  }
}
