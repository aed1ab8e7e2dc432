/*
 * Wraps the item_coupon card, a CardView root holding three text views for code, title and
 * remaining value, in typed fields. Either inflate overload builds the tree and passes it to bind,
 * which checks the three ids in the order code, remaining, title, and only returns once all are
 * found. A returned binding therefore never carries a null field.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponRemaining;

  @NonNull
  public final TextView couponTitle;

  private ItemCouponBinding(@NonNull CardView rootView, @NonNull TextView couponCode,
      @NonNull TextView couponRemaining, @NonNull TextView couponTitle) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.couponRemaining = couponRemaining;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent supplies only layout parameters; the addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups stop at the first null. For example, with coupon_remaining and coupon_title both
    // missing, id is left at coupon_remaining, and that name appears in the message.
    missingId: {
      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_remaining;
      TextView couponRemaining = ViewBindings.findChildViewById(rootView, id);
      if (couponRemaining == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemCouponBinding((CardView) rootView, couponCode, couponRemaining, couponTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
