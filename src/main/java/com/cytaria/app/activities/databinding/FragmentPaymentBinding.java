/*
 * Binds the four views of the payment container layout to typed fields. inflate builds the tree
 * and calls bind. bind looks up the button, view pager, progress bar and spinner in that order,
 * and throws naming the first id it cannot find.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytaria.app.activities.R;

/**
 * The root is a RelativeLayout. bind casts to it, so a layout with another root type fails with a
 * ClassCastException.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton confirmOrder;

  @NonNull
  public final ViewPager containerPayment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerPayment;

  private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton confirmOrder, @NonNull ViewPager containerPayment,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerPayment) {
    this.rootView = rootView;
    this.confirmOrder = confirmOrder;
    this.containerPayment = containerPayment;
    this.progressBar = progressBar;
    this.spinnerPayment = spinnerPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out on null, so the code below reports exactly
    // which view was missing.
    missingId: {
      id = R.id.confirm_order;
      AppCompatButton confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.container_payment;
      ViewPager containerPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerPayment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_payment;
      Spinner spinnerPayment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPayment == null) {
        break missingId;
      }

      return new FragmentPaymentBinding((RelativeLayout) rootView, confirmOrder, containerPayment,
          progressBar, spinnerPayment);
    }
    // Resolves the id to its resource name for the message. NullPointerException is thrown even
    // though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
