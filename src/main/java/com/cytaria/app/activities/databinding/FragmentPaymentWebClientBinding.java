/*
 * Declares the typed binding for the web payment screen: a toolbar binding from an included
 * layout, a WebView, and two bindable view-model slots. Concrete subclasses implement the setters
 * and react when these change. The static inflate and bind methods route through ViewDataBinding
 * with the default binding component, so callers can create the binding without knowing the
 * subclass.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.common.DefaultViewModel;
import com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel;

public abstract class FragmentPaymentWebClientBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webClient;

  /**
   * Null until setDefaultViewModel is called; the getter below simply returns whatever was last
   * stored.
   */
  @Bindable
  protected DefaultViewModel mDefaultViewModel;

  @Bindable
  protected PaymentClientViewModel mViewModel;

  protected FragmentPaymentWebClientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, WebView webClient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webClient = webClient;
  }

  /**
   * Left abstract so the subclass can both store the value and mark the bindings that use it as
   * out of date.
   */
  public abstract void setDefaultViewModel(@Nullable DefaultViewModel defaultViewModel);

  @Nullable
  public DefaultViewModel getDefaultViewModel() {
    return mDefaultViewModel;
  }

  public abstract void setViewModel(@Nullable PaymentClientViewModel viewModel);

  @Nullable
  public PaymentClientViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentWebClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentWebClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. inflateInternal picks the concrete binding class
    // that matches this layout resource.
    return ViewDataBinding.<FragmentPaymentWebClientBinding>inflateInternal(inflater, R.layout.fragment_payment_web_client, null, false, component);
  }

  @NonNull
  public static FragmentPaymentWebClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentWebClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentWebClientBinding>inflateInternal(inflater, R.layout.fragment_payment_web_client, parent, attachToParent, component);
  }

  public static FragmentPaymentWebClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentWebClientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_payment_web_client; bind looks up
    // the binding class by that layout id.
    return (FragmentPaymentWebClientBinding)bind(component, view, R.layout.fragment_payment_web_client);
  }
}
