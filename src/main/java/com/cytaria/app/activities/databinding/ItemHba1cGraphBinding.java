/*
 * Declares the data-binding contract for layout item_hba1c_graph: two text views, a
 * RoundedProgressBar, and one bindable HBA1CItems variable. ItemHba1cGraphBindingImpl implements
 * setData and pushes the item's values into the views. This class supplies the shared view fields,
 * the getter and the static factories. Each inflate and bind overload without a component argument
 * delegates to its deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.utils.hba1cchart.HBA1CItems;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public abstract class ItemHba1cGraphBinding extends ViewDataBinding {
  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final RoundedProgressBar progressView;

  @NonNull
  public final TextView yAxisLabel;

  /**
   * The last value given to setData. It is null until then, and getData returns it unchanged.
   */
  @Bindable
  protected HBA1CItems mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemHba1cGraphBindingImpl passes 0.
   */
  protected ItemHba1cGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progressLabel, RoundedProgressBar progressView, TextView yAxisLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLabel = progressLabel;
    this.progressView = progressView;
    this.yAxisLabel = yAxisLabel;
  }

  public abstract void setData(@Nullable HBA1CItems data);

  @Nullable
  public HBA1CItems getData() {
    return mData;
  }

  @NonNull
  public static ItemHba1cGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ends in ViewDataBinding.inflateInternal, which inflates the layout and binds it, so the
    // returned object is already connected to its views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHba1cGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_hba1c_graph tells inflateInternal which layout to inflate and which binding
    // class to create for it.
    return ViewDataBinding.<ItemHba1cGraphBinding>inflateInternal(inflater, R.layout.item_hba1c_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHba1cGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHba1cGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHba1cGraphBinding>inflateInternal(inflater, R.layout.item_hba1c_graph, null, false, component);
  }

  public static ItemHba1cGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHba1cGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_hba1c_graph. The layout id lets the base
    // class pick the matching binding implementation.
    return (ItemHba1cGraphBinding)bind(component, view, R.layout.item_hba1c_graph);
  }
}
