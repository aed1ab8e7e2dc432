/*
 * Holds the offer-four layout's ConstraintLayout root and nothing else, since no child views are
 * exposed. Both inflate overloads inflate without attaching, optionally add the view to the
 * parent, and pass it to bind, which rejects null and casts the root.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytaria.app.activities.R;

public final class OfferFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OfferFourBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result. With attachToParent true and a null parent,
    // addView below dereferences null.
    View root = inflater.inflate(R.layout.offer_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferFourBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView, so this check is what stops a null root from becoming
    // a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OfferFourBinding((ConstraintLayout) rootView);
  }
}
