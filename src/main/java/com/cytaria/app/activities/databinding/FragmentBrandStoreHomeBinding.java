/*
 * Holds typed references to the brand store home layout's root and its RecyclerView. They are
 * obtained either by inflating the layout or by binding an existing view. bind throws with the
 * missing view's resource name when the RecyclerView is not found.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class FragmentBrandStoreHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBrandHomeFragment;

  private FragmentBrandStoreHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBrandHomeFragment) {
    this.rootView = rootView;
    this.rvBrandHomeFragment = rvBrandHomeFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added manually afterwards. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brand_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandStoreHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the looked-up resource id.
    missingId: {
      id = R.id.rvBrandHomeFragment;
      RecyclerView rvBrandHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandHomeFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException.
      return new FragmentBrandStoreHomeBinding((ConstraintLayout) rootView, rvBrandHomeFragment);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
