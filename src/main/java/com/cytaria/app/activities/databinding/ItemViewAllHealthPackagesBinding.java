/*
 * Gives typed access to the item_view_all_health_packages layout: a ConstraintLayout root
 * containing a CardView and a text view. Both inflate overloads end in bind, which finds the two
 * children once and throws on the first one absent.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemViewAllHealthPackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView13;

  /**
   * viewAllHealthPackages is a child CardView, not the root. The root stays private behind
   * getRoot.
   */
  @NonNull
  public final CardView viewAllHealthPackages;

  private ItemViewAllHealthPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView13, @NonNull CardView viewAllHealthPackages) {
    this.rootView = rootView;
    this.textView13 = textView13;
    this.viewAllHealthPackages = viewAllHealthPackages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllHealthPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllHealthPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only gives layout parameters. addView then attaches on
    // request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_view_all_health_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllHealthPackagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // textView13 is looked up first, so with both children missing only its name appears in the
      // exception.
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.viewAllHealthPackages;
      CardView viewAllHealthPackages = ViewBindings.findChildViewById(rootView, id);
      if (viewAllHealthPackages == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemViewAllHealthPackagesBinding((ConstraintLayout) rootView, textView13,
          viewAllHealthPackages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
