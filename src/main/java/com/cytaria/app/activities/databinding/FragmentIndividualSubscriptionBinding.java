/*
 * Abstract data-binding base for the fragment_individual_subscription layout. It exposes the
 * layout's views as final fields, the included toolbar as a ToolbarBinding, and two bindable
 * view-model variables. The view fields are filled once by the protected constructor. The
 * variables are read through getters, while the setters are left abstract for a subclass. The
 * static factories use the default component when none is given and create or bind the binding
 * through ViewDataBinding using this layout's ID.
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
import com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.apmem.tools.layouts.FlowLayout;

public abstract class FragmentIndividualSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final com.google.android.material.chip.ChipGroup chipGroup;

  @NonNull
  public final FlowLayout conditionsContainer;

  @NonNull
  public final AutoCompleteTextView conditionsEditText;

  @NonNull
  public final TextInputLayout conditionsWrapper;

  @NonNull
  public final TextInputEditText dateOfBirthET;

  @NonNull
  public final TextInputLayout dateOfBirthWrapper;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameWrapper;

  @NonNull
  public final AutoCompleteTextView genderET;

  @NonNull
  public final TextInputLayout genderWrapper;

  @NonNull
  public final ImageView ivCytariaPlus;

  /**
   * Holds the included toolbar layout's own binding rather than a plain View, so its views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCoveragePlan;

  @NonNull
  public final TextView upgradeToFamilyPlan;

  @Bindable
  protected DefaultViewModel mDefaultViewModel;

  @Bindable
  protected IndividualSubscriptionViewModel mViewModel;

  /**
   * Receives every view already looked up from the inflated layout and stores each one once.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected FragmentIndividualSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit,
      com.google.android.material.chip.ChipGroup chipGroup, FlowLayout conditionsContainer,
      AutoCompleteTextView conditionsEditText, TextInputLayout conditionsWrapper,
      TextInputEditText dateOfBirthET, TextInputLayout dateOfBirthWrapper, View divider,
      TextInputEditText fullNameEditText, TextInputLayout fullNameWrapper,
      AutoCompleteTextView genderET, TextInputLayout genderWrapper, ImageView ivCytariaPlus,
      ToolbarBinding toolbar, TextView tvCoveragePlan, TextView upgradeToFamilyPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chipGroup = chipGroup;
    this.conditionsContainer = conditionsContainer;
    this.conditionsEditText = conditionsEditText;
    this.conditionsWrapper = conditionsWrapper;
    this.dateOfBirthET = dateOfBirthET;
    this.dateOfBirthWrapper = dateOfBirthWrapper;
    this.divider = divider;
    this.fullNameEditText = fullNameEditText;
    this.fullNameWrapper = fullNameWrapper;
    this.genderET = genderET;
    this.genderWrapper = genderWrapper;
    this.ivCytariaPlus = ivCytariaPlus;
    this.toolbar = toolbar;
    this.tvCoveragePlan = tvCoveragePlan;
    this.upgradeToFamilyPlan = upgradeToFamilyPlan;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and what gets rebound.
   * Passing null is allowed.
   */
  public abstract void setDefaultViewModel(@Nullable DefaultViewModel defaultViewModel);

  @Nullable
  public DefaultViewModel getDefaultViewModel() {
    // Returns the protected field directly: whatever a subclass last stored there, or null if
    // nothing was set.
    return mDefaultViewModel;
  }

  public abstract void setViewModel(@Nullable IndividualSubscriptionViewModel viewModel);

  @Nullable
  public IndividualSubscriptionViewModel getViewModel() {
    // Reads mViewModel without any synchronization or rebind, so it is null until setViewModel has
    // stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentIndividualSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so the result matches calling the deprecated
    // overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndividualSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged. The layout ID fixes which layout is
    // inflated, whatever root is passed.
    return ViewDataBinding.<FragmentIndividualSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_individual_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndividualSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fill-in as above, for the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndividualSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the returned root is detached, and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentIndividualSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_individual_subscription, null, false, component);
  }

  public static FragmentIndividualSubscriptionBinding bind(@NonNull View view) {
    // Uses the default component for binding a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndividualSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view came from fragment_individual_subscription, since that
    // layout ID is passed to ViewDataBinding.bind.
    return (FragmentIndividualSubscriptionBinding)bind(component, view, R.layout.fragment_individual_subscription);
  }
}
