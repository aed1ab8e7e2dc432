/*
 * Holds typed references to six views of the item_similar_product layout, whose root is a
 * ConstraintLayout; one of the six is a CardView found under that root. inflate always inflates
 * without attaching, adds the root to the parent if asked, then calls bind. bind resolves each id
 * in a fixed order inside a labeled block. At the first null it throws a NullPointerException
 * carrying that id's resource name. The binding is constructed only after all six ids resolve.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemSimilarProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView grossPrice;

  @NonNull
  public final TextView priceItem;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final CardView similarCv;

  private ItemSimilarProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView discount,
      @NonNull TextView grossPrice, @NonNull TextView priceItem, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull CardView similarCv) {
    this.rootView = rootView;
    this.discount = discount;
    this.grossPrice = grossPrice;
    this.priceItem = priceItem;
    this.productImage = productImage;
    this.productName = productName;
    this.similarCv = similarCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value while the parent still supplies layout
    // params; attaching happens below only if requested.
    View root = inflater.inflate(R.layout.item_similar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarProductBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the block for the error message.
    int id;
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.gross_price;
      TextView grossPrice = ViewBindings.findChildViewById(rootView, id);
      if (grossPrice == null) {
        break missingId;
      }

      id = R.id.price_item;
      TextView priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.similar_cv;
      // Last lookup; reaching the return below means all six ids resolved.
      CardView similarCv = ViewBindings.findChildViewById(rootView, id);
      if (similarCv == null) {
        break missingId;
      }

      return new ItemSimilarProductBinding((ConstraintLayout) rootView, discount, grossPrice,
          priceItem, productImage, productName, similarCv);
    }
    // Example: if gross_price is missing, discount was already found, id holds R.id.gross_price,
    // and that name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
