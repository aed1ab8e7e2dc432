/*
 * Exposes the single month_txt text view of the item_order_two layout through a typed field,
 * alongside the LinearLayout root. With one required child, bind needs no labelled block. It
 * checks that one lookup directly and throws a NullPointerException naming the ID when the view is
 * absent.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemOrderTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthTxt;

  private ItemOrderTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView monthTxt) {
    this.rootView = rootView;
    this.monthTxt = monthTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_order_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTwoBinding bind(@NonNull View rootView) {
    int id = R.id.month_txt;
    TextView monthTxt = ViewBindings.findChildViewById(rootView, id);
    if (monthTxt == null) {
      // The message carries the resource name, not the raw integer, so the failure can be read
      // without looking the ID up in R.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemOrderTwoBinding((LinearLayout) rootView, monthTxt);
  }
}
