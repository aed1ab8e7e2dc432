/*
 * Binds the activity_tele_thank_you layout to typed fields: an app bar, a back button, an
 * AppCompatButton, an inner ConstraintLayout clBox and six TextViews. inflate creates the tree
 * from the layout resource and passes it to bind. bind finds the ten children in declaration order
 * and builds the binding through the private constructor. If any child is absent, bind stops at
 * the first gap and throws a NullPointerException naming that id. Fields are final, so the
 * references stay fixed once the binding exists.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * A view binding for the activity_tele_thank_you layout.
 */
public final class ActivityTeleThankYouBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout is the root itself and is never looked up. It is obtained by
   * casting in bind and is reached only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final AppBarLayout appBar;

  
  @NonNull
  public final AppCompatButton buttonBacktoHome;

  
  /**
   * A second ConstraintLayout, separate from the root; it is found by id among the root's
   * descendants like any other child.
   */
  @NonNull
  public final ConstraintLayout clBox;

  
  @NonNull
  public final ImageButton ibBack;

  
  @NonNull
  public final TextView tvDetails;

  
  @NonNull
  public final TextView tvFind;

  
  @NonNull
  public final TextView tvForAnyQueries;

  
  @NonNull
  public final TextView tvHealthRecords;

  
  @NonNull
  public final TextView tvNumber;

  
  @NonNull
  public final TextView tvThankyou;

  /**
   * Only bind calls this, and only once every argument has been confirmed non-null. The argument
   * order mirrors the field order.
   */
  private ActivityTeleThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonBacktoHome,
      @NonNull ConstraintLayout clBox, @NonNull ImageButton ibBack, @NonNull TextView tvDetails,
      @NonNull TextView tvFind, @NonNull TextView tvForAnyQueries,
      @NonNull TextView tvHealthRecords, @NonNull TextView tvNumber, @NonNull TextView tvThankyou) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonBacktoHome = buttonBacktoHome;
    this.clBox = clBox;
    this.ibBack = ibBack;
    this.tvDetails = tvDetails;
    this.tvFind = tvFind;
    this.tvForAnyQueries = tvForAnyQueries;
    this.tvHealthRecords = tvHealthRecords;
    this.tvNumber = tvNumber;
    this.tvThankyou = tvThankyou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Parent only shapes the root's layout params, and the
    // attach step after it happens only when asked. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tele_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup jumps out of this block and skips the return. Example: if appBar,
    // buttonBacktoHome and clBox resolve but ibBack does not, id is R.id.ibBack when the throw
    // runs, and the six TextView lookups are never tried.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonBacktoHome;
      AppCompatButton buttonBacktoHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBacktoHome == null) {
        break missingId;
      }

      id = R.id.clBox;
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFind;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tvForAnyQueries;
      TextView tvForAnyQueries = ViewBindings.findChildViewById(rootView, id);
      if (tvForAnyQueries == null) {
        break missingId;
      }

      id = R.id.tvHealthRecords;
      TextView tvHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthRecords == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvThankyou;
      TextView tvThankyou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankyou == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root cast to ConstraintLayout throws
      // ClassCastException if the layout's top element is some other type.
      return new ActivityTeleThankYouBinding((ConstraintLayout) rootView, appBar,
          buttonBacktoHome, clBox, ibBack, tvDetails, tvFind, tvForAnyQueries, tvHealthRecords,
          tvNumber, tvThankyou);
    }
    // Converts the recorded integer id to its resource name so the exception message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
