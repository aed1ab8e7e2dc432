/*
 * Holds typed references to the views of the item_bfi layout: date, time, two reading texts, two
 * further text views, the row container and a warning container with its text. Callers either
 * inflate the layout or hand an existing view to bind. bind looks up all nine children in a fixed
 * order and stops at the first one absent, throwing a NullPointerException with that id's name.
 * Only when every lookup succeeds is the private constructor called, so each public field of a
 * returned instance is non-null.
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

public final class ItemBfiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView readingOne;

  @NonNull
  public final TextView readingTwo;

  /**
   * Found by its own id, row_bfi, unlike the root, which bind takes as given and only casts.
   */
  @NonNull
  public final LinearLayout rowBfi;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextView warningText;

  private ItemBfiBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView readingOne, @NonNull TextView readingTwo, @NonNull LinearLayout rowBfi,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView time,
      @NonNull LinearLayout warningLayout, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.date = date;
    this.readingOne = readingOne;
    this.readingTwo = readingTwo;
    this.rowBfi = rowBfi;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.time = time;
    this.warningLayout = warningLayout;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBfiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBfiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root itself; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bfi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBfiBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.reading_one;
      TextView readingOne = ViewBindings.findChildViewById(rootView, id);
      if (readingOne == null) {
        break missingId;
      }

      id = R.id.reading_two;
      TextView readingTwo = ViewBindings.findChildViewById(rootView, id);
      if (readingTwo == null) {
        break missingId;
      }

      id = R.id.row_bfi;
      LinearLayout rowBfi = ViewBindings.findChildViewById(rootView, id);
      if (rowBfi == null) {
        break missingId;
      }

      // textView1 and textView2 are required like the rest; a layout lacking either fails the
      // whole bind.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Root is cast to LinearLayout; a differently typed root throws ClassCastException instead
      // of the missing-view error.
      return new ItemBfiBinding((LinearLayout) rootView, date, readingOne, readingTwo, rowBfi,
          textView1, textView2, time, warningLayout, warningText);
    }
    // For example, if only warning_text is absent, the first eight lookups pass, id holds
    // R.id.warning_text and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
