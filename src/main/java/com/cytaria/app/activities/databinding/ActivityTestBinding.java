/*
 * Gives typed access to R.layout.activity_test, whose root is a RelativeLayout holding a TextView.
 * bind treats the root itself as one of the bound views and performs a single lookup, for text. If
 * text is absent, bind throws a NullPointerException carrying that id's resource name.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the same object as rootView, because bind assigns it from the cast root. It is
   * the layout's root element, not a child of it.
   */
  @NonNull
  public final RelativeLayout activityVoiceChatView;

  @NonNull
  public final TextView text;

  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVoiceChatView, @NonNull TextView text) {
    this.rootView = rootView;
    this.activityVoiceChatView = activityVoiceChatView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout activityVoiceChatView = (RelativeLayout) rootView;

    // The root cast just above runs before any lookup, so a root that is not a RelativeLayout
    // fails with ClassCastException before text is searched.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityVoiceChatView.
      return new ActivityTestBinding((RelativeLayout) rootView, activityVoiceChatView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
