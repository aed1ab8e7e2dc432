/*
 * Binds the views of the activity_crash layout. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up the one required text view and wraps it with the root in a
 * holder whose fields are final. A missing view ends in a NullPointerException naming its
 * resource, so callers get either a fully populated binding or none.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorReport;

  /**
   * Only bind calls this constructor, and it passes both views only after checking that neither is
   * null.
   */
  private ActivityCrashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorReport) {
    this.rootView = rootView;
    this.errorReport = errorReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so the parent can supply layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.error_report;
      TextView errorReport = ViewBindings.findChildViewById(rootView, id);
      if (errorReport == null) {
        break missingId;
      }

      return new ActivityCrashBinding((ConstraintLayout) rootView, errorReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
