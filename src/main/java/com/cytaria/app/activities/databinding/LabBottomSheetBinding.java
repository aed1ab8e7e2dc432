/*
 * Binds the lab_bottom_sheet layout, whose root is a LinearLayout, to 23 typed child views. These
 * are two action buttons, a close icon, a divider, and two mirrored groups of card, image, name,
 * price, discounted price, radio button, container and visit-charge text. inflate builds the tree
 * detached, attaches it only on request, and passes the root to bind. bind looks up every child in
 * a fixed order and returns a binding only when all 23 exist. Otherwise it throws with the first
 * missing id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class LabBottomSheetBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once construction succeeds; there are no setters, so
   * replacing a view means building a new binding.
   */
  @NonNull
  public final AppCompatButton btnEmptyCart;

  @NonNull
  public final AppCompatButton btnSelectLab;

  /**
   * Several fields come in pairs distinguished only by a 1 suffix (card/card1, labName/labName1,
   * price/price1, discountedPrice/discountedPrice1, tvVisitCharge/tvVisitCharge2); each is a
   * distinct view with its own id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final TextView discountedPrice1;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivChugtai;

  @NonNull
  public final ImageView ivEssa;

  @NonNull
  public final TextView labName;

  @NonNull
  public final TextView labName1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  /**
   * The binding only exposes the two radio buttons; it sets no checked state or listeners on them.
   */
  @NonNull
  public final RadioButton radioButtonChughtaiLab;

  @NonNull
  public final RadioButton rbEssa;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlEssa;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvVisitCharge;

  @NonNull
  public final TextView tvVisitCharge2;

  /**
   * Only stores references. The parameter order must match the call in bind, and because many
   * adjacent parameters share a type, swapped arguments would still compile.
   */
  private LabBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEmptyCart, @NonNull AppCompatButton btnSelectLab,
      @NonNull CardView card, @NonNull CardView card1, @NonNull ImageView closeIcon,
      @NonNull TextView discountedPrice, @NonNull TextView discountedPrice1, @NonNull View divider,
      @NonNull ImageView ivChugtai, @NonNull ImageView ivEssa, @NonNull TextView labName,
      @NonNull TextView labName1, @NonNull LinearLayout ll, @NonNull TextView price,
      @NonNull TextView price1, @NonNull RadioButton radioButtonChughtaiLab,
      @NonNull RadioButton rbEssa, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlEssa,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvVisitCharge,
      @NonNull TextView tvVisitCharge2) {
    this.rootView = rootView;
    this.btnEmptyCart = btnEmptyCart;
    this.btnSelectLab = btnSelectLab;
    this.card = card;
    this.card1 = card1;
    this.closeIcon = closeIcon;
    this.discountedPrice = discountedPrice;
    this.discountedPrice1 = discountedPrice1;
    this.divider = divider;
    this.ivChugtai = ivChugtai;
    this.ivEssa = ivEssa;
    this.labName = labName;
    this.labName1 = labName1;
    this.ll = ll;
    this.price = price;
    this.price1 = price1;
    this.radioButtonChughtaiLab = radioButtonChughtaiLab;
    this.rbEssa = rbEssa;
    this.rl1 = rl1;
    this.rlEssa = rlEssa;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvVisitCharge = tvVisitCharge;
    this.tvVisitCharge2 = tvVisitCharge2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, so callers get the root's real class without
    // casting.
    return rootView;
  }

  @NonNull
  public static LabBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so the returned view is the sheet's root and not the parent;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.lab_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block carries the id of the view just searched for, so the error names
    // exactly one missing view.
    missingId: {
      id = R.id.btnEmptyCart;
      // Lookups search below rootView and cast to the declared type; a view of a different class
      // under this id throws ClassCastException here instead of being reported as missing.
      AppCompatButton btnEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyCart == null) {
        break missingId;
      }

      id = R.id.btnSelectLab;
      AppCompatButton btnSelectLab = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLab == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.discountedPrice1;
      TextView discountedPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice1 == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the declared type is View, only a missing id can fail this step, not a type
      // mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivChugtai;
      ImageView ivChugtai = ViewBindings.findChildViewById(rootView, id);
      if (ivChugtai == null) {
        break missingId;
      }

      id = R.id.ivEssa;
      ImageView ivEssa = ViewBindings.findChildViewById(rootView, id);
      if (ivEssa == null) {
        break missingId;
      }

      id = R.id.labName;
      TextView labName = ViewBindings.findChildViewById(rootView, id);
      if (labName == null) {
        break missingId;
      }

      id = R.id.labName1;
      TextView labName1 = ViewBindings.findChildViewById(rootView, id);
      if (labName1 == null) {
        break missingId;
      }

      id = R.id.ll;
      // A LinearLayout lookup nested inside the root; it is a separate view from rootView even
      // though both are LinearLayouts.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.radioButtonChughtaiLab;
      RadioButton radioButtonChughtaiLab = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonChughtaiLab == null) {
        break missingId;
      }

      id = R.id.rbEssa;
      RadioButton rbEssa = ViewBindings.findChildViewById(rootView, id);
      if (rbEssa == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rlEssa;
      RelativeLayout rlEssa = ViewBindings.findChildViewById(rootView, id);
      if (rlEssa == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvVisitCharge;
      TextView tvVisitCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCharge == null) {
        break missingId;
      }

      id = R.id.tvVisitCharge2;
      TextView tvVisitCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCharge2 == null) {
        break missingId;
      }

      // Arguments are positional and follow the field order; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LabBottomSheetBinding((LinearLayout) rootView, btnEmptyCart, btnSelectLab, card,
          card1, closeIcon, discountedPrice, discountedPrice1, divider, ivChugtai, ivEssa, labName,
          labName1, ll, price, price1, radioButtonChughtaiLab, rbEssa, rl1, rlEssa, tv2, tv3,
          tvVisitCharge, tvVisitCharge2);
    }
    // Reached only by a break, with id set to the first child not found in the order above; the
    // resource name, such as pkg:id/price1, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
