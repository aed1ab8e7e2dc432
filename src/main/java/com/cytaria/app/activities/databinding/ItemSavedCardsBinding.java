/*
 * Exposes the views of the item_saved_cards layout as final fields, together with one bindable
 * PaymentMethodUIData variable and static factories that produce instances. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_saved_cards. Each bind overload ends
 * in the library's bind lookup for that same layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A subclass supplies setData, which is the only place
 * mData is written.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData;

public abstract class ItemSavedCardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final TextView contactNo;

  @NonNull
  public final RadioButton selectedCard;

  /**
   * Read by getData; only a subclass's setData assigns it, so it stays null until setData is
   * called.
   */
  @Bindable
  protected PaymentMethodUIData mData;

  /**
   * Receives views the subclass has already located; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemSavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardNumber, TextView cardTitle, ImageView cardType, TextView contactNo,
      RadioButton selectedCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.cardTitle = cardTitle;
    this.cardType = cardType;
    this.contactNo = contactNo;
    this.selectedCard = selectedCard;
  }

  public abstract void setData(@Nullable PaymentMethodUIData data);

  @Nullable
  public PaymentMethodUIData getData() {
    return mData;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedCardsBinding>inflateInternal(inflater, R.layout.item_saved_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavedCardsBinding>inflateInternal(inflater, R.layout.item_saved_cards, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ItemSavedCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a ViewDataBinding, so the result is cast to this type.
    return (ItemSavedCardsBinding)bind(component, view, R.layout.item_saved_cards);
  }
}
