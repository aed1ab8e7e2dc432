/*
 * Holds the views of a service-category layout: a RelativeLayout root, a RecyclerView list, and
 * text views for the note and the service name. inflate creates the layout and passes its root to
 * bind. bind finds the three children by id in order and throws on the first missing one, so a
 * returned binding never holds a null view.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemHomeServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private ItemHomeServiceCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvNote, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvNote = tvNote;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's own top view. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if rvList is present but tvNote is absent, the second lookup breaks out with id
    // equal to R.id.tvNote, and tvServiceName is never searched.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of any other type fails with
      // ClassCastException.
      return new ItemHomeServiceCategoryBinding((RelativeLayout) rootView, rvList, tvNote,
          tvServiceName);
    }
    // id still names the view whose lookup broke out, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
