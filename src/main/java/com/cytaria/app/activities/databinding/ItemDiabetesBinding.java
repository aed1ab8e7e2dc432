/*
 * Wraps item_diabetes and exposes eight views under its LinearLayout root: six text views and two
 * nested LinearLayouts. inflate defers to bind, which looks up each ID in turn and throws with the
 * name of the first absent one. A constructed instance therefore always has every field set.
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

public final class ItemDiabetesBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView readingOne;

  @NonNull
  public final TextView readingTwo;

  /**
   * rowDiabetes and warningLayout are LinearLayouts found below the root, so they are views
   * separate from rootView even though they share its type.
   */
  @NonNull
  public final LinearLayout rowDiabetes;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextView warningText;

  private ItemDiabetesBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView readingOne, @NonNull TextView readingTwo,
      @NonNull LinearLayout rowDiabetes, @NonNull TextView textView1, @NonNull TextView time,
      @NonNull LinearLayout warningLayout, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.date = date;
    this.readingOne = readingOne;
    this.readingTwo = readingTwo;
    this.rowDiabetes = rowDiabetes;
    this.textView1 = textView1;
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
  public static ItemDiabetesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for parent means the layout root gets no layout params derived from a parent;
    // the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root instead of parent, which
    // keeps bind's lookups and cast on the right view.
    View root = inflater.inflate(R.layout.item_diabetes, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiabetesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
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

      id = R.id.row_diabetes;
      LinearLayout rowDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (rowDiabetes == null) {
        break missingId;
      }

      // The lookups run in the order listed; a layout missing both textView1 and warning_text
      // reports only textView1, since the first failure breaks out.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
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

      // Fails with ClassCastException if the layout root is not a LinearLayout, even when every
      // child lookup succeeded.
      return new ItemDiabetesBinding((LinearLayout) rootView, date, readingOne, readingTwo,
          rowDiabetes, textView1, time, warningLayout, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
