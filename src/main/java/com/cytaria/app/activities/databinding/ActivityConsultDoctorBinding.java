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
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for R.layout.activity_consult_doctor: a ConstraintLayout root and the views its
 * screen uses, all required.
 */
public final class ActivityConsultDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TabLayout tabTele;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPagerTele;

  private ActivityConsultDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull TabLayout tabTele, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPagerTele) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tabTele = tabTele;
    this.tvTitle = tvTitle;
    this.viewPagerTele = viewPagerTele;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consult_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tabTele;
      TabLayout tabTele = ViewBindings.findChildViewById(rootView, id);
      if (tabTele == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerTele;
      ViewPager viewPagerTele = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTele == null) {
        break missingId;
      }

      return new ActivityConsultDoctorBinding((ConstraintLayout) rootView, ibBack, tabTele,
          tvTitle, viewPagerTele);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
