/*
 * Holds the RelativeLayout root of item_prescription_health_records and the single ImageView it
 * must contain. The inflate overloads inflate detached, add the root to the parent only when
 * attachToParent is true, and then call bind. bind looks the image up by id, throws a
 * NullPointerException naming that id if it is absent, and otherwise casts the root and wraps both
 * views.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemPrescriptionHealthRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIvHealthRecords;

  private ItemPrescriptionHealthRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIvHealthRecords) {
    this.rootView = rootView;
    this.itemIvHealthRecords = itemIvHealthRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionHealthRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionHealthRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent, so bind receives the view
    // it must cast.
    View root = inflater.inflate(R.layout.item_prescription_health_records, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionHealthRecordsBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is used; the id is checked and reported
    // directly.
    ImageView itemIvHealthRecords = ViewBindings.findChildViewById(rootView, R.id.item_iv_health_records);
    if (itemIvHealthRecords == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_iv_health_records);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RelativeLayout cast runs after the lookup, so a missing image is reported before a wrong
    // root type.
    return new ItemPrescriptionHealthRecordsBinding((RelativeLayout) rootView, itemIvHealthRecords);
  }
}
