/*
 * Binds the coupon layout's three required children, a RecyclerView, a ProgressBar and a TextView,
 * to typed fields under a ConstraintLayout root. Both inflate overloads end in bind, which throws
 * a NullPointerException naming the first missing id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponRcv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView couponRcv,
      @NonNull ProgressBar progressBar, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.couponRcv = couponRcv;
    this.progressBar = progressBar;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, the non-null parent gets the
    // view through addView below.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so a layout lacking both coupon_rcv and textView1 fails naming
    // coupon_rcv, the first checked; a break leaves id set to that missing view.
    missingId: {
      id = R.id.coupon_rcv;
      RecyclerView couponRcv = ViewBindings.findChildViewById(rootView, id);
      if (couponRcv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all three lookups, so a root of
      // another type throws ClassCastException.
      return new ActivityCouponBinding((ConstraintLayout) rootView, couponRcv, progressBar,
          textView1);
    }
    // Reached only by a break; getResourceName turns the id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
