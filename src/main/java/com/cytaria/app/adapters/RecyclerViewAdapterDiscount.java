/*
 * Lists discount filter options as checkbox rows, each ticked from its CategoryFilter's isChecked
 * field. When the user toggles a box, the adapter reports the filter and "add" or "remove" to the
 * DiscountFilterCallback given to the constructor. The adapter itself never writes isChecked; it
 * only reads it during bind.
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

public class RecyclerViewAdapterDiscount extends RecyclerView.Adapter<RecyclerViewAdapterDiscount.MyViewHolder>
{

    Context context;

    private List<CategoryFilter> Discount;



    /**
     * Receives every user toggle; the constructor sets it and nothing here checks it for null.
     */
    DiscountFilterCallback callback;

    public interface DiscountFilterCallback{

        /**
         * type is "add" when the box becomes checked and "remove" when it becomes unchecked.
         */
        void onDiscountFilterSelected(CategoryFilter filter, String type);
    }

    public RecyclerViewAdapterDiscount(Context context1, List<CategoryFilter>  list1, DiscountFilterCallback callback)
    {
        this.context = context1;
        this.Discount = list1;
        this.callback = callback;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private CheckBox itemCheckBox;
        private TextView itemBrandText;
        /**
         * True only while onBindViewHolder is setting the checkbox state.
         */
        private boolean isBinding;

        public MyViewHolder(View view)
        {
            super(view);
            itemCheckBox = (CheckBox) view.findViewById(R.id.itemCheckBox);
            itemBrandText = (TextView) view.findViewById(R.id.itemBrandText);


            // The listener is attached once per holder, so onBindViewHolder sets isBinding while it
            // calls setChecked, and the listener ignores changes made during bind.
            itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (isBinding) return;

                    if (b){
                        // The filter is looked up with getAdapterPosition at toggle time, so it
                        // matches the row currently shown in this holder.
                        callback.onDiscountFilterSelected(Discount.get(getAdapterPosition()), "add");
                    }
                    else{
                        callback.onDiscountFilterSelected(Discount.get(getAdapterPosition()), "remove");
                    }
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View itemView = (View) LayoutInflater.from(context).inflate(R.layout.item_brand_manufacture, parent, false);

        MyViewHolder vh = new MyViewHolder(itemView);

        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,  int position)
    {
        // setChecked runs the listener at once when the value changes, so the flag must be cleared
        // only after that call for later user taps to reach the callback.
        holder.isBinding = true;
        holder.itemCheckBox.setChecked(Discount.get(position).isChecked);
        holder.isBinding = false;
        // The label is set after the guarded checkbox update; plain text needs no guard.
        holder.itemBrandText.setText(Discount.get(position).getLabel());
    }

    @Override
    public int getItemCount()
    {
        return Discount.size();
    }
}
