/*
 * Shows similar products as cards with a name, sale price per unit, struck-through list price,
 * discount and image. Tapping a card opens SingleProductActivity with the product id, the caller's
 * class name and a Sender extra.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.activities.databinding.ItemSimilarProductBinding;
import com.cytaria.app.models.Product;

import java.util.List;

public class RecyclerViewAdapterSimilarProduct extends RecyclerView.Adapter<RecyclerViewAdapterSimilarProduct.VHolder> {

    private List<Product> products;
    private Context context;
    /**
     * Takes the list first and the context second, the reverse of the other adapters here.
     */
    public RecyclerViewAdapterSimilarProduct(List<Product> products, Context context) {
        this.products = products;
        this.context = context;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VHolder holder = new VHolder(ItemSimilarProductBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
        // The click is attached to the similarCv card rather than itemView. It reads the product
        // at the holder's current position when tapped.
        holder.binding.similarCv.setOnClickListener((v)-> {

            Intent intent = new Intent(context, SingleProductActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("product_id",products.get(holder.getAdapterPosition()).getId());
            intent.putExtra("r_url",context.getClass().getName());
            intent.putExtra("Sender","Popular Products");
            context.startActivity(intent);


        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {

        holder.binding.productName.setText(products.get(position).getName());
        // Builds text such as "Rs. 90/strip" from a sale price of 90 and a unit of "strip".
        holder.binding.priceItem.setText("Rs. "+products.get(position).getP_sale_price()+"/"+products.get(position).getUnit());
        holder.binding.grossPrice.setText("Rs. "+products.get(position).getPrice());
        // Assigns the flag outright instead of OR-ing it in, so the view's other paint flags are
        // replaced by strike-through alone.
        holder.binding.grossPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A discount of "10" reads "10% off".
        holder.binding.discount.setText(products.get(position).getDiscount()+"% off");
        Glide.with(context)
                .load(products.get(position).getImage())
                .into(holder.binding.productImage);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class VHolder extends RecyclerView.ViewHolder{
        ItemSimilarProductBinding binding;
        public VHolder(ItemSimilarProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
