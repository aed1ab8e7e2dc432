/*
 * Holds the CardView root of item_recent_searches and the one TextView it must contain. The
 * inflate overloads inflate detached, add the root to the parent only when asked, and pass it to
 * bind. bind casts the root first, then looks up the text view and throws a NullPointerException
 * naming its id if it is absent.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemRecentSearchesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView tvResentSearches;

  private ItemRecentSearchesBinding(@NonNull CardView rootView, @NonNull CardView itemCard,
      @NonNull TextView tvResentSearches) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.tvResentSearches = tvResentSearches;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.item_recent_searches, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchesBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a non-CardView root throws ClassCastException even if
    // the text view exists.
    CardView itemCard = (CardView) rootView;

    TextView tvResentSearches = ViewBindings.findChildViewById(rootView, R.id.tv_resent_searches);
    if (tvResentSearches == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_resent_searches);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecentSearchesBinding((CardView) rootView, itemCard, tvResentSearches);
  }
}
