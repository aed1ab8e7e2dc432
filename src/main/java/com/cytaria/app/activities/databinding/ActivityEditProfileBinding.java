/*
 * Binds the edit profile layout, rooted in a ConstraintLayout, to typed fields for its app bar,
 * its EditText inputs, a dob TextView, a gender Spinner, two buttons, a progress bar, a nested
 * RelativeLayout and a set of labels. Callers get a binding from inflate, which delegates to bind,
 * or by calling bind on an existing view. bind resolves all twenty-two children in alphabetical
 * order of the field names and constructs the binding only once every one is present. The class
 * sets no listener, text or visibility itself; it only holds the references.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The root is stored separately from the child fields and is not looked up by ID; bind receives
   * it directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressText;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * btnEditProfile and profileBtn are both AppCompatButton, found under different IDs and kept as
   * two separate fields.
   */
  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final EditText cellText;

  /**
   * dobText is a TextView while the neighbouring inputs are EditText, so the lookup only requires
   * a TextView under dob_text.
   */
  @NonNull
  public final TextView dobText;

  /**
   * Required like the others. A ProgressBar whose visibility is gone in the layout is still found,
   * since lookup by ID ignores visibility.
   */
  @NonNull
  public final ProgressBar editProfileProgress;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final EditText firstnameText;

  /**
   * Requires a Spinner under gender_spinner; the binding sets no adapter on it.
   */
  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final EditText lastnameText;

  @NonNull
  public final AppCompatButton profileBtn;

  /**
   * A RelativeLayout below the ConstraintLayout root, found by ID like the other children rather
   * than used as the root.
   */
  @NonNull
  public final RelativeLayout rlEditProfile;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvChangeNumber;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvEditProfile;

  /**
   * Takes the root and all twenty-two children already resolved; it performs no lookups or checks
   * of its own.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressText, @NonNull AppBarLayout appbar,
      @NonNull AppCompatButton btnEditProfile, @NonNull EditText cellText,
      @NonNull TextView dobText, @NonNull ProgressBar editProfileProgress,
      @NonNull EditText emailText, @NonNull EditText firstnameText, @NonNull Spinner genderSpinner,
      @NonNull EditText lastnameText, @NonNull AppCompatButton profileBtn,
      @NonNull RelativeLayout rlEditProfile, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvChangeNumber, @NonNull TextView tvChangePass,
      @NonNull TextView tvEditProfile) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.appbar = appbar;
    this.btnEditProfile = btnEditProfile;
    this.cellText = cellText;
    this.dobText = dobText;
    this.editProfileProgress = editProfileProgress;
    this.emailText = emailText;
    this.firstnameText = firstnameText;
    this.genderSpinner = genderSpinner;
    this.lastnameText = lastnameText;
    this.profileBtn = profileBtn;
    this.rlEditProfile = rlEditProfile;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvChangeNumber = tvChangeNumber;
    this.tvChangePass = tvChangePass;
    this.tvEditProfile = tvEditProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false still matters, because the inflater uses it to
    // build the root's layout params without adding the root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's own root, which bind
      // needs. With attachToRoot true, the inflater would have returned the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The twenty-two lookups run in sequence and stop at the first null, so only one missing ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.address_text;
      EditText addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      AppCompatButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.cell_text;
      EditText cellText = ViewBindings.findChildViewById(rootView, id);
      if (cellText == null) {
        break missingId;
      }

      id = R.id.dob_text;
      TextView dobText = ViewBindings.findChildViewById(rootView, id);
      if (dobText == null) {
        break missingId;
      }

      id = R.id.edit_profile_progress;
      ProgressBar editProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgress == null) {
        break missingId;
      }

      id = R.id.email_text;
      EditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.firstname_text;
      EditText firstnameText = ViewBindings.findChildViewById(rootView, id);
      if (firstnameText == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.lastname_text;
      EditText lastnameText = ViewBindings.findChildViewById(rootView, id);
      if (lastnameText == null) {
        break missingId;
      }

      id = R.id.profile_btn;
      AppCompatButton profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.rlEditProfile;
      RelativeLayout rlEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlEditProfile == null) {
        break missingId;
      }

      // Each of the seven numbered labels is required. Removing any of them from the layout makes
      // bind throw at that step rather than leaving the field null.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvChangeNumber;
      TextView tvChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNumber == null) {
        break missingId;
      }

      id = R.id.tvChangePass;
      TextView tvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      // Eleven arguments are TextViews and five are EditTexts, so reordering them here would still
      // compile but bind the wrong view to a field.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, addressText, appbar,
          btnEditProfile, cellText, dobText, editProfileProgress, emailText, firstnameText,
          genderSpinner, lastnameText, profileBtn, rlEditProfile, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, tvChangeNumber, tvChangePass, tvEditProfile);
    }
    // After a break, id is the first ID whose lookup was null. For example, if everything up to
    // gender_spinner exists but lastname_text is absent, the message names lastname_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
