/*
 * Wraps the views of the activity_vaccine_order_placed layout in one object of typed final fields,
 * so callers reach each view without their own findViewById calls. Both inflate methods build the
 * view tree with a LayoutInflater, optionally add it to a parent, and then hand the root to bind.
 * bind looks up every required id under the root in a fixed order and passes the found views to
 * the private constructor, which only stores them. If any id is absent, no binding is made and
 * bind throws, naming the first missing id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances exist only through inflate or bind, because the constructor is private. Each one
 * describes a single inflated tree and never changes which views it holds.
 */
public final class ActivityVaccineOrderPlacedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the passed
   * view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup that bind has
   * already checked for null, so code reading these fields never sees null.
   */
  @NonNull
  public final AppBarLayout appbar1;

  @NonNull
  public final ImageButton btnBackButton;

  @NonNull
  public final CardView cvFreeDe;

  @NonNull
  public final CardView cvVaccine;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivInfo;

  /**
   * GifImageView comes from the android-gif-drawable library. Its lookup in bind is typed by the
   * assignment, so a view of another class under this id would fail with ClassCastException rather
   * than return null.
   */
  @NonNull
  public final GifImageView ivTick;

  @NonNull
  public final ImageView ivVaccine;

  @NonNull
  public final RelativeLayout rlBookingDetails;

  @NonNull
  public final RelativeLayout rlTopCards;

  @NonNull
  public final RecyclerView rvUserDetails;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingDetails;

  @NonNull
  public final TextView tvBookingReference;

  @NonNull
  public final TextView tvBookingReferenceValue;

  @NonNull
  public final TextView tvCityAvailable;

  @NonNull
  public final TextView tvComfirmationSMSText;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvContactNumberValue;

  @NonNull
  public final TextView tvGetCovid;

  @NonNull
  public final TextView tvOrderPlaced;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameValue;

  @NonNull
  public final TextView tvVBookingDateValue;

  @NonNull
  public final TextView tvVaccineHome;

  /**
   * Performs no checks and only assigns. Non-null views are ensured by bind, which stops at the
   * first missing one. The parameter order matches the order of the lookups in bind.
   */
  private ActivityVaccineOrderPlacedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar1, @NonNull ImageButton btnBackButton, @NonNull CardView cvFreeDe,
      @NonNull CardView cvVaccine, @NonNull View divider, @NonNull ImageView ivInfo,
      @NonNull GifImageView ivTick, @NonNull ImageView ivVaccine,
      @NonNull RelativeLayout rlBookingDetails, @NonNull RelativeLayout rlTopCards,
      @NonNull RecyclerView rvUserDetails, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressValue, @NonNull TextView tvAvailable, @NonNull TextView tvBookingDate,
      @NonNull TextView tvBookingDetails, @NonNull TextView tvBookingReference,
      @NonNull TextView tvBookingReferenceValue, @NonNull TextView tvCityAvailable,
      @NonNull TextView tvComfirmationSMSText, @NonNull TextView tvContactNumber,
      @NonNull TextView tvContactNumberValue, @NonNull TextView tvGetCovid,
      @NonNull TextView tvOrderPlaced, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameValue, @NonNull TextView tvVBookingDateValue,
      @NonNull TextView tvVaccineHome) {
    this.rootView = rootView;
    this.appbar1 = appbar1;
    this.btnBackButton = btnBackButton;
    this.cvFreeDe = cvFreeDe;
    this.cvVaccine = cvVaccine;
    this.divider = divider;
    this.ivInfo = ivInfo;
    this.ivTick = ivTick;
    this.ivVaccine = ivVaccine;
    this.rlBookingDetails = rlBookingDetails;
    this.rlTopCards = rlTopCards;
    this.rvUserDetails = rvUserDetails;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvAvailable = tvAvailable;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingDetails = tvBookingDetails;
    this.tvBookingReference = tvBookingReference;
    this.tvBookingReferenceValue = tvBookingReferenceValue;
    this.tvCityAvailable = tvCityAvailable;
    this.tvComfirmationSMSText = tvComfirmationSMSText;
    this.tvContactNumber = tvContactNumber;
    this.tvContactNumberValue = tvContactNumberValue;
    this.tvGetCovid = tvGetCovid;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvUserName = tvUserName;
    this.tvUserNameValue = tvUserNameValue;
    this.tvVBookingDateValue = tvVBookingDateValue;
    this.tvVaccineHome = tvVaccineHome;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The inflater then has no parent to build layout params from, so the
   * root's layout_ attributes are not turned into params until the view is attached elsewhere.
   */
  @NonNull
  public static ActivityVaccineOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccineOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left false because inflating with attach set to true would return the parent instead of the
    // new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_vaccine_order_placed, parent, false);
    // When attachToParent is true, the parent must be non-null. Otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. The view must be a
   * ConstraintLayout and contain all the ids below, or this throws.
   */
  @NonNull
  public static ActivityVaccineOrderPlacedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves the block
    // with id naming that view. For example, if appbar1, btnBackButton and cv_free_de are found
    // but cv_vaccine is not, id is R.id.cv_vaccine and every later lookup is skipped. Only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.appbar1;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches.
      AppBarLayout appbar1 = ViewBindings.findChildViewById(rootView, id);
      if (appbar1 == null) {
        break missingId;
      }

      id = R.id.btnBackButton;
      ImageButton btnBackButton = ViewBindings.findChildViewById(rootView, id);
      if (btnBackButton == null) {
        break missingId;
      }

      // Field names follow the layout ids with underscores folded into camel case, so the id
      // cv_free_de is held as cvFreeDe.
      id = R.id.cv_free_de;
      CardView cvFreeDe = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeDe == null) {
        break missingId;
      }

      id = R.id.cv_vaccine;
      CardView cvVaccine = ViewBindings.findChildViewById(rootView, id);
      if (cvVaccine == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivTick;
      GifImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ivVaccine;
      ImageView ivVaccine = ViewBindings.findChildViewById(rootView, id);
      if (ivVaccine == null) {
        break missingId;
      }

      id = R.id.rlBookingDetails;
      RelativeLayout rlBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingDetails == null) {
        break missingId;
      }

      id = R.id.rlTopCards;
      RelativeLayout rlTopCards = ViewBindings.findChildViewById(rootView, id);
      if (rlTopCards == null) {
        break missingId;
      }

      // The checks run strictly one after another, so the lookup order decides which id appears in
      // the error when several are missing.
      id = R.id.rvUserDetails;
      RecyclerView rvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvUserDetails == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvBookingDate;
      TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tvBookingDetails;
      TextView tvBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDetails == null) {
        break missingId;
      }

      id = R.id.tvBookingReference;
      TextView tvBookingReference = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingReference == null) {
        break missingId;
      }

      id = R.id.tvBookingReferenceValue;
      TextView tvBookingReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingReferenceValue == null) {
        break missingId;
      }

      id = R.id.tvCityAvailable;
      TextView tvCityAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAvailable == null) {
        break missingId;
      }

      id = R.id.tvComfirmationSMSText;
      TextView tvComfirmationSMSText = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirmationSMSText == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvContactNumberValue;
      TextView tvContactNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberValue == null) {
        break missingId;
      }

      id = R.id.tvGetCovid;
      TextView tvGetCovid = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCovid == null) {
        break missingId;
      }

      id = R.id.tvOrderPlaced;
      TextView tvOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaced == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameValue;
      TextView tvUserNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameValue == null) {
        break missingId;
      }

      id = R.id.tvVBookingDateValue;
      TextView tvVBookingDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVBookingDateValue == null) {
        break missingId;
      }

      // This is the last required view; reaching the constructor call below means all 28 lookups
      // succeeded.
      id = R.id.tvVaccineHome;
      TextView tvVaccineHome = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineHome == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // type throws ClassCastException even when every id is present.
      return new ActivityVaccineOrderPlacedBinding((ConstraintLayout) rootView, appbar1,
          btnBackButton, cvFreeDe, cvVaccine, divider, ivInfo, ivTick, ivVaccine, rlBookingDetails,
          rlTopCards, rvUserDetails, tvAddress, tvAddressValue, tvAvailable, tvBookingDate,
          tvBookingDetails, tvBookingReference, tvBookingReferenceValue, tvCityAvailable,
          tvComfirmationSMSText, tvContactNumber, tvContactNumberValue, tvGetCovid, tvOrderPlaced,
          tvUserName, tvUserNameValue, tvVBookingDateValue, tvVaccineHome);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing tvAddress yields a message ending in id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return promise: callers never receive a null or partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
