/*
 * Shows sub-categories as image-and-title rows and turns a tap into a tracked event followed by a
 * NewCategoryActivity launch. The adapter holds the list reference, and updateList swaps the whole
 * list. The row click listener is fixed once per holder in onCreateViewHolder. It reads the
 * holder's current adapter position at tap time, so it follows rebinding and list changes.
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
import com.cytaria.app.models.SubCategoryData;
import com.cytaria.app.utils.TeleUtils;

import java.util.List;

import org.json.JSONObject;

public class RecyclerViewAdapterSubCategories extends RecyclerView.Adapter<RecyclerViewAdapterSubCategories.MyViewHolder> {
    Context context;
    List<SubCategoryData> subCategoryDataList;

    public RecyclerViewAdapterSubCategories(Context context, List<SubCategoryData> subCategoryDataList) {
        this.context = context;
        this.subCategoryDataList = subCategoryDataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemAllCategoriesBinding itemAllCategoriesBinding = ItemAllCategoriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemAllCategoriesBinding);

        itemAllCategoriesBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The event is sent before the intent is built, and every exception inside
                // mixPanelEvents is caught there, so a tracking failure does not stop the
                // navigation below.
                mixPanelEvents(myViewHolder.getAdapterPosition());

                Intent intent = new Intent(context, NewCategoryActivity.class);
                // The held context need not be an Activity, and starting an activity from a
                // non-Activity context requires this new-task flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The id goes out as a string extra, so an id of 42 travels as "42", and the title
                // goes alongside it under cat_name.
                intent.putExtra("cat_id", String.valueOf(subCategoryDataList.get(myViewHolder.getAdapterPosition()).getId()));
                intent.putExtra("cat_name", subCategoryDataList.get(myViewHolder.getAdapterPosition()).getTitle());
                context.startActivity(intent);
            }
        });

        return myViewHolder;
    }

    /**
     * Builds a JSON object holding the entry's title and id and tracks it under a fixed event name
     * through the instance TeleUtils returns. Any exception from building or sending it is printed
     * and swallowed.
     */
    private void mixPanelEvents(int position) {

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("Category Name", subCategoryDataList.get(position).getTitle());
            jsonObject.put("Category ID", subCategoryDataList.get(position).getId());
            TeleUtils.Companion.getMixPanelInstance(context).track("Pharmacy | Sub-category Carousel Click", jsonObject);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Looks the entry up through holder.getAdapterPosition() rather than the position
        // argument. Glide then loads whatever getImage returns into the row's image view.
        holder.binding.categoriesTv.setText(subCategoryDataList.get(holder.getAdapterPosition()).getTitle());

        Glide.with(context).load(subCategoryDataList.get(holder.getAdapterPosition()).getImage()).into(holder.binding.categoriesImg);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives and be
        // filled later through updateList.
        if (subCategoryDataList != null) {
            return subCategoryDataList.size();
        } else
            return 0;
    }

    public void updateList(List<SubCategoryData> subCategoryDataList) {
        // Replaces the reference without copying entries, then notifyDataSetChanged rebinds every
        // visible row against the new list.
        this.subCategoryDataList = subCategoryDataList;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemAllCategoriesBinding binding;

        public MyViewHolder(@NonNull ItemAllCategoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
