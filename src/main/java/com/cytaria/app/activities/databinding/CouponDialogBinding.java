/*
 * Binds the coupon dialog layout, a CardView root with expiry and minimum text views. The inflate
 * overloads inflate coupon_dialog and call bind. bind finds both text views by id and throws a
 * NullPointerException naming the first one missing. A root that is not a CardView makes the cast
 * in bind throw ClassCastException.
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

public final class CouponDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView minimumText;

  private CouponDialogBinding(@NonNull CardView rootView, @NonNull TextView expiryText,
      @NonNull TextView minimumText) {
    this.rootView = rootView;
    this.expiryText = expiryText;
    this.minimumText = minimumText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the CardView itself is returned. Attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each of the two lookups, so a null result lets the labeled break
      // report which text view the layout lacks.
      id = R.id.expiry_text;
      TextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.minimum_text;
      TextView minimumText = ViewBindings.findChildViewById(rootView, id);
      if (minimumText == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views, so both fields hold real views.
      return new CouponDialogBinding((CardView) rootView, expiryText, minimumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
