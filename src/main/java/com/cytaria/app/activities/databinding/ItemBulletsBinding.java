/*
 * Declares the data-binding contract for the item_bullets layout, which exposes one bindable
 * String, the bullet text. The inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with a binding component; the default component is used unless one is
 * supplied. The subclass that is actually created implements setBullet and pushes mBullet into the
 * views.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public abstract class ItemBulletsBinding extends ViewDataBinding {
  /**
   * Written only through setBullet in the subclass. getBullet returns it unchanged and may return
   * null.
   */
  @Bindable
  protected String mBullet;

  protected ItemBulletsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBullet(@Nullable String Bullet);

  @Nullable
  public String getBullet() {
    return mBullet;
  }

  @NonNull
  public static ItemBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the container that receives the inflated layout.
    return ViewDataBinding.<ItemBulletsBinding>inflateInternal(inflater, R.layout.item_bullets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBulletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBulletsBinding>inflateInternal(inflater, R.layout.item_bullets, null, false, component);
  }

  public static ItemBulletsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBulletsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bullets, which is the layout id passed
    // alongside it.
    return (ItemBulletsBinding)bind(component, view, R.layout.item_bullets);
  }
}
