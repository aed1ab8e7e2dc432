/*
 * Binds the easy-pay form layout to typed fields: inflate inflates the layout and passes the root
 * to bind, which looks up nine required child views by id and wraps them with the root
 * ConstraintLayout. If any required view is absent, bind throws a NullPointerException naming the
 * missing resource.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Instances are immutable; each field is fixed at construction and non-null because bind rejects
 * any missing view.
 */
public final class FragmentEasyPayBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final EditText easyPayAccount;

  @NonNull
  public final EditText easyPayEmail;

  @NonNull
  public final EditText easyPayPhone;

  @NonNull
  public final Spinner easyPaySpinner;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private FragmentEasyPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartTotal,
      @NonNull EditText easyPayAccount, @NonNull EditText easyPayEmail,
      @NonNull EditText easyPayPhone, @NonNull Spinner easyPaySpinner,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.cartTotal = cartTotal;
    this.easyPayAccount = easyPayAccount;
    this.easyPayEmail = easyPayEmail;
    this.easyPayPhone = easyPayPhone;
    this.easyPaySpinner = easyPaySpinner;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentEasyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so layout params can come from parent, then adds the view by hand
   * only when asked; passing attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentEasyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_easy_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order; the first lookup that returns null breaks out of the
   * labeled block with id still set to that view's id.
   */
  @NonNull
  public static FragmentEasyPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_total;
      TextView cartTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartTotal == null) {
        break missingId;
      }

      id = R.id.easy_pay_account;
      EditText easyPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (easyPayAccount == null) {
        break missingId;
      }

      id = R.id.easy_pay_email;
      EditText easyPayEmail = ViewBindings.findChildViewById(rootView, id);
      if (easyPayEmail == null) {
        break missingId;
      }

      id = R.id.easy_pay_phone;
      EditText easyPayPhone = ViewBindings.findChildViewById(rootView, id);
      if (easyPayPhone == null) {
        break missingId;
      }

      id = R.id.easy_pay_spinner;
      Spinner easyPaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (easyPaySpinner == null) {
        break missingId;
      }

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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEasyPayBinding((ConstraintLayout) rootView, cartTotal, easyPayAccount,
          easyPayEmail, easyPayPhone, easyPaySpinner, textView1, textView2, textView3, textView4);
    }
    // Turns the failing id into its resource name so the exception says which view was missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
