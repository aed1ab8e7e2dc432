/*
 * Lists coupons by title, code and remaining count, each set in its own FontHelper typeface.
 * Tapping a row builds and shows an AlertDialog with a transparent window background that states
 * the coupon's expiry and minimum order amount.
 */
package com.cytaria.app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.models.Coupon;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class RecyclerViewAdapterCoupon extends RecyclerView.Adapter<RecyclerViewAdapterCoupon.MyViewHolder>
{
    /**
     * Holds the most recently shown dialog; each tap overwrites this reference with a new one.
     */
    AlertDialog dialog;
    Context context;
    List<Coupon> coupons;
    public RecyclerViewAdapterCoupon(Context context1, List<Coupon> coupons1)
    {
        this.context = context1;
        this.coupons = coupons1;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView coupon_title;
        private TextView coupon_code;
        private TextView coupon_remaining;
        public MyViewHolder(View view)
        {
            super(view);
            coupon_title = (TextView) view.findViewById(R.id.coupon_title);
            coupon_code = (TextView) view.findViewById(R.id.coupon_code);
            coupon_remaining = (TextView) view.findViewById(R.id.coupon_remaining);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View view = LayoutInflater.from (context).inflate (R.layout.item_coupon, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder (view);

        // The listener is attached once per holder, and the position is read when the tap happens.
        // NO_POSITION, which a holder reports while it is detached or its item is being removed,
        // ends the tap without a dialog.
        viewHolder.itemView.setOnClickListener (p -> {
            int position = viewHolder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The builder takes the context of the tapped view's root, while the inflater below
            // comes from the adapter's context.
            AlertDialog.Builder builder = new AlertDialog.Builder(p.getRootView().getContext());
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with a null root because the dialog supplies its parent once
            // setView attaches it.
            View dialogView = inflater.inflate(R.layout.coupon_dialog, null);
            TextView expiry_text = dialogView.findViewById(R.id.expiry_text);
            TextView minimum_text = dialogView.findViewById(R.id.minimum_text);

            expiry_text.setText("1. Valid until: expiry " + coupons.get(position).getCoupon_expire());

            minimum_text.setText("2. Minimum order value should be Rs. " + coupons.get(position).getCoupon_min_amount());

            builder.setView(dialogView);

            dialog = builder.create();
            // A transparent window background means only the inflated coupon_dialog layout draws
            // the dialog's visible shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        });


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {
        // Each bind sets text and typeface again, since recycled holders may carry values from
        // another coupon.
        holder.coupon_title.setText(coupons.get(position).getCoupon_title());
        holder.coupon_code.setText(coupons.get(position).getCoupon_code());
        holder.coupon_remaining.setText(coupons.get(position).getCoupon_remaining());
        holder.coupon_title.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.coupon_code.setTypeface(FontHelper.getTypeFaceBlack(context));
        holder.coupon_remaining.setTypeface(FontHelper.getTypeFaceLight(context));
        holder.coupon_remaining.setTypeface(FontHelper.getTypeFaceLight(context));
    }


    @Override
    public int getItemCount()
    {
        return coupons.size();
    }
}
