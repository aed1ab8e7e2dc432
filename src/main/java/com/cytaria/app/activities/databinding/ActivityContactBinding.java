/*
 * Gives the contact screen typed, non-null references to the 18 required children of its layout:
 * five TextInputEditText fields, a Spinner, seven ImageViews, two AppCompatButtons, two TextViews
 * and a ProgressBar. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each child by id in field order and constructs the binding only when all are found. The
 * first missing id ends binding with a NullPointerException that names it.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Final with a private constructor; instances come only from inflate or bind, and fields never
 * change after that.
 */
public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound under the id autoCompleteTextOther and typed as Spinner, so a view with that id of any
   * other class makes bind throw ClassCastException.
   */
  @NonNull
  public final Spinner autoCompleteTextOther;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView linkedin;

  @NonNull
  public final ImageView mailicon;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText orderReference;

  /**
   * Bound from the layout id phone_text; underscored ids become camel-case fields.
   */
  @NonNull
  public final TextInputEditText phoneText;

  @NonNull
  public final ImageView phonecall;

  /**
   * Bound from the id progress_bar, not progressBar as on the payment screen.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final AppCompatButton uploadBtn;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final ImageView youtube;

  /**
   * Stores the references without checks; bind guarantees each one is non-null before calling.
   */
  private ActivityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner autoCompleteTextOther, @NonNull TextInputEditText email,
      @NonNull ImageView facebook, @NonNull ImageView instagram, @NonNull ImageView linkedin,
      @NonNull ImageView mailicon, @NonNull TextInputEditText message,
      @NonNull TextInputEditText name, @NonNull TextInputEditText orderReference,
      @NonNull TextInputEditText phoneText, @NonNull ImageView phonecall,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton submitBtn, @NonNull TextView tv,
      @NonNull ImageView twitter, @NonNull AppCompatButton uploadBtn,
      @NonNull TextView uploadText, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.autoCompleteTextOther = autoCompleteTextOther;
    this.email = email;
    this.facebook = facebook;
    this.instagram = instagram;
    this.linkedin = linkedin;
    this.mailicon = mailicon;
    this.message = message;
    this.name = name;
    this.orderReference = orderReference;
    this.phoneText = phoneText;
    this.phonecall = phonecall;
    this.progressBar = progressBar;
    this.submitBtn = submitBtn;
    this.tv = tv;
    this.twitter = twitter;
    this.uploadBtn = uploadBtn;
    this.uploadText = uploadText;
    this.youtube = youtube;
  }

  /**
   * Returns the ConstraintLayout root, the view to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root has no container layout params until
   * placed.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params match the parent while attachment
    // stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree containing all 18 ids. The root is cast to ConstraintLayout only at
   * construction, after every lookup, so a root of another type throws ClassCastException there.
   */
  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the missing view, skipping the return inside.
    // Checks run in field order: a layout missing both email and youtube fails naming email, since
    // it is checked second and youtube last.
    missingId: {
      id = R.id.autoCompleteTextOther;
      Spinner autoCompleteTextOther = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextOther == null) {
        break missingId;
      }

      id = R.id.email;
      // The generic lookup takes its type from this variable, so a view with the id email but
      // another class throws ClassCastException instead of returning null.
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linkedin;
      ImageView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.mailicon;
      ImageView mailicon = ViewBindings.findChildViewById(rootView, id);
      if (mailicon == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderReference;
      TextInputEditText orderReference = ViewBindings.findChildViewById(rootView, id);
      if (orderReference == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextInputEditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phonecall;
      ImageView phonecall = ViewBindings.findChildViewById(rootView, id);
      if (phonecall == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      AppCompatButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploadText;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed.
      return new ActivityContactBinding((ConstraintLayout) rootView, autoCompleteTextOther, email,
          facebook, instagram, linkedin, mailicon, message, name, orderReference, phoneText,
          phonecall, progressBar, submitBtn, tv, twitter, uploadBtn, uploadText, youtube);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
