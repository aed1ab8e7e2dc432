package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.activity_medicine_a_z: a RelativeLayout root and the views its screen
 * uses, all required.
 */
public final class ActivityMedicineAZBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cartBtnHome;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar medicineProgressRv;

  @NonNull
  public final RecyclerView rvAZ;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvMedicineAZ;

  private ActivityMedicineAZBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cartBtnHome, @NonNull TextView cartCount,
      @NonNull ImageButton ibBack, @NonNull ProgressBar medicineProgressRv,
      @NonNull RecyclerView rvAZ, @NonNull RecyclerView rvProduct, @NonNull TextView tvMedicineAZ) {
    this.rootView = rootView;
    this.cartBtnHome = cartBtnHome;
    this.cartCount = cartCount;
    this.ibBack = ibBack;
    this.medicineProgressRv = medicineProgressRv;
    this.rvAZ = rvAZ;
    this.rvProduct = rvProduct;
    this.tvMedicineAZ = tvMedicineAZ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineAZBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineAZBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medicine_a_z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineAZBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cart_btn_home;
      RelativeLayout cartBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnHome == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.medicineProgressRv;
      ProgressBar medicineProgressRv = ViewBindings.findChildViewById(rootView, id);
      if (medicineProgressRv == null) {
        break missingId;
      }

      id = R.id.rvAZ;
      RecyclerView rvAZ = ViewBindings.findChildViewById(rootView, id);
      if (rvAZ == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvMedicineAZ;
      TextView tvMedicineAZ = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineAZ == null) {
        break missingId;
      }

      return new ActivityMedicineAZBinding((RelativeLayout) rootView, cartBtnHome, cartCount,
          ibBack, medicineProgressRv, rvAZ, rvProduct, tvMedicineAZ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
