/*
 * Holds typed references to the order-summary label card layout: a LinearLayout root with an info
 * image and a name/value pair of text views. Both inflate overloads end in bind, and callers can
 * also pass an already inflated root to bind directly. bind looks up each child by id and fails
 * fast with the resource name of the first one that is absent, so a returned instance never has a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class LayoutOrderSummaryLableCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final TextView textViewFieldName;

  @NonNull
  public final TextView textViewFieldValue;

  private LayoutOrderSummaryLableCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewInfo, @NonNull TextView textViewFieldName,
      @NonNull TextView textViewFieldValue) {
    this.rootView = rootView;
    this.imageViewInfo = imageViewInfo;
    this.textViewFieldName = textViewFieldName;
    this.textViewFieldValue = textViewFieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSummaryLableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryLableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the card root itself rather than
    // the parent. Attaching happens afterwards through addView, which dereferences parent, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_order_summary_lable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryLableCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checks run in field order. For example, if textViewFieldName is absent, id still holds
    // R.id.textViewFieldName when the break reaches the throw below, and textViewFieldValue is
    // never looked up.
    missingId: {
      id = R.id.imageViewInfo;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewFieldName;
      TextView textViewFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFieldName == null) {
        break missingId;
      }

      id = R.id.textViewFieldValue;
      TextView textViewFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFieldValue == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new LayoutOrderSummaryLableCardBinding((LinearLayout) rootView, imageViewInfo,
          textViewFieldName, textViewFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
