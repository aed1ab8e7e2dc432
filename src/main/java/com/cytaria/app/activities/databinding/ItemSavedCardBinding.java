/*
 * Holds the RelativeLayout root of item_saved_card and six views found inside it: delete and edit
 * buttons, an image, a radio button, and expiry and number texts. The inflate overloads inflate
 * detached, attach to the parent only when attachToParent is true, and hand the root to bind. bind
 * checks the six ids in a fixed order. It stops at the first one missing and throws a
 * NullPointerException with its resource name. When all are found, it casts the root and builds
 * the binding.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemSavedCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonDeleteCard;

  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Private, so the only way to get an instance is bind, which supplies every argument non-null.
   */
  private ItemSavedCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonDeleteCard, @NonNull ImageButton buttonEdit,
      @NonNull ImageView ivAddCard, @NonNull RadioButton rbCard, @NonNull TextView tvCardExpiry,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.buttonDeleteCard = buttonDeleteCard;
    this.buttonEdit = buttonEdit;
    this.ivAddCard = ivAddCard;
    this.rbCard = rbCard;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent, so bind receives the view
    // it casts.
    View root = inflater.inflate(R.layout.item_saved_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a break leaves id set to the missing view. For
    // example, if rbCard and tvCardNumber are both absent, only rbCard is reported because its
    // check comes first.
    missingId: {
      id = R.id.buttonDeleteCard;
      ImageButton buttonDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteCard == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      // The lookup's result type comes from the variable, so an edit view that is not an
      // ImageButton throws ClassCastException instead of the missing-id error.
      ImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.ivAddCard;
      ImageView ivAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCard == null) {
        break missingId;
      }

      id = R.id.rbCard;
      RadioButton rbCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.tvCardExpiry;
      TextView tvCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six views are found.
      return new ItemSavedCardBinding((RelativeLayout) rootView, buttonDeleteCard, buttonEdit,
          ivAddCard, rbCard, tvCardExpiry, tvCardNumber);
    }
    // Reached only through a break; getResourceName turns the stored id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
