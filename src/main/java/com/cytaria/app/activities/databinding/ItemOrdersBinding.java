/*
 * Binds the item_orders layout: a LinearLayout root with a nested LinearLayout row and four text
 * views, each held in a final field. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the five children in order and, at the first absent one, throws a
 * NullPointerException naming it instead of returning a binding with null fields.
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

public final class ItemOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTotal;

  /**
   * A separate LinearLayout found by ID inside the root, not the root itself, which is reached
   * through getRoot().
   */
  @NonNull
  public final LinearLayout rowOrders;

  @NonNull
  public final TextView textView1;

  private ItemOrdersBinding(@NonNull LinearLayout rootView, @NonNull TextView orderDate,
      @NonNull TextView orderId, @NonNull TextView orderTotal, @NonNull LinearLayout rowOrders,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderTotal = orderTotal;
    this.rowOrders = rowOrders;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block. Control then reaches the throw
    // below, with id still set to the missing view.
    missingId: {
      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.row_orders;
      LinearLayout rowOrders = ViewBindings.findChildViewById(rootView, id);
      if (rowOrders == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only if all five lookups were non-null. The cast requires the root to be a
      // LinearLayout.
      return new ItemOrdersBinding((LinearLayout) rootView, orderDate, orderId, orderTotal,
          rowOrders, textView1);
    }
    // For example, if order_total is absent, the three earlier lookups succeed, id is left as
    // order_total, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
