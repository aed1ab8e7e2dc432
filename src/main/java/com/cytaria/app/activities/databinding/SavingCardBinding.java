/*
 * Declares the data-binding holder for the saving_card layout: a CardView, two TextViews, and two
 * bindable strings, title and price. The setters are abstract, so a subclass decides how new
 * values reach the views; the getters only return the backing fields. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind for R.layout.saving_card. Overloads
 * that take no component use DataBindingUtil's default one.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public abstract class SavingCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSavedOnDoctorConsultation;

  @NonNull
  public final TextView tvPriceDoctorConsultation;

  @NonNull
  public final TextView tvSaveText;

  /**
   * Backing fields for the two bindable variables. The subclass setters write them, getTitle and
   * getPrice return them, and each stays null until it is set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPrice;

  protected SavingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSavedOnDoctorConsultation, TextView tvPriceDoctorConsultation,
      TextView tvSaveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSavedOnDoctorConsultation = cvSavedOnDoctorConsultation;
    this.tvPriceDoctorConsultation = tvPriceDoctorConsultation;
    this.tvSaveText = tvSaveText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static SavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so inflateInternal decides whether the view is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavingCardBinding>inflateInternal(inflater, R.layout.saving_card, root, attachToRoot, component);
  }

  @NonNull
  public static SavingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached, because the overload below passes a null root and false for
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavingCardBinding>inflateInternal(inflater, R.layout.saving_card, null, false, component);
  }

  public static SavingCardBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component in place of an explicit
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavingCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavingCardBinding)bind(component, view, R.layout.saving_card);
  }
}
