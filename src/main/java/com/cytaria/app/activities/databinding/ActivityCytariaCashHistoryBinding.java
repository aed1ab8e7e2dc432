/*
 * Gives typed access to the four child views of the activity_cytaria_cash_history layout: a list,
 * two text views and a progress bar. inflate creates the view tree and passes its root to bind.
 * bind resolves each view by id in a fixed order and builds the holder only once all four are
 * found. The fields are final, so a binding stays tied to the views it was built from, and
 * inflating again yields a new instance.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ActivityCytariaCashHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cytariaCashHistoryRcv;

  @NonNull
  public final TextView cytariaWallet;

  @NonNull
  public final TextView fullnameText;

  @NonNull
  public final ProgressBar progressCytariaHistory;

  private ActivityCytariaCashHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cytariaCashHistoryRcv, @NonNull TextView cytariaWallet,
      @NonNull TextView fullnameText, @NonNull ProgressBar progressCytariaHistory) {
    this.rootView = rootView;
    this.cytariaCashHistoryRcv = cytariaCashHistoryRcv;
    this.cytariaWallet = cytariaWallet;
    this.fullnameText = fullnameText;
    this.progressCytariaHistory = progressCytariaHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCytariaCashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCytariaCashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cytaria_cash_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCytariaCashHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if the list is found but cytaria_wallet is not, id equals R.id.cytaria_wallet when
    // the exception is built below.
    missingId: {
      id = R.id.cytaria_cash_history_rcv;
      RecyclerView cytariaCashHistoryRcv = ViewBindings.findChildViewById(rootView, id);
      if (cytariaCashHistoryRcv == null) {
        break missingId;
      }

      id = R.id.cytaria_wallet;
      TextView cytariaWallet = ViewBindings.findChildViewById(rootView, id);
      if (cytariaWallet == null) {
        break missingId;
      }

      id = R.id.fullname_text;
      TextView fullnameText = ViewBindings.findChildViewById(rootView, id);
      if (fullnameText == null) {
        break missingId;
      }

      id = R.id.progress_cytaria_history;
      ProgressBar progressCytariaHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressCytariaHistory == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityCytariaCashHistoryBinding((ConstraintLayout) rootView, cytariaCashHistoryRcv,
          cytariaWallet, fullnameText, progressCytariaHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
