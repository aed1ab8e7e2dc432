/*
 * Binds the doctor appointment list layout, rooted in a ConstraintLayout, to its app bar, a
 * RecyclerView and one TextView. inflate creates the views and delegates to bind. bind resolves
 * the three children in field order and builds the binding only when all of them exist; otherwise
 * it throws with the name of the first missing ID.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDoctorAppointmentListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can narrow the ViewBinding return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final RecyclerView appointmentRecyclerView;

  @NonNull
  public final TextView textView12;

  private ActivityDoctorAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull RecyclerView appointmentRecyclerView,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.appointmentRecyclerView = appointmentRecyclerView;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached until the caller adds it somewhere, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorAppointmentListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns the first match. If a view has this ID but another type, the assignment fails with
      // ClassCastException.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.appointment_recycler_view;
      RecyclerView appointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new ActivityDoctorAppointmentListBinding((ConstraintLayout) rootView, appBarLayout2,
          appointmentRecyclerView, textView12);
    }
    // Reached only through a break, so id holds the first lookup that came back null. The
    // exception names it, for example the textView12 entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
