/*
 * Declares the data-binding holder for the activity_d_plus layout and exposes its fragment
 * container as navHost. The inflate and bind overloads all lead to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the activity_d_plus layout id. When no component is passed, they
 * use DataBindingUtil's default component. The concrete instance comes back from the data binding
 * library and is cast to this type.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cytaria.app.activities.R;

public abstract class ActivityDPlusBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Subclasses pass the number of observed local fields to the base class, which tracks change
   * listeners for them.
   */
  protected ActivityDPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
  }

  @NonNull
  public static ActivityDPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDPlusBinding>inflateInternal(inflater, R.layout.activity_d_plus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDPlusBinding>inflateInternal(inflater, R.layout.activity_d_plus, null, false, component);
  }

  @NonNull
  public static ActivityDPlusBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDPlusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDPlusBinding)bind(component, view, R.layout.activity_d_plus);
  }
}
