/*
 * Lists medicine categories with a title and an image in the item_categories layout, and opens
 * ProductActivity for the tapped category. Each holder gets its click listener once, at creation,
 * and the listener looks up the category by the holder's current adapter position, so a recycled
 * row opens the category it now shows. The intent carries the category id and title with lab_flag
 * false, which sets these launches apart from the lab category list.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.ProductActivity;
import com.cytaria.app.models.Category;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class RecyclerViewAdapterMedicine extends RecyclerView.Adapter<RecyclerViewAdapterMedicine.MyViewHolder> {

    Context context;
    List<Category> categories;

    public RecyclerViewAdapterMedicine(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public RecyclerViewAdapterMedicine.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_categories, parent, false);
        RecyclerViewAdapterMedicine.MyViewHolder myViewHolder = new RecyclerViewAdapterMedicine.MyViewHolder(view);
        // Position is resolved at tap time, which keeps the listener valid after the holder is
        // rebound to another category.
        myViewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProductActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Sends lab_flag false; the lab adapter sends true under the same key, with the same
            // cat_id and cat_name extras.
            intent.putExtra("lab_flag",false);
            Toast.makeText(context, categories.get(myViewHolder.getAdapterPosition()).getId(), Toast.LENGTH_SHORT).show();
            intent.putExtra("cat_id", categories.get(myViewHolder.getAdapterPosition()).getId());
            intent.putExtra("cat_name", categories.get(myViewHolder.getAdapterPosition()).getTitle());
            context.startActivity(intent);
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull RecyclerViewAdapterMedicine.MyViewHolder holder, int position) {
        holder.title_item.setText(categories.get(position).getTitle());
        holder.title_item.setTypeface( FontHelper.getTypeFaceMedium(context));
        // Every row loads its image here, so unlike the lab list the image view is never hidden.
        Glide.with(context).load(categories.get(position).getImage_url()).into(holder.image_item_med);

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Holds the title and image views found once per holder for reuse across binds.
     */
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
