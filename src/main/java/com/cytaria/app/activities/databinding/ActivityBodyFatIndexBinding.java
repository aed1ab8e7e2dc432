/*
 * Resolves the six views of layout activity_body_fat_index into final fields under a
 * RelativeLayout root: the arrow image, two text views, RecyclerView bfiRcv, a progress bar and a
 * submit button. An instance comes from inflate, which inflates the layout and calls bind, or from
 * bind on an existing tree. The private constructor only stores what bind found. A tree that lacks
 * any required id produces a NullPointerException instead of an instance.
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

public final class ActivityBodyFatIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView arrowTxt;

  @NonNull
  public final RecyclerView bfiRcv;

  @NonNull
  public final TextView centerTxt;

  @NonNull
  public final ProgressBar progressBfi;

  @NonNull
  public final ImageButton submitBtn;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ActivityBodyFatIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView arrowTxt, @NonNull RecyclerView bfiRcv, @NonNull TextView centerTxt,
      @NonNull ProgressBar progressBfi, @NonNull ImageButton submitBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowTxt = arrowTxt;
    this.bfiRcv = bfiRcv;
    this.centerTxt = centerTxt;
    this.progressBfi = progressBfi;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyFatIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here. The actual attach happens on
    // the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_body_fat_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatIndexBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks out to the error path below and skips the
    // constructor, and id keeps the value of the lookup that failed.
    missingId: {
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

      id = R.id.bfi_rcv;
      RecyclerView bfiRcv = ViewBindings.findChildViewById(rootView, id);
      if (bfiRcv == null) {
        break missingId;
      }

      id = R.id.center_txt;
      TextView centerTxt = ViewBindings.findChildViewById(rootView, id);
      if (centerTxt == null) {
        break missingId;
      }

      // For example, when arrow through center_txt resolve but progress_bfi does not, the block is
      // left here and submit_btn is never searched for.
      id = R.id.progress_bfi;
      ProgressBar progressBfi = ViewBindings.findChildViewById(rootView, id);
      if (progressBfi == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      ImageButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; a layout whose root has another type
      // throws ClassCastException.
      return new ActivityBodyFatIndexBinding((RelativeLayout) rootView, arrow, arrowTxt, bfiRcv,
          centerTxt, progressBfi, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
