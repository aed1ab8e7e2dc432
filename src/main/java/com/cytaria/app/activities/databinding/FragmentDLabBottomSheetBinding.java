package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.fragment_d_lab_bottom_sheet: a ConstraintLayout root and the views its
 * screen uses, all required.
 */
public final class FragmentDLabBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEmptyCart;

  @NonNull
  public final AppCompatButton btnSelectLab;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView rvLabGroups;

  @NonNull
  public final TextView tvEmptyCartText;

  private FragmentDLabBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEmptyCart, @NonNull AppCompatButton btnSelectLab,
      @NonNull ImageView closeIcon, @NonNull RecyclerView rvLabGroups,
      @NonNull TextView tvEmptyCartText) {
    this.rootView = rootView;
    this.btnEmptyCart = btnEmptyCart;
    this.btnSelectLab = btnSelectLab;
    this.closeIcon = closeIcon;
    this.rvLabGroups = rvLabGroups;
    this.tvEmptyCartText = tvEmptyCartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDLabBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDLabBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_d_lab_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDLabBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnEmptyCart;
      AppCompatButton btnEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyCart == null) {
        break missingId;
      }

      id = R.id.btnSelectLab;
      AppCompatButton btnSelectLab = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLab == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rvLabGroups;
      RecyclerView rvLabGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvLabGroups == null) {
        break missingId;
      }

      id = R.id.tvEmptyCartText;
      TextView tvEmptyCartText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCartText == null) {
        break missingId;
      }

      return new FragmentDLabBottomSheetBinding((ConstraintLayout) rootView, btnEmptyCart,
          btnSelectLab, closeIcon, rvLabGroups, tvEmptyCartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
