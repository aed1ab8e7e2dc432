/*
 * Declares the data-binding holder for the fragment_subscribed layout: final fields for its views
 * and nested bindings, plus two bindable view model slots. Construction goes through
 * ViewDataBinding, which receives the binding component, the root view and the local field count.
 * The static inflate and bind methods hand the layout id to ViewDataBinding helpers and cast the
 * result to this type. The setters for both view models are abstract, so a subclass decides how
 * setting one updates the bound views, while the getters just return the stored fields.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.common.DefaultViewModel;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel;

/**
 * The class is abstract, so the static factories return whatever concrete instance ViewDataBinding
 * produces for this layout id.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentSubscribedBinding extends ViewDataBinding {
  /**
   * Four ServiceCardBinding fields, three SavingCardBinding fields and backArrowView hold binding
   * objects rather than views. The views inside them are reached through those objects.
   */
  @NonNull
  public final ServiceCardBinding asaanOrder;

  @NonNull
  public final BackArrowBinding backArrowView;

  @NonNull
  public final ImageButton btnCytariaPlusUserSubscribed;

  @NonNull
  public final CardView cvUpdateFamilyPlan;

  @NonNull
  public final TextView diabetesMessage;

  @NonNull
  public final ConstraintLayout diabetesView;

  @NonNull
  public final ServiceCardBinding doctorConsultation;

  @NonNull
  public final ServiceCardBinding freeChat;

  @NonNull
  public final ImageView ivCytariaPlusSubscribedLogo;

  @NonNull
  public final ServiceCardBinding labs;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMySavings;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final ImageView resourceIcon;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final SavingCardBinding saveDoctorConsultation;

  @NonNull
  public final SavingCardBinding saveOnDoctorConsultation;

  @NonNull
  public final SavingCardBinding saveOnLabTest;

  @NonNull
  public final TextView titleManageDiabetes;

  @NonNull
  public final TextView tvBillingDate;

  @NonNull
  public final TextView tvCytariaPlusBannerText;

  @NonNull
  public final TextView tvMySavings;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTotalSavingPrice;

  @NonNull
  public final TextView tvTotalSavings;

  @NonNull
  public final TextView tvUpgradeToFamilyPlan;

  @Bindable
  protected DefaultViewModel mDefaultViewModel;

  @Bindable
  protected SubscribedViewModel mViewModel;

  protected FragmentSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServiceCardBinding asaanOrder, BackArrowBinding backArrowView,
      ImageButton btnCytariaPlusUserSubscribed, CardView cvUpdateFamilyPlan,
      TextView diabetesMessage, ConstraintLayout diabetesView,
      ServiceCardBinding doctorConsultation, ServiceCardBinding freeChat,
      ImageView ivCytariaPlusSubscribedLogo, ServiceCardBinding labs, LinearLayout ll,
      LinearLayout llMySavings, LinearLayout parentLL, ImageView resourceIcon,
      ImageView rightArrow, SavingCardBinding saveDoctorConsultation,
      SavingCardBinding saveOnDoctorConsultation, SavingCardBinding saveOnLabTest,
      TextView titleManageDiabetes, TextView tvBillingDate, TextView tvCytariaPlusBannerText,
      TextView tvMySavings, TextView tvService, TextView tvTotalSavingPrice,
      TextView tvTotalSavings, TextView tvUpgradeToFamilyPlan) {
    // The superclass receives the component, the root view and _localFieldCount before any field
    // here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.asaanOrder = asaanOrder;
    this.backArrowView = backArrowView;
    this.btnCytariaPlusUserSubscribed = btnCytariaPlusUserSubscribed;
    this.cvUpdateFamilyPlan = cvUpdateFamilyPlan;
    this.diabetesMessage = diabetesMessage;
    this.diabetesView = diabetesView;
    this.doctorConsultation = doctorConsultation;
    this.freeChat = freeChat;
    this.ivCytariaPlusSubscribedLogo = ivCytariaPlusSubscribedLogo;
    this.labs = labs;
    this.ll = ll;
    this.llMySavings = llMySavings;
    this.parentLL = parentLL;
    this.resourceIcon = resourceIcon;
    this.rightArrow = rightArrow;
    this.saveDoctorConsultation = saveDoctorConsultation;
    this.saveOnDoctorConsultation = saveOnDoctorConsultation;
    this.saveOnLabTest = saveOnLabTest;
    this.titleManageDiabetes = titleManageDiabetes;
    this.tvBillingDate = tvBillingDate;
    this.tvCytariaPlusBannerText = tvCytariaPlusBannerText;
    this.tvMySavings = tvMySavings;
    this.tvService = tvService;
    this.tvTotalSavingPrice = tvTotalSavingPrice;
    this.tvTotalSavings = tvTotalSavings;
    this.tvUpgradeToFamilyPlan = tvUpgradeToFamilyPlan;
  }

  /**
   * Abstract: whether and how the value is stored in mDefaultViewModel, and how the views refresh,
   * is left to the subclass.
   */
  public abstract void setDefaultViewModel(@Nullable DefaultViewModel defaultViewModel);

  @Nullable
  public DefaultViewModel getDefaultViewModel() {
    // Returns the field as it stands, which is null if nothing has been stored.
    return mDefaultViewModel;
  }

  public abstract void setViewModel(@Nullable SubscribedViewModel viewModel);

  @Nullable
  public SubscribedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one; the
    // overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_subscribed, attaching it to root only when attachToRoot is
    // true. The explicit type argument types the returned binding as this class.
    return ViewDataBinding.<FragmentSubscribedBinding>inflateInternal(inflater, R.layout.fragment_subscribed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The overload it calls inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the view unattached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<FragmentSubscribedBinding>inflateInternal(inflater, R.layout.fragment_subscribed, null, false, component);
  }

  @NonNull
  public static FragmentSubscribedBinding bind(@NonNull View view) {
    // Binds an existing view, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for the view using the fragment_subscribed
    // layout id. Its ViewDataBinding result is cast down to this type.
    return (FragmentSubscribedBinding)bind(component, view, R.layout.fragment_subscribed);
  }
}
