/*
 * Holds typed references to an intro layout with three TextViews and a button under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the four children by
 * id in a fixed order. bind returns a holder once all four are found and otherwise throws a
 * NullPointerException naming the first missing id. The holder keeps no other state, so each call
 * to inflate or bind yields a fresh, independent instance.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class IntroLabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final AppCompatButton tempBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private IntroLabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryTxt,
      @NonNull AppCompatButton tempBtn, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.categoryTxt = categoryTxt;
    this.tempBtn = tempBtn;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.intro_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_txt;
      TextView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = R.id.temp_btn;
      AppCompatButton tempBtn = ViewBindings.findChildViewById(rootView, id);
      if (tempBtn == null) {
        break missingId;
      }

      // Lookup order is category_txt, temp_btn, textView1, textView2. If both textView ids were
      // absent, only textView1 would be reported, because the block is left at the first failure.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new IntroLabBinding((ConstraintLayout) rootView, categoryTxt, tempBtn, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
