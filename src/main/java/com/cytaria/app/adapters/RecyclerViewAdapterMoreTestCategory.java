/*
 * Shows similar lab products as cards with a title and a price, and hands a card tap to the
 * RecyclerViewClickInterface as an adapter position. The caller owns singleLabSimilarProductsList
 * and resolves the reported position against it, so the list must not change without this adapter
 * being notified.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.databinding.ItemMoreTestCategoryBinding;
import com.cytaria.app.models.SingleLabSimilarProducts;
import com.cytaria.app.utils.RecyclerViewClickInterface;
import com.cytaria.app.utils.ViewExtensionsKt;

import java.util.List;

public class RecyclerViewAdapterMoreTestCategory extends RecyclerView.Adapter<RecyclerViewAdapterMoreTestCategory.MyViewHolder> {

    Context context;
    List<SingleLabSimilarProducts> singleLabSimilarProductsList;
    RecyclerViewClickInterface recyclerViewClickInterface;

    public RecyclerViewAdapterMoreTestCategory(Context context, List<SingleLabSimilarProducts> singleLabSimilarProductsList, RecyclerViewClickInterface recyclerViewClickInterface) {
        this.context = context;
        this.singleLabSimilarProductsList = singleLabSimilarProductsList;
        this.recyclerViewClickInterface = recyclerViewClickInterface;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemMoreTestCategoryBinding binding;

        public MyViewHolder(ItemMoreTestCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so the card takes that
        // context's theme.
        LayoutInflater inflater = LayoutInflater.from(context);
        return new MyViewHolder(ItemMoreTestCategoryBinding.inflate(inflater,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.binding.labName.setText(singleLabSimilarProductsList.get(position).getpTitle());
        // The raw price is formatted by ViewExtensionsKt.roundOfDecimalNumberExtension and then
        // prefixed with "Rs "; the rounding rule lives in that extension.
        holder.binding.price.setText("Rs " + ViewExtensionsKt.roundOfDecimalNumberExtension(singleLabSimilarProductsList.get(position).getpPrice()));
        // A new listener replaces the old one on every bind. It asks getAdapterPosition at tap
        // time instead of capturing position, so a row that has moved since binding still reports
        // its current index.
        holder.binding.itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerViewClickInterface.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return singleLabSimilarProductsList.size();
    }


}
