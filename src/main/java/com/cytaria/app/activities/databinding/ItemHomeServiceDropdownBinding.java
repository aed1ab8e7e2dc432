/*
 * Holds the views of a dropdown-style service row. These are a CardView root, two LinearLayouts,
 * an ImageView, and text views for the title and the details. inflate creates the layout and
 * passes its root to bind, which finds five children by id, throws on the first missing one, and
 * reuses the root itself as useCard. The root is therefore reachable both through getRoot and
 * through the public useCard field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemHomeServiceDropdownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field keeps the id's spelling, capital letter included, because bind looks it up as
   * R.id.LinearLayout01.
   */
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
   * The same object that getRoot returns, since bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final CardView useCard;

  private ItemHomeServiceDropdownBinding(@NonNull CardView rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull ImageView ivDropDown,
      @NonNull LinearLayout rowItem, @NonNull TextView tvDropDownDetails,
      @NonNull TextView tvDropDownTitle, @NonNull CardView useCard) {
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the returned view is the card
    // itself. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_service_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceDropdownBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if rowItem is missing, LinearLayout01 and ivDropDown are found first, id holds
    // R.id.rowItem at the break, and the two text views are never searched.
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

      // No lookup is needed, so useCard cannot be missing, but the cast needs the root to be a
      // CardView.
      CardView useCard = (CardView) rootView;

      return new ItemHomeServiceDropdownBinding((CardView) rootView, LinearLayout01, ivDropDown,
          rowItem, tvDropDownDetails, tvDropDownTitle, useCard);
    }
    // Only a break reaches this line, and id then names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
