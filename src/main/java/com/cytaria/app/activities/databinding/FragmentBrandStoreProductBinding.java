package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.fragment_brand_store_product: a RelativeLayout root and the views its
 * screen uses, all required.
 */
public final class FragmentBrandStoreProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FilterText;

  @NonNull
  public final ProgressBar bottomProgrss;

  @NonNull
  public final RecyclerView recyclerViewBrands;

  @NonNull
  public final Spinner spinnerDefaultOrder;

  private FragmentBrandStoreProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FilterText, @NonNull ProgressBar bottomProgrss,
      @NonNull RecyclerView recyclerViewBrands, @NonNull Spinner spinnerDefaultOrder) {
    this.rootView = rootView;
    this.FilterText = FilterText;
    this.bottomProgrss = bottomProgrss;
    this.recyclerViewBrands = recyclerViewBrands;
    this.spinnerDefaultOrder = spinnerDefaultOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandStoreProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.FilterText;
      TextView FilterText = ViewBindings.findChildViewById(rootView, id);
      if (FilterText == null) {
        break missingId;
      }

      id = R.id.bottom_progrss;
      ProgressBar bottomProgrss = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgrss == null) {
        break missingId;
      }

      id = R.id.recyclerView_brands;
      RecyclerView recyclerViewBrands = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrands == null) {
        break missingId;
      }

      id = R.id.spinnerDefaultOrder;
      Spinner spinnerDefaultOrder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefaultOrder == null) {
        break missingId;
      }

      return new FragmentBrandStoreProductBinding((RelativeLayout) rootView, FilterText,
          bottomProgrss, recyclerViewBrands, spinnerDefaultOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
