/*
 * Binds the item_medicine_systematic_dropdown_view layout, a ConstraintLayout root holding one
 * TextView. inflate creates the layout, and bind checks that the TextView exists before wrapping
 * it.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemMedicineSystematicDropdownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDropDownView;

  private ItemMedicineSystematicDropdownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDropDownView) {
    this.rootView = rootView;
    this.tvDropDownView = tvDropDownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineSystematicDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineSystematicDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching the view. Attaching happens only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_medicine_systematic_dropdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineSystematicDropdownViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs; if tvDropDownView is absent, control breaks to the exception, whose
    // message ends with its resource name.
    missingId: {
      id = R.id.tvDropDownView;
      TextView tvDropDownView = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemMedicineSystematicDropdownViewBinding((ConstraintLayout) rootView,
          tvDropDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
