/*
 * Binds the views of the activity_medicine_by_systematic_class layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves seven child views by id in a fixed order and builds the binding only when all seven are
 * present; otherwise it throws, naming the first id it could not find. The fields are final and
 * set once, so a binding points at the same views for its whole life.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

public final class ActivityMedicineBySystematicClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View navBadge;

  @NonNull
  public final LinearLayout navBadgeLayout;

  @NonNull
  public final RecyclerView rvMedicineBySystematicClass;

  @NonNull
  public final Toolbar toolbarHome;

  private ActivityMedicineBySystematicClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ExpandableListView expandableListView,
      @NonNull ImageButton ibBack, @NonNull View navBadge,
      @NonNull LinearLayout navBadgeLayout,
      @NonNull RecyclerView rvMedicineBySystematicClass, @NonNull Toolbar toolbarHome) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.expandableListView = expandableListView;
    this.ibBack = ibBack;
    this.navBadge = navBadge;
    this.navBadgeLayout = navBadgeLayout;
    this.rvMedicineBySystematicClass = rvMedicineBySystematicClass;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the returned root
   * is detached.
   */
  @NonNull
  public static ActivityMedicineBySystematicClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineBySystematicClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_medicine_by_systematic_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineBySystematicClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest
    // one. For example, if only nav_badge and toolbar_home are missing, the message names
    // nav_badge and toolbar_home is never searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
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

      id = R.id.rvMedicineBySystematicClass;
      RecyclerView rvMedicineBySystematicClass = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineBySystematicClass == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      Toolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeeded. The cast then fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMedicineBySystematicClassBinding((ConstraintLayout) rootView, appBar,
          expandableListView, ibBack, navBadge, navBadgeLayout, rvMedicineBySystematicClass,
          toolbarHome);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
