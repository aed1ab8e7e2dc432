/*
 * Binds the fragment_add_billing_address form layout to two bindable view models, an
 * AddAddressViewModel and a DefaultViewModel. It exposes the form's views: text inputs for first
 * name, last name, address and label, and AutoCompleteTextViews for region, city and area, each
 * inside a TextInputLayout. It also exposes a submit button, an image, text views and an included
 * toolbar binding. A subclass supplies the views through the constructor and implements both
 * setters. The static factories delegate to ViewDataBinding with this layout's id, and the plain
 * overloads add DataBindingUtil's default component.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.common.DefaultViewModel;
import com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressET;

  @NonNull
  public final TextInputLayout addressWrapper;

  @NonNull
  public final AutoCompleteTextView areaET;

  @NonNull
  public final TextInputLayout areaWrapper;

  @NonNull
  public final TextView billingDetails;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AutoCompleteTextView cityET;

  @NonNull
  public final TextInputLayout cityWrapper;

  @NonNull
  public final TextInputEditText firstNameET;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final ImageView ivCytariaPlus;

  @NonNull
  public final TextInputEditText labelET;

  @NonNull
  public final TextInputLayout labelWrapper;

  @NonNull
  public final TextInputEditText lastNameET;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  @NonNull
  public final AutoCompleteTextView regionET;

  @NonNull
  public final TextInputLayout regionWrapper;

  /**
   * This is a binding for an included layout rather than a View; its own views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCoveragePlan;

  /**
   * Null until setDefaultViewModel is called; only the subclass setter writes it.
   */
  @Bindable
  protected DefaultViewModel mDefaultViewModel;

  /**
   * Null until setViewModel is called; only the subclass setter writes it.
   */
  @Bindable
  protected AddAddressViewModel mViewModel;

  /**
   * Views arrive sorted by id name, from addressET through tvCoveragePlan. Several parameters
   * share a type, so a subclass that swaps two of them, say cityET and regionET, still compiles
   * but binds the wrong view.
   */
  protected FragmentAddBillingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressET, TextInputLayout addressWrapper,
      AutoCompleteTextView areaET, TextInputLayout areaWrapper, TextView billingDetails,
      AppCompatButton btnSubmit, AutoCompleteTextView cityET, TextInputLayout cityWrapper,
      TextInputEditText firstNameET, TextInputLayout firstNameWrapper, ImageView ivCytariaPlus,
      TextInputEditText labelET, TextInputLayout labelWrapper, TextInputEditText lastNameET,
      TextInputLayout lastNameWrapper, AutoCompleteTextView regionET, TextInputLayout regionWrapper,
      ToolbarBinding toolbar, TextView tvCoveragePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressET = addressET;
    this.addressWrapper = addressWrapper;
    this.areaET = areaET;
    this.areaWrapper = areaWrapper;
    this.billingDetails = billingDetails;
    this.btnSubmit = btnSubmit;
    this.cityET = cityET;
    this.cityWrapper = cityWrapper;
    this.firstNameET = firstNameET;
    this.firstNameWrapper = firstNameWrapper;
    this.ivCytariaPlus = ivCytariaPlus;
    this.labelET = labelET;
    this.labelWrapper = labelWrapper;
    this.lastNameET = lastNameET;
    this.lastNameWrapper = lastNameWrapper;
    this.regionET = regionET;
    this.regionWrapper = regionWrapper;
    this.toolbar = toolbar;
    this.tvCoveragePlan = tvCoveragePlan;
  }

  /**
   * Implementations store the model in mDefaultViewModel, which getDefaultViewModel then returns.
   */
  public abstract void setDefaultViewModel(@Nullable DefaultViewModel defaultViewModel);

  @Nullable
  public DefaultViewModel getDefaultViewModel() {
    return mDefaultViewModel;
  }

  /**
   * Implementations store the model in mViewModel for getViewModel to return.
   */
  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

  @Nullable
  public AddAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_add_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the result detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentAddBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_add_billing_address, null, false, component);
  }

  public static FragmentAddBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBillingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast narrows the generic result of
    // ViewDataBinding.bind.
    return (FragmentAddBillingAddressBinding)bind(component, view, R.layout.fragment_add_billing_address);
  }
}
