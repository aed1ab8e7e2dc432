/*
 * Gives typed access to the views of the activity_view_all_categories layout. Both inflate
 * overloads end in bind. bind looks up all six required child views by id and builds the instance
 * only when every one is found, so each public field is non-null once an instance exists. If a
 * view is missing, binding stops with a NullPointerException that names that view's resource.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityViewAllCategoriesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final View navBadge;

  @NonNull
  public final LinearLayout navBadgeLayout;

  @NonNull
  public final RecyclerView rvViewAllCategories;

  @NonNull
  public final Toolbar toolbarHome;

  private ActivityViewAllCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton ibBack, @NonNull View navBadge,
      @NonNull LinearLayout navBadgeLayout, @NonNull RecyclerView rvViewAllCategories,
      @NonNull Toolbar toolbarHome) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ibBack = ibBack;
    this.navBadge = navBadge;
    this.navBadgeLayout = navBadgeLayout;
    this.rvViewAllCategories = rvViewAllCategories;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false still lets the parent supply layout params, and
    // attaching is done by hand afterwards. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so only the first missing view in this order is reported. If ibBack and navBadge were both
    // absent, the message names ibBack.
    missingId: {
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

      id = R.id.nav_badge;
      View navBadge = ViewBindings.findChildViewById(rootView, id);
      if (navBadge == null) {
        break missingId;
      }

      id = R.id.nav_badge_layout;
      LinearLayout navBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBadgeLayout == null) {
        break missingId;
      }

      id = R.id.rvViewAllCategories;
      RecyclerView rvViewAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvViewAllCategories == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      Toolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityViewAllCategoriesBinding((ConstraintLayout) rootView, appBar, ibBack,
          navBadge, navBadgeLayout, rvViewAllCategories, toolbarHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
