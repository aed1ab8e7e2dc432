/*
 * Binds the item_brand_manufacture layout: a LinearLayout root with one TextView and one CheckBox.
 * inflate creates the tree and delegates to bind. bind finds both children by id and builds the
 * binding, or throws naming the first child that is absent.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemBrandManufactureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBrandText;

  @NonNull
  public final CheckBox itemCheckBox;

  private ItemBrandManufactureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBrandText, @NonNull CheckBox itemCheckBox) {
    this.rootView = rootView;
    this.itemBrandText = itemBrandText;
    this.itemCheckBox = itemCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandManufactureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandManufactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root and not the parent.
    // A non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_manufacture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandManufactureBinding bind(@NonNull View rootView) {
    int id;
    // itemBrandText is looked up first. If both views are missing, the error names itemBrandText.
    missingId: {
      id = R.id.itemBrandText;
      TextView itemBrandText = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandText == null) {
        break missingId;
      }

      id = R.id.itemCheckBox;
      CheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails.
      return new ItemBrandManufactureBinding((LinearLayout) rootView, itemBrandText, itemCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
