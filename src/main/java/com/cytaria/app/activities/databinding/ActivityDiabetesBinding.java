/*
 * Binds the diabetes screen layout, rooted in a RelativeLayout, to typed fields for its six
 * required children. Both inflate overloads lead into bind. bind looks up each child once and
 * passes them all to the private constructor, so a binding exists only when every child was found;
 * otherwise bind throws. getRoot hands back the root for setContentView or a parent container.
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

public final class ActivityDiabetesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView arrowTxt;

  @NonNull
  public final TextView centerTxt;

  @NonNull
  public final RecyclerView diabetesRcv;

  @NonNull
  public final ProgressBar progressDiabetes;

  @NonNull
  public final ImageButton submitBtn;

  /**
   * Private so that instances come only from bind, after all six lookups have succeeded.
   */
  private ActivityDiabetesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView arrowTxt, @NonNull TextView centerTxt, @NonNull RecyclerView diabetesRcv,
      @NonNull ProgressBar progressDiabetes, @NonNull ImageButton submitBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowTxt = arrowTxt;
    this.centerTxt = centerTxt;
    this.diabetesRcv = diabetesRcv;
    this.progressDiabetes = progressDiabetes;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiabetesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A parent that is passed in only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_diabetes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiabetesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is declared outside the block so that a break leaves it holding the ID that failed. For
    // example, if arrow and arrow_txt are found but center_txt is absent, id is R.id.center_txt at
    // the throw.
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

      id = R.id.center_txt;
      TextView centerTxt = ViewBindings.findChildViewById(rootView, id);
      if (centerTxt == null) {
        break missingId;
      }

      id = R.id.diabetes_rcv;
      RecyclerView diabetesRcv = ViewBindings.findChildViewById(rootView, id);
      if (diabetesRcv == null) {
        break missingId;
      }

      id = R.id.progress_diabetes;
      ProgressBar progressDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (progressDiabetes == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      ImageButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityDiabetesBinding((RelativeLayout) rootView, arrow, arrowTxt, centerTxt,
          diabetesRcv, progressDiabetes, submitBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
