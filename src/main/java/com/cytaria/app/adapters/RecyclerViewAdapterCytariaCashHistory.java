/*
 * Shows a ledger of cash history entries, one row each, with date, summary, debit and credit.
 * onBindViewHolder rewrites the server date string into a month-name form before display. The row
 * click listener has an empty body, so taps have no effect.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.activities.databinding.ActivityCytariaCashHistoryBinding;
import com.cytaria.app.models.CytariaCashHistory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecyclerViewAdapterCytariaCashHistory  extends RecyclerView.Adapter<RecyclerViewAdapterCytariaCashHistory.Vholder> {

    private Context context;
    private List<CytariaCashHistory> history;

    /**
     * Caches the row's TextViews by id once per holder so each bind only sets text.
     */
    public class Vholder extends RecyclerView.ViewHolder {

        private TextView order_date;
        private TextView debit;
        private TextView credit;
        private TextView summary;
        private TextView credit_header;
        private TextView debit_header;
        private ActivityCytariaCashHistoryBinding binding;

        public Vholder(View view)
        {
            super(view);
            order_date = (TextView) view.findViewById(R.id.history_date);
            debit = (TextView) view.findViewById(R.id.history_debit);
            credit = (TextView) view.findViewById(R.id.history_credit);
            summary = (TextView) view.findViewById(R.id.history_summary);
            credit_header = (TextView) view.findViewById(R.id.history_credit_header);
            debit_header = (TextView) view.findViewById(R.id.history_debit_header);

        }
    }

    public RecyclerViewAdapterCytariaCashHistory(Context context1, List<CytariaCashHistory> cart) {
        context = context1;
        history = cart;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from (context).inflate (R.layout.item_cytaria_cash_history, parent, false);
        final Vholder viewHolder = new Vholder (view);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(Vholder vholder, int i) {

        // If parsing or formatting throws, the exception is printed and the date string is shown
        // exactly as received.
        String date = history.get(i).getDate();
        try {
            // The server date is parsed as "yyyy-MM-dd HH:mm:ss" in English. HH is the 0-23 hour,
            // so "2020-01-05 13:00:00" keeps its clock value.
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // A string that doesn't match the pattern throws, and the catch below handles it.
            final Date parseDate = originalFormat.parse(date);
            date = parseDate.toString();
            // The output is, for example, "Jan/05/2020 13:00:00". It uses the default locale for
            // the month name and a 0-23 hour.
            DateFormat targetFormat = new SimpleDateFormat("MMM/dd/yyyy HH:mm:ss");
            date = targetFormat.format(parseDate);
        }
        catch(Exception e){
            System.out.println(e);
        }
        // The debit and credit values are shown as the model returns them, with no formatting.
        vholder.order_date.setText(date);
        vholder.summary.setText(history.get(i).getSummary());
        vholder.debit.setText(history.get(i).getDebit());
        vholder.credit.setText(history.get(i).getCredit());
    }

    @Override
    public int getItemCount() {
        return history.size();
    }
}
