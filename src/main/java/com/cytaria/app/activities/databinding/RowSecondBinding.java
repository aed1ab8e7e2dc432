/*
 * Gives typed access to the two TextViews of the row_second layout, rowSecondId and rowSecondText,
 * under a RelativeLayout root. inflate builds the tree and passes it to bind. bind checks the
 * children in order and returns the holder, or throws a NullPointerException naming the first id
 * that is absent.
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

public final class RowSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowSecondId;

  @NonNull
  public final TextView rowSecondText;

  private RowSecondBinding(@NonNull RelativeLayout rootView, @NonNull TextView rowSecondId,
      @NonNull TextView rowSecondText) {
    this.rootView = rootView;
    this.rowSecondId = rowSecondId;
    this.rowSecondText = rowSecondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards only on request, so bind
    // always works on the root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSecondBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // rowSecondId is checked before rowSecondText, so when both are absent the error names
      // rowSecondId.
      id = R.id.rowSecondId;
      TextView rowSecondId = ViewBindings.findChildViewById(rootView, id);
      if (rowSecondId == null) {
        break missingId;
      }

      id = R.id.rowSecondText;
      TextView rowSecondText = ViewBindings.findChildViewById(rootView, id);
      if (rowSecondText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new RowSecondBinding((RelativeLayout) rootView, rowSecondId, rowSecondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
