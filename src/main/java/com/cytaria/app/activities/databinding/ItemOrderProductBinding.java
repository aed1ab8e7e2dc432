/*
 * Binds the item_order_product layout to named final fields: a ConstraintLayout root holding an
 * image, four text views and a plain View. Instances come from bind, called directly on an
 * existing root or through the inflate overloads. bind fetches the six children in declaration
 * order. At the first one that is absent, it stops and throws a NullPointerException carrying that
 * view's resource name.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewProductDetails;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewProductQuantity;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View view4;

  /**
   * The constructor is private, so the only way to build an instance is through bind, after every
   * lookup has succeeded.
   */
  private ItemOrderProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewProductDetails, @NonNull TextView textViewProductName,
      @NonNull TextView textViewProductQuantity, @NonNull TextView textViewTotal,
      @NonNull View view4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewProductDetails = textViewProductDetails;
    this.textViewProductName = textViewProductName;
    this.textViewProductQuantity = textViewProductQuantity;
    this.textViewTotal = textViewTotal;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Any attaching is done next with addView, so root
    // stays the ConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID, so the exception after the labelled block can name the view
    // that failed.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewProductDetails;
      TextView textViewProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductDetails == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewProductQuantity;
      TextView textViewProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductQuantity == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.view4;
      // The target type is plain View, so a view of any class carrying this ID satisfies the
      // lookup. Only its absence fails.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A layout missing a child therefore
      // reports that child before a wrong root type can surface as ClassCastException.
      return new ItemOrderProductBinding((ConstraintLayout) rootView, imageView,
          textViewProductDetails, textViewProductName, textViewProductQuantity, textViewTotal,
          view4);
    }
    // Converts the failing int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
