/*
 * Binds the activity_search_consultancy layout, whose root is a ConstraintLayout, to nine public
 * view fields. inflate creates the tree from that resource and passes its root to bind. bind looks
 * up each required view by ID and, once all are found, builds the binding through the private
 * constructor. The first missing view ends the search with a NullPointerException that names its
 * resource ID, so no field of a returned binding is null.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySearchConsultancyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvDoctorsSearchResults;

  @NonNull
  public final SearchView sv;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Only bind calls this, after checking every looked-up view for null; fields are final and keep
   * the views found at that moment.
   */
  private ActivitySearchConsultancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton ibBack,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlSearchLayout,
      @NonNull RecyclerView rvBanners, @NonNull RecyclerView rvDates,
      @NonNull RecyclerView rvDoctorsSearchResults, @NonNull SearchView sv,
      @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ibBack = ibBack;
    this.progressBar = progressBar;
    this.rlSearchLayout = rlSearchLayout;
    this.rvBanners = rvBanners;
    this.rvDates = rvDates;
    this.rvDoctorsSearchResults = rvDoctorsSearchResults;
    this.sv = sv;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchConsultancyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchConsultancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; the parent, if any, only
    // supplies layout params. With attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_search_consultancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchConsultancyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that failed; the
      // lookup order decides which ID is reported when several are missing.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlSearchLayout;
      RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayout == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.rvDoctorsSearchResults;
      RecyclerView rvDoctorsSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorsSearchResults == null) {
        break missingId;
      }

      // The field is typed as the platform android.widget.SearchView, so the view with this ID
      // must be that class or a subclass, or the assignment fails with ClassCastException.
      id = R.id.sv;
      SearchView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivitySearchConsultancyBinding((ConstraintLayout) rootView, appBar, ibBack,
          progressBar, rlSearchLayout, rvBanners, rvDates, rvDoctorsSearchResults, sv, tvNoResults);
    }
    // Converts the failing numeric ID to its resource name, for example
    // "com.cytaria.app.activities:id/sv", to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
