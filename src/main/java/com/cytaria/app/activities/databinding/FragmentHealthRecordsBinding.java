/*
 * Gives typed access to the views of the fragment_health_records layout. The inflate overloads
 * create the tree and pass the root to bind. bind finds the image, progress bar, list,
 * swipe-refresh container and text view by ID, in that order. It returns a binding holding all
 * five, or throws naming the first missing ID. getRoot returns the root as the ConstraintLayout
 * that bind cast it to.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class FragmentHealthRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoHealthRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHealthRecords;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHealth;

  @NonNull
  public final TextView tvNoHealthRecords;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so all fields are
   * non-null for the life of the binding.
   */
  private FragmentHealthRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoHealthRecord, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHealthRecords,
      @NonNull SwipeRefreshLayout swipeRefreshHealth, @NonNull TextView tvNoHealthRecords) {
    this.rootView = rootView;
    this.ivNoHealthRecord = ivNoHealthRecord;
    this.progressBar = progressBar;
    this.rvHealthRecords = rvHealthRecords;
    this.swipeRefreshHealth = swipeRefreshHealth;
    this.tvNoHealthRecords = tvNoHealthRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller is responsible for placing the returned root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added manually if requested. Passing
    // the parent lets it shape the root's layout params. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_health_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthRecordsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still set. For example, if
    // ivNoHealthRecord is found but rvHealthRecords is not, id is R.id.rvHealthRecords when
    // control reaches the error below.
    missingId: {
      id = R.id.ivNoHealthRecord;
      ImageView ivNoHealthRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHealthRecord == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHealthRecords;
      RecyclerView rvHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthRecords == null) {
        break missingId;
      }

      id = R.id.swipeRefreshHealth;
      SwipeRefreshLayout swipeRefreshHealth = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHealth == null) {
        break missingId;
      }

      id = R.id.tvNoHealthRecords;
      TextView tvNoHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHealthRecords == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentHealthRecordsBinding((ConstraintLayout) rootView, ivNoHealthRecord,
          progressBar, rvHealthRecords, swipeRefreshHealth, tvNoHealthRecords);
    }
    // Converts the failing numeric ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
