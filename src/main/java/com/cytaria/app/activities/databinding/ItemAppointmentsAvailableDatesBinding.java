/*
 * Holds typed references to a list item whose root is a RelativeLayout with one TextView child.
 * bind treats the root itself as itemView and looks up only tvTime by id. If tvTime is absent it
 * throws a NullPointerException carrying that id's resource name. inflate builds the view tree and
 * delegates to bind.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemAppointmentsAvailableDatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvTime;

  private ItemAppointmentsAvailableDatesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentsAvailableDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentsAvailableDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_appointments_available_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentsAvailableDatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemView is the same object as rootView, taken by a cast before id is set. A wrong root
      // type therefore throws ClassCastException rather than the missing-id message.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAppointmentsAvailableDatesBinding((RelativeLayout) rootView, itemView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
