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

/**
 * View binding for R.layout.activity_pre_login: a RelativeLayout root and the views its screen
 * uses, all required.
 */
public final class ActivityPreLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvLoginFacebookGoogle;

  private ActivityPreLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNumber, @NonNull TextView tvLoginFacebookGoogle) {
    this.rootView = rootView;
    this.rlNumber = rlNumber;
    this.tvLoginFacebookGoogle = tvLoginFacebookGoogle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rlNumber;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.tvLoginFacebookGoogle;
      TextView tvLoginFacebookGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFacebookGoogle == null) {
        break missingId;
      }

      return new ActivityPreLoginBinding((RelativeLayout) rootView, rlNumber,
          tvLoginFacebookGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
