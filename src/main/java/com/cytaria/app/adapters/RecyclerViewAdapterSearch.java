/*
 * Keeps the full product list in products_list and the rows on screen in arrayList, which starts
 * as a copy of the full list. The filter from getFilter rebuilds arrayList from products_list by
 * case-insensitive name match, and publishResults redraws the rows. A tap opens
 * SingleProductActivity with the product id and the calling context's class name.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.Product;
import com.cytaria.app.utils.FontHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results adapter with name filtering. getItemCount, binding and clicks all use the
 * filtered arrayList.
 */
public class RecyclerViewAdapterSearch extends RecyclerView.Adapter<RecyclerViewAdapterSearch.Vholder> implements Filterable {

    private Context context;
    /**
     * Holds the rows currently displayed and is replaced on each filter pass. After an empty query
     * it refers to the same object as products_list.
     */
    private List<Product> arrayList;
    /**
     * The unfiltered source list, which each filter pass reads from.
     */
    private List<Product> products_list;
    public RecyclerViewAdapterSearch(Context context, List<Product> products_list) {
        this.context = context;
        this.products_list = products_list;
        // Copied into a new ArrayList so the displayed list starts out as a separate list from the
        // source.
        this.arrayList = new ArrayList<>();
        arrayList.addAll(products_list);
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search,parent,false);
        Vholder vholder = new Vholder(view);
        vholder.itemView.setOnClickListener((v) -> {
            Intent intent = new Intent(context, SingleProductActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If the click position falls outside arrayList, the intent is still started, just
            // without a product_id extra.
            try {
                intent.putExtra("product_id",arrayList.get(vholder.getAdapterPosition()).getId());
            }
            catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }
            // Passes the launching context's class name as r_url, alongside the product id.
            intent.putExtra("r_url",context.getClass().getName());
            context.startActivity(intent);
        });
        return vholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Vholder holder, int position) {

        // Rows are indexed into the filtered arrayList, so after filtering row n shows the
        // nth match.
        holder.title_search.setText(arrayList.get(holder.getAdapterPosition()).getName());
        // The type is prefixed with "/ ", so "Tablet" shows as "/ Tablet".
        holder.type.setText("/ " + arrayList.get(holder.getAdapterPosition()).getType());
        holder.item_cost.setText(arrayList.get(holder.getAdapterPosition()).getPrice());
        holder.product_type.setText(arrayList.get(holder.getAdapterPosition()).getProduct_type());
        // Sets the "Rs. " label only when the price is non-empty; otherwise the label is not
        // touched.
        if(!arrayList.get(holder.getAdapterPosition()).getPrice().equals("")){
            holder.textView1.setText("Rs. ");
        }
        holder.title_search.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.type.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.item_cost.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.textView1.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.product_type.setTypeface(FontHelper.getTypeFaceMedium(context));
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. Every pass starts from the full source list, so both
        // narrowing and widening the query work.
        return new Filter(){
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String s = charSequence.toString();
                // An empty query restores the full list by pointing arrayList at products_list
                // itself.
                if(s.isEmpty()){
                    arrayList = products_list;
                }
                else {
                    List<Product> r_products = new ArrayList<>();
                    // Keeps products whose lowercased name contains the lowercased query, in
                    // source order. For example, "para" matches both "Paracetamol" and "PARACET".
                    for(Product product : products_list){
                        if(product.getName().toLowerCase().contains(s.toLowerCase())){
                            r_products.add(product);
                        }
                    }
                    arrayList = r_products;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = arrayList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Takes the filtered list and notifies, so RecyclerView recounts and rebinds
                // against it.
                arrayList = (ArrayList<Product>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while arrayList is null.
        if(arrayList != null)
            return arrayList.size();
        else
            return 0;
    }

    public class Vholder extends RecyclerView.ViewHolder {
        private TextView title_search, item_cost,type,textView1,product_type;
        public Vholder(View v) {
            super(v);

            title_search = v.findViewById(R.id.title_item);
            type = v.findViewById(R.id.type);
            item_cost = v.findViewById(R.id.item_cost);
            textView1 = v.findViewById(R.id.textView1);
            product_type=v.findViewById(R.id.product_type);
        }
    }
}
