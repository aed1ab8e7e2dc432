/*
 * Binds the item_plans_description layout to a bindable feature string and exposes its tick
 * ImageView. It also offers static factories that inflate or bind that layout. Each inflate or
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Every path therefore ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.item_plans_description. A subclass supplies setFeature, which stores the value in
 * mFeature, while getFeature only reads that field.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public abstract class ItemPlansDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icTick;

  @Bindable
  protected String mFeature;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected ItemPlansDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTick = icTick;
  }

  public abstract void setFeature(@Nullable String feature);

  @Nullable
  public String getFeature() {
    return mFeature;
  }

  @NonNull
  public static ItemPlansDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlansDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout inflateInternal inflates, and the result is cast to this
    // binding type.
    return ViewDataBinding.<ItemPlansDescriptionBinding>inflateInternal(inflater, R.layout.item_plans_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlansDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlansDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the view comes back detached and the caller must
    // place getRoot() itself.
    return ViewDataBinding.<ItemPlansDescriptionBinding>inflateInternal(inflater, R.layout.item_plans_description, null, false, component);
  }

  public static ItemPlansDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlansDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from item_plans_description; the inherited
    // bind uses that layout id to choose the binding.
    return (ItemPlansDescriptionBinding)bind(component, view, R.layout.item_plans_description);
  }
}
