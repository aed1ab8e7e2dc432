/*
 * Abstract data-binding base for the fragment_family_subscription layout. It declares no views and
 * no variables, only static factories. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload. That
 * overload calls inflateInternal or ViewDataBinding.bind with this layout's ID.
 * FragmentFamilySubscriptionBindingImpl extends this class and supplies the binding logic.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public abstract class FragmentFamilySubscriptionBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding; the Impl subclass passes 0 because
   * nothing observable is bound.
   */
  protected FragmentFamilySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFamilySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching is left to inflateInternal.
    return ViewDataBinding.<FragmentFamilySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_family_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentFamilySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_family_subscription, null, false, component);
  }

  public static FragmentFamilySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilySubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_family_subscription, because
    // bind is given that layout ID.
    return (FragmentFamilySubscriptionBinding)bind(component, view, R.layout.fragment_family_subscription);
  }
}
