/*
 * Gives typed access to the alert_agreement layout: a header text, a body text and an agree button
 * under a LinearLayout root. bind resolves the three views by id and returns an instance only when
 * all of them exist; otherwise it throws a NullPointerException naming the first missing view.
 * Both inflate overloads end in bind.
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

public final class AlertAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton agreeBtn;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView headerText;

  private AlertAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton agreeBtn, @NonNull TextView bodyText,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bodyText = bodyText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so layout params come from the parent and
    // attaching stays explicit below.
    View root = inflater.inflate(R.layout.alert_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is agree_btn, body_text, header_text. id keeps the last one tried, and that is
    // the id the error reports.
    missingId: {
      id = R.id.agree_btn;
      AppCompatButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AlertAgreementBinding((LinearLayout) rootView, agreeBtn, bodyText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
