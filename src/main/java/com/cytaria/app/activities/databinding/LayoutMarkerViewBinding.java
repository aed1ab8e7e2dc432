/*
 * Declares the single text field of the chart marker layout for the data binding library. The
 * inflate and bind overloads only supply the layout id and a binding component, then defer to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public abstract class LayoutMarkerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView markerContent;

  /**
   * Receives the text view already resolved by the subclass; _localFieldCount passes through
   * unchanged to ViewDataBinding.
   */
  protected LayoutMarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView markerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerContent = markerContent;
  }

  @NonNull
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<LayoutMarkerViewBinding>inflateInternal(inflater, R.layout.layout_marker_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout params.
    return ViewDataBinding.<LayoutMarkerViewBinding>inflateInternal(inflater, R.layout.layout_marker_view, null, false, component);
  }

  public static LayoutMarkerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMarkerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library's binding for this layout id is a
    // LayoutMarkerViewBinding.
    return (LayoutMarkerViewBinding)bind(component, view, R.layout.layout_marker_view);
  }
}
