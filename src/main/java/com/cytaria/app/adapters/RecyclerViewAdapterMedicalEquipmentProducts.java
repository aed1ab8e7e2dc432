/*
 * Shows a list of medical-equipment Product items as cards with an image, a name, a price, and an
 * optional sale price, discount badge and premium icon. Each holder gets one click listener when
 * it is created and is filled again on every bind. The flag passed at construction applies to all
 * rows, choosing between showing discounts and a plain per-tablet display. The list reference from
 * the caller is kept as is, so item count and binds follow its current contents.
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

public class RecyclerViewAdapterMedicalEquipmentProducts extends RecyclerView.Adapter<RecyclerViewAdapterMedicalEquipmentProducts.MyViewHolder> {
    private Context context;
    private List<Product> equipment_list;
    /**
     * Applies to every row: false removes the badge, strike-through and sale-price views, adds " /
     * tablet" to the price, and puts the sale price on a new line under the name.
     */
    private boolean flag;

    public RecyclerViewAdapterMedicalEquipmentProducts(Context context, List<Product> equipment_list, boolean flag) {
        this.context = context;
        this.equipment_list = equipment_list;
        this.flag = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_medical_equipment_products, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // The adapter position is fetched inside the click, so a recycled holder opens whichever
        // product it is bound to at that moment.
        myViewHolder.itemView.setOnClickListener(v -> {
            // is_lab null or exactly "No" opens the product screen; every other value, for example
            // "Yes", opens the lab test screen.
            if (equipment_list.get(myViewHolder.getAdapterPosition()).getIs_lab() == null || equipment_list.get(myViewHolder.getAdapterPosition()).getIs_lab().equals("No")) {
                Intent intent = new Intent(context, SingleProductActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id", equipment_list.get(myViewHolder.getAdapterPosition()).getId());
                // The launching context's class name goes under "r_url"; the fixed "Sender" extra
                // is added only on this product path.
                intent.putExtra("r_url", context.getClass().getName());
                intent.putExtra("Sender", "Popular Products");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, SingleLabTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id", equipment_list.get(myViewHolder.getAdapterPosition()).getId());
                intent.putExtra("r_url", context.getClass().getName());
                context.startActivity(intent);
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // All views are reset on every bind because recycled holders carry over the last row's
        // state; setText here also drops the text appended in the !flag branch, so repeated binds
        // do not stack " / tablet".
        holder.price_item.setText(equipment_list.get(position).getPrice());
        holder.desc_item.setText(equipment_list.get(position).getName());
        holder.discounted_price.setText(equipment_list.get(position).getP_sale_price());
        Glide.with(context).load(equipment_list.get(position).getImage()).into(holder.image_item);
        // Set before the visibility checks, so a null discount becomes "null% off" in a hidden
        // view; a discount of "20" shows "20% off".
        holder.discount_txt.setText(equipment_list.get(position).getDiscount() + "% off");

        // With a null discount the badge is hidden.
        if (equipment_list.get(position).getDiscount() != null) {
            if (!equipment_list.get(position).getDiscount().equals("0")) {
                holder.discount_txt.setVisibility(View.VISIBLE);
            } else {
                holder.discount_txt.setVisibility(View.GONE);
            }
        } else {
            holder.discount_txt.setVisibility(View.GONE);
        }
        // Overrides the choice just made, so with flag false no discount badge ever shows.
        if (!flag) {
            holder.discount_txt.setVisibility(View.GONE);
        }


        holder.desc_item.setTypeface( FontHelper.getTypeFaceMedium(context));
        holder.discount_txt.setTypeface( FontHelper.getTypeFaceBold(context));
        holder.price_item.setTypeface( FontHelper.getTypeFaceBold(context));
        holder.rs.setTypeface( FontHelper.getTypeFaceBold(context));
        holder.discounted_price.setTypeface( FontHelper.getTypeFaceRegular(context));

        // The same non-null, not-"0" test decides the price style: e.g. discount "20" strikes
        // through "500" and shows the sale price next to it, while "0" leaves the price plain.
        if ((equipment_list.get(position).getDiscount() != null) && !equipment_list.get(position).getDiscount().equals("0")) {

            // OR-ing adds strike-through without dropping other paint flags; the else branch sets
            // them to 0 so a reused row that was struck out is drawn plain again.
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

        // The premium icon shows only for the exact string "1".
        if (equipment_list.get(position).getIs_premium().equals("1")) {
            holder.prime_img_id.setVisibility(View.VISIBLE);
        } else {
            holder.prime_img_id.setVisibility(View.GONE);
        }


        // Placed after the discount branch so its resets win. For price "500" and sale price "450"
        // the row reads "500 / tablet", with "450" on the line under the name.
        if (!flag) {
            holder.rs2.setVisibility(View.GONE);
            holder.discounted_price.setVisibility(View.GONE);
            holder.rs.setPaintFlags(0);
            holder.price_item.setPaintFlags(0);

            holder.price_item.append(" / tablet");
            holder.desc_item.append("\n" + equipment_list.get(position).getP_sale_price());
        }

    }

    @Override
    public int getItemCount() {
        return equipment_list.size();
    }


    /**
     * Resolves the row's child views once when the holder is built, so binds reuse these
     * references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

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
