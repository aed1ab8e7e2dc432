/*
 * Declares the data-binding holder for the service_card layout: an ImageView, a TextView, and two
 * bindable variables, a services UI data item and a subscribed view model. The setters are
 * abstract and are implemented by a subclass; the getters return the backing fields. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind for R.layout.service_card.
 * Overloads that take no component use DataBindingUtil's default one.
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

import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel;

public abstract class ServiceCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoctorConsultation;

  @NonNull
  public final TextView tvDoctorConsultation;

  /**
   * Both fields stay null until the subclass setters assign them. getData and getViewModel return
   * them as stored.
   */
  @Bindable
  protected SubscribedServicesUIData mData;

  @Bindable
  protected SubscribedViewModel mViewModel;

  protected ServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoctorConsultation, TextView tvDoctorConsultation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoctorConsultation = ivDoctorConsultation;
    this.tvDoctorConsultation = tvDoctorConsultation;
  }

  public abstract void setData(@Nullable SubscribedServicesUIData data);

  @Nullable
  public SubscribedServicesUIData getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable SubscribedViewModel viewModel);

  @Nullable
  public SubscribedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so inflateInternal performs any attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceCardBinding>inflateInternal(inflater, R.layout.service_card, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached, because the overload below passes a null root and false for
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceCardBinding>inflateInternal(inflater, R.layout.service_card, null, false, component);
  }

  public static ServiceCardBinding bind(@NonNull View view) {
    // Binds an existing view tree for this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceCardBinding)bind(component, view, R.layout.service_card);
  }
}
