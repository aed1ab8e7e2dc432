/*
 * Binds the dialog_terms_and_conditions layout to a TermsAndConditionsViewModel. It exposes the
 * layout's description and title TextViews and keeps the view model in a bindable field, while a
 * subclass implements setViewModel. The static factories all end in ViewDataBinding. The
 * non-deprecated overloads add DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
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
import com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel;

public abstract class DialogTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView termsAndConditionsTitle;

  /**
   * Null until setViewModel is called; only the subclass setter writes it, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected TermsAndConditionsViewModel mViewModel;

  /**
   * The local field count is handed to ViewDataBinding to size its table of observed fields; the
   * subclass passes in the views it has already found in the inflated tree.
   */
  protected DialogTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView termsAndConditionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
  }

  public abstract void setViewModel(@Nullable TermsAndConditionsViewModel viewModel);

  @Nullable
  public TermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTermsAndConditionsBinding>inflateInternal(inflater, R.layout.dialog_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the result detached, and it gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogTermsAndConditionsBinding>inflateInternal(inflater, R.layout.dialog_terms_and_conditions, null, false, component);
  }

  public static DialogTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of dialog_terms_and_conditions; the cast narrows the
    // generic result of ViewDataBinding.bind.
    return (DialogTermsAndConditionsBinding)bind(component, view, R.layout.dialog_terms_and_conditions);
  }
}
