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
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanViewModel;

/**
 * Data binding base for fragment_corporate_plan: the toolbar and the web page that describes the
 * corporate plan.
 */
public abstract class FragmentCorporatePlanBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected DefaultViewModel mDefaultViewModel;

  @Bindable
  protected CorporatePlanViewModel mViewModel;

  protected FragmentCorporatePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setDefaultViewModel(@Nullable DefaultViewModel defaultViewModel);

  @Nullable
  public DefaultViewModel getDefaultViewModel() {
    return mDefaultViewModel;
  }

  public abstract void setViewModel(@Nullable CorporatePlanViewModel viewModel);

  @Nullable
  public CorporatePlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCorporatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporatePlanBinding>inflateInternal(inflater, R.layout.fragment_corporate_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporatePlanBinding>inflateInternal(inflater, R.layout.fragment_corporate_plan, null, false, component);
  }

  public static FragmentCorporatePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporatePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCorporatePlanBinding)bind(component, view, R.layout.fragment_corporate_plan);
  }
}
