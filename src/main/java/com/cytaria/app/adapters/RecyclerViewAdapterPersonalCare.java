/*
 * Shows products as cards with list price, sale price, discount badge and a premium marker, and
 * opens a detail screen on tap. The tap listener is set once per holder in onCreateViewHolder and
 * looks the product up at its current adapter position. onBindViewHolder redraws every part on
 * each bind, first for the discount case and then, when flag is false, overriding that into a
 * plain per-tablet layout. flag is fixed at construction, so one adapter draws all its rows the
 * same way.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.Product;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class RecyclerViewAdapterPersonalCare extends RecyclerView.Adapter<RecyclerViewAdapterPersonalCare.MyViewHolder> {

    Context context;
    private List<Product> personalCareData;
    /**
     * False turns off the discount display and adds the per-tablet text; it is checked after the
     * discount logic, so it wins over it.
     */
    private boolean flag;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView price_item;
        private TextView desc_item;
        private TextView discount_txt;
        private ImageView image_item;
        private TextView discounted_price;
        private TextView rs;
        private TextView rs2;
        private ImageView prime_img_id;

        public MyViewHolder(View view) {
            super(view);
            price_item = (TextView) view.findViewById(R.id.price_item);
            desc_item = (TextView) view.findViewById(R.id.desc_item);
            discount_txt = (TextView) view.findViewById(R.id.discount_txt);
            image_item = (ImageView) view.findViewById(R.id.image_item);
            discounted_price = (TextView) view.findViewById(R.id.discounted_price);
            rs = (TextView) view.findViewById(R.id.rs);
            rs2 = (TextView) view.findViewById(R.id.rs2);
            prime_img_id = (ImageView) view.findViewById(R.id.prime_img_id);

        }
    }


    public RecyclerViewAdapterPersonalCare(Context context, List<Product> personalCareData,boolean flag) {
        this.context = context;
        this.personalCareData = personalCareData;
        this.flag = flag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_sexual_wellness, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        myViewHolder.itemView.setOnClickListener(view -> {

            // is_lab decides the screen: null or "No" opens the product page, and any other value
            // opens the lab test page.
            if (personalCareData.get(myViewHolder.getAdapterPosition()).getIs_lab() != null && !personalCareData.get(myViewHolder.getAdapterPosition()).getIs_lab().equals("No")) {
                Intent i = new Intent(context, SingleLabTestActivity.class);
                // The context may not be an activity, and starting an activity from a non-activity
                // context needs FLAG_ACTIVITY_NEW_TASK.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("product_id", personalCareData.get(myViewHolder.getAdapterPosition()).getId());
                // r_url carries the class name of the context that hosts this list.
                i.putExtra("r_url", context.getClass().getName());
                context.startActivity(i);
            }else {
                Intent i = new Intent(context, SingleProductActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("product_id", personalCareData.get(myViewHolder.getAdapterPosition()).getId());
                i.putExtra("r_url", context.getClass().getName());
                // Only the product page gets a Sender extra.
                i.putExtra("Sender","Popular Products");
                context.startActivity(i);
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.price_item.setText(personalCareData.get(position).getPrice());
        holder.desc_item.setText(personalCareData.get(position).getName());
        holder.discounted_price.setText(personalCareData.get(position).getP_sale_price());
        Glide.with(context).load(personalCareData.get(position).getImage()).into(holder.image_item);
        // The badge text is set before its visibility is decided. A null discount skips both
        // branches below, leaving the badge visibility as this holder last had it.
        holder.discount_txt.setText(personalCareData.get(position).getDiscount()+"% off");

        if (personalCareData.get(position).getDiscount() != null) {
            if (!personalCareData.get(position).getDiscount().equals("0")) {
                holder.discount_txt.setVisibility(View.VISIBLE);
            } else {
                holder.discount_txt.setVisibility(View.GONE);
            }
        }

        if (!flag)
            holder.discount_txt.setVisibility(View.GONE);

        holder.desc_item.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.discount_txt.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.price_item.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.rs.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.discounted_price.setTypeface(FontHelper.getTypeFaceRegular(context));

        // A missing discount or "0" hides the sale price and its label and clears all paint flags,
        // which removes any strike-through left by a discounted product this holder showed
        // earlier. For a discount of "15", the else branch instead strikes through the list price
        // and shows the sale price.
        if(personalCareData.get(position).getDiscount() == null ||  personalCareData.get(position).getDiscount().equals("0")){
            holder.rs2.setVisibility(View.GONE);
            holder.discounted_price.setVisibility(View.GONE);
            holder.rs.setPaintFlags(0);
            holder.price_item.setPaintFlags(0);
        }
        else {
            // OR keeps the flags already set and adds strike-through.
            holder.rs.setPaintFlags(holder.rs.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price_item.setPaintFlags(holder.price_item.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.rs2.setVisibility(View.VISIBLE);
            holder.discounted_price.setVisibility(View.VISIBLE);
        }

        // Only "1" shows the premium marker; getIs_premium must not return null here.
        if (personalCareData.get(position).getIs_premium().equals("1"))
            holder.prime_img_id.setVisibility(View.VISIBLE);
        else
            holder.prime_img_id.setVisibility(View.GONE);

        // Runs after the discount block, so a false flag hides the sale price and strike-through
        // even for discounted products.
        if (!flag) {
            holder.rs2.setVisibility(View.GONE);
            holder.discounted_price.setVisibility(View.GONE);
            holder.rs.setPaintFlags(0);
            holder.price_item.setPaintFlags(0);
            // append works on the text set at the top of this bind, so the suffix does not pile up
            // across rebinds: price "120" reads "120 / tablet", and the name gets the sale price
            // on a second line.
            holder.price_item.append(" / tablet");
            holder.desc_item.append("\n"+personalCareData.get(position).getP_sale_price());
        }
    }

    @Override
    public int getItemCount() {
        return personalCareData.size();
    }
}
