/*
 * Binds the item_medicine_by_systematic row layout, whose RelativeLayout root holds a title, a
 * details text, a drop-down icon and two LinearLayouts. inflate builds the layout and hands it to
 * bind. bind looks up five children by ID in a fixed order and stops at the first one that is
 * missing. The root itself doubles as the useCard field, so the instance exposes it twice.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemMedicineBySystematicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout rowItem;

  @NonNull
  public final TextView tvDropDownDetails;

  @NonNull
  public final TextView tvDropDownTitle;

  /**
   * This is the same object as rootView, because bind assigns the root to it instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout useCard;

  private ItemMedicineBySystematicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull ImageView ivDropDown,
      @NonNull LinearLayout rowItem, @NonNull TextView tvDropDownDetails,
      @NonNull TextView tvDropDownTitle, @NonNull RelativeLayout useCard) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.ivDropDown = ivDropDown;
    this.rowItem = rowItem;
    this.tvDropDownDetails = tvDropDownDetails;
    this.tvDropDownTitle = tvDropDownTitle;
    this.useCard = useCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineBySystematicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineBySystematicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_medicine_by_systematic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineBySystematicBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup, so the error message below can name whichever view
    // was absent.
    int id;
    missingId: {
      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.rowItem;
      LinearLayout rowItem = ViewBindings.findChildViewById(rootView, id);
      if (rowItem == null) {
        break missingId;
      }

      id = R.id.tvDropDownDetails;
      TextView tvDropDownDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownDetails == null) {
        break missingId;
      }

      id = R.id.tvDropDownTitle;
      TextView tvDropDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownTitle == null) {
        break missingId;
      }

      // No lookup is needed for useCard because the root view carries that ID. A root that is not
      // a RelativeLayout fails with ClassCastException here.
      RelativeLayout useCard = (RelativeLayout) rootView;

      return new ItemMedicineBySystematicBinding((RelativeLayout) rootView, LinearLayout01,
          ivDropDown, rowItem, tvDropDownDetails, tvDropDownTitle, useCard);
    }
    // The exception names the missing view by its resource name, for example "…:id/ivDropDown"
    // when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
