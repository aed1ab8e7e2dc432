/*
 * Binds the activity_chat_loading layout, a RelativeLayout root holding one RippleBackground found
 * by the id loader. The inflate overloads inflate the layout and call bind, which returns the
 * holder or throws naming loader when it is absent.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.skyfishjy.library.RippleBackground;

public final class ActivityChatLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RippleBackground from the com.skyfishjy library; the view with id loader in the layout must
   * be of that type.
   */
  @NonNull
  public final RippleBackground loader;

  private ActivityChatLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RippleBackground loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLoadingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labelled block can name it in the
    // exception.
    int id;
    missingId: {
      id = R.id.loader;
      RippleBackground loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root throws ClassCastException.
      return new ActivityChatLoadingBinding((RelativeLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
