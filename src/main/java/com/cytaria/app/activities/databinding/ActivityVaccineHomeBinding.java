/*
 * Gives typed access to the views of the activity_vaccine_home layout. inflate builds the tree
 * from that layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * thirteen required children by id in a fixed order. It returns a binding holding them with the
 * root, or throws naming the first id it could not find. Each lookup's result is assigned to a
 * declared view type, so a view of another class under a matching id fails with ClassCastException
 * rather than the missing-view message.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.LockableViewPager;
import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Constructed only by bind through the private constructor; the public fields are final, so
 * callers read the views but cannot replace them.
 */
public final class ActivityVaccineHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar1;

  @NonNull
  public final ImageButton btnBackButton;

  @NonNull
  public final CardView cvFreeDe;

  @NonNull
  public final CardView cvVaccine;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivVaccine;

  @NonNull
  public final ProgressBar progressBarUserInFoFragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCityAvailable;

  @NonNull
  public final TextView tvGetCovid;

  @NonNull
  public final TextView tvVaccineHome;

  @NonNull
  public final LockableViewPager viewpager;

  private ActivityVaccineHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar1, @NonNull ImageButton btnBackButton,
      @NonNull CardView cvFreeDe, @NonNull CardView cvVaccine, @NonNull ImageView ivInfo,
      @NonNull ImageView ivVaccine, @NonNull ProgressBar progressBarUserInFoFragment,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAvailable,
      @NonNull TextView tvCityAvailable, @NonNull TextView tvGetCovid,
      @NonNull TextView tvVaccineHome, @NonNull LockableViewPager viewpager) {
    this.rootView = rootView;
    this.appbar1 = appbar1;
    this.btnBackButton = btnBackButton;
    this.cvFreeDe = cvFreeDe;
    this.cvVaccine = cvVaccine;
    this.ivInfo = ivInfo;
    this.ivVaccine = ivVaccine;
    this.progressBarUserInFoFragment = progressBarUserInFoFragment;
    this.tabLayout = tabLayout;
    this.tvAvailable = tvAvailable;
    this.tvCityAvailable = tvCityAvailable;
    this.tvGetCovid = tvGetCovid;
    this.tvVaccineHome = tvVaccineHome;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to install or attach
    // after inflate(inflater).
    return rootView;
  }

  @NonNull
  public static ActivityVaccineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done below only when requested, while the
    // parent still supplies layout params. attachToParent true requires a non-null parent, else
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vaccine_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccineHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so a binding exists
    // only when all thirteen views were found.
    missingId: {
      id = R.id.appbar1;
      AppBarLayout appbar1 = ViewBindings.findChildViewById(rootView, id);
      if (appbar1 == null) {
        break missingId;
      }

      id = R.id.btnBackButton;
      ImageButton btnBackButton = ViewBindings.findChildViewById(rootView, id);
      if (btnBackButton == null) {
        break missingId;
      }

      id = R.id.cv_free_de;
      CardView cvFreeDe = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeDe == null) {
        break missingId;
      }

      id = R.id.cv_vaccine;
      CardView cvVaccine = ViewBindings.findChildViewById(rootView, id);
      if (cvVaccine == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivVaccine;
      ImageView ivVaccine = ViewBindings.findChildViewById(rootView, id);
      if (ivVaccine == null) {
        break missingId;
      }

      id = R.id.progress_bar_userInFo_fragment;
      ProgressBar progressBarUserInFoFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUserInFoFragment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvCityAvailable;
      TextView tvCityAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAvailable == null) {
        break missingId;
      }

      id = R.id.tvGetCovid;
      TextView tvGetCovid = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCovid == null) {
        break missingId;
      }

      id = R.id.tvVaccineHome;
      TextView tvVaccineHome = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineHome == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findChildViewById is generic, so assigning its result to LockableViewPager inserts a cast.
      // A view with this id but of another class throws ClassCastException here instead of
      // yielding null.
      LockableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new ActivityVaccineHomeBinding((ConstraintLayout) rootView, appbar1, btnBackButton,
          cvFreeDe, cvVaccine, ivInfo, ivVaccine, progressBarUserInFoFragment, tabLayout,
          tvAvailable, tvCityAvailable, tvGetCovid, tvVaccineHome, viewpager);
    }
    // id still holds the failed lookup. If only tvGetCovid is missing, the ten lookups before it
    // succeed, the break leaves the block, and the message names tvGetCovid's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
