/*
 * Inflates the user-info layout and binds its input fields, spinners, buttons and containers to
 * final fields for direct access. The two inflate overloads share one path: inflate the layout,
 * optionally attach it, then call bind. bind checks each of its views in declaration order and
 * stops at the first one it cannot find, reporting that one by resource name. The layout's root
 * must be a RelativeLayout, and getRoot returns it to whatever hosts the tree.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and non-null once constructed, so code using the binding can read any
 * view without null checks for as long as it keeps the binding.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * The declared type RelativeLayout is what getRoot returns, and bind casts the supplied view to
   * it, so changing the layout's root class breaks both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout asgd;

  @NonNull
  public final EditText askhfa;

  @NonNull
  public final AppCompatButton btnConfirmBooking;

  @NonNull
  public final ConstraintLayout clSelectDate;

  @NonNull
  public final ConstraintLayout clTimeSlot;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCNICNumber;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etSelectDate;

  @NonNull
  public final EditText etTimeSlot;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivCalanar;

  @NonNull
  public final ConstraintLayout llCity;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerDate;

  @NonNull
  public final Spinner spinnerSlot;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCNICNumber;

  @NonNull
  public final TextInputLayout tilContactNumber;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilSelectDate;

  @NonNull
  public final TextInputLayout tilTimeSlot;

  /**
   * Reached only from bind, which passes all 23 views in the same order as the parameters; adding
   * a view means changing the fields, this list and bind together.
   */
  private FragmentUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextInputLayout asgd,
      @NonNull EditText askhfa, @NonNull AppCompatButton btnConfirmBooking,
      @NonNull ConstraintLayout clSelectDate, @NonNull ConstraintLayout clTimeSlot,
      @NonNull EditText etAddress, @NonNull EditText etCNICNumber,
      @NonNull EditText etContactNumber, @NonNull EditText etFullName,
      @NonNull EditText etSelectDate, @NonNull EditText etTimeSlot, @NonNull ImageView imageView17,
      @NonNull ImageView ivCalanar, @NonNull ConstraintLayout llCity, @NonNull Spinner spinner,
      @NonNull Spinner spinnerDate, @NonNull Spinner spinnerSlot,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilCNICNumber,
      @NonNull TextInputLayout tilContactNumber, @NonNull TextInputLayout tilFullName,
      @NonNull TextInputLayout tilSelectDate, @NonNull TextInputLayout tilTimeSlot) {
    this.rootView = rootView;
    this.asgd = asgd;
    this.askhfa = askhfa;
    this.btnConfirmBooking = btnConfirmBooking;
    this.clSelectDate = clSelectDate;
    this.clTimeSlot = clTimeSlot;
    this.etAddress = etAddress;
    this.etCNICNumber = etCNICNumber;
    this.etContactNumber = etContactNumber;
    this.etFullName = etFullName;
    this.etSelectDate = etSelectDate;
    this.etTimeSlot = etTimeSlot;
    this.imageView17 = imageView17;
    this.ivCalanar = ivCalanar;
    this.llCity = llCity;
    this.spinner = spinner;
    this.spinnerDate = spinnerDate;
    this.spinnerSlot = spinnerSlot;
    this.tilAddress = tilAddress;
    this.tilCNICNumber = tilCNICNumber;
    this.tilContactNumber = tilContactNumber;
    this.tilFullName = tilFullName;
    this.tilSelectDate = tilSelectDate;
    this.tilTimeSlot = tilTimeSlot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of the parent, which is the view bind
    // must receive; the parent, when given, only shapes layout params here.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // Attaching manually after inflation matches inflating with attachToRoot true, but keeps the
    // inflated root in hand; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attachment, so a failed bind leaves the inflated view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that returned null.
    missingId: {
      id = R.id.asgd;
      // Only descendants of rootView are searched. If the view under this id is not a
      // TextInputLayout, the assignment throws ClassCastException instead of breaking out.
      TextInputLayout asgd = ViewBindings.findChildViewById(rootView, id);
      if (asgd == null) {
        break missingId;
      }

      id = R.id.askhfa;
      EditText askhfa = ViewBindings.findChildViewById(rootView, id);
      if (askhfa == null) {
        break missingId;
      }

      id = R.id.btnConfirmBooking;
      AppCompatButton btnConfirmBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBooking == null) {
        break missingId;
      }

      id = R.id.clSelectDate;
      ConstraintLayout clSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDate == null) {
        break missingId;
      }

      id = R.id.clTimeSlot;
      ConstraintLayout clTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (clTimeSlot == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCNICNumber;
      EditText etCNICNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCNICNumber == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etSelectDate;
      EditText etSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (etSelectDate == null) {
        break missingId;
      }

      id = R.id.etTimeSlot;
      EditText etTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (etTimeSlot == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.ivCalanar;
      ImageView ivCalanar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalanar == null) {
        break missingId;
      }

      id = R.id.llCity;
      // llCity is typed ConstraintLayout here, so the view under this id must be a
      // ConstraintLayout or a subclass, whatever its name suggests.
      ConstraintLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The three spinners are looked up one after another. If spinner is present but spinnerDate
      // is absent, id holds R.id.spinnerDate and the message names that view.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerDate;
      Spinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.spinnerSlot;
      Spinner spinnerSlot = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSlot == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilCNICNumber;
      TextInputLayout tilCNICNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCNICNumber == null) {
        break missingId;
      }

      id = R.id.tilContactNumber;
      TextInputLayout tilContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilContactNumber == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilSelectDate;
      TextInputLayout tilSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectDate == null) {
        break missingId;
      }

      id = R.id.tilTimeSlot;
      TextInputLayout tilTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tilTimeSlot == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all 23 lookups succeed, so a wrong
      // root type surfaces as ClassCastException instead of the missing-view message.
      return new FragmentUserInfoBinding((RelativeLayout) rootView, asgd, askhfa, btnConfirmBooking,
          clSelectDate, clTimeSlot, etAddress, etCNICNumber, etContactNumber, etFullName,
          etSelectDate, etTimeSlot, imageView17, ivCalanar, llCity, spinner, spinnerDate,
          spinnerSlot, tilAddress, tilCNICNumber, tilContactNumber, tilFullName, tilSelectDate,
          tilTimeSlot);
    }
    // getResourceName gives the package:type/name form of the failing id, so the message is
    // readable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; callers cannot tell from the type alone which view was
    // absent, only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
