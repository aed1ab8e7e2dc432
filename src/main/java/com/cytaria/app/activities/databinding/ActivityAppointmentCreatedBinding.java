/*
 * Binds the fourteen ID-bearing views of the activity_appointment_created layout to public final
 * fields under a ConstraintLayout root. Callers either inflate the layout through this class or
 * bind a tree they already have. Both routes end in bind, which checks each view in turn and
 * builds the binding only when all are found. A missing view ends construction with a
 * NullPointerException naming its resource.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds only view references. The fields are filled once by the constructor, and none can be null,
 * since bind never calls the constructor with a missing view.
 */
public final class ActivityAppointmentCreatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView congratsMsg;

  @NonNull
  public final AppCompatButton homeBtn;

  @NonNull
  public final TextView jazzCashId;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout precsriptionLayout;

  @NonNull
  public final ImageView prescriptionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatButton uploadBtn;

  /**
   * Only bind calls this constructor, so each argument has already been checked for null and the
   * root's type has been confirmed by the cast there.
   */
  private ActivityAppointmentCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView congratsMsg,
      @NonNull AppCompatButton homeBtn, @NonNull TextView jazzCashId,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull FrameLayout precsriptionLayout, @NonNull ImageView prescriptionView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton submitBtn,
      @NonNull TextView textView1, @NonNull TextView textView11, @NonNull TextView textView2,
      @NonNull AppCompatButton uploadBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.congratsMsg = congratsMsg;
    this.homeBtn = homeBtn;
    this.jazzCashId = jazzCashId;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.precsriptionLayout = precsriptionLayout;
    this.prescriptionView = prescriptionView;
    this.progressBar = progressBar;
    this.submitBtn = submitBtn;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.uploadBtn = uploadBtn;
  }

  /**
   * Hands back the stored root as a ConstraintLayout rather than a plain View, so callers can use
   * its layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller is then responsible for placing getRoot
   * into the screen, for example with setContentView.
   */
  @NonNull
  public static ActivityAppointmentCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true. In that case parent must not
   * be null, because addView is called on it.
   */
  @NonNull
  public static ActivityAppointmentCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that the inflater returns the layout root itself
    // rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_appointment_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so lookups are
    // confined to this layout's own tree.
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout at the top of this layout. Lookups search under
   * it by ID, and the first missing child ends the method with a NullPointerException instead of a
   * binding.
   */
  @NonNull
  public static ActivityAppointmentCreatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that fails breaks out of this block to the error path, skipping the constructor
    // call at its end.
    missingId: {
      // Assigning id before the lookup keeps it pointing at the view under test, so the error path
      // can report it after the break.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.congrats_msg;
      TextView congratsMsg = ViewBindings.findChildViewById(rootView, id);
      if (congratsMsg == null) {
        break missingId;
      }

      id = R.id.home_btn;
      AppCompatButton homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.jazzCashId;
      TextView jazzCashId = ViewBindings.findChildViewById(rootView, id);
      if (jazzCashId == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.precsription_layout;
      FrameLayout precsriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (precsriptionLayout == null) {
        break missingId;
      }

      id = R.id.prescription_view;
      ImageView prescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionView == null) {
        break missingId;
      }

      // The layout ID uses underscores while the field is camelCase; the field name is derived
      // from the ID, so renaming the ID in the layout renames the field.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      AppCompatButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast fails with ClassCastException if
      // rootView is some other layout type.
      return new ActivityAppointmentCreatedBinding((ConstraintLayout) rootView, appBarLayout,
          congratsMsg, homeBtn, jazzCashId, linearLayout, linearLayout2, precsriptionLayout,
          prescriptionView, progressBar, submitBtn, textView1, textView11, textView2, uploadBtn);
    }
    // getResourceName gives the full package:type/entry name for id, which at this point is the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, textView11 is absent, the message ends in id/textView11, and views checked after it
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
