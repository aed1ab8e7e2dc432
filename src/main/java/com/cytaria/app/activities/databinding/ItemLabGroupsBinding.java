/*
 * Binds the item_lab_groups layout, whose RelativeLayout root holds a card, a divider, an image, a
 * radio button and four text views. inflate creates the tree and hands it to bind. bind finds
 * eight children by id and reuses the root itself as rlRootLayout, so the binding has ten public
 * views and one private root. The lookups run in a fixed order, and the first missing id ends
 * binding with a NullPointerException that names it.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemLabGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivChugtai;

  @NonNull
  public final TextView labName;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton radioButton;

  /**
   * This field is filled from the root view itself rather than by an id lookup. It is therefore
   * always identical to rootView and cannot be missing.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvLabNotAvailableInCity;

  @NonNull
  public final TextView tvVisitCharge2;

  private ItemLabGroupsBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView discountedPrice, @NonNull View divider, @NonNull ImageView ivChugtai,
      @NonNull TextView labName, @NonNull TextView price, @NonNull RadioButton radioButton,
      @NonNull RelativeLayout rlRootLayout, @NonNull TextView tvLabNotAvailableInCity,
      @NonNull TextView tvVisitCharge2) {
    this.rootView = rootView;
    this.card = card;
    this.discountedPrice = discountedPrice;
    this.divider = divider;
    this.ivChugtai = ivChugtai;
    this.labName = labName;
    this.price = price;
    this.radioButton = radioButton;
    this.rlRootLayout = rlRootLayout;
    this.tvLabNotAvailableInCity = tvLabNotAvailableInCity;
    this.tvVisitCharge2 = tvVisitCharge2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, so root is
    // always this layout's root.
    View root = inflater.inflate(R.layout.item_lab_groups, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabGroupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The order of the lookups decides which id is reported when more than one view is absent. For
    // example, if both card and price are missing, only card is named.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.divider;
      // This field is typed as a plain View, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivChugtai;
      ImageView ivChugtai = ViewBindings.findChildViewById(rootView, id);
      if (ivChugtai == null) {
        break missingId;
      }

      id = R.id.labName;
      TextView labName = ViewBindings.findChildViewById(rootView, id);
      if (labName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The generic lookup casts to the declared type, so the view with this id must be a
      // RadioButton, or the assignment throws ClassCastException.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // This step needs no id and cannot break out. It leaves id unchanged, and the next lookup
      // overwrites it before any later break.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tvLabNotAvailableInCity;
      TextView tvLabNotAvailableInCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLabNotAvailableInCity == null) {
        break missingId;
      }

      id = R.id.tvVisitCharge2;
      TextView tvVisitCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCharge2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlRootLayout, so both fields refer
      // to one object.
      return new ItemLabGroupsBinding((RelativeLayout) rootView, card, discountedPrice, divider,
          ivChugtai, labName, price, radioButton, rlRootLayout, tvLabNotAvailableInCity,
          tvVisitCharge2);
    }
    // This is reached only by a break, so id names the lookup that failed; it is turned into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
