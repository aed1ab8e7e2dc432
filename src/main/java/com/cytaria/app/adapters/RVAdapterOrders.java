/*
 * Shows a list of orders that the adapter owns internally: it starts empty and grows only through
 * insertItems, which appends and notifies just the added range so earlier rows are not rebound.
 * Each row shows the order date, its reference and the total payable, and a tap passes that row's
 * ApiOrderDetailResponse to the listener given to setClickListener.
 */
package com.cytaria.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.models.api.ApiOrderDetailResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RVAdapterOrders extends RecyclerView.Adapter<RVAdapterOrders.ViewHolder> {

    /**
     * Final and private, so callers can only append through insertItems, never replace the list.
     */
    private final List<ApiOrderDetailResponse> ordersList = new ArrayList<>();
    private OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onClick(ApiOrderDetailResponse model);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orders,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(ordersList.get(position));
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }

    /**
     * Example: with 10 orders shown and 5 added, the notification covers positions 10 to 14; an
     * empty argument notifies a range of size 0.
     */
    public void insertItems(List<ApiOrderDetailResponse> orderDetails){
        int currentSize = ordersList.size();
        ordersList.addAll(orderDetails);
        notifyItemRangeInserted(currentSize, orderDetails.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView order_id, order_date, order_total;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            order_id = itemView.findViewById(R.id.order_id);
            order_date = itemView.findViewById(R.id.order_date);
            order_total = itemView.findViewById(R.id.order_total);
            // The listener field is read at click time, so setClickListener may be called after
            // holders exist; if it was never set, a tap throws NullPointerException.
            itemView.setOnClickListener(v ->
                    clickListener.onClick(ordersList.get(getAdapterPosition())));
        }

        public void bind(ApiOrderDetailResponse response) {
            // requireNonNull makes bind throw NullPointerException when details or summary is
            // missing rather than leaving the row blank.
            order_date.setText(Objects.requireNonNull(response.getDetails()).getOrderDate());
            order_id.setText(String.format("Order Ref: %s", response.getDetails().getReference()));
            order_total.setText(Objects.requireNonNull(response.getSummary()).getTotalPayable());
        }
    }

    public void setClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }
}
