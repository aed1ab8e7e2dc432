/*
 * Lists lab test groups with their name and lowest price, and opens SingleLabTestActivity for the
 * tapped group. The click listener is attached once per holder in onCreateViewHolder and reads the
 * adapter position at click time, so it follows the row through recycling. Binding rounds the
 * price with roundOfDecimalNumberExtension and puts "Rs. " in front of it.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.databinding.ItemLabGroupCategoryBinding;
import com.cytaria.app.models.LabCategoryData;
import com.cytaria.app.utils.ViewExtensionsKt;

import java.util.List;

public class RecyclerViewAdapterLabGroupCategory extends RecyclerView.Adapter<RecyclerViewAdapterLabGroupCategory.MyViewHolder> {

    Context context;
    List<LabCategoryData> labCategoryDataList;

    public RecyclerViewAdapterLabGroupCategory(Context context, List<LabCategoryData> labCategoryDataList) {
        this.context = context;
        this.labCategoryDataList = labCategoryDataList;
    }

    @NonNull
    @Override
    public RecyclerViewAdapterLabGroupCategory.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        MyViewHolder viewHolder = new MyViewHolder(ItemLabGroupCategoryBinding.inflate(inflater,parent,false));
        // The listener sits on the layout view whose id is itemView, reached through the binding,
        // and not on the holder's root.
        viewHolder.binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
          Intent intent = new Intent(context,SingleLabTestActivity.class);
                // Only the group id is sent, under "group_id", with no "product_id" or "r_url"
                // extra as the other lab launches send.
                intent.putExtra("group_id", labCategoryDataList.get(viewHolder.getAdapterPosition()).getGroupId());
                context.startActivity(intent);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterLabGroupCategory.MyViewHolder holder, int position) {
        holder.binding.labName.setText(labCategoryDataList.get(position).getGroupName());
        // The lowest price goes through the shared rounding extension before "Rs. " is added in
        // front.
        holder.binding.price.setText("Rs. "+ ViewExtensionsKt.roundOfDecimalNumberExtension(labCategoryDataList.get(position).getLowestPrice()));
    }

    @Override
    public int getItemCount() {
        return labCategoryDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemLabGroupCategoryBinding binding;

        public MyViewHolder(ItemLabGroupCategoryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


}
