package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding base for dialog_add_card: the card number, name, expiry and CVC fields with their
 * wrappers, and the add button.
 */
public abstract class DialogAddCardBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText CVCET;

  @NonNull
  public final TextInputLayout CVCWrapper;

  @NonNull
  public final AppCompatButton btnAddCard;

  @NonNull
  public final TextInputEditText cardNumberET;

  @NonNull
  public final TextInputLayout cardNumberWrapper;

  @NonNull
  public final TextView cvvDescription;

  @NonNull
  public final TextInputEditText expiryET;

  @NonNull
  public final TextInputLayout expiryWrapper;

  @NonNull
  public final LinearLayout horizontalViews;

  @NonNull
  public final TextInputEditText nameOnCardET;

  @NonNull
  public final TextInputLayout nameOnCardWrapper;

  @NonNull
  public final TextView title;

  @Bindable
  protected AddCardViewModel mViewModel;

  protected DialogAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText CVCET, TextInputLayout CVCWrapper, AppCompatButton btnAddCard,
      TextInputEditText cardNumberET, TextInputLayout cardNumberWrapper, TextView cvvDescription,
      TextInputEditText expiryET, TextInputLayout expiryWrapper, LinearLayout horizontalViews,
      TextInputEditText nameOnCardET, TextInputLayout nameOnCardWrapper, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CVCET = CVCET;
    this.CVCWrapper = CVCWrapper;
    this.btnAddCard = btnAddCard;
    this.cardNumberET = cardNumberET;
    this.cardNumberWrapper = cardNumberWrapper;
    this.cvvDescription = cvvDescription;
    this.expiryET = expiryET;
    this.expiryWrapper = expiryWrapper;
    this.horizontalViews = horizontalViews;
    this.nameOnCardET = nameOnCardET;
    this.nameOnCardWrapper = nameOnCardWrapper;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddCardBinding>inflateInternal(inflater, R.layout.dialog_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddCardBinding>inflateInternal(inflater, R.layout.dialog_add_card, null, false, component);
  }

  public static DialogAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddCardBinding)bind(component, view, R.layout.dialog_add_card);
  }
}
