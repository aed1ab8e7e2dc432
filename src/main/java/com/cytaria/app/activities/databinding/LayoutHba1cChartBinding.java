/*
 * Declares the typed view fields of the HbA1c chart layout for the data binding library: a header
 * row with four labels, a progress RecyclerView and an empty-state text. The static inflate and
 * bind methods only choose a layout id and a binding component, then defer to ViewDataBinding,
 * which creates the concrete subclass for that layout. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.R;

public abstract class LayoutHba1cChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyState;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Receives views the subclass has already resolved; _localFieldCount is the number of observable
   * fields the binding watches, passed through unchanged to ViewDataBinding.
   */
  protected LayoutHba1cChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyState, TextView firstLabel, TextView fourthLabel, LinearLayout header,
      RecyclerView progressRecyclerView, TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.firstLabel = firstLabel;
    this.fourthLabel = fourthLabel;
    this.header = header;
    this.progressRecyclerView = progressRecyclerView;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @NonNull
  public static LayoutHba1cChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHba1cChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<LayoutHba1cChartBinding>inflateInternal(inflater, R.layout.layout_hba1c_chart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHba1cChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHba1cChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params.
    return ViewDataBinding.<LayoutHba1cChartBinding>inflateInternal(inflater, R.layout.layout_hba1c_chart, null, false, component);
  }

  public static LayoutHba1cChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutHba1cChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this layout id; the cast holds only if that
    // binding is a LayoutHba1cChartBinding.
    return (LayoutHba1cChartBinding)bind(component, view, R.layout.layout_hba1c_chart);
  }
}
