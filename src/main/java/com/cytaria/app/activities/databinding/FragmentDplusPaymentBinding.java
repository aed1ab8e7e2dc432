/*
 * Declares the data-binding class for the fragment_dplus_payment layout. It exposes the layout's
 * views, and it exposes three included layouts as nested bindings. The class also holds three
 * bindable variables: a DefaultViewModel, a DPlusPaymentViewModel and a PaymentMethodsAdapter.
 * Their setters are abstract, and their getters read the protected fields back. All inflate and
 * bind overloads route through ViewDataBinding with this layout's id, using DataBindingUtil's
 * default component unless the deprecated overloads receive one.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.common.DefaultViewModel;
import com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel;
import com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentMethodsAdapter;

public abstract class FragmentDplusPaymentBinding extends ViewDataBinding {
  /**
   * addCards, subscriptionType and toolbar are bindings of included layouts, not plain views.
   * Their own child views are reached through their fields.
   */
  @NonNull
  public final AddCardLayoutBinding addCards;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView pricing;

  @NonNull
  public final TextView recommendedMethods;

  @NonNull
  public final RecyclerView savedCardsRV;

  @NonNull
  public final CheckBox subscribeCB;

  @NonNull
  public final SubscriptionTypeBinding subscriptionType;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView totalTextView;

  @Bindable
  protected DefaultViewModel mDefaultViewModel;

  @Bindable
  protected DPlusPaymentViewModel mViewModel;

  @Bindable
  protected PaymentMethodsAdapter mAdapter;

  protected FragmentDplusPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddCardLayoutBinding addCards, CardView bottomCard, AppCompatButton btnConfirm,
      TextView paymentMethod, TextView pricing, TextView recommendedMethods,
      RecyclerView savedCardsRV, CheckBox subscribeCB, SubscriptionTypeBinding subscriptionType,
      TextView termsAndConditions, ToolbarBinding toolbar, TextView totalTextView) {
    // _localFieldCount is passed to ViewDataBinding, which uses it for the observable fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCards = addCards;
    this.bottomCard = bottomCard;
    this.btnConfirm = btnConfirm;
    this.paymentMethod = paymentMethod;
    this.pricing = pricing;
    this.recommendedMethods = recommendedMethods;
    this.savedCardsRV = savedCardsRV;
    this.subscribeCB = subscribeCB;
    this.subscriptionType = subscriptionType;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
    this.totalTextView = totalTextView;
  }

  /**
   * Abstract, so storing the value and refreshing bound expressions happens in an implementing
   * class. getDefaultViewModel returns null until mDefaultViewModel is assigned.
   */
  public abstract void setDefaultViewModel(@Nullable DefaultViewModel defaultViewModel);

  @Nullable
  public DefaultViewModel getDefaultViewModel() {
    return mDefaultViewModel;
  }

  public abstract void setViewModel(@Nullable DPlusPaymentViewModel viewModel);

  @Nullable
  public DPlusPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable PaymentMethodsAdapter adapter);

  @Nullable
  public PaymentMethodsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDplusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDplusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and binds the result. Unlike the ViewBinding classes
    // above, attachToRoot is passed straight through.
    return ViewDataBinding.<FragmentDplusPaymentBinding>inflateInternal(inflater, R.layout.fragment_dplus_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDplusPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDplusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<FragmentDplusPaymentBinding>inflateInternal(inflater, R.layout.fragment_dplus_payment, null, false, component);
  }

  public static FragmentDplusPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDplusPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a binding for this layout id, and the cast narrows it
    // to this type.
    return (FragmentDplusPaymentBinding)bind(component, view, R.layout.fragment_dplus_payment);
  }
}
