/*
 * Wraps the rating bottom sheet layout, giving typed, non-null references to its rating bar, three
 * text views and submit button. Callers get an instance either by inflating the layout with one of
 * the inflate methods or by passing an already inflated root to bind. Both paths end in bind,
 * which looks up each child by id and fails at once if one is absent. The instance holds no state
 * beyond these view references.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class BottomsheetRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetParentLayout;

  @NonNull
  public final RatingBar ratingDelivery;

  @NonNull
  public final TextView ratingItem;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView skipBottomSheet;

  @NonNull
  public final AppCompatButton submitRating;

  private BottomsheetRatingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetParentLayout, @NonNull RatingBar ratingDelivery,
      @NonNull TextView ratingItem, @NonNull TextView ratingTitle,
      @NonNull TextView skipBottomSheet, @NonNull AppCompatButton submitRating) {
    this.rootView = rootView;
    this.bottomSheetParentLayout = bottomSheetParentLayout;
    this.ratingDelivery = ratingDelivery;
    this.ratingItem = ratingItem;
    this.ratingTitle = ratingTitle;
    this.skipBottomSheet = skipBottomSheet;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, while the
    // parent still supplies layout params. Attaching is done separately below, so a non-null
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, and a null result breaks out of this
    // labeled block. The error path after it therefore knows which id was missing, and because the
    // lookups run in a fixed order, the first missing view is the one reported.
    missingId: {
      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout bottomSheetParentLayout = (LinearLayout) rootView;

      id = R.id.ratingDelivery;
      RatingBar ratingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ratingDelivery == null) {
        break missingId;
      }

      id = R.id.rating_item;
      TextView ratingItem = ViewBindings.findChildViewById(rootView, id);
      if (ratingItem == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.skipBottomSheet;
      TextView skipBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (skipBottomSheet == null) {
        break missingId;
      }

      id = R.id.submitRating;
      AppCompatButton submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      return new BottomsheetRatingBinding((LinearLayout) rootView, bottomSheetParentLayout,
          ratingDelivery, ratingItem, ratingTitle, skipBottomSheet, submitRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
