/*
 * Binds the item_nested_available_slots layout, a RelativeLayout root holding a time TextView.
 * bind uses the root directly as itemView, so only the TextView needs a lookup. Both inflate
 * overloads end in bind.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemNestedAvailableSlotsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to this field without searching for
   * it.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvTime;

  private ItemNestedAvailableSlotsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedAvailableSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedAvailableSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so it still gets the parent's
    // layout params. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_nested_available_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedAvailableSlotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view exception.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      // A missing tvTime is the only case that reaches the error path, so id always equals
      // R.id.tvTime there.
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNestedAvailableSlotsBinding((RelativeLayout) rootView, itemView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
