/*
 * Binds the views of R.layout.activity_tele_doctor to five typed fields. inflate creates the
 * hierarchy and hands it to bind, which checks the ids one by one and either returns the binding
 * or throws naming the first missing id. The root is cast to ConstraintLayout when the binding is
 * built, so that layout's root must be one.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTeleDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TabLayout tabTeleDoc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPagerTeleDoc;

  /**
   * Reached only from bind after all five lookups succeeded, which is why every field can be
   * marked NonNull.
   */
  private ActivityTeleDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton ibBack, @NonNull TabLayout tabTeleDoc,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPagerTeleDoc) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ibBack = ibBack;
    this.tabTeleDoc = tabTeleDoc;
    this.tvTitle = tvTitle;
    this.viewPagerTeleDoc = viewPagerTeleDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Adding happens below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tele_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleDoctorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.tabTeleDoc;
      TabLayout tabTeleDoc = ViewBindings.findChildViewById(rootView, id);
      if (tabTeleDoc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so if this is the only missing view, the four earlier lookups have already
      // run and the exception names viewPagerTeleDoc.
      id = R.id.viewPagerTeleDoc;
      ViewPager viewPagerTeleDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTeleDoc == null) {
        break missingId;
      }

      return new ActivityTeleDoctorBinding((ConstraintLayout) rootView, appBar, ibBack, tabTeleDoc,
          tvTitle, viewPagerTeleDoc);
    }
    // Only reached through a break, when id holds the first id whose lookup returned null; for
    // example, R.id.ibBack when appBar exists but ibBack does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
