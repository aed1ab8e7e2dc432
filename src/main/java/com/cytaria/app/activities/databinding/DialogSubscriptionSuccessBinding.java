/*
 * Declares the subscription-success dialog's data binding type: five views and a bindable
 * SubscriptionSuccessViewModel. A concrete subclass implements setViewModel and decides which
 * views the model affects. This type only holds the model in mViewModel and returns it from
 * getViewModel. The static methods inflate or bind the dialog_subscription_success layout and fall
 * back to DataBindingUtil's default component when none is given.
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
import com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogSubscriptionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmedTV;

  @NonNull
  public final TextView individualSubscriptionTV;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  /**
   * successIcon is a GifImageView from the android-gif-drawable library, not a plain ImageView.
   */
  @NonNull
  public final GifImageView successIcon;

  /**
   * Filled through the subclass's setViewModel; null until a model has been given.
   */
  @Bindable
  protected SubscriptionSuccessViewModel mViewModel;

  protected DialogSubscriptionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmedTV, TextView individualSubscriptionTV, ImageView logo,
      TextView message, GifImageView successIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmedTV = confirmedTV;
    this.individualSubscriptionTV = individualSubscriptionTV;
    this.logo = logo;
    this.message = message;
    this.successIcon = successIcon;
  }

  /**
   * The concrete class stores the model, marks it dirty, raises property id 17 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SubscriptionSuccessViewModel viewModel);

  @Nullable
  public SubscriptionSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(); the deprecated
    // ones accept any component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.dialog_subscription_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.dialog_subscription_success, null, false, component);
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view belongs to dialog_subscription_success.
    return (DialogSubscriptionSuccessBinding)bind(component, view, R.layout.dialog_subscription_success);
  }
}
