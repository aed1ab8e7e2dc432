package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.moengage.widgets.NudgeView;
import com.synnapps.carouselview.CarouselView;

/**
 * View binding for R.layout.activity_lab: a RelativeLayout root and the views its screen uses, all
 * required.
 */
public final class ActivityLabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView bannerLabtest;

  @NonNull
  public final NudgeView nudge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RecyclerView rvHealthPackages;

  @NonNull
  public final RecyclerView rvLabAccredited;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView topCategoriesRcv;

  @NonNull
  public final RecyclerView topTestsRcv;

  @NonNull
  public final TextView tvCityName;

  private ActivityLabBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView bannerLabtest, @NonNull NudgeView nudge,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlLocation, @NonNull RecyclerView rvHealthPackages,
      @NonNull RecyclerView rvLabAccredited, @NonNull NestedScrollView scroll,
      @NonNull RecyclerView topCategoriesRcv, @NonNull RecyclerView topTestsRcv,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.bannerLabtest = bannerLabtest;
    this.nudge = nudge;
    this.progressBar = progressBar;
    this.rl = rl;
    this.rlLocation = rlLocation;
    this.rvHealthPackages = rvHealthPackages;
    this.rvLabAccredited = rvLabAccredited;
    this.scroll = scroll;
    this.topCategoriesRcv = topCategoriesRcv;
    this.topTestsRcv = topTestsRcv;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bannerLabtest;
      CarouselView bannerLabtest = ViewBindings.findChildViewById(rootView, id);
      if (bannerLabtest == null) {
        break missingId;
      }

      id = R.id.nudge;
      NudgeView nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rvHealthPackages;
      RecyclerView rvHealthPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthPackages == null) {
        break missingId;
      }

      id = R.id.rvLabAccredited;
      RecyclerView rvLabAccredited = ViewBindings.findChildViewById(rootView, id);
      if (rvLabAccredited == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.topCategoriesRcv;
      RecyclerView topCategoriesRcv = ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesRcv == null) {
        break missingId;
      }

      id = R.id.topTestsRcv;
      RecyclerView topTestsRcv = ViewBindings.findChildViewById(rootView, id);
      if (topTestsRcv == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ActivityLabBinding((RelativeLayout) rootView, bannerLabtest, nudge, progressBar,
          rl, rlLocation, rvHealthPackages, rvLabAccredited, scroll, topCategoriesRcv,
          topTestsRcv, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
