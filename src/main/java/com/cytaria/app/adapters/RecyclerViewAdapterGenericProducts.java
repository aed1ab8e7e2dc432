/*
 * Lists generic product alternatives as rows of name, brand and price, and opens the product page
 * on tap. onCreateViewHolder inflates the row and attaches the click handler once per holder, and
 * onBindViewHolder only sets the three texts.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.GenericProduct;

import java.util.List;

public class RecyclerViewAdapterGenericProducts extends RecyclerView.Adapter<RecyclerViewAdapterGenericProducts.MyViewHolder> {
    private Context context;
    private List<GenericProduct> productList;

    public RecyclerViewAdapterGenericProducts(Context context, List<GenericProduct> productList) {
        this.context = context;
        this.productList = productList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.item_generic_product, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        // The position is resolved when the row is tapped, so a recycled holder opens the product
        // it currently shows.
        holder.itemView.setOnClickListener(v->{
            Intent intent = new Intent(context, SingleProductActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The product id goes in "product_id", the caller's class name in "r_url" and the
            // source label in "Sender"; FLAG_ACTIVITY_NEW_TASK lets the start work from a
            // non-activity context.
            intent.putExtra("product_id", productList.get(holder.getAdapterPosition()).getP_id());
            intent.putExtra("r_url", context.getClass().getName());
            intent.putExtra("Sender", "Generic Products");
            context.startActivity(intent);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.generic_name_item.setText(productList.get(position).getP_title());
        holder.generic_brand_item.setText(productList.get(position).getBrand_name());
        // The price string is shown as received, with no currency prefix or formatting.
        holder.generic_price_item.setText(productList.get(position).getP_price());
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView generic_name_item;
        private TextView generic_brand_item;
        private TextView generic_price_item;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            generic_brand_item = itemView.findViewById(R.id.generic_brand_item);
            generic_name_item = itemView.findViewById(R.id.generic_name_item);
            generic_price_item = itemView.findViewById(R.id.generic_price_item);
        }
    }
}
