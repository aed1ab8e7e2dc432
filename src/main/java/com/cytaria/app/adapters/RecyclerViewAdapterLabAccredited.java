/*
 * Shows a list of LabAccreditedData entries, each as a name and an image loaded by Glide, using
 * the generated ItemLabAccreditedBinding for the row views. Rows have no click handling; the
 * adapter only inflates and binds, and it reads the caller's list on every call.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.activities.databinding.ItemLabAccreditedBinding;
import com.cytaria.app.models.LabAccreditedData;

import java.util.List;

public class RecyclerViewAdapterLabAccredited extends RecyclerView.Adapter<RecyclerViewAdapterLabAccredited.MyViewHolder> {

    Context context;
    List<LabAccreditedData> labAccreditedData;

    public RecyclerViewAdapterLabAccredited(Context context, List<LabAccreditedData> labAccreditedData) {
        this.context = context;
        this.labAccreditedData = labAccreditedData;
    }

    @NonNull
    @Override
    public RecyclerViewAdapterLabAccredited.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return new RecyclerViewAdapterLabAccredited.MyViewHolder(ItemLabAccreditedBinding.inflate(inflater,parent,false));
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemLabAccreditedBinding binding;

        public MyViewHolder(ItemLabAccreditedBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapterLabAccredited.MyViewHolder holder, int position) {
        holder.binding.itemTv.setText(labAccreditedData.get(position).getName());
        // Glide loads the image asynchronously into the row's image view, using the adapter's
        // stored context.
        Glide.with(context).load(labAccreditedData.get(position).getImage()).into(holder.binding.itemImg);
    }

    @Override
    public int getItemCount() {
        return labAccreditedData.size();
    }


}
