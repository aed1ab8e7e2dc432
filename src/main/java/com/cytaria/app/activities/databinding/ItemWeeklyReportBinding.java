/*
 * Abstract data-binding base for item_weekly_report. It exposes the two id'd views (emoji and
 * type) and a bindable WeeklyReportUIData variable, and leaves setData to the concrete subclass,
 * which pushes the data into the views. The static inflate and bind overloads all route through
 * ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData;

public abstract class ItemWeeklyReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView type;

  /**
   * Written by the subclass's setData and read back through getData; it stays null until data is
   * set.
   */
  @Bindable
  protected WeeklyReportUIData mData;

  protected ItemWeeklyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emoji, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
    this.type = type;
  }

  public abstract void setData(@Nullable WeeklyReportUIData data);

  @Nullable
  public WeeklyReportUIData getData() {
    return mData;
  }

  @NonNull
  public static ItemWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; attachToRoot is passed
    // through, so a true value needs a non-null root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weekly_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment; the explicit type argument fixes the
    // generic return to this binding type.
    return ViewDataBinding.<ItemWeeklyReportBinding>inflateInternal(inflater, R.layout.item_weekly_report, null, false, component);
  }

  public static ItemWeeklyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeeklyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is ViewDataBinding's static helper that builds the binding
    // for the given layout. The cast assumes the view was inflated from item_weekly_report.
    return (ItemWeeklyReportBinding)bind(component, view, R.layout.item_weekly_report);
  }
}
