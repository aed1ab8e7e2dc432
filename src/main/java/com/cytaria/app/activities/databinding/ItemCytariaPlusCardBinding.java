/*
 * Provides typed fields for item_cytaria_plus_card: an image, a radio button and three text views
 * inside a ConstraintLayout root. The inflate overloads build the tree and hand it to bind, which
 * searches the five ids in declaration order and returns a fully populated binding, or throws
 * naming the first id not found. Because each lookup searches anywhere below the root, the binding
 * does not depend on how the views are nested.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Binds the item_cytaria_plus_card layout, whose root must be a ConstraintLayout; the field names
 * are the layout ids as they stand.
 */
public final class ItemCytariaPlusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView22;

  /**
   * The button is bound on its own with no enclosing group, so through this binding only its own
   * checked state can be read or set.
   */
  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  private ItemCytariaPlusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView22, @NonNull RadioButton radioButton2,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.radioButton2 = radioButton2;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCytariaPlusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCytariaPlusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so parent only provides layout parameters; the
    // addView below attaches it when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_cytaria_plus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCytariaPlusCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order is image, radio button, then the texts 40 to 42. If radioButton2 and textView41
    // are both missing, id stops at radioButton2, the texts are never searched, and the message
    // names radioButton2.
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, even though
      // every child was found.
      return new ItemCytariaPlusCardBinding((ConstraintLayout) rootView, imageView22, radioButton2,
          textView40, textView41, textView42);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
