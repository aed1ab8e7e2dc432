/*
 * Exposes twenty-six child views of the activity_cytaria_plus_family_subscription layout as final
 * public fields, alongside the root ConstraintLayout. The two inflate overloads build the layout
 * and delegate to bind, and bind may also be called directly on a view tree inflated elsewhere.
 * bind resolves every id in a fixed order, keeping the id currently sought in a local, and
 * constructs the binding only once every lookup has succeeded. The first missing view aborts the
 * whole binding with a NullPointerException naming that resource. The binding holds no state
 * beyond these view references.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCytariaPlusFamilySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding interface requires; the child
   * views are public fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and non-null once constructed, so code using the binding needs no null
   * checks on them.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Declared as plain View, so bind accepts any view type under the divider id without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout frameLayoutArea;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivCytariaPlus;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final LinearLayout llTextFields;

  @NonNull
  public final RelativeLayout rlAddNew;

  @NonNull
  public final RelativeLayout rlUserCount;

  @NonNull
  public final RecyclerView rvFamilyInfo;

  @NonNull
  public final Spinner spinnerArea;

  /**
   * Each text field appears twice: the TextInputEditText that holds the typed text and, further
   * down, the TextInputLayout with the matching name. Both must be present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText textInputEditTextExistingCondition;

  @NonNull
  public final TextInputEditText textInputEditTextFullName;

  @NonNull
  public final TextInputEditText textInputEditTextGender;

  @NonNull
  public final TextInputEditText textInputEditTextStreetNumber;

  @NonNull
  public final TextInputLayout textInputLayoutExistingCondition;

  @NonNull
  public final TextInputLayout textInputLayoutFullName;

  @NonNull
  public final TextInputLayout textInputLayoutGender;

  @NonNull
  public final TextInputLayout textInputLayoutStreetNumber;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvCoveragePlan;

  @NonNull
  public final TextView tvUserCount;

  /**
   * Takes the views in the same order bind looks them up. Because the constructor is private, bind
   * is the only way to obtain an instance.
   */
  private ActivityCytariaPlusFamilySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull FrameLayout frameLayoutArea, @NonNull ImageView ibBack,
      @NonNull ImageView ivCytariaPlus, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llAppBar,
      @NonNull LinearLayout llTextFields, @NonNull RelativeLayout rlAddNew,
      @NonNull RelativeLayout rlUserCount, @NonNull RecyclerView rvFamilyInfo,
      @NonNull Spinner spinnerArea, @NonNull TextInputEditText textInputEditTextExistingCondition,
      @NonNull TextInputEditText textInputEditTextFullName,
      @NonNull TextInputEditText textInputEditTextGender,
      @NonNull TextInputEditText textInputEditTextStreetNumber,
      @NonNull TextInputLayout textInputLayoutExistingCondition,
      @NonNull TextInputLayout textInputLayoutFullName,
      @NonNull TextInputLayout textInputLayoutGender,
      @NonNull TextInputLayout textInputLayoutStreetNumber, @NonNull TextView textView31,
      @NonNull TextView tvCoveragePlan, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.frameLayoutArea = frameLayoutArea;
    this.ibBack = ibBack;
    this.ivCytariaPlus = ivCytariaPlus;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llAppBar = llAppBar;
    this.llTextFields = llTextFields;
    this.rlAddNew = rlAddNew;
    this.rlUserCount = rlUserCount;
    this.rvFamilyInfo = rvFamilyInfo;
    this.spinnerArea = spinnerArea;
    this.textInputEditTextExistingCondition = textInputEditTextExistingCondition;
    this.textInputEditTextFullName = textInputEditTextFullName;
    this.textInputEditTextGender = textInputEditTextGender;
    this.textInputEditTextStreetNumber = textInputEditTextStreetNumber;
    this.textInputLayoutExistingCondition = textInputLayoutExistingCondition;
    this.textInputLayoutFullName = textInputLayoutFullName;
    this.textInputLayoutGender = textInputLayoutGender;
    this.textInputLayoutStreetNumber = textInputLayoutStreetNumber;
    this.textView31 = textView31;
    this.tvCoveragePlan = tvCoveragePlan;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind received, already narrowed to ConstraintLayout.
    return rootView;
  }

  /**
   * Returns the root detached; add getRoot to a parent yourself, or use the three-argument
   * overload.
   */
  @NonNull
  public static ActivityCytariaPlusFamilySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent, the root gets no
   * parent layout params.
   */
  @NonNull
  public static ActivityCytariaPlusFamilySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for its layout params. When attachToParent is true,
    // the root is added explicitly afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_cytaria_plus_family_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCytariaPlusFamilySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // A labeled block replaces a chain of nested ifs: every failed lookup breaks out to the error
    // path below instead of returning.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById returns null when no view under the root carries the id. If a view with
      // the id exists but is not an AppCompatButton, the assignment throws ClassCastException
      // instead of taking the error path.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.frameLayoutArea;
      FrameLayout frameLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutArea == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivCytariaPlus;
      ImageView ivCytariaPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivCytariaPlus == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.llAppBar;
      LinearLayout llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.llTextFields;
      LinearLayout llTextFields = ViewBindings.findChildViewById(rootView, id);
      if (llTextFields == null) {
        break missingId;
      }

      id = R.id.rlAddNew;
      RelativeLayout rlAddNew = ViewBindings.findChildViewById(rootView, id);
      if (rlAddNew == null) {
        break missingId;
      }

      id = R.id.rlUserCount;
      RelativeLayout rlUserCount = ViewBindings.findChildViewById(rootView, id);
      if (rlUserCount == null) {
        break missingId;
      }

      id = R.id.rvFamilyInfo;
      RecyclerView rvFamilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyInfo == null) {
        break missingId;
      }

      // The resource id uses an underscore name, spinner_area, while the field is spinnerArea, so
      // a rename of the id in the layout must be matched here.
      id = R.id.spinner_area;
      Spinner spinnerArea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArea == null) {
        break missingId;
      }

      // From here the four edit fields are resolved before their four layouts, the order the
      // constructor expects.
      id = R.id.textInputEditTextExistingCondition;
      TextInputEditText textInputEditTextExistingCondition = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextExistingCondition == null) {
        break missingId;
      }

      id = R.id.textInputEditTextFullName;
      TextInputEditText textInputEditTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextFullName == null) {
        break missingId;
      }

      id = R.id.textInputEditTextGender;
      TextInputEditText textInputEditTextGender = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextGender == null) {
        break missingId;
      }

      id = R.id.textInputEditTextStreetNumber;
      TextInputEditText textInputEditTextStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextStreetNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutExistingCondition;
      TextInputLayout textInputLayoutExistingCondition = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutExistingCondition == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFullName;
      TextInputLayout textInputLayoutFullName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFullName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutGender;
      TextInputLayout textInputLayoutGender = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGender == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStreetNumber;
      TextInputLayout textInputLayoutStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreetNumber == null) {
        break missingId;
      }

      // textView31, like the other views, is required; removing it from the layout makes every
      // bind call throw.
      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tvCoveragePlan;
      TextView tvCoveragePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCoveragePlan == null) {
        break missingId;
      }

      // tvUserCount is the last lookup, so a missing one is found only after all twenty-five
      // others have been resolved.
      id = R.id.tvUserCount;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The root is cast to ConstraintLayout,
      // so a root of another type fails here with ClassCastException.
      return new ActivityCytariaPlusFamilySubscriptionBinding((ConstraintLayout) rootView, btnSubmit,
          divider, divider1, divider2, frameLayoutArea, ibBack, ivCytariaPlus, ivLeftArrow,
          ivRightArrow, llAppBar, llTextFields, rlAddNew, rlUserCount, rvFamilyInfo, spinnerArea,
          textInputEditTextExistingCondition, textInputEditTextFullName, textInputEditTextGender,
          textInputEditTextStreetNumber, textInputLayoutExistingCondition, textInputLayoutFullName,
          textInputLayoutGender, textInputLayoutStreetNumber, textView31, tvCoveragePlan,
          tvUserCount);
    }
    // id still holds the value of the failed lookup. For example, if rvFamilyInfo is absent, the
    // thirteen earlier lookups have passed, the message names that resource, and no later lookup
    // is attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout mismatch shows up as a crash at
    // binding time rather than as a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
