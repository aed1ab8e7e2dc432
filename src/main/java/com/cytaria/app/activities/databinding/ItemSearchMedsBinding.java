/*
 * Binds the item_search_meds layout: the RelativeLayout root plus three text views. inflate
 * inflates without attaching, adds the root to the parent when asked, then calls bind. bind looks
 * up the children one at a time inside a labeled block and throws a NullPointerException naming
 * the first id it cannot find.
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

public final class ItemSearchMedsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvInStock;

  @NonNull
  public final TextView tvMedName;

  @NonNull
  public final TextView tvOutOfStock;

  private ItemSearchMedsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull TextView tvInStock, @NonNull TextView tvMedName,
      @NonNull TextView tvOutOfStock) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvInStock = tvInStock;
    this.tvMedName = tvMedName;
    this.tvOutOfStock = tvOutOfStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself; attachToParent is honoured by the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_search_meds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMedsBinding bind(@NonNull View rootView) {
    // The root view itself is the item view.
    RelativeLayout itemView = (RelativeLayout) rootView;

    // The cast above runs first, so a root of another type fails with ClassCastException before
    // any id is checked.
    int id;
    missingId: {
      id = R.id.tvInStock;
      TextView tvInStock = ViewBindings.findChildViewById(rootView, id);
      if (tvInStock == null) {
        break missingId;
      }

      id = R.id.tvMedName;
      TextView tvMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedName == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      return new ItemSearchMedsBinding((RelativeLayout) rootView, itemView, tvInStock, tvMedName,
          tvOutOfStock);
    }
    // id still holds the lookup that failed, for example R.id.tvMedName if that view is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
