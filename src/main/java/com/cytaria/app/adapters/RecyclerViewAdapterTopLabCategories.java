/*
 * Shows popular lab categories, optionally followed by a footer row, and routes taps either to a
 * RecyclerViewItemClickInterface or, when none is set, straight into LabCategoryActivity. The
 * constructor used decides the mode. The item-interface constructor reports taps, and the other
 * two leave it null so that rows open the activity. Only the boolean constructor can drop the
 * footer and switch ordinary rows to the item_lab_categories layout. The footer is the position
 * one past the end of the list: getItemViewType recognises it, and it gets its own layout and
 * listener.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cytaria.app.R;
import com.cytaria.app.activities.LabCategoryActivity;
import com.cytaria.app.models.PopularLabCategory;
import com.cytaria.app.utils.RecyclerViewClickInterface;
import com.cytaria.app.utils.RecyclerViewItemClickInterface;

import java.util.List;

public class RecyclerViewAdapterTopLabCategories extends RecyclerView.Adapter<RecyclerViewAdapterTopLabCategories.vHolder> {

    private Context context;
    private List<PopularLabCategory> popularLabCategoryList;
    private RecyclerViewItemClickInterface recyclerViewItemClickInterface;
    private RecyclerViewClickInterface recyclerViewClickInterface;
    private boolean footerHidden;
    /**
     * Differs from the default type 0 that super.getItemViewType returns for ordinary rows.
     */
    private static final int FOOTER_VIEW = 1;
    private RequestBuilder<PictureDrawable> requestBuilder;

    public RecyclerViewAdapterTopLabCategories(Context context, List<PopularLabCategory> popularLabCategoryList, RecyclerViewItemClickInterface recyclerViewItemClickInterface) {
        this.context = context;
        this.popularLabCategoryList = popularLabCategoryList;
        this.recyclerViewItemClickInterface = recyclerViewItemClickInterface;

    }

    public RecyclerViewAdapterTopLabCategories(Context context, List<PopularLabCategory> popularLabCategoryList,RecyclerViewClickInterface recyclerViewClickInterface) {
        this.context = context;
        this.popularLabCategoryList = popularLabCategoryList;
        this.recyclerViewClickInterface = recyclerViewClickInterface;

    }
    public RecyclerViewAdapterTopLabCategories(Context context, List<PopularLabCategory> popularLabCategoryList, boolean footerHidden) {
        this.context = context;
        this.popularLabCategoryList = popularLabCategoryList;
        this.footerHidden = footerHidden;
    }

    @NonNull
    @Override
    public vHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // When the row is not the footer, footerHidden chooses between item_lab_categories
        // (hidden) and item_top_lab_categories (shown).
        LayoutInflater inflater = LayoutInflater.from(context);
        // The footer layout is picked when viewType equals FOOTER_VIEW, the type that
        // getItemViewType gives for the footer row.
        View v = viewType == FOOTER_VIEW ?
                inflater.inflate(R.layout.item_view_all_horizontal, parent, false) :
                footerHidden ?
                inflater.inflate(R.layout.item_lab_categories, parent, false) :
                inflater.inflate(R.layout.item_top_lab_categories, parent, false);
        vHolder viewHolder = new vHolder(v);

        // Set once for every holder, the footer included. onBindViewHolder later replaces it on
        // the footer row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an item interface, the tap is reported as an ordinary row (false) tagged
                // "topCategory". Without one, the tapped category's id and name are passed to
                // LabCategoryActivity.
                if (recyclerViewItemClickInterface != null) {
                    recyclerViewItemClickInterface.onItemClick(viewHolder.getAdapterPosition(),false,"topCategory");
                } else {
                    Intent intent = new Intent(context, LabCategoryActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets the start go through even when the held context
                    // is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("cat_id", popularLabCategoryList.get(viewHolder.getAdapterPosition()).getCatId());
                    intent.putExtra("cat_name", popularLabCategoryList.get(viewHolder.getAdapterPosition()).getCatName());
                    context.startActivity(intent);

                }

            }
        });

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With five categories, positions 0 to 4 are rows and position 5 is the footer. With
        // footerHidden the count stops at 5, so position 5 never exists and this branch is not
        // reached.
        if (position == popularLabCategoryList.size()) {
            return FOOTER_VIEW;
        }else
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull vHolder holder, int position) {
        // The footer row binds no category data.
        if (getItemViewType(position)!= FOOTER_VIEW) {
            Glide.with(context).load(popularLabCategoryList.get(position).getImageUrl()).into(holder.category_img);
            holder.category_name.setText(popularLabCategoryList.get(position).getCatName());
        }else {
            // Replaces the creation-time listener so that a footer tap is reported with true,
            // marking it as coming from the footer. With no item interface, tapping the footer
            // does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClickInterface != null) {
                        recyclerViewItemClickInterface.onItemClick(holder.getAdapterPosition(),true,"topCategory");
                    }
                }
            });
        }

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // footerHidden gives exactly the list size. Otherwise a null list gives 0, and an empty
        // list gives 1, the footer alone, because position 0 equals size 0. A list of n entries
        // gives n + 1.
        if (footerHidden) {
            return popularLabCategoryList.size();
        } else if (popularLabCategoryList == null) {
            return 0;
        } else if (popularLabCategoryList.size() == 0) {
            return 1;
        } else {
            return popularLabCategoryList.size() + 1;
        }
    }

    public class vHolder extends RecyclerView.ViewHolder {

        private TextView category_name;
        private ImageView category_img;

        public vHolder(View view) {
            super(view);
            // Both views are only written for non-footer rows in onBindViewHolder.
            category_name = (TextView) view.findViewById(R.id.top_categories_tv);
            category_img = (ImageView) view.findViewById(R.id.top_categories_img);

        }
    }
}
