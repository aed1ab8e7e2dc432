/*
 * Binds the key-features row layout to one String held in mFeature; the only view it exposes is
 * the icTick ImageView. The inflate overloads inflate R.layout.item_key_features, and bind wraps a
 * root already inflated from it. Overloads without a component pass the default one to the
 * deprecated overloads that take it explicitly, and all of them end in ViewDataBinding.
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

public abstract class ItemKeyFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icTick;

  @Bindable
  protected String mFeature;

  protected ItemKeyFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTick = icTick;
  }

  /**
   * Abstract so the concrete binding decides how a new string, possibly null, schedules the text
   * update.
   */
  public abstract void setFeature(@Nullable String feature);

  @Nullable
  public String getFeature() {
    return mFeature;
  }

  @NonNull
  public static ItemKeyFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeyFeaturesBinding>inflateInternal(inflater, R.layout.item_key_features, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeyFeaturesBinding>inflateInternal(inflater, R.layout.item_key_features, null, false, component);
  }

  public static ItemKeyFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to come from item_key_features; a root from another layout gives a
    // different binding type.
    return (ItemKeyFeaturesBinding)bind(component, view, R.layout.item_key_features);
  }
}
