/*
 * Lists price-range filters as labelled checkboxes and reports each check or uncheck by the user
 * to PriceRangeFilterCallback, passing the CategoryFilter and "add" or "remove". A row's checked
 * state comes from that filter's isChecked on bind. The adapter does not write the new state back
 * to isChecked, so a rebound row shows whatever isChecked holds at that time.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.models.CategoryFilter;

import java.util.List;

public class RecyclerViewAdapterPriceRange extends RecyclerView.Adapter<RecyclerViewAdapterPriceRange.MyViewHolder> {

    Context context;
    PriceRangeFilterCallback callback;
    private List<CategoryFilter> priceRange;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox itemCheckBox;
        private TextView itemBrandText;
        /**
         * True only between the two assignments in onBindViewHolder, while the checkbox is being
         * set from the data.
         */
        private boolean isBinding;
        public MyViewHolder(View view) {
            super(view);
            itemCheckBox = (CheckBox) view.findViewById(R.id.itemCheckBox);
            itemBrandText = (TextView)view.findViewById(R.id.itemBrandText);
            // Fires on programmatic changes too, so changes made while binding are ignored.
            itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if(isBinding){
                        return;
                    }
                    if(isChecked){
                        // The filter is looked up at the holder's current adapter position when
                        // the change happens.
                        callback.onPriceRangeSelected(priceRange.get(getAdapterPosition()),"add");
                    } else {
                        callback.onPriceRangeSelected(priceRange.get(getAdapterPosition()),"remove");
                    }
                }
            });
        }
    }
    public RecyclerViewAdapterPriceRange(Context context, List<CategoryFilter> priceRange , PriceRangeFilterCallback callback) {
        this.context = context;
        this.priceRange = priceRange;
        this.callback = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_brand_manufacture, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // This must be set before setChecked, because that call fires the listener when the state
        // changes. Without the guard, a recycled holder would report an add or remove for the
        // filter just bound.
        holder.isBinding = true;
        holder.itemCheckBox.setChecked(priceRange.get(position).isChecked);
        holder.isBinding = false;
        holder.itemBrandText.setText(priceRange.get(position).getLabel());
    }

    @Override
    public int getItemCount() {
        return priceRange.size();
    }

    public interface PriceRangeFilterCallback{
        /**
         * The second argument carries "add" or "remove", not only add.
         */
        void onPriceRangeSelected(CategoryFilter selectedPriceRange, String add);
    }
}
