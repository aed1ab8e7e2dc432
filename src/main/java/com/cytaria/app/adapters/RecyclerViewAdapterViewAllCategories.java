/*
 * Shows the full category list as image-and-title rows built with view binding. Each tap is
 * forwarded to a RecyclerViewClickInterface as the row's current adapter position, and the
 * receiver maps it back to a ViewAllCategoriesData entry.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.activities.databinding.ItemViewAllCategoriesBinding;
import com.cytaria.app.models.ViewAllCategoriesData;
import com.cytaria.app.utils.RecyclerViewClickInterface;

import java.util.List;

public class RecyclerViewAdapterViewAllCategories extends RecyclerView.Adapter<RecyclerViewAdapterViewAllCategories.MyViewHolder> {
    Context context;
    /**
     * The click lambda calls this without a null check, so the constructor must receive a non-null
     * callback.
     */
    RecyclerViewClickInterface callBack;
    private List<ViewAllCategoriesData> viewAllCategoriesDataList;

    public RecyclerViewAdapterViewAllCategories(Context context, List<ViewAllCategoriesData> viewAllCategoriesDataList, RecyclerViewClickInterface callBack) {
        this.context = context;
        this.viewAllCategoriesDataList = viewAllCategoriesDataList;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public RecyclerViewAdapterViewAllCategories.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewAllCategoriesBinding itemViewAllCategoriesBinding = ItemViewAllCategoriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MyViewHolder myViewHolder = new RecyclerViewAdapterViewAllCategories.MyViewHolder(itemViewAllCategoriesBinding);
        // The position is read on tap, not at creation, so a recycled holder reports the row it
        // currently shows.
        itemViewAllCategoriesBinding.getRoot().setOnClickListener(view -> callBack.onItemClick(myViewHolder.getAdapterPosition()));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterViewAllCategories.MyViewHolder holder, int position) {
        // Glide loads whatever getImage returns into itemImg, and the title goes into itemTv.
        // These are the only two fields bound.
        Glide.with(context).load(viewAllCategoriesDataList.get(position).getImage()).into(holder.binding.itemImg);
        holder.binding.itemTv.setText(viewAllCategoriesDataList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size is the full row count, since this adapter adds
        // no footer.
        return viewAllCategoriesDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemViewAllCategoriesBinding binding;

        public MyViewHolder(@NonNull ItemViewAllCategoriesBinding itemViewAllCategoriesBinding) {
            super(itemViewAllCategoriesBinding.getRoot());
            this.binding = itemViewAllCategoriesBinding;

        }
    }
}
