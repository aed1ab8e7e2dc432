/*
 * Inflates the vaccine-booking layout and binds its button, pager, progress bar, add-user row and
 * their icon and label to final fields. inflate attaches the root only on request and then calls
 * bind. bind resolves the six views in order and builds the binding, or throws naming the first
 * absent id. The root must be a ConstraintLayout, returned by getRoot.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cytaria.app.activities.R;

/**
 * All six child fields are final and non-null after construction, so callers can use them directly
 * for as long as they hold the binding.
 */
public final class FragmentVaccineBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmBooking;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ViewPager2 pagerVaccineDetails;

  @NonNull
  public final ProgressBar progressVaccineSubmitBtn;

  @NonNull
  public final RelativeLayout rlAdduser;

  @NonNull
  public final TextView tvAddUser;

  /**
   * Private and called only from bind after every lookup succeeded, which keeps the non-null
   * guarantee on each field.
   */
  private FragmentVaccineBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmBooking, @NonNull ImageView ivAddIcon,
      @NonNull ViewPager2 pagerVaccineDetails, @NonNull ProgressBar progressVaccineSubmitBtn,
      @NonNull RelativeLayout rlAdduser, @NonNull TextView tvAddUser) {
    this.rootView = rootView;
    this.btnConfirmBooking = btnConfirmBooking;
    this.ivAddIcon = ivAddIcon;
    this.pagerVaccineDetails = pagerVaccineDetails;
    this.progressVaccineSubmitBtn = progressVaccineSubmitBtn;
    this.rlAdduser = rlAdduser;
    this.tvAddUser = tvAddUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's root instead of parent, so bind gets the right
    // view; attachment is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vaccine_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the failing view. For example,
    // if pagerVaccineDetails is absent, the loop stops there and the later three are never
    // searched.
    missingId: {
      id = R.id.btnConfirmBooking;
      AppCompatButton btnConfirmBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBooking == null) {
        break missingId;
      }

      id = R.id.ivAddIcon;
      ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.pagerVaccineDetails;
      ViewPager2 pagerVaccineDetails = ViewBindings.findChildViewById(rootView, id);
      if (pagerVaccineDetails == null) {
        break missingId;
      }

      // The field name is the camel-case form of this underscored id, so search for
      // progress_vaccine_submit_btn when tracing it in resources.
      id = R.id.progress_vaccine_submit_btn;
      ProgressBar progressVaccineSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressVaccineSubmitBtn == null) {
        break missingId;
      }

      id = R.id.rlAdduser;
      RelativeLayout rlAdduser = ViewBindings.findChildViewById(rootView, id);
      if (rlAdduser == null) {
        break missingId;
      }

      id = R.id.tvAddUser;
      TextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUser == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all six views were found; another
      // root type throws ClassCastException.
      return new FragmentVaccineBookingBinding((ConstraintLayout) rootView, btnConfirmBooking,
          ivAddIcon, pagerVaccineDetails, progressVaccineSubmitBtn, rlAdduser, tvAddUser);
    }
    // getResourceName gives the readable package:type/name of the failing id, and only that first
    // absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
