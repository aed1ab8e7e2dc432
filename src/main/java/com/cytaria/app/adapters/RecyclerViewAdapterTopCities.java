/*
 * Shows lab cities as single-text rows and forwards each tap to a RecyclerViewClickInterface as a
 * bare adapter position. Only the position is sent, so the receiver must resolve it against the
 * same list the adapter is showing.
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
import com.cytaria.app.models.LabCitesData;
import com.cytaria.app.utils.RecyclerViewClickInterface;

import java.util.List;

public class RecyclerViewAdapterTopCities extends RecyclerView.Adapter<RecyclerViewAdapterTopCities.MyViewHolder> {

    Context context;
    List<LabCitesData> labCitesList;
    private RecyclerViewClickInterface recyclerViewClickInterface;

    public RecyclerViewAdapterTopCities(Context context, List<LabCitesData> labCitesList, RecyclerViewClickInterface recyclerViewClickInterface) {
        this.context = context;
        this.labCitesList = labCitesList;
        this.recyclerViewClickInterface = recyclerViewClickInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_top_cities, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        // The position is read when the tap happens, so it stays correct after updateList or
        // rebinding.
        viewHolder.itemView.setOnClickListener(v1 -> {
            recyclerViewClickInterface.onItemClick(viewHolder.getAdapterPosition());
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Only the city name is bound; no other field of the entry is shown.
        holder.item_tv.setText(labCitesList.get(position).getCity());
    }

    @Override
    public int getItemCount() {
        // There is no null guard here, so labCitesList must be non-null both at construction and
        // in updateList.
        return labCitesList.size();
    }

    public void updateList(List<LabCitesData> labCitesList) {
        // Swaps the reference and rebinds all rows, so positions sent to the click interface
        // afterwards index into the new list.
        this.labCitesList = labCitesList;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView item_tv;

        public MyViewHolder(View view) {
            super(view);
            item_tv = (TextView) view.findViewById(R.id.item_tv);
        }
    }
}
