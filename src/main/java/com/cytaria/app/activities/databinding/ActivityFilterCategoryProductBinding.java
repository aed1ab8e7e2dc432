/*
 * Gives typed access to the views of the activity_filter_category_product layout. It covers stock
 * availability, brand, discount and therapeutic class sections, and each has its own header views
 * and list. Inflate creates the view tree from the layout resource, optionally attaches it to a
 * parent and passes the root to bind. Bind resolves twenty-two required children by id in a fixed
 * order and hands them to the private constructor. The fields are final and are set once there. A
 * missing child stops binding with a NullPointerException that names the first absent id, and the
 * same holds for any later layout change that drops one.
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
 * Implements ViewBinding so generic code can obtain the root through getRoot. Only bind creates
 * instances, since the constructor is private.
 */
public final class ActivityFilterCategoryProductBinding implements ViewBinding {
  /**
   * The layout root. Bind casts the supplied view to ConstraintLayout, so binding a tree with a
   * different root class throws ClassCastException.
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
  public final LinearLayout LinearLayout04;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatCheckBox checkboxStockAvailability;

  @NonNull
  public final TextView clearAllText;

  /**
   * Typed as plain View, so any view class may carry the dividerTherapeutic id and this lookup
   * cannot fail on type, only on absence.
   */
  @NonNull
  public final View dividerTherapeutic;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivDropDownBrands;

  @NonNull
  public final ImageView ivDropDownDiscount;

  @NonNull
  public final ImageView ivDropDownTherapeutic;

  /**
   * Must be a LinearLayout in the layout. Bind assigns the lookup result to this type, so a view
   * of another class with this id throws ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout llTherapeuticClass;

  @NonNull
  public final RecyclerView rvBrandAndManufacture;

  @NonNull
  public final RecyclerView rvDropDownDetails;

  @NonNull
  public final RecyclerView rvTherapeuticClass;

  @NonNull
  public final TextView tvDropDownBrands;

  /**
   * Stored as a RecyclerView, so the element carrying this id in the layout must be one, or the
   * assignment in bind fails.
   */
  @NonNull
  public final RecyclerView tvDropDownDetails;

  @NonNull
  public final TextView tvDropDownTherapeutic;

  @NonNull
  public final TextView tvDropDownTitle;

  @NonNull
  public final TextView tvDropDownTitleDiscount;

  @NonNull
  public final TextView tvStockAvailability;

  /**
   * Called only from bind after all lookups have succeeded, so every field is non-null. The
   * twenty-three arguments, the root plus twenty-two children, are positional and must match the
   * order bind uses.
   */
  private ActivityFilterCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull LinearLayout LinearLayout02,
      @NonNull LinearLayout LinearLayout03, @NonNull LinearLayout LinearLayout04,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatCheckBox checkboxStockAvailability,
      @NonNull TextView clearAllText, @NonNull View dividerTherapeutic, @NonNull ImageView ivDropDown,
      @NonNull ImageView ivDropDownBrands, @NonNull ImageView ivDropDownDiscount,
      @NonNull ImageView ivDropDownTherapeutic, @NonNull LinearLayout llTherapeuticClass,
      @NonNull RecyclerView rvBrandAndManufacture, @NonNull RecyclerView rvDropDownDetails,
      @NonNull RecyclerView rvTherapeuticClass, @NonNull TextView tvDropDownBrands,
      @NonNull RecyclerView tvDropDownDetails, @NonNull TextView tvDropDownTherapeutic,
      @NonNull TextView tvDropDownTitle, @NonNull TextView tvDropDownTitleDiscount,
      @NonNull TextView tvStockAvailability) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.LinearLayout02 = LinearLayout02;
    this.LinearLayout03 = LinearLayout03;
    this.LinearLayout04 = LinearLayout04;
    this.btnApply = btnApply;
    this.checkboxStockAvailability = checkboxStockAvailability;
    this.clearAllText = clearAllText;
    this.dividerTherapeutic = dividerTherapeutic;
    this.ivDropDown = ivDropDown;
    this.ivDropDownBrands = ivDropDownBrands;
    this.ivDropDownDiscount = ivDropDownDiscount;
    this.ivDropDownTherapeutic = ivDropDownTherapeutic;
    this.llTherapeuticClass = llTherapeuticClass;
    this.rvBrandAndManufacture = rvBrandAndManufacture;
    this.rvDropDownDetails = rvDropDownDetails;
    this.rvTherapeuticClass = rvTherapeuticClass;
    this.tvDropDownBrands = tvDropDownBrands;
    this.tvDropDownDetails = tvDropDownDetails;
    this.tvDropDownTherapeutic = tvDropDownTherapeutic;
    this.tvDropDownTitle = tvDropDownTitle;
    this.tvDropDownTitleDiscount = tvDropDownTitleDiscount;
    this.tvStockAvailability = tvStockAvailability;
  }

  /**
   * Returns the same view that bind searched beneath and cast, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With no container, LayoutInflater ignores the root's layout
   * parameters from the XML.
   */
  @NonNull
  public static ActivityFilterCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the view belongs in a container. The parent supplies layout parameters
   * whether or not the view is attached.
   */
  @NonNull
  public static ActivityFilterCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the inflated root itself rather than the parent,
    // which is what bind needs. The attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_filter_category_product, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so that
    // combination must not be passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout. The lookups run in a fixed order
   * and stop at the first missing child, so a later missing view goes unreported until the earlier
   * one is present.
   */
  @NonNull
  public static ActivityFilterCategoryProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup stores its id in id before searching, and any null result breaks out of this
    // block. Reaching the code after the block therefore always means a failure, with id naming
    // the view. For example, if llTherapeuticClass is missing, the twelve earlier lookups pass, id
    // becomes R.id.llTherapeuticClass, and that name appears in the exception.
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

      id = R.id.LinearLayout04;
      LinearLayout LinearLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout04 == null) {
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

      // The declared type is View, so a view of any class with this id satisfies the lookup.
      id = R.id.dividerTherapeutic;
      View dividerTherapeutic = ViewBindings.findChildViewById(rootView, id);
      if (dividerTherapeutic == null) {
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

      id = R.id.ivDropDownTherapeutic;
      ImageView ivDropDownTherapeutic = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownTherapeutic == null) {
        break missingId;
      }

      // The therapeutic-class container must exist even if it is hidden at runtime. An absent view
      // fails binding here regardless of visibility.
      id = R.id.llTherapeuticClass;
      LinearLayout llTherapeuticClass = ViewBindings.findChildViewById(rootView, id);
      if (llTherapeuticClass == null) {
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

      id = R.id.rvTherapeuticClass;
      RecyclerView rvTherapeuticClass = ViewBindings.findChildViewById(rootView, id);
      if (rvTherapeuticClass == null) {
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

      id = R.id.tvDropDownTherapeutic;
      TextView tvDropDownTherapeutic = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownTherapeutic == null) {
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

      // Reached only after all twenty-two lookups succeed. The root cast happens last, so missing
      // children are reported before a wrong root type.
      return new ActivityFilterCategoryProductBinding((ConstraintLayout) rootView, LinearLayout01,
          LinearLayout02, LinearLayout03, LinearLayout04, btnApply, checkboxStockAvailability,
          clearAllText, dividerTherapeutic, ivDropDown, ivDropDownBrands, ivDropDownDiscount,
          ivDropDownTherapeutic, llTherapeuticClass, rvBrandAndManufacture, rvDropDownDetails,
          rvTherapeuticClass, tvDropDownBrands, tvDropDownDetails, tvDropDownTherapeutic,
          tvDropDownTitle, tvDropDownTitleDiscount, tvStockAvailability);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull contract of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
