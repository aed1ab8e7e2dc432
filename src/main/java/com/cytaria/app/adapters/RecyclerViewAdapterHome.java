/*
 * Shows popular products as cards with price, optional strike-through discount and a premium
 * badge, and opens a detail screen on tap. onCreateViewHolder attaches the tap handler, which
 * first logs two Mixpanel events through mixpanelSectionClicked and then starts the lab test or
 * product activity depending on the item's lab field. onBindViewHolder fills the card; the flag
 * passed to the constructor switches between discount display and a per-tablet layout.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.Product;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import org.json.JSONObject;

public class RecyclerViewAdapterHome extends RecyclerView.Adapter<RecyclerViewAdapterHome.MyViewHolder> {
    private Context context;
    private List<Product> products;
    /**
     * False hides all discount views and shows the price as a per-tablet figure with the sale
     * price under the name.
     */
    private boolean flag;
    private Tracker tracker;

    public RecyclerViewAdapterHome(Context context, List<Product> products, boolean flag) {
        this.context = context;
        this.products = products;
        this.flag = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pharmacy_popular_product, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The cast requires the constructor's context to be the AnalyticsApplication instance; any
        // other context throws ClassCastException when a holder is created.
        AnalyticsApplication application = (AnalyticsApplication) context;
        holder.itemView.setOnClickListener(v -> {
            mixpanelSectionClicked(holder.getAdapterPosition());
            // A null or "No" lab value opens the product page; any other value opens the lab test
            // page, which gets no "Sender" extra.
            if (products.get(holder.getAdapterPosition()).getIs_lab() != null && !products.get(holder.getAdapterPosition()).getIs_lab().equals("No")) {
                Intent intent = new Intent(context, SingleLabTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id", products.get(holder.getAdapterPosition()).getId());
                intent.putExtra("r_url", context.getClass().getName());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, SingleProductActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id", products.get(holder.getAdapterPosition()).getId());
                intent.putExtra("r_url", context.getClass().getName());
                intent.putExtra("Sender", "Popular Products");
                context.startActivity(intent);
            }
        });
        // An empty listener makes taps on the premium badge do nothing, so they don't fall through
        // to the card.
        holder.prime_img_id.setOnClickListener(v -> {});
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.price_item.setText("Rs " + products.get(position).getPrice());
        holder.desc_item.setText(products.get(position).getName());
        holder.discounted_price.setText(products.get(position).getP_sale_price());
        Glide.with(context).load(products.get(position).getImage()).into(holder.image_item);
        // With price "120", discount "10" and sale price "108", the card shows "Rs 120" struck
        // through, "108" and "10% off".
        holder.discount_txt.setText(products.get(position).getDiscount() + "% off");
        if(products.get(position).getDiscount()!=null) {
            if (!products.get(position).getDiscount().equals("0")) {
                holder.discount_txt.setVisibility(View.VISIBLE);
            } else {
                // A zero discount hides the whole discount block.
                holder.discount_view.setVisibility(View.GONE);
            }
        }
        if(!flag){
            holder.discount_txt.setVisibility(View.GONE);
        }
        holder.desc_item.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.discount_txt.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.price_item.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.discounted_price.setTypeface(FontHelper.getTypeFaceRegular(context));

        // Paint flags are reset to 0 when there is no discount, so a recycled card doesn't keep
        // the strike-through.
        if (products.get(position).getDiscount() == null || products.get(position).getDiscount().equals("0")) {
            holder.rs2.setVisibility(View.GONE);
            holder.discounted_price.setVisibility(View.GONE);
            holder.price_item.setPaintFlags(0);
        } else {
            holder.price_item.setPaintFlags(holder.price_item.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.rs2.setVisibility(View.VISIBLE);
            holder.discounted_price.setVisibility(View.VISIBLE);
        }
        // A null premium value throws here; only "1" keeps the badge, which is never made visible
        // again in this method.
        if(!products.get(position).getIs_premium().equals("1")){
            holder.prime_img_id.setVisibility(View.GONE);
        }

        if (!flag) {
            holder.rs2.setVisibility(View.GONE);
            holder.discounted_price.setVisibility(View.GONE);
            holder.price_item.setPaintFlags(0);
            // append adds to the text just set, giving for example "Rs 120 / tablet".
            holder.price_item.append(" / tablet");
            holder.desc_item.append("\n" + products.get(position).getP_sale_price());
        }

    }

    /**
     * Sends two events, the home-screen section click and the product click with name and id; any
     * failure while building or sending them is only printed.
     */
    private void mixpanelSectionClicked(int position){
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token));
        try {
            //section popular items clicked
            JSONObject props = new JSONObject();
            props.put("Section Clicked", "Popular Items");
            mixpanel.track("Home Screen Activity", props);
            //popular item clicked
            JSONObject properties = new JSONObject();
            properties.put("Product Name", products.get(position).getName());
            properties.put("Product ID", products.get(position).getId());
            mixpanel.track("Pharmacy Popular Products Carousel Click", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // No footer row: the count is exactly the product list size.
        return products.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView price_item, desc_item, rs2, discount_txt, rs, discounted_price;
        private ImageView image_item, prime_img_id;
        private LinearLayout discount_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            price_item = itemView.findViewById(R.id.price_item);
            desc_item = itemView.findViewById(R.id.desc_item);
            discount_txt = itemView.findViewById(R.id.discount_txt);
            image_item = itemView.findViewById(R.id.image_item);
            discount_view = itemView.findViewById(R.id.discount_view);
            discounted_price = itemView.findViewById(R.id.discounted_price);
            rs2 = itemView.findViewById(R.id.rs2);
            prime_img_id = itemView.findViewById(R.id.prime_img_id);
        }
    }
}
