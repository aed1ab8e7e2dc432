/*
 * Declares the views and the view model slot shared by the hba1c bottom sheet binding and its
 * concrete subclass. The constructor stores seven views that the subclass picks from the inflated
 * layout. setViewModel is left abstract, so the subclass can mark its dirty flags and rebind. The
 * static inflate and bind overloads all end in the data binding library's inflateInternal or bind
 * for the bottomsheet_hba1c layout, using the default binding component unless one is given.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomsheetHba1cBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addButton;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextInputEditText readingET;

  @NonNull
  public final TextInputLayout readingWrapper;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel. It may be null.
   */
  @Bindable
  protected AddHBA1CViewModel mViewModel;

  protected BottomsheetHba1cBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addButton, TextView buttonTitle, ImageView closeIcon,
      TextInputEditText readingET, TextInputLayout readingWrapper, View separator, TextView title) {
    // _localFieldCount is the number of LiveData observer slots the base class reserves; the
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.buttonTitle = buttonTitle;
    this.closeIcon = closeIcon;
    this.readingET = readingET;
    this.readingWrapper = readingWrapper;
    this.separator = separator;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AddHBA1CViewModel viewModel);

  @Nullable
  public AddHBA1CViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetHba1cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetHba1cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottomsheet_hba1c and builds the matching binding. attachToRoot has
    // its usual LayoutInflater meaning.
    return ViewDataBinding.<BottomsheetHba1cBinding>inflateInternal(inflater, R.layout.bottomsheet_hba1c, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetHba1cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetHba1cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached.
    return ViewDataBinding.<BottomsheetHba1cBinding>inflateInternal(inflater, R.layout.bottomsheet_hba1c, null, false, component);
  }

  @NonNull
  public static BottomsheetHba1cBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetHba1cBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout id on the given view, then casts it to this
    // type.
    return (BottomsheetHba1cBinding)bind(component, view, R.layout.bottomsheet_hba1c);
  }
}
