/*
 * Binds the health-record row layout to one HealthRecordsItem. It exposes the row's seven views as
 * public final fields and keeps the bound record in mRecord, which only a subclass's setRecord
 * writes. Callers get an instance from the inflate overloads, which inflate
 * R.layout.item_health_record, or from bind on a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * that take it explicitly, and those hand off to ViewDataBinding.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.models.healthrecords.HealthRecordsItem;

public abstract class ItemHealthRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cytariaPlusIV;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorQualification;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPrescribedBy;

  @Bindable
  protected HealthRecordsItem mRecord;

  protected ItemHealthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cytariaPlusIV, RelativeLayout itemView, ImageView ivDoctor, TextView tvDate,
      TextView tvDoctorQualification, TextView tvPatientName, TextView tvPrescribedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cytariaPlusIV = cytariaPlusIV;
    this.itemView = itemView;
    this.ivDoctor = ivDoctor;
    this.tvDate = tvDate;
    this.tvDoctorQualification = tvDoctorQualification;
    this.tvPatientName = tvPatientName;
    this.tvPrescribedBy = tvPrescribedBy;
  }

  /**
   * Abstract so the concrete binding decides how a new record, which may be null, marks the views
   * for rebinding.
   */
  public abstract void setRecord(@Nullable HealthRecordsItem record);

  @Nullable
  public HealthRecordsItem getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; root and attachToRoot are passed straight through to the
    // inflater rather than handled here.
    return ViewDataBinding.<ItemHealthRecordBinding>inflateInternal(inflater, R.layout.item_health_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthRecordBinding>inflateInternal(inflater, R.layout.item_health_record, null, false, component);
  }

  public static ItemHealthRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an item_health_record layout; a root from another
    // layout yields a different binding type.
    return (ItemHealthRecordBinding)bind(component, view, R.layout.item_health_record);
  }
}
