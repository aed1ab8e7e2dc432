/*
 * Maps the seven children of the cash history row to typed fields: a card plus six text views for
 * the date, the summary, and the credit and debit values with their headers. Inflation goes
 * through bind, which visits the ids in declaration order and only returns once each one has been
 * found, so a caller holding a binding can use all fields without null checks. Each lookup
 * searches anywhere below the root, so the binding does not depend on whether the texts sit inside
 * the card or beside it.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Binds the history row of the item_cytaria_cash_history layout, whose root must be a LinearLayout
 * and which holds a child CardView.
 */
public final class ItemCytariaCashHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyCredit;

  @NonNull
  public final TextView historyCreditHeader;

  /**
   * Unlike root-card layouts, this card is a separately searched child and is distinct from
   * rootView.
   */
  @NonNull
  public final CardView historyCv;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final TextView historyDebit;

  @NonNull
  public final TextView historyDebitHeader;

  @NonNull
  public final TextView historySummary;

  private ItemCytariaCashHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyCredit, @NonNull TextView historyCreditHeader,
      @NonNull CardView historyCv, @NonNull TextView historyDate, @NonNull TextView historyDebit,
      @NonNull TextView historyDebitHeader, @NonNull TextView historySummary) {
    this.rootView = rootView;
    this.historyCredit = historyCredit;
    this.historyCreditHeader = historyCreditHeader;
    this.historyCv = historyCv;
    this.historyDate = historyDate;
    this.historyDebit = historyDebit;
    this.historyDebitHeader = historyDebitHeader;
    this.historySummary = historySummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCytariaCashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCytariaCashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and parent only informs layout parameters;
    // attachToParent true adds it below and throws if parent is null.
    View root = inflater.inflate(R.layout.item_cytaria_cash_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCytariaCashHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Seven lookups run in fixed order, and the first null leaves the block with id still naming
    // that view. For example, if history_date and history_summary are both missing, id holds
    // history_date when control reaches the throw, so only history_date is reported and the later
    // views are never searched.
    missingId: {
      id = R.id.history_credit;
      TextView historyCredit = ViewBindings.findChildViewById(rootView, id);
      if (historyCredit == null) {
        break missingId;
      }

      id = R.id.history_credit_header;
      TextView historyCreditHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyCreditHeader == null) {
        break missingId;
      }

      id = R.id.history_cv;
      CardView historyCv = ViewBindings.findChildViewById(rootView, id);
      if (historyCv == null) {
        break missingId;
      }

      id = R.id.history_date;
      TextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.history_debit;
      TextView historyDebit = ViewBindings.findChildViewById(rootView, id);
      if (historyDebit == null) {
        break missingId;
      }

      id = R.id.history_debit_header;
      TextView historyDebitHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyDebitHeader == null) {
        break missingId;
      }

      id = R.id.history_summary;
      TextView historySummary = ViewBindings.findChildViewById(rootView, id);
      if (historySummary == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, after all seven
      // children were already found.
      return new ItemCytariaCashHistoryBinding((LinearLayout) rootView, historyCredit,
          historyCreditHeader, historyCv, historyDate, historyDebit, historyDebitHeader,
          historySummary);
    }
    // The resource name gives the message a readable package:type/entry form instead of the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
