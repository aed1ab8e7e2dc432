/*
 * Shows a carousel of brands, each with a title and an image loaded by Glide. When a brand is
 * tapped, the adapter logs two Mixpanel events and then opens the brand store page with that
 * brand's id and title. The click handler is attached once, when a holder is created, and it looks
 * up the holder's current adapter position at tap time. Because of this, recycled holders always
 * resolve to the brand they currently show. The adapter keeps a reference to the list it was
 * given, so later changes to that list show up on the next bind.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.cytaria.app.activities.BrandStorePageActivity;
import com.cytaria.app.models.Brand;
import com.cytaria.app.utils.RecyclerViewClickInterface;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import org.json.JSONObject;

public class RecyclerViewAdapterBrands extends RecyclerView.Adapter<RecyclerViewAdapterBrands.MyViewHolder> {
    private Context context;
    private List<Brand> brandList;
    RecyclerViewClickInterface recyclerViewClickInterface;

    public RecyclerViewAdapterBrands(Context context, List<Brand> brandList,
                                     RecyclerViewClickInterface recyclerViewClickInterface) {
        this.context = context;
        this.brandList = brandList;
        this.recyclerViewClickInterface = recyclerViewClickInterface;
    }

    @NonNull
    @Override
    public RecyclerViewAdapterBrands.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false);
        RecyclerViewAdapterBrands.MyViewHolder holder = new RecyclerViewAdapterBrands.MyViewHolder(view);

        // The listener is set once per holder rather than on every bind. The position is read
        // inside the lambda, so it matches whatever brand the holder shows at the moment of the
        // tap.
        holder.layout_brand.setOnClickListener(v -> {
            // Analytics run before navigation. Any exception inside the tracking method is caught
            // there, so a tracking failure does not stop the activity from starting.
            mixpanelSectionClicked(holder.getAdapterPosition());
            Intent intent = new Intent(context, BrandStorePageActivity.class);
            // With NEW_TASK, startActivity also works when the stored context is not an Activity,
            // such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The tapped brand's id and title travel as the extras "brandId" and "brandTitle".
            intent.putExtra("brandId", brandList.get(holder.getAdapterPosition()).getId());
            intent.putExtra("brandTitle", brandList.get(holder.getAdapterPosition()).getTitle());
            context.startActivity(intent);
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterBrands.MyViewHolder holder, final int position) {
        holder.title.setText(brandList.get(position).getTitle());
        // Glide loads the image asynchronously and replaces any earlier request on the same view,
        // so a fast-scrolled, reused holder does not end up with a stale image.
        Glide.with(context).load(brandList.get(position).getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so callers must notify the adapter after
        // changing that list.
        return brandList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView image;
        private LinearLayout layout_brand;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.brand_title_tv);
            image = itemView.findViewById(R.id.brand_image_view);
            layout_brand = itemView.findViewById(R.id.layout_brand);
        }
    }

    private void mixpanelSectionClicked(int position) {
        // The Mixpanel instance is fetched on every click, keyed by the token string resource.
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token));
        try {
            JSONObject main_page = new JSONObject();
            main_page.put("Section Clicked", "Popular Brands Carousel");
            // The first event records only that the brands carousel section was used. The second
            // event carries the brand's name and id.
            mixpanel.track("Home Screen Activity", main_page);

            JSONObject props = new JSONObject();
            props.put("Brand Name", brandList.get(position).getTitle());
            props.put("Brand ID", brandList.get(position).getId());
            mixpanel.track("Pharmacy Brands Carousel Click", props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
