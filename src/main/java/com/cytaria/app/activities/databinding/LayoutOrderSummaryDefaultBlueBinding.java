/*
 * Holds the three child views of R.layout.layout_order_summary_default_blue: an icon and a name
 * and value TextView pair under a LinearLayout root. inflate creates the row and hands it to bind.
 * bind finds each child by id and returns a binding only when all three exist; otherwise it throws
 * with the name of the first missing id.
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

public final class LayoutOrderSummaryDefaultBlueBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final TextView textViewFieldName;

  @NonNull
  public final TextView textViewFieldValue;

  private LayoutOrderSummaryDefaultBlueBinding(@NonNull LinearLayout rootView,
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
  public static LayoutOrderSummaryDefaultBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is returned detached and its root layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryDefaultBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value as the row itself; with true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.layout_order_summary_default_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryDefaultBlueBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last lookup's value, so breaking on imageViewInfo, the first check, reports
    // that id and skips both text view lookups.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutOrderSummaryDefaultBlueBinding((LinearLayout) rootView, imageViewInfo,
          textViewFieldName, textViewFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
