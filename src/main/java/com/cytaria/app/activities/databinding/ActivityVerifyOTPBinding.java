/*
 * Holds typed references to the views of the activity_verify_o_t_p layout, including six EditText
 * fields, a submit button and a ProgressBar. inflate creates the tree from the layout and may add
 * it to a parent. bind then finds all sixteen required ids under the root in a fixed order and
 * passes the views to the private constructor. The first id that is not found stops the search,
 * and bind throws with that id's resource name, so a binding is either complete or not made.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Created only by inflate or bind. The fields never change after construction, so re-inflating the
 * layout needs a new binding.
 */
public final class ActivityVerifyOTPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * editText1 to editText6 are six separate fields with no array or list, so code that treats them
   * as a group has to name each one.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvChangeNumber;

  @NonNull
  public final TextView tvNumberText;

  @NonNull
  public final TextView tvResend;

  /**
   * Assigns without checking. Non-null arguments are guaranteed by bind, the only caller.
   */
  private ActivityVerifyOTPBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5,
      @NonNull EditText editText6, @NonNull ImageView ivBackButton, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout4,
      @NonNull TextView textView30, @NonNull TextView textView32, @NonNull TextView tvChangeNumber,
      @NonNull TextView tvNumberText, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.ivBackButton = ivBackButton;
    this.progressBar = progressBar;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout4 = relativeLayout4;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.tvChangeNumber = tvChangeNumber;
    this.tvNumberText = tvNumberText;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent.
    // Attaching, if asked for, is done by addView below, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_verify_o_t_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOTPBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // id is reassigned before every lookup, so on a break it holds the view that failed. With
    // editText1 to editText3 found and editText4 absent, the error names editText4 and the
    // remaining eleven lookups never run.
    missingId: {
      id = R.id.btnSubmit;
      // The declared type drives the unchecked cast inside findChildViewById, so a view of another
      // class under btnSubmit throws ClassCastException here.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tvChangeNumber;
      TextView tvChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberText;
      TextView tvNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberText == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The cast of the root happens last. A root that is not a ConstraintLayout throws
      // ClassCastException after all sixteen views were found.
      return new ActivityVerifyOTPBinding((ConstraintLayout) rootView, btnSubmit, editText1,
          editText2, editText3, editText4, editText5, editText6, ivBackButton, progressBar,
          relativeLayout2, relativeLayout4, textView30, textView32, tvChangeNumber, tvNumberText,
          tvResend);
    }
    // Runs only after a break. getResourceName gives a package:id/entry name, so a missing
    // tvResend produces a message ending in id/tvResend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
