package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * View binding for R.layout.activity_order_details: a ConstraintLayout root and the views its
 * screen uses, all required.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRecreateOrder;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final TextView textViewHeader;

  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRecreateOrder, @NonNull FrameLayout frameLayout,
      @NonNull ImageButton imageButtonBack, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.buttonRecreateOrder = buttonRecreateOrder;
    this.frameLayout = frameLayout;
    this.imageButtonBack = imageButtonBack;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.buttonRecreateOrder;
      AppCompatButton buttonRecreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecreateOrder == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, buttonRecreateOrder,
          frameLayout, imageButtonBack, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
