/*
 * Keeps direct references to the six child views of the item_brand_home_fragment layout, whose
 * root is a LinearLayout. The inflate overloads build that view tree and pass its root to bind.
 * bind looks up each required child by id and either returns a binding that holds all of them or
 * throws an exception naming the first id it could not find. Callers read the public fields rather
 * than searching the tree again.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemBrandHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView labelItem;

  @NonNull
  public final RecyclerView nestedRVBrandHomeFragment;

  @NonNull
  public final ProgressBar progressItem;

  @NonNull
  public final ImageView sideImageItem;

  @NonNull
  public final WebView videoView;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; each field
   * is therefore non-null from construction on.
   */
  private ItemBrandHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomImage, @NonNull TextView labelItem,
      @NonNull RecyclerView nestedRVBrandHomeFragment, @NonNull ProgressBar progressItem,
      @NonNull ImageView sideImageItem, @NonNull WebView videoView) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.labelItem = labelItem;
    this.nestedRVBrandHomeFragment = nestedRVBrandHomeFragment;
    this.progressItem = progressItem;
    this.sideImageItem = sideImageItem;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own LinearLayout, which bind
    // needs. Passing true would return the parent instead. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_brand_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. Breaking out of this block therefore leaves the id
    // of the first missing view, in the order listed here.
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.label_item;
      TextView labelItem = ViewBindings.findChildViewById(rootView, id);
      if (labelItem == null) {
        break missingId;
      }

      id = R.id.nestedRVBrandHomeFragment;
      RecyclerView nestedRVBrandHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (nestedRVBrandHomeFragment == null) {
        break missingId;
      }

      id = R.id.progress_item;
      ProgressBar progressItem = ViewBindings.findChildViewById(rootView, id);
      if (progressItem == null) {
        break missingId;
      }

      id = R.id.side_image_item;
      ImageView sideImageItem = ViewBindings.findChildViewById(rootView, id);
      if (sideImageItem == null) {
        break missingId;
      }

      id = R.id.video_view;
      WebView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new ItemBrandHomeFragmentBinding((LinearLayout) rootView, bottomImage, labelItem,
          nestedRVBrandHomeFragment, progressItem, sideImageItem, videoView);
    }
    // Converts the numeric id into its resource name, so that a missing web view is reported by
    // its video_view name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
