/*
 * Gives typed access to layout item_faq_question: a LinearLayout root and the question_txt text
 * view. Callers get it from inflate, which inflates the layout and optionally attaches it to a
 * parent, or from bind on a view that is already inflated. A layout without question_txt makes
 * bind throw.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionTxt;

  private ItemFaqQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView questionTxt) {
    this.rootView = rootView;
    this.questionTxt = questionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_question, parent, false);
    // If attachToParent is true and parent is null, the addView call below throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question_txt;
      // The search covers the views below rootView. A null result leaves the block with id still
      // set to question_txt.
      TextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      return new ItemFaqQuestionBinding((LinearLayout) rootView, questionTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
