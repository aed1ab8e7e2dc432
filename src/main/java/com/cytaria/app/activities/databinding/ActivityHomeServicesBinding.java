/*
 * Gives typed access to six child views of R.layout.activity_home_services under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * looks up each child by id, stops at the first absent one with a NullPointerException naming that
 * id, and otherwise builds an instance whose fields are all set and final.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.synnapps.carouselview.CarouselView;

/**
 * Instances come only from bind, so holding one means all six views were present when it was
 * built.
 */
public final class ActivityHomeServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * carouselHomeService is a CarouselView from the com.synnapps.carouselview library, so the
   * layout needs that library's view class at that id.
   */
  @NonNull
  public final CarouselView carouselHomeService;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvHomeservices;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the constructor call in bind.
   */
  private ActivityHomeServicesBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CarouselView carouselHomeService, @NonNull ImageButton ibBack, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvHomeservices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.carouselHomeService = carouselHomeService;
    this.ibBack = ibBack;
    this.pb = pb;
    this.rvHomeservices = rvHomeservices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout params for parent. The explicit addView then
    // attaches it only when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_home_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view tree whose root is a ConstraintLayout holding the six ids below it.
   */
  @NonNull
  public static ActivityHomeServicesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id keeps the last id tried, so after a break the error can report which lookup failed. If
    // rvHomeservices is missing, the message names rvHomeservices even though appbar,
    // carouselHomeService, ibBack and pb were found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.carouselHomeService;
      CarouselView carouselHomeService = ViewBindings.findChildViewById(rootView, id);
      if (carouselHomeService == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvHomeservices;
      RecyclerView rvHomeservices = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeservices == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded. A root of another type throws a
      // ClassCastException here.
      return new ActivityHomeServicesBinding((ConstraintLayout) rootView, appbar, carouselHomeService,
          ibBack, pb, rvHomeservices, tvTitle);
    }
    // getResourceName turns the failing int id into its readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
