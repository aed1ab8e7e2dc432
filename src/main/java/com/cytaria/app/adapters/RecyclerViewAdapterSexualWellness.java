/*
 * Shows products with a name, price, image, discount badge and premium badge, in one of two modes
 * chosen by flag. With a non-zero discount, the list price is struck through and the sale price is
 * shown. When flag is false, the discount display is hidden and the row shows a per-tablet price,
 * with the sale price under the name. Tapping a row opens either the lab test screen or the
 * product screen, depending on the item's is_lab value.
 */
package com.cytaria.app.adapters;

import android.annotation.SuppressLint;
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

public class RecyclerViewAdapterSexualWellness extends RecyclerView.Adapter<RecyclerViewAdapterSexualWellness.Myviewholder> {

    private Context context;

    private List<Product> sexual_wellness_list;
    /**
     * When false, the steps at the end of onBindViewHolder override the discount display set up
     * earlier in the bind.
     */
    private boolean flag;
    public RecyclerViewAdapterSexualWellness(Context context, List<Product> sexual_wellness_list, boolean flag) {
        this.context = context;
        this.sexual_wellness_list=sexual_wellness_list;
        this.flag = flag;
    }

    @NonNull
    @Override
    public Myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_sexual_wellness,parent,false);

        Myviewholder myviewholder = new Myviewholder(v);

        // Reads the item at the holder's position at click time, so a listener attached once per
        // holder stays correct as holders are reused.
        myviewholder.itemView.setOnClickListener((gonClickListener) -> {


            // Any non-null is_lab value other than "No", such as "Yes" or "1", opens the lab test
            // screen; null or "No" opens the product screen.
            if(sexual_wellness_list.get(myviewholder.getAdapterPosition()).getIs_lab() != null  && !sexual_wellness_list.get(myviewholder.getAdapterPosition()).getIs_lab().equals("No") ){

                Intent intent = new Intent(context, SingleLabTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id",sexual_wellness_list.get(myviewholder.getAdapterPosition()).getId());
                intent.putExtra("r_url",context.getClass().getName());
                context.startActivity(intent);

            }else{

                Intent intent = new Intent(context, SingleProductActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id",sexual_wellness_list.get(myviewholder.getAdapterPosition()).getId());
                intent.putExtra("r_url",context.getClass().getName());
                // Only the product screen path adds the Sender extra.
                intent.putExtra("Sender","Popular Products");
                context.startActivity(intent);
            }


        });


        return myviewholder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Myviewholder holder, int position) {

        holder.price_item.setText(sexual_wellness_list.get(position).getPrice());
        holder.desc_item.setText(sexual_wellness_list.get(position).getName());

        holder.discounted_price.setText(sexual_wellness_list.get(position).getP_sale_price());

        Glide.with(context)
                .load(sexual_wellness_list.get(position).getImage())
                .into(holder.image_item);

        // A discount of "20" is shown as "20% off".
        holder.discount_txt.setText(sexual_wellness_list.get(position).getDiscount()+"% off");
        // Visibility changes only when the discount is non-null: "0" hides the badge and any other
        // value shows it.
        if(sexual_wellness_list.get(position).getDiscount()!=null){
            if(!sexual_wellness_list.get(position).getDiscount().equals("0")){
                holder.discount_txt.setVisibility(View.VISIBLE);
            }else{
                holder.discount_txt.setVisibility(View.GONE);
            }
        }
        // Hides the badge in this mode whatever the discount value is.
        if(!flag){
            holder.discount_txt.setVisibility(View.GONE);
        }

        holder.desc_item.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.discount_txt.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.price_item.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.rs.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.discounted_price.setTypeface(FontHelper.getTypeFaceRegular(context));

        // The same non-null and not-"0" test decides whether the list price and its "Rs" label are
        // struck through and the sale price is shown.
        if(sexual_wellness_list.get(position).getDiscount()!=null && !sexual_wellness_list.get(position).getDiscount().equals("0")){
            holder.rs.setPaintFlags(holder.rs.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price_item.setPaintFlags(holder.price_item.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            holder.rs2.setVisibility(View.VISIBLE);
            holder.discounted_price.setVisibility(View.VISIBLE);
        }else{
            holder.rs2.setVisibility(View.GONE);
            holder.discounted_price.setVisibility(View.GONE);
            // Setting the paint flags to 0 clears every paint flag, which also removes a
            // strike-through left on a reused holder by an earlier row.
            holder.rs.setPaintFlags(0);
            holder.price_item.setPaintFlags(0);
        }

        if (sexual_wellness_list.get(position).getIs_premium().equals("1")){

           holder.prime_img_id.setVisibility(View.VISIBLE);

        }else {

            holder.prime_img_id.setVisibility(View.GONE);

        }

        // Runs last so it overrides the discount branch above: with flag false, no strike-through
        // or sale price appears whatever the discount is.
        if(!flag){
            holder.rs2.setVisibility(View.GONE);
            holder.discounted_price.setVisibility(View.GONE);
            holder.rs.setPaintFlags(0);
            holder.price_item.setPaintFlags(0);
            // append adds to the text set earlier in this same bind, so the suffix appears once
            // per bind rather than piling up. A price of "12" reads "12 / tablet".
            holder.price_item.append(" / tablet");
            // Puts the sale price on a new line under the name instead of in its own view.
            holder.desc_item.append("\n"+sexual_wellness_list.get(position).getP_sale_price());
        }

    }

    @Override
    public int getItemCount() {
        return sexual_wellness_list.size();
    }

    /**
     * Looks up the row's eight views once, when the row is inflated.
     */
    public static class Myviewholder extends RecyclerView.ViewHolder {

         private TextView price_item, desc_item, discount_txt, discounted_price,rs,rs2;
        private ImageView image_item, prime_img_id;

        public Myviewholder(View v) {
            super(v);


            price_item = v.findViewById(R.id.price_item);
            desc_item = v.findViewById(R.id.desc_item);
            discount_txt = v.findViewById(R.id.discount_txt);
            image_item = v.findViewById(R.id.image_item);
            discounted_price = v.findViewById(R.id.discounted_price);
            rs = v.findViewById(R.id.rs);
            rs2 = v.findViewById(R.id.rs2);
            prime_img_id = v.findViewById(R.id.prime_img_id);

        }
    }
}
