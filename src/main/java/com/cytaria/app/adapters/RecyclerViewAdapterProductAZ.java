/*
 * Shows a scrolling list of products in binding-inflated rows. Each row has the original price
 * struck through, the discount percentage, a computed discounted price and an image loaded by
 * Glide. The adapter reads straight from the list it was handed, so appendList grows that same
 * list while updateList swaps in a different one; both redraw every row. Tapping a row opens
 * SingleProductActivity with that row's product id.
 */
package com.cytaria.app.adapters;

import android.annotation.SuppressLint;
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
import com.cytaria.app.activities.databinding.ItemNewCategoryProductBinding;
import com.cytaria.app.models.MedicineA_ZData;

import java.util.List;

public class RecyclerViewAdapterProductAZ extends RecyclerView.Adapter<RecyclerViewAdapterProductAZ.MyViewHolder> {

    Context context;
    List<MedicineA_ZData> medicineA_zDataList;
    /**
     * Keeps the given list without copying it, so later changes the caller makes to it show up
     * once the adapter is notified.
     */
    public RecyclerViewAdapterProductAZ(Context context, List<MedicineA_ZData> medicineA_zDataList) {
        this.context = context;
        this.medicineA_zDataList = medicineA_zDataList;
    }

    /**
     * Adds in place to whichever list the adapter currently holds, so that list must be mutable.
     * notifyDataSetChanged rebinds every row, not just the new ones.
     */
    public void appendList(List<MedicineA_ZData> newItems){
        medicineA_zDataList.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewAdapterProductAZ.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(ItemNewCategoryProductBinding.inflate(
                LayoutInflater.from(parent.getContext()),parent,false));

        // The listener is set once per holder rather than per bind. It looks up the item by the
        // holder's adapter position at click time instead of a captured index, so it stays correct
        // as holders are reused.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, SingleProductActivity.class);
                // Starting an activity from a context that is not an Activity throws unless this
                // flag is set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id",medicineA_zDataList.get(myViewHolder.getAdapterPosition()).getId());
                context.startActivity(intent);
            }
        });

        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterProductAZ.MyViewHolder holder, int position) {

        holder.binding.priceItem.setText(medicineA_zDataList.get(position).getPrice());
        // ORs in the strike-through flag so that flags already set on the view are kept.
        holder.binding.priceItem.setPaintFlags(holder.binding.priceItem.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

        holder.binding.nameItemProduct.setText(medicineA_zDataList.get(position).getName());
        // The discount string is shown as given with a suffix, so "15" becomes "15% off".
        holder.binding.priceItemProduct.setText(medicineA_zDataList.get(position).getDiscount()+"% off");

        // Without a price or discount the discountPrice view is cleared so it does not keep the
        // text from the previous row bound to this holder.
        if(medicineA_zDataList.get(position).getPrice() != null && medicineA_zDataList.get(position).getDiscount() != null) {
            holder.binding.discountPrice.setText(calculateDiscountedPrice(medicineA_zDataList.get(position).getPrice(),medicineA_zDataList.get(position).getDiscount()));
        } else {
            holder.binding.discountPrice.setText("");
        }

        Glide.with(context)
                .load(medicineA_zDataList.get(position).getImage())
                .into(holder.binding.imageItemProduct);

        if(medicineA_zDataList.get(position).getIsPremium().equals("1")) {
            holder.binding.fastLogo.setVisibility(View.GONE);
        }else {
            holder.binding.fastLogo.setVisibility(View.GONE);
        }


    }

    /**
     * Subtracts disc percent of price from price and formats the result with two decimals in the
     * default locale. For example, price "200" and disc "15" give discPrice 30.0 and the result
     * "170.00". If either argument is not a number, parseDouble throws NumberFormatException.
     */
    private String calculateDiscountedPrice(String price,String disc) {

        Double discPrice = Double.parseDouble(price) * Double.parseDouble(disc) / 100;
        return String.format("%.2f",Double.parseDouble(price) - discPrice);

    }

    @Override
    public int getItemCount() {
        // The count follows the held list's size, so it changes only through appendList,
        // updateList or direct changes to the shared list.
        return medicineA_zDataList.size();
    }


    /**
     * Replaces the reference without copying, so later appendList calls add to this new list.
     */
    public void updateList(List<MedicineA_ZData> list){
        medicineA_zDataList = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views without
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ItemNewCategoryProductBinding binding;

        public MyViewHolder( ItemNewCategoryProductBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
