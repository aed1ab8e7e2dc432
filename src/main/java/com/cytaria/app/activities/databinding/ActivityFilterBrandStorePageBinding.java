/*
 * Gives typed access to the views of the activity_filter_brand_store_page layout, so callers use
 * fields instead of repeated id lookups. Control runs from inflate to bind. Inflate builds the
 * view tree from the layout resource, optionally adds it to a parent and hands the root to bind.
 * Bind finds each required child by id and passes them all to the private constructor. Every field
 * is final and assigned once, so a binding never changes after creation. Bind fails fast with a
 * NullPointerException naming the first id it cannot find, so a layout that drops a view fails at
 * bind time rather than at first use.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityFilterBrandStorePageBinding implements ViewBinding {
  /**
   * The root of the inflated layout. Bind casts the view it receives to ConstraintLayout, so
   * binding a tree whose root is another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final LinearLayout LinearLayout02;

  @NonNull
  public final LinearLayout LinearLayout03;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatCheckBox checkboxStockAvailability;

  @NonNull
  public final TextView clearAllText;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivDropDownBrands;

  @NonNull
  public final ImageView ivDropDownDiscount;

  /**
   * Must be a RecyclerView in the layout. Bind assigns the lookup result to this type, so a view
   * of another class with this id throws ClassCastException there.
   */
  @NonNull
  public final RecyclerView rvBrandAndManufacture;

  @NonNull
  public final RecyclerView rvDropDownDetails;

  @NonNull
  public final TextView tvDropDownBrands;

  /**
   * Looked up and stored as a RecyclerView, so the layout element carrying this id must be one.
   */
  @NonNull
  public final RecyclerView tvDropDownDetails;

  @NonNull
  public final TextView tvDropDownTitle;

  @NonNull
  public final TextView tvDropDownTitleDiscount;

  @NonNull
  public final TextView tvStockAvailability;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field can be null. The
   * arguments are positional and must follow the order in which bind passes them.
   */
  private ActivityFilterBrandStorePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull LinearLayout LinearLayout02,
      @NonNull LinearLayout LinearLayout03, @NonNull AppCompatButton btnApply,
      @NonNull AppCompatCheckBox checkboxStockAvailability, @NonNull TextView clearAllText,
      @NonNull ImageView ivDropDown, @NonNull ImageView ivDropDownBrands,
      @NonNull ImageView ivDropDownDiscount, @NonNull RecyclerView rvBrandAndManufacture,
      @NonNull RecyclerView rvDropDownDetails, @NonNull TextView tvDropDownBrands,
      @NonNull RecyclerView tvDropDownDetails, @NonNull TextView tvDropDownTitle,
      @NonNull TextView tvDropDownTitleDiscount, @NonNull TextView tvStockAvailability) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.LinearLayout02 = LinearLayout02;
    this.LinearLayout03 = LinearLayout03;
    this.btnApply = btnApply;
    this.checkboxStockAvailability = checkboxStockAvailability;
    this.clearAllText = clearAllText;
    this.ivDropDown = ivDropDown;
    this.ivDropDownBrands = ivDropDownBrands;
    this.ivDropDownDiscount = ivDropDownDiscount;
    this.rvBrandAndManufacture = rvBrandAndManufacture;
    this.rvDropDownDetails = rvDropDownDetails;
    this.tvDropDownBrands = tvDropDownBrands;
    this.tvDropDownDetails = tvDropDownDetails;
    this.tvDropDownTitle = tvDropDownTitle;
    this.tvDropDownTitleDiscount = tvDropDownTitleDiscount;
    this.tvStockAvailability = tvStockAvailability;
  }

  /**
   * Returns the exact view that bind received, which is also the view the lookups searched
   * beneath.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a container, LayoutInflater does not resolve the root's
   * layout parameters from the XML against any parent.
   */
  @NonNull
  public static ActivityFilterBrandStorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBrandStorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attachment is wanted. The parent only supplies layout
    // parameters here, and the explicit addView below does the attaching, so the inflated root is
    // returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_filter_brand_store_page, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout. The lookups run one after
   * another and stop at the first missing view, so only that view is reported even if several are
   * absent.
   */
  @NonNull
  public static ActivityFilterBrandStorePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break, with id still holding the failed lookup. For example, if btnApply is absent, the
    // three LinearLayout lookups succeed, id becomes R.id.btnApply, the break skips the remaining
    // lookups, and the message names that id.
    missingId: {
      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.LinearLayout02;
      LinearLayout LinearLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout02 == null) {
        break missingId;
      }

      id = R.id.LinearLayout03;
      LinearLayout LinearLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout03 == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.checkboxStockAvailability;
      AppCompatCheckBox checkboxStockAvailability = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStockAvailability == null) {
        break missingId;
      }

      id = R.id.clearAllText;
      TextView clearAllText = ViewBindings.findChildViewById(rootView, id);
      if (clearAllText == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivDropDownBrands;
      ImageView ivDropDownBrands = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownBrands == null) {
        break missingId;
      }

      id = R.id.ivDropDownDiscount;
      ImageView ivDropDownDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownDiscount == null) {
        break missingId;
      }

      id = R.id.rvBrandAndManufacture;
      RecyclerView rvBrandAndManufacture = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandAndManufacture == null) {
        break missingId;
      }

      id = R.id.rvDropDownDetails;
      RecyclerView rvDropDownDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDropDownDetails == null) {
        break missingId;
      }

      id = R.id.tvDropDownBrands;
      TextView tvDropDownBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownBrands == null) {
        break missingId;
      }

      id = R.id.tvDropDownDetails;
      RecyclerView tvDropDownDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownDetails == null) {
        break missingId;
      }

      id = R.id.tvDropDownTitle;
      TextView tvDropDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownTitle == null) {
        break missingId;
      }

      id = R.id.tvDropDownTitleDiscount;
      TextView tvDropDownTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownTitleDiscount == null) {
        break missingId;
      }

      id = R.id.tvStockAvailability;
      TextView tvStockAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAvailability == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups returned non-null. The root is cast here,
      // after the lookups, so a missing child is reported before a wrong root type.
      return new ActivityFilterBrandStorePageBinding((ConstraintLayout) rootView, LinearLayout01,
          LinearLayout02, LinearLayout03, btnApply, checkboxStockAvailability, clearAllText,
          ivDropDown, ivDropDownBrands, ivDropDownDiscount, rvBrandAndManufacture,
          rvDropDownDetails, tvDropDownBrands, tvDropDownDetails, tvDropDownTitle,
          tvDropDownTitleDiscount, tvStockAvailability);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps each bind result fully populated as its
    // @NonNull return promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
