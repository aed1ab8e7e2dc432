/*
 * Lists recent search strings in cards, showing at most eight. Tapping a card hands that string
 * back through SearchHistoryCallback so the host can act on it. updateList swaps the list
 * reference and redraws.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;

import java.util.List;

public class RecyclerViewAdapterRecentSearches extends RecyclerView.Adapter<RecyclerViewAdapterRecentSearches.MyViewHolder> {

    private List<String> Searches;
    private Context context;
    private SearchHistoryCallback listener;
    public RecyclerViewAdapterRecentSearches(Context context,List<String> Searches,SearchHistoryCallback listener) {
        this.context = context;
        this.Searches = Searches;
        this.listener = listener;
    }

    @Override
    public RecyclerViewAdapterRecentSearches.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recent_searches,parent,false);
        return new RecyclerViewAdapterRecentSearches.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapterRecentSearches.MyViewHolder holder, int position) {
        holder.tv_recent_searches.setText(Searches.get(position));
        // The click listener is reattached on every bind and passes the string at this bind's
        // position.
        holder.cv.setOnClickListener( v -> {
            listener.onSearchHistoryCallback(Searches.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // Caps the rows at eight. With 12 stored searches only the first eight, indexes 0 to 7,
        // are shown; with 3, all three are shown.
        if(Searches.size()<=8){
            return Searches.size();
        }
        else {
            return 8;
        }
    }

    /**
     * A list longer than eight is still kept whole; only getItemCount applies the cap.
     */
    public void updateList(List<String> list){
        this.Searches = list;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_recent_searches;
        private CardView cv;
        public MyViewHolder(View v) {
            super(v);

            tv_recent_searches = v.findViewById(R.id.tv_resent_searches);
            cv=v.findViewById(R.id.itemCard);
        }
    }

    /**
     * Implemented by the host to receive the text of the tapped search.
     */
    public interface SearchHistoryCallback {

        void onSearchHistoryCallback(String query);
    }

}
