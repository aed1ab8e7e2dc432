/*
 * Binds the activity_tele_post_consultation layout to typed fields: an app bar, a back button,
 * five CardView options, five ImageView icons, pb and a title TextView. inflate builds the tree
 * from the layout resource and delegates to bind. bind resolves the fourteen children one by one,
 * in the order they are declared, and then calls the private constructor with the root cast to
 * ConstraintLayout. The first child that is not found ends the lookup, and bind throws a
 * NullPointerException that names that id, so a partly filled binding is never returned. All
 * fields are final and assigned once.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding for the activity_tele_post_consultation layout.
 */
public final class ActivityTelePostConsultationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts it to ConstraintLayout, so
   * the layout's top element must be of that type or a ClassCastException is raised.
   */
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final AppBarLayout appBar;

  
  /**
   * The five CardView fields and the five ImageView fields are each found by their own id. Nothing
   * in this class links a card to an icon, so any pairing between them comes from the layout
   * alone.
   */
  @NonNull
  public final CardView cvContinueWithPrescription;

  
  @NonNull
  public final CardView cvContinueWithoutPrescription;

  
  @NonNull
  public final CardView cvPatientAbusive;

  
  @NonNull
  public final CardView cvPatientIncomplete;

  
  @NonNull
  public final CardView cvPatientNotReplying;

  
  @NonNull
  public final ImageButton ibBack;

  
  @NonNull
  public final ImageView ivAbusive;

  
  @NonNull
  public final ImageView ivContinueWithPrescription;

  
  @NonNull
  public final ImageView ivContinueWithoutPrescription;

  
  @NonNull
  public final ImageView ivPatientLeft;

  
  @NonNull
  public final ImageView ivPatientNotReplying;

  
  @NonNull
  public final ProgressBar pb;

  
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the fields and as bind's lookups. A view added to the
   * layout therefore needs a matching field, parameter, assignment and lookup here, or it stays
   * unreachable through this binding.
   */
  private ActivityTelePostConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cvContinueWithPrescription,
      @NonNull CardView cvContinueWithoutPrescription, @NonNull CardView cvPatientAbusive,
      @NonNull CardView cvPatientIncomplete, @NonNull CardView cvPatientNotReplying,
      @NonNull ImageButton ibBack, @NonNull ImageView ivAbusive,
      @NonNull ImageView ivContinueWithPrescription,
      @NonNull ImageView ivContinueWithoutPrescription, @NonNull ImageView ivPatientLeft,
      @NonNull ImageView ivPatientNotReplying, @NonNull ProgressBar pb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cvContinueWithPrescription = cvContinueWithPrescription;
    this.cvContinueWithoutPrescription = cvContinueWithoutPrescription;
    this.cvPatientAbusive = cvPatientAbusive;
    this.cvPatientIncomplete = cvPatientIncomplete;
    this.cvPatientNotReplying = cvPatientNotReplying;
    this.ibBack = ibBack;
    this.ivAbusive = ivAbusive;
    this.ivContinueWithPrescription = ivContinueWithPrescription;
    this.ivContinueWithoutPrescription = ivContinueWithoutPrescription;
    this.ivPatientLeft = ivPatientLeft;
    this.ivPatientNotReplying = ivPatientNotReplying;
    this.pb = pb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelePostConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelePostConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Parent is passed only so the root receives layout params that
    // fit it, and the optional addView below does the attaching. With attachToParent true, a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.activity_tele_post_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelePostConsultationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks past the return, so the code after the block runs
    // only on failure. Example: if appBar and both continue cards are found but cvPatientAbusive
    // is not, id stays at R.id.cvPatientAbusive. The message then names that view even if later
    // views are also missing, because the remaining lookups are never tried.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cvContinueWithPrescription;
      CardView cvContinueWithPrescription = ViewBindings.findChildViewById(rootView, id);
      if (cvContinueWithPrescription == null) {
        break missingId;
      }

      id = R.id.cvContinueWithoutPrescription;
      CardView cvContinueWithoutPrescription = ViewBindings.findChildViewById(rootView, id);
      if (cvContinueWithoutPrescription == null) {
        break missingId;
      }

      id = R.id.cvPatientAbusive;
      CardView cvPatientAbusive = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientAbusive == null) {
        break missingId;
      }

      id = R.id.cvPatientIncomplete;
      CardView cvPatientIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientIncomplete == null) {
        break missingId;
      }

      id = R.id.cvPatientNotReplying;
      CardView cvPatientNotReplying = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientNotReplying == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivAbusive;
      ImageView ivAbusive = ViewBindings.findChildViewById(rootView, id);
      if (ivAbusive == null) {
        break missingId;
      }

      id = R.id.ivContinueWithPrescription;
      ImageView ivContinueWithPrescription = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueWithPrescription == null) {
        break missingId;
      }

      id = R.id.ivContinueWithoutPrescription;
      ImageView ivContinueWithoutPrescription = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueWithoutPrescription == null) {
        break missingId;
      }

      id = R.id.ivPatientLeft;
      ImageView ivPatientLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientLeft == null) {
        break missingId;
      }

      id = R.id.ivPatientNotReplying;
      ImageView ivPatientNotReplying = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientNotReplying == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded by this point. The cast requires the inflated root to
      // be a ConstraintLayout; if it is not, a ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityTelePostConsultationBinding((ConstraintLayout) rootView, appBar,
          cvContinueWithPrescription, cvContinueWithoutPrescription, cvPatientAbusive,
          cvPatientIncomplete, cvPatientNotReplying, ibBack, ivAbusive, ivContinueWithPrescription,
          ivContinueWithoutPrescription, ivPatientLeft, ivPatientNotReplying, pb, tvTitle);
    }
    // getResourceName turns the integer id into its package, type and entry name, so the exception
    // text is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
