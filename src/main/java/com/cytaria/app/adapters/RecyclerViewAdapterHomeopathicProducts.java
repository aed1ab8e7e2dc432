/*
 * Shows a list of Product items as cards, each with an image, a name, a price, and an optional
 * sale price, discount badge and premium icon. onCreateViewHolder inflates a row and attaches one
 * click listener per holder, and onBindViewHolder fills that row for each position. The
 * constructor's flag switches every row between a discounted look and a plain per-tablet look. The
 * adapter stores the caller's list reference, so getItemCount and every bind read the list as it
 * currently stands.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.Product;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class RecyclerViewAdapterHomeopathicProducts extends RecyclerView.Adapter<RecyclerViewAdapterHomeopathicProducts.MyViewHolder> {

    private Context context;
    private List<Product> homeopathic_list;
    /**
     * When false, every row drops its badge, strike-through and sale-price views, appends " /
     * tablet" to the price, and shows the sale price under the name.
     */
    private boolean flag;

    public RecyclerViewAdapterHomeopathicProducts(Context context, List<Product> homeopathic_list, boolean flag) {
        this.context = context;
        this.homeopathic_list = homeopathic_list;
        this.flag = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_homeopathic_products, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // The position is looked up on each click rather than captured here, because a holder is
        // created once and then rebound to different rows as the list scrolls.
        myViewHolder.itemView.setOnClickListener(v -> {
            // A null is_lab and the exact value "No" both count as a product; any other value
            // opens the lab test screen instead.
            if (homeopathic_list.get(myViewHolder.getAdapterPosition()).getIs_lab()==null||homeopathic_list.get(myViewHolder.getAdapterPosition()).getIs_lab().equals("No")) {
                Intent intent = new Intent(context, SingleProductActivity.class);
                // NEW_TASK lets startActivity work even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id", homeopathic_list.get(myViewHolder.getAdapterPosition()).getId());
                // Passes the launching context's class name under "r_url"; only this product
                // branch also sends the fixed "Sender" extra.
                intent.putExtra("r_url", context.getClass().getName());
                intent.putExtra("Sender","Popular Products");
                context.startActivity(intent);
            }else {
                Intent intent = new Intent(context, SingleLabTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id", homeopathic_list.get(myViewHolder.getAdapterPosition()).getId());
                intent.putExtra("r_url", context.getClass().getName());
                context.startActivity(intent);
            }
        });
        return myViewHolder;    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every view is rewritten on each bind because a recycled holder keeps what the previous
        // row left in it; these setText calls also wipe any text appended by the !flag branch
        // below, so appends never pile up.
        holder.price_item.setText(homeopathic_list.get(position).getPrice());
        holder.desc_item.setText(homeopathic_list.get(position).getName());
        holder.discounted_price.setText(homeopathic_list.get(position).getP_sale_price());
       Glide.with(context).load(homeopathic_list.get(position).getImage()).into(holder.image_item);
       // The text is set before the checks, so a null discount produces "null% off", which the
       // branch below keeps hidden; a discount of "15" reads "15% off".
       holder.discount_txt.setText(homeopathic_list.get(position).getDiscount() + "% off");

        // A null discount hides the badge.
        if (homeopathic_list.get(position).getDiscount()!=null) {
            if (!homeopathic_list.get(position).getDiscount().equals("0")) {
                holder.discount_txt.setVisibility(View.VISIBLE);
            } else {
                holder.discount_txt.setVisibility(View.GONE);
            }
        } else {
            holder.discount_txt.setVisibility(View.GONE);
        }
        // This overrides the visibility chosen just above, so with flag false the badge stays
        // hidden whatever the discount.
        if(!flag){
            holder.discount_txt.setVisibility(View.GONE);
        }



        holder.desc_item.setTypeface( FontHelper.getTypeFaceMedium(context));
        holder.discount_txt.setTypeface( FontHelper.getTypeFaceBold(context));
        holder.price_item.setTypeface( FontHelper.getTypeFaceBold(context));
        holder.rs.setTypeface( FontHelper.getTypeFaceBold(context));
        holder.discounted_price.setTypeface( FontHelper.getTypeFaceRegular(context));

        // Uses the same test as the badge: a non-null discount other than "0" strikes through the
        // original price and shows the sale price, e.g. "120" struck out with "100" beside it.
        if ((homeopathic_list.get(position).getDiscount()!=null) && !homeopathic_list.get(position).getDiscount().equals("0")) {

            // OR-ing adds strike-through and keeps the other paint flags, while the else branch's
            // setPaintFlags(0) clears them all so a recycled row that was struck out shows plain
            // text.
            holder.rs.setPaintFlags(holder.rs.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price_item.setPaintFlags(holder.price_item.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.rs2.setVisibility(View.VISIBLE);
            holder.discounted_price.setVisibility(View.VISIBLE);
        } else {
            holder.rs2.setVisibility(View.GONE);
            holder.discounted_price.setVisibility(View.GONE);
            holder.rs.setPaintFlags(0);
            holder.price_item.setPaintFlags(0);
        }

        // Only the exact string "1" shows the premium icon; any other value hides it.
        if(homeopathic_list.get(position).getIs_premium().equals("1")){
            holder.prime_img_id.setVisibility(View.VISIBLE);
        }else{
            holder.prime_img_id.setVisibility(View.GONE);
        }


        // Runs last so it overrides the discount branch above. With price "120" and sale price
        // "100", the row shows "120 / tablet" and the name gains "100" on a new line.
        if(!flag){


            holder.rs2.setVisibility(View.GONE);
            holder.discounted_price.setVisibility(View.GONE);
            holder.rs.setPaintFlags(0);
            holder.price_item.setPaintFlags(0);

            holder.price_item.append(" / tablet");
            holder.desc_item.append("\n"+homeopathic_list.get(position).getP_sale_price());
        }

    }

    @Override
    public int getItemCount() {
        return homeopathic_list.size();
    }

    /**
     * Looks up the row's child views once per holder so later binds skip findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView price_item;
        private TextView desc_item;
        private TextView discount_txt;
        private ImageView image_item;
        private TextView discounted_price;
        private TextView rs;
        private TextView rs2;
        private ImageView prime_img_id;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            price_item = itemView.findViewById(R.id.price_item);
            desc_item = itemView.findViewById(R.id.desc_item);
            discount_txt = itemView.findViewById(R.id.discount_txt);
            image_item = itemView.findViewById(R.id.image_item);
            discounted_price = itemView.findViewById(R.id.discounted_price);
            rs = itemView.findViewById(R.id.rs);
            rs2 = itemView.findViewById(R.id.rs2);
            prime_img_id = itemView.findViewById(R.id.prime_img_id);
        }
    }
}
