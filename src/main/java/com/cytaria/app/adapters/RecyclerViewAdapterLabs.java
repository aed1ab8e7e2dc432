/*
 * Shows Category rows in the shared item_categories layout, and its flag decides both how rows
 * look and where a tap goes. With flag true a row shows text only and opens ProductActivity for
 * that category with lab_flag set. With flag false the row also shows the category image and opens
 * SingleLabTestActivity, passing the category id as the product id. The click listener reads the
 * adapter position when tapped, so it stays correct as holders are recycled.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.ProductActivity;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.models.Category;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class RecyclerViewAdapterLabs extends RecyclerView.Adapter<RecyclerViewAdapterLabs.MyViewHolder> {

    Context context;
    /**
     * Set by the constructor and read by both the click listener and onBindViewHolder.
     */
    boolean flag;
    List<Category> categories;

    public RecyclerViewAdapterLabs(Context context, List<Category> categories, boolean flag) {
        this.context = context;
        this.categories = categories;
        this.flag = flag;
    }

    @NonNull
    @Override
    public RecyclerViewAdapterLabs.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_categories, parent, false);
        RecyclerViewAdapterLabs.MyViewHolder myViewHolder = new RecyclerViewAdapterLabs.MyViewHolder(view);
        myViewHolder.itemView.setOnClickListener(v -> {
            if (flag) {
                Intent intent = new Intent(context, ProductActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cat_id", categories.get(myViewHolder.getAdapterPosition()).getId());
                intent.putExtra("cat_name", categories.get(myViewHolder.getAdapterPosition()).getTitle());
                // Marks the category as coming from this list; the medicine adapter sends false
                // under the same key.
                intent.putExtra("lab_flag",true);
                context.startActivity(intent);
            }else {
                Intent intent = new Intent(context, SingleLabTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // In this mode the category id travels as "product_id", along with the launching
                // context's class name under "r_url".
                intent.putExtra("product_id", categories.get(myViewHolder.getAdapterPosition()).getId());
                intent.putExtra("r_url", context.getClass().getName());
                context.startActivity(intent);
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterLabs.MyViewHolder holder, int position) {
        holder.title_item.setText(categories.get(position).getTitle());
        holder.title_item.setTypeface( FontHelper.getTypeFaceBlack(context));
        // In flag-true mode the image view is removed from the layout rather than left empty;
        // nothing here reassigns flag, so a row never switches modes.
        if (flag) {
            holder.image_item_med.setVisibility(View.GONE);
        }else {
            Glide.with(context).load(categories.get(position).getImage_url()).into(holder.image_item_med);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView title_item;
        private ImageView image_item_med;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title_item = itemView.findViewById(R.id.title_item);
            image_item_med = itemView.findViewById(R.id.image_item_med);

        }
    }

}
