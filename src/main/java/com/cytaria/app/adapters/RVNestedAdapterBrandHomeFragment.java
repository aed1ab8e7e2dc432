/*
 * Shows one section's products as a horizontal carousel inside RVAdapterBrandHomeFragment. Each
 * item displays the product's price, name and image, and tapping it starts SingleProductActivity
 * with the product's id under the "product_id" extra.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.activities.databinding.ItemNestedRvBinding;
import com.cytaria.app.models.BrandHomeFragmentProducts;

import java.util.List;

public class RVNestedAdapterBrandHomeFragment extends
        RecyclerView.Adapter<RVNestedAdapterBrandHomeFragment.MyViewHolder> {

    private Context context;
    private List<BrandHomeFragmentProducts> brandHomeFragmentProductsList;

    public RVNestedAdapterBrandHomeFragment(Context context, List<BrandHomeFragmentProducts>
            brandHomeFragmentProductsList){
        this.context = context;
        this.brandHomeFragmentProductsList = brandHomeFragmentProductsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(context).inflate(R.layout.item_nested_rv,
                viewGroup, false);
        final MyViewHolder vHolder = new MyViewHolder(ItemNestedRvBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,false));
        // The listener is attached once per holder and reads getAdapterPosition at click time, so
        // a recycled holder opens the product it currently shows.
        vHolder.binding.rlProductCarousel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SingleProductActivity.class);
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, so the flag lets this work with any context passed in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id",
                        brandHomeFragmentProductsList.get(vHolder.getAdapterPosition()).getId());
                context.startActivity(intent);
            }
        });
        return vHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.binding.priceItemProduct.setText(
                brandHomeFragmentProductsList.get(i).getPrice());
        holder.binding.nameItemProduct.setText(
                brandHomeFragmentProductsList.get(i).getName());
        // Glide replaces the request for this ImageView, so a recycled item does not keep loading
        // the previous product's image.
        Glide.with(context)
                .load(brandHomeFragmentProductsList.get(i).getImage())
                .into(holder.binding.imageItemProduct);
    }

    @Override
    public int getItemCount(){
        return brandHomeFragmentProductsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemNestedRvBinding binding;

        public MyViewHolder(@NonNull final ItemNestedRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
