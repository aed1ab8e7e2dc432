/*
 * Declares the place-order dialog's data binding type: two RadioButtons, the order button and the
 * title, with no bindable variables. Each static inflate and bind method supplies
 * DataBindingUtil's default component when none is given. It then hands the dialog_place_order
 * layout to ViewDataBinding, which creates the concrete binding.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public abstract class DialogPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cytariaPlusOrder;

  @NonNull
  public final AppCompatButton placeOrderButton;

  @NonNull
  public final TextView placeOrderTitle;

  @NonNull
  public final RadioButton regularOrder;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots the
   * subclass will track.
   */
  protected DialogPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cytariaPlusOrder, AppCompatButton placeOrderButton, TextView placeOrderTitle,
      RadioButton regularOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cytariaPlusOrder = cytariaPlusOrder;
    this.placeOrderButton = placeOrderButton;
    this.placeOrderTitle = placeOrderTitle;
    this.regularOrder = regularOrder;
  }

  @NonNull
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the deprecated overload below
    // does the same work with an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlaceOrderBinding>inflateInternal(inflater, R.layout.dialog_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<DialogPlaceOrderBinding>inflateInternal(inflater, R.layout.dialog_place_order, null, false, component);
  }

  @NonNull
  public static DialogPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_place_order; the base bind resolves the
    // binding for that layout id.
    return (DialogPlaceOrderBinding)bind(component, view, R.layout.dialog_place_order);
  }
}
