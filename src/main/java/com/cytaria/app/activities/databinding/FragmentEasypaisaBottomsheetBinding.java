/*
 * Holds typed references to the views of the fragment_easypaisa_bottomsheet layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both inflate paths end in bind, which looks up eight
 * child views by id in a fixed order and builds the binding through the private constructor. If
 * any view cannot be found, binding stops with a NullPointerException that names that view's
 * resource, so every instance holds all eight references.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances cannot change: every field is final and is assigned once in the private constructor,
 * and only bind calls that constructor.
 */
public final class FragmentEasypaisaBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirmPayment;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlSelectionLayout;

  @NonNull
  public final TextView tvEasypaisaMobile;

  @NonNull
  public final TextView tvEasypaisaShop;

  @NonNull
  public final TextView tvEpShop;

  @NonNull
  public final TextView tvPaymentTitle;

  private FragmentEasypaisaBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirmPayment, @NonNull EditText etMobileNumber,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlSelectionLayout,
      @NonNull TextView tvEasypaisaMobile, @NonNull TextView tvEasypaisaShop,
      @NonNull TextView tvEpShop, @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.etMobileNumber = etMobileNumber;
    this.rlInput = rlInput;
    this.rlSelectionLayout = rlSelectionLayout;
    this.tvEasypaisaMobile = tvEasypaisaMobile;
    this.tvEasypaisaShop = tvEasypaisaShop;
    this.tvEpShop = tvEpShop;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEasypaisaBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasypaisaBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, even when a parent is given, so the addView below
    // does the attaching. The parent is still passed so that the root's layout params are built
    // for that container.
    View root = inflater.inflate(R.layout.fragment_easypaisa_bottomsheet, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEasypaisaBottomsheetBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonConfirmPayment;
      // Searches the descendants of rootView, and null means the layout has no view with this id.
      // If etMobileNumber and tvEpShop are both absent, binding stops at etMobileNumber and never
      // checks later ids.
      AppCompatButton buttonConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmPayment == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rlSelectionLayout;
      RelativeLayout rlSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectionLayout == null) {
        break missingId;
      }

      id = R.id.tvEasypaisaMobile;
      TextView tvEasypaisaMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvEasypaisaMobile == null) {
        break missingId;
      }

      id = R.id.tvEasypaisaShop;
      TextView tvEasypaisaShop = ViewBindings.findChildViewById(rootView, id);
      if (tvEasypaisaShop == null) {
        break missingId;
      }

      id = R.id.tvEpShop;
      TextView tvEpShop = ViewBindings.findChildViewById(rootView, id);
      if (tvEpShop == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a child of the layout instead of its root.
      return new FragmentEasypaisaBottomsheetBinding((ConstraintLayout) rootView,
          buttonConfirmPayment, etMobileNumber, rlInput, rlSelectionLayout, tvEasypaisaMobile,
          tvEasypaisaShop, tvEpShop, tvPaymentTitle);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
