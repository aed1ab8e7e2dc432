/*
 * Binds layout activity_c_h_s to six views under a NestedScrollView root: an AppBarLayout, an
 * ImageButton, a ProgressBar, a RecyclerView and two text views. Callers get an instance from
 * inflate, which inflates and then calls bind, or from bind on an existing tree. bind either fills
 * every field with a non-null view or throws.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCHSBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView, so the cast in bind requires the layout's root to be that type
   * or a subclass of it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout6;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvChs;

  @NonNull
  public final TextView titleChs;

  @NonNull
  public final TextView tvHealthPackage;

  private ActivityCHSBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout6, @NonNull ImageButton imageButton2,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvChs, @NonNull TextView titleChs,
      @NonNull TextView tvHealthPackage) {
    this.rootView = rootView;
    this.appBarLayout6 = appBarLayout6;
    this.imageButton2 = imageButton2;
    this.progressBar = progressBar;
    this.rcvChs = rcvChs;
    this.titleChs = titleChs;
    this.tvHealthPackage = tvHealthPackage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCHSBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCHSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The attach step is the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_c_h_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCHSBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; the breaks out of the labelled block skip the constructor
    // and leave id on the view that was missing.
    int id;
    missingId: {
      id = R.id.appBarLayout6;
      AppBarLayout appBarLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout6 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_chs;
      RecyclerView rcvChs = ViewBindings.findChildViewById(rootView, id);
      if (rcvChs == null) {
        break missingId;
      }

      id = R.id.title_chs;
      TextView titleChs = ViewBindings.findChildViewById(rootView, id);
      if (titleChs == null) {
        break missingId;
      }

      // Last lookup: if the tree has every view up to title_chs but no tvHealthPackage, the
      // exception reports the resource name of R.id.tvHealthPackage.
      id = R.id.tvHealthPackage;
      TextView tvHealthPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthPackage == null) {
        break missingId;
      }

      return new ActivityCHSBinding((NestedScrollView) rootView, appBarLayout6, imageButton2,
          progressBar, rcvChs, titleChs, tvHealthPackage);
    }
    // getResourceName yields the full resource name for the id, used only to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
