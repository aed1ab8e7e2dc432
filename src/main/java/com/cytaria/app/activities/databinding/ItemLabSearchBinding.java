/*
 * Binds the item_lab_search layout: a LinearLayout root with four text views. The inflate
 * overloads create the view tree and then call bind. bind finds test_cost, textView1, title_item
 * and title_lab in that order. It constructs the binding only when all four are present, and
 * otherwise throws a NullPointerException naming the first one that is missing.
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

public final class ItemLabSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testCost;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView titleItem;

  @NonNull
  public final TextView titleLab;

  private ItemLabSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView testCost,
      @NonNull TextView textView1, @NonNull TextView titleItem, @NonNull TextView titleLab) {
    this.rootView = rootView;
    this.testCost = testCost;
    this.textView1 = textView1;
    this.titleItem = titleItem;
    this.titleLab = titleLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no container, so the root has no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives matching layout params while keeping root
    // as the layout's own root.
    View root = inflater.inflate(R.layout.item_lab_search, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each lookup overwrites id before it runs. A break therefore always leaves id on the step
    // that failed, and any later lookups are skipped.
    missingId: {
      id = R.id.test_cost;
      TextView testCost = ViewBindings.findChildViewById(rootView, id);
      if (testCost == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.title_lab;
      TextView titleLab = ViewBindings.findChildViewById(rootView, id);
      if (titleLab == null) {
        break missingId;
      }

      // All four text views are known to be non-null here. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemLabSearchBinding((LinearLayout) rootView, testCost, textView1, titleItem,
          titleLab);
    }
    // For example, if test_cost and textView1 are found but title_item is not, the message ends
    // with title_item's full resource name, and title_lab is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
