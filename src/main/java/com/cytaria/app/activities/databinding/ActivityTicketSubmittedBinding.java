/*
 * Gives typed access to R.layout.activity_ticket_submitted, a LinearLayout root that holds a
 * button and a TextView. inflate inflates the layout and passes the root to bind. bind looks up
 * btn and then tvComplainNumber, throws a NullPointerException naming the first id that is absent,
 * and otherwise constructs an instance holding both views.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityTicketSubmittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final TextView tvComplainNumber;

  private ActivityTicketSubmittedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btn, @NonNull TextView tvComplainNumber) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvComplainNumber = tvComplainNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false for attaching. The addView below attaches instead and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ticket_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketSubmittedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn is found but tvComplainNumber is not, id equals R.id.tvComplainNumber at the break,
    // so the message names tvComplainNumber.
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tvComplainNumber;
      TextView tvComplainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityTicketSubmittedBinding((LinearLayout) rootView, btn, tvComplainNumber);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
