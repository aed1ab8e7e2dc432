/*
 * Shows product categories as tappable tiles, each with a title and a Glide-loaded image. A tap
 * logs two analytics events through the instance returned by TeleUtils, then opens
 * NewCategoryActivity with the category's id and title as extras. Positions are read from the
 * holder at click and bind time.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.activities.NewCategoryActivity;
import com.cytaria.app.activities.databinding.ItemAllCategoriesBinding;
import com.cytaria.app.models.AllCategoriesData;
import com.cytaria.app.utils.TeleUtils;

import java.util.List;

import org.json.JSONObject;

public class RecyclerViewAdapterAllCategories extends RecyclerView.Adapter<RecyclerViewAdapterAllCategories.MyViewHolder> {

    Context context;
    List<AllCategoriesData> allCategoriesDataList;

    public RecyclerViewAdapterAllCategories(Context context, List<AllCategoriesData> allCategoriesDataList) {
        this.context = context;
        this.allCategoriesDataList = allCategoriesDataList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemAllCategoriesBinding binding;

        public MyViewHolder(@NonNull ItemAllCategoriesBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(ItemAllCategoriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The listener is set once per holder, so the tapped category is read from
        // getAdapterPosition when the click happens.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mixPanelEvents(myViewHolder.getAdapterPosition());
                Intent intent = new Intent(context, NewCategoryActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The id is sent as a string under "cat_id" and the title under "cat_name"; the
                // receiving activity reads them by these keys.
                intent.putExtra("cat_id", allCategoriesDataList.get(myViewHolder.getAdapterPosition()).getId().toString());
                intent.putExtra("cat_name", allCategoriesDataList.get(myViewHolder.getAdapterPosition()).getTitle());
                context.startActivity(intent);
            }
        });
        return myViewHolder;
    }

    /**
     * Sends a "Pharmacy Screen Activity" event tagged with the clicked section, then a "Pharmacy
     * Categories Carousel Click" event with the category's name and id. JSONObject.put throws the
     * checked JSONException, which is why the calls sit in a try block. Any failure is printed and
     * skips the remaining tracking.
     */
    private void mixPanelEvents(int adapterPosition) {
        JSONObject jsonObjectClickActivity = new JSONObject();
        JSONObject jsonObjectProperties = new JSONObject();
        try {
            jsonObjectClickActivity.put("Section Clicked", "Category Carousel");
            jsonObjectProperties.put("Category Name", allCategoriesDataList.get(adapterPosition).getTitle());
            jsonObjectProperties.put("Category ID", allCategoriesDataList.get(adapterPosition).getId().toString());
            TeleUtils.Companion.getMixPanelInstance(context).track("Pharmacy Screen Activity", jsonObjectClickActivity);
            TeleUtils.Companion.getMixPanelInstance(context).track("Pharmacy Categories Carousel Click", jsonObjectProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterAllCategories.MyViewHolder holder, int position) {
        // Reads the item at the holder's current adapter position rather than the position
        // argument.
        holder.binding.categoriesTv.setText(allCategoriesDataList.get(holder.getAdapterPosition()).getTitle());
        Glide.with(context).load(allCategoriesDataList.get(holder.getAdapterPosition()).getImage()).into(holder.binding.categoriesImg);
    }

    @Override
    public int getItemCount() {
        return allCategoriesDataList.size();
    }
}
