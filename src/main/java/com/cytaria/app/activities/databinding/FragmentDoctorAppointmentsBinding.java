package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.fragment_doctor_appointments: a ConstraintLayout root and the views
 * its screen uses, all required.
 */
public final class FragmentDoctorAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlZeroStateAppointments;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAppointments;

  private FragmentDoctorAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pb, @NonNull RelativeLayout rlZeroStateAppointments,
      @NonNull RecyclerView rvUpcoming, @NonNull SwipeRefreshLayout swipeRefreshAppointments) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlZeroStateAppointments = rlZeroStateAppointments;
    this.rvUpcoming = rvUpcoming;
    this.swipeRefreshAppointments = swipeRefreshAppointments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doctor_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorAppointmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rlZeroStateAppointments;
      RelativeLayout rlZeroStateAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rlZeroStateAppointments == null) {
        break missingId;
      }

      id = R.id.rvUpcoming;
      RecyclerView rvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcoming == null) {
        break missingId;
      }

      id = R.id.swipeRefreshAppointments;
      SwipeRefreshLayout swipeRefreshAppointments = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAppointments == null) {
        break missingId;
      }

      return new FragmentDoctorAppointmentsBinding((ConstraintLayout) rootView, pb,
          rlZeroStateAppointments, rvUpcoming, swipeRefreshAppointments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
