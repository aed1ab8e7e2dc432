/*
 * Binds the views of the activity_taskeen layout to typed final fields, so an activity can reach
 * each view without doing its own id lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required view by id and hands them all to the private constructor. If any lookup
 * fails, no binding is produced and a NullPointerException names the first missing id. The
 * instance holds no state beyond these references, and each is set once.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; because the
 * constructor is private, instances come only from bind.
 */
public final class ActivityTaskeenBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to ConstraintLayout in bind; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and non-null once construction finishes, because bind
   * returns a binding only after all of its lookups have succeeded.
   */
  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final CardView consultNowTaskeenBtn;

  @NonNull
  public final TextView docName;

  @NonNull
  public final TextView docName2;

  @NonNull
  public final TextView endDay;

  @NonNull
  public final TextView endDay2;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTime2;

  @NonNull
  public final TextView helplineTv;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView specialization;

  @NonNull
  public final TextView specialization2;

  @NonNull
  public final TextView startDay;

  @NonNull
  public final TextView startDay2;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTime2;

  @NonNull
  public final TextView taskeenCallTv;

  @NonNull
  public final TextView taskeenEnglishTv;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView23;

  /**
   * Stores each reference as given, without checks; bind has already rejected nulls and passes the
   * views in the same order as the fields, which is why this constructor stays private.
   */
  private ActivityTaskeenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull CardView cardView,
      @NonNull CardView cardView10, @NonNull CardView cardView11, @NonNull CardView cardView12,
      @NonNull CardView cardView7, @NonNull CardView cardView9,
      @NonNull CardView consultNowTaskeenBtn, @NonNull TextView docName,
      @NonNull TextView docName2, @NonNull TextView endDay, @NonNull TextView endDay2,
      @NonNull TextView endTime, @NonNull TextView endTime2, @NonNull TextView helplineTv,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView16, @NonNull ProgressBar progressBar2,
      @NonNull TextView specialization, @NonNull TextView specialization2,
      @NonNull TextView startDay, @NonNull TextView startDay2, @NonNull TextView startTime,
      @NonNull TextView startTime2, @NonNull TextView taskeenCallTv,
      @NonNull TextView taskeenEnglishTv, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.cardView = cardView;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView7 = cardView7;
    this.cardView9 = cardView9;
    this.consultNowTaskeenBtn = consultNowTaskeenBtn;
    this.docName = docName;
    this.docName2 = docName2;
    this.endDay = endDay;
    this.endDay2 = endDay2;
    this.endTime = endTime;
    this.endTime2 = endTime2;
    this.helplineTv = helplineTv;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView16 = imageView16;
    this.progressBar2 = progressBar2;
    this.specialization = specialization;
    this.specialization2 = specialization2;
    this.startDay = startDay;
    this.startDay2 = startDay2;
    this.startTime = startTime;
    this.startTime2 = startTime2;
    this.taskeenCallTv = taskeenCallTv;
    this.taskeenEnglishTv = taskeenEnglishTv;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskeenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so root-level
    // layout attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. The parent still
    // supplies layout params, and the method keeps the inflated root rather than the parent, which
    // inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_taskeen, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view is reported even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskeenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a single failure exit: each successful lookup falls through to the
    // next, and only the return at its end leaves the block normally, so reaching the code after
    // it means id holds the failing id.
    missingId: {
      // Lookups run in the same order as the constructor parameters; if both cardView10 and
      // doc_name were absent, binding stops at cardView10 and the message names only that id.
      id = R.id.appBarLayout5;
      // findChildViewById returns null rather than throwing when the id is absent; it is generic
      // in its return type, so a view of the wrong class would fail at this assignment with
      // ClassCastException.
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = ViewBindings.findChildViewById(rootView, id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.cardView12;
      CardView cardView12 = ViewBindings.findChildViewById(rootView, id);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      // The resource id here is snake_case while the field is camelCase; the layout must match the
      // R.id name, not the field name.
      id = R.id.consult_now_taskeen_btn;
      CardView consultNowTaskeenBtn = ViewBindings.findChildViewById(rootView, id);
      if (consultNowTaskeenBtn == null) {
        break missingId;
      }

      id = R.id.doc_name;
      TextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.doc_name2;
      TextView docName2 = ViewBindings.findChildViewById(rootView, id);
      if (docName2 == null) {
        break missingId;
      }

      id = R.id.end_day;
      TextView endDay = ViewBindings.findChildViewById(rootView, id);
      if (endDay == null) {
        break missingId;
      }

      id = R.id.end_day2;
      TextView endDay2 = ViewBindings.findChildViewById(rootView, id);
      if (endDay2 == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time2;
      TextView endTime2 = ViewBindings.findChildViewById(rootView, id);
      if (endTime2 == null) {
        break missingId;
      }

      id = R.id.helpline_tv;
      TextView helplineTv = ViewBindings.findChildViewById(rootView, id);
      if (helplineTv == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // Every view is required, including this one; a layout variant that drops it would make bind
      // fail with this id.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.specialization;
      TextView specialization = ViewBindings.findChildViewById(rootView, id);
      if (specialization == null) {
        break missingId;
      }

      id = R.id.specialization2;
      TextView specialization2 = ViewBindings.findChildViewById(rootView, id);
      if (specialization2 == null) {
        break missingId;
      }

      id = R.id.start_day;
      TextView startDay = ViewBindings.findChildViewById(rootView, id);
      if (startDay == null) {
        break missingId;
      }

      id = R.id.start_day2;
      TextView startDay2 = ViewBindings.findChildViewById(rootView, id);
      if (startDay2 == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time2;
      TextView startTime2 = ViewBindings.findChildViewById(rootView, id);
      if (startTime2 == null) {
        break missingId;
      }

      id = R.id.taskeen_call_tv;
      TextView taskeenCallTv = ViewBindings.findChildViewById(rootView, id);
      if (taskeenCallTv == null) {
        break missingId;
      }

      id = R.id.taskeen_english_tv;
      TextView taskeenEnglishTv = ViewBindings.findChildViewById(rootView, id);
      if (taskeenEnglishTv == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument meets
      // its NonNull annotation.
      return new ActivityTaskeenBinding((ConstraintLayout) rootView, appBarLayout5, cardView,
          cardView10, cardView11, cardView12, cardView7, cardView9, consultNowTaskeenBtn, docName,
          docName2, endDay, endDay2, endTime, endTime2, helplineTv, imageView10, imageView11,
          imageView12, imageView13, imageView16, progressBar2, specialization, specialization2,
          startDay, startDay2, startTime, startTime2, taskeenCallTv, taskeenEnglishTv, textView13,
          textView15, textView16, textView23);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and of both inflate
    // methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
