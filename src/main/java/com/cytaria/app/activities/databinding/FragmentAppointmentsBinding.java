/*
 * Binds the views of the appointments fragment layout to typed fields. The inflate overloads build
 * the view tree from R.layout.fragment_appointments and pass its root to bind. bind looks up each
 * required child by id and hands them all to the private constructor. The root must be a
 * ConstraintLayout and all ten child ids must be present, otherwise bind throws before any binding
 * exists. Each instance only holds final references, and nothing is shared between instances.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * A binding stays tied to the one view tree it was built from; a fresh tree needs a new inflate or
 * bind call.
 */
public final class FragmentAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoAppointments;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar progressBarApp;

  @NonNull
  public final RelativeLayout rlZeroStateAppointments;

  @NonNull
  public final RecyclerView rvPrevious;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAppointments;

  @NonNull
  public final TextView tvNoAppointments;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvUpcoming;

  private FragmentAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoAppointments, @NonNull ProgressBar pb,
      @NonNull ProgressBar progressBarApp, @NonNull RelativeLayout rlZeroStateAppointments,
      @NonNull RecyclerView rvPrevious, @NonNull RecyclerView rvUpcoming,
      @NonNull SwipeRefreshLayout swipeRefreshAppointments, @NonNull TextView tvNoAppointments,
      @NonNull TextView tvPrevious, @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.ivNoAppointments = ivNoAppointments;
    this.pb = pb;
    this.progressBarApp = progressBarApp;
    this.rlZeroStateAppointments = rlZeroStateAppointments;
    this.rvPrevious = rvPrevious;
    this.rvUpcoming = rvUpcoming;
    this.swipeRefreshAppointments = swipeRefreshAppointments;
    this.tvNoAppointments = tvNoAppointments;
    this.tvPrevious = tvPrevious;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast and stored; this is the view the host attaches or returns as
    // its content.
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from the
    // parent while this method decides about attachment. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, with id still holding the
    // failing resource id. For example, if rvUpcoming is absent, id equals R.id.rvUpcoming and the
    // message names it. Lookups run in a fixed order, so only the first missing view is reported
    // and later ones are never checked.
    missingId: {
      id = R.id.ivNoAppointments;
      ImageView ivNoAppointments = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAppointments == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progress_bar_app;
      ProgressBar progressBarApp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarApp == null) {
        break missingId;
      }

      id = R.id.rlZeroStateAppointments;
      RelativeLayout rlZeroStateAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rlZeroStateAppointments == null) {
        break missingId;
      }

      id = R.id.rvPrevious;
      RecyclerView rvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (rvPrevious == null) {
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

      id = R.id.tvNoAppointments;
      TextView tvNoAppointments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAppointments == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvUpcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentAppointmentsBinding((ConstraintLayout) rootView, ivNoAppointments, pb,
          progressBarApp, rlZeroStateAppointments, rvPrevious, rvUpcoming, swipeRefreshAppointments,
          tvNoAppointments, tvPrevious, tvUpcoming);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
