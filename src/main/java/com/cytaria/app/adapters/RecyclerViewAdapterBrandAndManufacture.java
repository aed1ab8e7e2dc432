/*
 * Shows brand or manufacturer filters as checkbox rows and reports each user check or uncheck to
 * BrandAndManufacturerCallback with the action "add" or "remove". Each row's checkbox state comes
 * from the model's isChecked field at bind time, and isBinding keeps that programmatic change from
 * reaching the callback. The adapter itself never writes isChecked, so a user's change survives a
 * rebind only if the callback's receiver updates the model.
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

public class RecyclerViewAdapterBrandAndManufacture extends RecyclerView.Adapter<RecyclerViewAdapterBrandAndManufacture.MyViewHolder> {

    Context context;
    private List<CategoryFilter> categoryFilters;
    BrandAndManufacturerCallback callback;

    public RecyclerViewAdapterBrandAndManufacture(Context context, List<CategoryFilter> categoryFilters, BrandAndManufacturerCallback callback) {
        this.context = context;
        this.categoryFilters = categoryFilters;
        this.callback = callback;
    }

    public interface BrandAndManufacturerCallback {
        /**
         * action is "add" when the box became checked and "remove" when it became unchecked.
         */
        void onBrandAndManufacturerSelected(CategoryFilter categoryFilter, String action);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CheckBox itemCheckBox;
        private TextView itemBrandText;
        /**
         * True only for the duration of the setChecked call in onBindViewHolder.
         */
        private boolean isBinding;

        public MyViewHolder(View v) {
            super(v);
            itemCheckBox = v.findViewById(R.id.itemCheckBox);
            itemBrandText = v.findViewById(R.id.itemBrandText);

            // setChecked in onBindViewHolder also fires this listener, so changes made while
            // binding are ignored.
            itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isBinding) return;
                    if (isChecked) {
                        // The filter is looked up at the holder's current adapter position, not
                        // the position it was bound with.
                        callback.onBrandAndManufacturerSelected(categoryFilters.get(getAdapterPosition()), "add");
                    } else {
                        callback.onBrandAndManufacturerSelected(categoryFilters.get(getAdapterPosition()), "remove");
                    }
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_brand_manufacture, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The flag must wrap setChecked exactly; clearing it before the call would send the
        // callback a state that came from the model rather than from the user.
        holder.isBinding = true;
        holder.itemCheckBox.setChecked(categoryFilters.get(position).isChecked);
        holder.isBinding = false;
        holder.itemBrandText.setText(categoryFilters.get(position).getLabel());
    }

    @Override
    public int getItemCount() {
        return categoryFilters.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position keeps each holder tied to a single row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
