/*
 * Declares the data binding type for the back_arrow layout: an image and a card, plus a
 * DefaultViewModel layout variable. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the back_arrow layout ID. Overloads that take no
 * component fill in DataBindingUtil's default component. Storing the view model and scheduling a
 * rebind are left to the concrete subclass.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.common.DefaultViewModel;

public abstract class BackArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final CardView cvBackBtn;

  /**
   * Holds the layout variable that the subclass's setViewModel writes and getViewModel reads; it
   * stays null until a view model is set.
   */
  @Bindable
  protected DefaultViewModel mViewModel;

  protected BackArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImage, CardView cvBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImage = backArrowImage;
    this.cvBackBtn = cvBackBtn;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind so the views pick up the
   * change.
   */
  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  @Nullable
  public DefaultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BackArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, and avoids the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackArrowBinding>inflateInternal(inflater, R.layout.back_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static BackArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false returns a detached view tree that the caller must add itself.
    return ViewDataBinding.<BackArrowBinding>inflateInternal(inflater, R.layout.back_arrow, null, false, component);
  }

  @NonNull
  public static BackArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from back_arrow, because ViewDataBinding.bind
    // picks the binding class by layout ID.
    return (BackArrowBinding)bind(component, view, R.layout.back_arrow);
  }
}
