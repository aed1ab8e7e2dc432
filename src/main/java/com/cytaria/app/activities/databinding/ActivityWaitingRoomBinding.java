/*
 * Gives typed access to the four required views of the activity_waiting_room layout: an app bar, a
 * cancel button, an icon and a text view. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves each view by id and either returns a fully populated instance or
 * throws a NullPointerException naming the first view it could not find.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWaitingRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its value comes from casting the root passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageView imageWaitingIcon;

  @NonNull
  public final TextView textView3;

  private ActivityWaitingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton ibCancel,
      @NonNull ImageView imageWaitingIcon, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ibCancel = ibCancel;
    this.imageWaitingIcon = imageWaitingIcon;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand, because an attaching inflate returns the parent
    // rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id tracks the one in progress, so the error message below
    // names the first absent view.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ibCancel;
      ImageButton ibCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      id = R.id.image_waiting_icon;
      ImageView imageWaitingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWaitingIcon == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityWaitingRoomBinding((ConstraintLayout) rootView, appBar, ibCancel,
          imageWaitingIcon, textView3);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
