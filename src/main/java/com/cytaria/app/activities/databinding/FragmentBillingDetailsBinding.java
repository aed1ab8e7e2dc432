/*
 * Declares the data-binding contract for the billing details layout: typed view fields, three
 * bindable variables (a DefaultViewModel, a BillingAddressAdapter and a BillingDetailsViewModel)
 * and static factories. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_billing_details. The library then returns a concrete subclass,
 * such as FragmentBillingDetailsBindingImpl below, which fills these fields and implements the
 * abstract setters. The getters only return what those setters stored.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.common.DefaultViewModel;
import com.cytaria.app.features.dawaaiplus.billing.presentation.BillingAddressAdapter;
import com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel;

public abstract class FragmentBillingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView billingDetails;

  @NonNull
  public final ConstraintLayout billingLayout;

  @NonNull
  public final RecyclerView billingRecyclerView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView ivCytariaPlus;

  /**
   * Binding of the included toolbar layout rather than a plain view, so it carries its own
   * variables and pending bindings.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCoveragePlan;

  /**
   * Protected so that subclass setters can write it; read back through getDefaultViewModel.
   */
  @Bindable
  protected DefaultViewModel mDefaultViewModel;

  @Bindable
  protected BillingAddressAdapter mAdapter;

  @Bindable
  protected BillingDetailsViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected FragmentBillingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddress, TextView billingDetails, ConstraintLayout billingLayout,
      RecyclerView billingRecyclerView, AppCompatButton btnConfirm, ImageView emptyView,
      ImageView ivCytariaPlus, ToolbarBinding toolbar, TextView tvCoveragePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.billingDetails = billingDetails;
    this.billingLayout = billingLayout;
    this.billingRecyclerView = billingRecyclerView;
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.ivCytariaPlus = ivCytariaPlus;
    this.toolbar = toolbar;
    this.tvCoveragePlan = tvCoveragePlan;
  }

  /**
   * Abstract: the subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setDefaultViewModel(@Nullable DefaultViewModel defaultViewModel);

  @Nullable
  public DefaultViewModel getDefaultViewModel() {
    return mDefaultViewModel;
  }

  public abstract void setAdapter(@Nullable BillingAddressAdapter adapter);

  @Nullable
  public BillingAddressAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BillingDetailsViewModel viewModel);

  @Nullable
  public BillingDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload below is deprecated for
    // direct use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingDetailsBinding>inflateInternal(inflater, R.layout.fragment_billing_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingDetailsBinding>inflateInternal(inflater, R.layout.fragment_billing_details, null, false, component);
  }

  @NonNull
  public static FragmentBillingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this
    // abstract type.
    return (FragmentBillingDetailsBinding)bind(component, view, R.layout.fragment_billing_details);
  }
}
