/*
 * Holds typed references to the thirteen views of the activity_chat_home_user layout: a
 * RelativeLayout root and twelve children. The inflate overloads create the tree and pass its root
 * to bind. bind resolves every child id and either builds the holder through the private
 * constructor or throws naming the first id not found. Fields are final and set once, so the
 * binding reflects the tree it was made from and cannot be pointed at another.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityChatHomeUserBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; obtained by casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  /**
   * One of two AppCompatButtons in this layout, bound from paid_consult_btn; the other,
   * userConsultBtn, comes from user_consult_btn.
   */
  @NonNull
  public final AppCompatButton paidConsultBtn;

  @NonNull
  public final ProgressBar progressBarUser;

  @NonNull
  public final TextView serviceText;

  /**
   * textView1 to textView5 are bound from ids of the same names, so each field maps to exactly one
   * view in the layout.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatButton userConsultBtn;

  /**
   * Private, so instances come only from bind once all twelve children are found; arguments are
   * stored unchecked.
   */
  private ActivityChatHomeUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull AppCompatButton paidConsultBtn,
      @NonNull ProgressBar progressBarUser, @NonNull TextView serviceText,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull AppCompatButton userConsultBtn) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.paidConsultBtn = paidConsultBtn;
    this.progressBarUser = progressBarUser;
    this.serviceText = serviceText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.userConsultBtn = userConsultBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no container layout params and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, not the
    // parent; the parent only affects layout params.
    View root = inflater.inflate(R.layout.activity_chat_home_user, parent, false);
    // Attaching is done by hand so bind still receives the layout root; asking to attach with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHomeUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below the block.
    int id;
    missingId: {
      // Each lookup records its id first, so a break leaves id holding the first missing one; with
      // layoutTwo and textView5 both absent, layoutTwo is reported because it is checked earlier.
      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.paid_consult_btn;
      AppCompatButton paidConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultBtn == null) {
        break missingId;
      }

      id = R.id.progressBarUser;
      ProgressBar progressBarUser = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUser == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.user_consult_btn;
      AppCompatButton userConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (userConsultBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; a root of another type throws
      // ClassCastException at this cast.
      return new ActivityChatHomeUserBinding((RelativeLayout) rootView, layoutMain, layoutOne,
          layoutTwo, paidConsultBtn, progressBarUser, serviceText, textView1, textView2, textView3,
          textView4, textView5, userConsultBtn);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view,
    // for example id/layout_main, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
