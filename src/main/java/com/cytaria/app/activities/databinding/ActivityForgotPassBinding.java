/*
 * Gives typed access to the views of the activity_forgot_pass layout, which holds a submit button,
 * a country spinner, a phone entry field and a progress loader. Inflate creates the view tree,
 * optionally adds it to a parent and passes the root to bind. Bind looks up eight required
 * children by id in order and feeds them to the private constructor, which sets each final field
 * once. If any child is missing, bind throws a NullPointerException naming the first missing id,
 * so no partially filled binding is ever returned.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Only bind constructs
 * instances.
 */
public final class ActivityForgotPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id button_submit. The field name is the camel-case form of that id.
   */
  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final ImageView ivBackButton;

  /**
   * Bound from the resource id phone_text, and stored as an EditText, so that element in the
   * layout must be an EditText or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText phoneText;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvForgotPassword;

  private ActivityForgotPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSubmit, @NonNull Spinner countrySpinner,
      @NonNull ImageView ivBackButton, @NonNull EditText phoneText,
      @NonNull ProgressBar progressLoader, @NonNull RelativeLayout rlNumber,
      @NonNull TextView textView32, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.countrySpinner = countrySpinner;
    this.ivBackButton = ivBackButton;
    this.phoneText = phoneText;
    this.progressLoader = progressLoader;
    this.rlNumber = rlNumber;
    this.textView32 = textView32;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then attaches it by
   * hand. A true attachToParent requires a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires an inflated tree with a ConstraintLayout root. The lookups stop at the first null, so
   * only the earliest missing view is named.
   */
  @NonNull
  public static ActivityForgotPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is stored before each search so that a break leaves it naming the failed view. For
      // example, a layout without phone_text passes the first three lookups, sets id to
      // R.id.phone_text and breaks, and the exception names phone_text.
      id = R.id.button_submit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.phone_text;
      EditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.rlNumber;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast here, after the children
      // have been checked.
      return new ActivityForgotPassBinding((ConstraintLayout) rootView, buttonSubmit, countrySpinner,
          ivBackButton, phoneText, progressLoader, rlNumber, textView32, tvForgotPassword);
    }
    // Control arrives here only through a break, so id always holds the id of a view that was not
    // found. getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
