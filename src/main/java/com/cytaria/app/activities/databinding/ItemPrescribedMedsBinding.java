/*
 * Holds a RelativeLayout root from item_prescribed_meds together with its edit icon, remove icon
 * and item text. The inflate overloads always inflate without attaching. When attachToParent is
 * true they add the root to the parent themselves, then pass the root to bind. bind casts the root
 * and looks up each child by id in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemPrescribedMedsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivEditItem;

  @NonNull
  public final ImageView ivRemoveItem;

  @NonNull
  public final TextView tvItem;

  private ItemPrescribedMedsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull ImageView ivEditItem,
      @NonNull ImageView ivRemoveItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivEditItem = ivEditItem;
    this.ivRemoveItem = ivRemoveItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribedMedsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescribedMedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself, not the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_prescribed_meds, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescribedMedsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the single error path below can name it.
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.ivEditItem;
      ImageView ivEditItem = ViewBindings.findChildViewById(rootView, id);
      if (ivEditItem == null) {
        break missingId;
      }

      id = R.id.ivRemoveItem;
      ImageView ivRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveItem == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemPrescribedMedsBinding((RelativeLayout) rootView, itemView, ivEditItem,
          ivRemoveItem, tvItem);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
