/*
 * Declares the data-binding type for add_card_layout: five view fields for the card row plus a
 * bindable DPlusPaymentViewModel slot. AddCardLayoutBindingImpl supplies setViewModel. This class
 * holds the fields and exposes static inflate and bind entry points. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one explicitly.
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
import com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel;

public abstract class AddCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCards;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView creditCards;

  @NonNull
  public final ImageView masterCard;

  @NonNull
  public final ImageView visaCard;

  /**
   * Written by setViewModel and read by getViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected DPlusPaymentViewModel mViewModel;

  protected AddCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCards, ImageView arrowRight, ImageView creditCards, ImageView masterCard,
      ImageView visaCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCards = addCards;
    this.arrowRight = arrowRight;
    this.creditCards = creditCards;
    this.masterCard = masterCard;
    this.visaCard = visaCard;
  }

  /**
   * AddCardLayoutBindingImpl stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DPlusPaymentViewModel viewModel);

  @Nullable
  public DPlusPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_card_layout and returns the binding for its root, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<AddCardLayoutBinding>inflateInternal(inflater, R.layout.add_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddCardLayoutBinding>inflateInternal(inflater, R.layout.add_card_layout, null, false, component);
  }

  @NonNull
  public static AddCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from add_card_layout.
    return (AddCardLayoutBinding)bind(component, view, R.layout.add_card_layout);
  }
}
