/*
 * Declares the data binding type for the bottomsheet_add_reading layout: nine views plus an
 * AddReadingViewModel layout variable. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the bottomsheet_add_reading layout ID. Overloads that take no
 * component fill in DataBindingUtil's default one. Storing the view model and triggering a rebind
 * are left to the concrete subclass.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomsheetAddReadingBinding extends ViewDataBinding {
  /**
   * The add control is a ConstraintLayout and not a button view; buttonTitle is the label inside
   * the same area.
   */
  @NonNull
  public final ConstraintLayout addButton;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AutoCompleteTextView momentET;

  @NonNull
  public final TextInputLayout momentWrapper;

  @NonNull
  public final TextInputEditText readingET;

  @NonNull
  public final TextInputLayout readingWrapper;

  /**
   * Typed only as View, so only base View methods are available on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AddReadingViewModel mViewModel;

  protected BottomsheetAddReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addButton, TextView buttonTitle, ImageView closeIcon,
      AutoCompleteTextView momentET, TextInputLayout momentWrapper, TextInputEditText readingET,
      TextInputLayout readingWrapper, View separator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.buttonTitle = buttonTitle;
    this.closeIcon = closeIcon;
    this.momentET = momentET;
    this.momentWrapper = momentWrapper;
    this.readingET = readingET;
    this.readingWrapper = readingWrapper;
    this.separator = separator;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind so the bound views reflect it.
   */
  public abstract void setViewModel(@Nullable AddReadingViewModel viewModel);

  @Nullable
  public AddReadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetAddReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers avoid the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetAddReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetAddReadingBinding>inflateInternal(inflater, R.layout.bottomsheet_add_reading, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetAddReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetAddReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attach false, so the caller receives a detached sheet to add where it
    // needs it.
    return ViewDataBinding.<BottomsheetAddReadingBinding>inflateInternal(inflater, R.layout.bottomsheet_add_reading, null, false, component);
  }

  @NonNull
  public static BottomsheetAddReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetAddReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottomsheet_add_reading, since
    // ViewDataBinding.bind chooses the binding class from the layout ID.
    return (BottomsheetAddReadingBinding)bind(component, view, R.layout.bottomsheet_add_reading);
  }
}
