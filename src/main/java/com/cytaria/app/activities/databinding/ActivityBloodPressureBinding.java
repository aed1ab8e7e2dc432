/*
 * Binds layout activity_blood_pressure to six typed view references under a RelativeLayout root:
 * an image, two text views, a RecyclerView, a progress bar and an image button. inflate creates
 * the tree and delegates to bind, and bind can also be called on a tree inflated elsewhere. Either
 * path yields an object whose fields are all resolved, or a NullPointerException naming the absent
 * view.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityBloodPressureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView arrowTxt;

  @NonNull
  public final RecyclerView bpRcv;

  @NonNull
  public final TextView centerTxt;

  @NonNull
  public final ProgressBar progressBp;

  @NonNull
  public final ImageButton submitBtn;

  private ActivityBloodPressureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView arrowTxt, @NonNull RecyclerView bpRcv, @NonNull TextView centerTxt,
      @NonNull ProgressBar progressBp, @NonNull ImageButton submitBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowTxt = arrowTxt;
    this.bpRcv = bpRcv;
    this.centerTxt = centerTxt;
    this.progressBp = progressBp;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached and without
   * parent-supplied layout params.
   */
  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    // Attaching is kept separate from inflation and done by this addView, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes its id before searching, so a failed search leaves id pointing at that
      // view. For example, a tree lacking bp_rcv exits with id equal to R.id.bp_rcv after arrow
      // and arrow_txt succeeded.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_txt;
      TextView arrowTxt = ViewBindings.findChildViewById(rootView, id);
      if (arrowTxt == null) {
        break missingId;
      }

      id = R.id.bp_rcv;
      RecyclerView bpRcv = ViewBindings.findChildViewById(rootView, id);
      if (bpRcv == null) {
        break missingId;
      }

      id = R.id.center_txt;
      TextView centerTxt = ViewBindings.findChildViewById(rootView, id);
      if (centerTxt == null) {
        break missingId;
      }

      id = R.id.progress_bp;
      ProgressBar progressBp = ViewBindings.findChildViewById(rootView, id);
      if (progressBp == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      ImageButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a RelativeLayout or
      // the cast throws.
      return new ActivityBloodPressureBinding((RelativeLayout) rootView, arrow, arrowTxt, bpRcv,
          centerTxt, progressBp, submitBtn);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
