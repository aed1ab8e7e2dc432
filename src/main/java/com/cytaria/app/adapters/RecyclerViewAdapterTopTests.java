/*
 * Shows lab test groups with their lowest price and can append a footer row after the last group.
 * Taps go to a RecyclerViewItemClickInterface when one is set, otherwise to a
 * RecyclerViewClickInterface. Each receives the adapter position read at tap time. The footer is
 * the position equal to the list size, and it exists only when getItemCount counts it: for an
 * empty list, or when the context is a LabActivity and footerHidden is false.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.activities.LabActivity;
import com.cytaria.app.models.CategoryFilteredItem;
import com.cytaria.app.models.LabGroupData;
import com.cytaria.app.utils.RecyclerViewClickInterface;
import com.cytaria.app.utils.RecyclerViewItemClickInterface;
import com.cytaria.app.utils.ViewExtensionsKt;

import java.util.List;

public class RecyclerViewAdapterTopTests extends RecyclerView.Adapter<RecyclerViewAdapterTopTests.Vholder> {

    private Context context;
    private List<LabGroupData> labGroupDataList;
    private RecyclerViewItemClickInterface recyclerViewItemClickInterface;
    private RecyclerViewClickInterface callback;
    private boolean footerHidden;
    private List<CategoryFilteredItem> categoryList;
    /**
     * Any value other than the default type 0 works here, since ordinary rows take the super
     * implementation's type.
     */
    private static final int FOOTER_VIEW = 1;

    public RecyclerViewAdapterTopTests(Context context, List<LabGroupData> labGroupDataList, RecyclerViewItemClickInterface recyclerViewItemClickInterface) {
        this.context = context;
        this.labGroupDataList = labGroupDataList;
        this.recyclerViewItemClickInterface = recyclerViewItemClickInterface;

    }
    public RecyclerViewAdapterTopTests(Context context, List<LabGroupData> labGroupDataList, RecyclerViewClickInterface callback) {
        this.context = context;
        this.labGroupDataList = labGroupDataList;
        this.callback = callback;
    }
    public RecyclerViewAdapterTopTests(Context context, List<LabGroupData> labGroupDataList, Boolean footerHidden) {
        this.context = context;
        this.labGroupDataList = labGroupDataList;
        this.footerHidden = footerHidden;
    }
    public RecyclerViewAdapterTopTests(Context context, List<CategoryFilteredItem> categoryList, Boolean footerHidden,int i) {
        this.context = context;
        this.categoryList = categoryList;
        this.footerHidden = footerHidden;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Only the footer view type selects the footer layout.
        View v = viewType == FOOTER_VIEW ?
                inflater.inflate(R.layout.item_view_all_horizontal, parent, false) :
                inflater.inflate(R.layout.item_more_test_category, parent, false);

        Vholder vholder = new Vholder(v);

        // Installed for every holder. Rows report false with the "topLab" tag to the item
        // interface, or just the position to the plain callback. When both are null, as with the
        // boolean constructors, a tap does nothing.
        vholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (recyclerViewItemClickInterface != null) {
                    recyclerViewItemClickInterface.onItemClick(vholder.getAdapterPosition(),false,"topLab");
                } else if (callback != null) {
                    callback.onItemClick(vholder.getAdapterPosition());

                }

            }
        });

        return vholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Vholder holder, int position) {
        if (getItemViewType(position) != FOOTER_VIEW) {
            holder.lab_name.setText(labGroupDataList.get(position).getGroupName());
            // The price text is "Rs " followed by the lowest price as rounded by
            // roundOfDecimalNumberExtension.
            holder.price.setText("Rs " + ViewExtensionsKt.roundOfDecimalNumberExtension(labGroupDataList.get(position).getLowestPrice()));
        } else {
            // Replaces the creation-time listener on the footer so it reports true to the item
            // interface. The plain callback is not called for footer taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClickInterface != null) {
                        recyclerViewItemClickInterface.onItemClick(holder.getAdapterPosition(),true,"topLab");
                    }
                }
            });
        }
    }

    private String calculateDiscountedPrice(String price, String discount) {

        Double discountAmount = (Double.parseDouble(price) * Double.parseDouble(discount)) / 100;

        String finalPrice = String.format("%.2f", Double.parseDouble(price) - discountAmount);
        return finalPrice;
    }

    @Override
    public int getItemViewType(int position) {
        // With three groups, rows sit at positions 0 to 2, and the footer, if counted, sits at
        // position 3.
        if (position == labGroupDataList.size()) {
            return FOOTER_VIEW;
        } else
            return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // footerHidden gives the list size. Otherwise a null list gives 0, and an empty list gives
        // 1, the footer at position 0. A LabActivity context gives size + 1, and any other context
        // gives size, so there is no footer.
        if (footerHidden) {
            return labGroupDataList.size();
        } else if (labGroupDataList == null) {
            return 0;
        } else if (labGroupDataList.size() == 0) {
            return 1;
        } else if (context instanceof LabActivity)
            return labGroupDataList.size()+1;
        else {
            return labGroupDataList.size();
        }
    }

    public class Vholder extends RecyclerView.ViewHolder {

        private TextView lab_name;
        private TextView brand_name;
        private TextView price;

        private TextView discount_price;
        private TextView discount_header;
        private TextView actual_header;

        /**
         * Every view is looked up for both layouts, but only lab_name and price are ever written,
         * and only on non-footer rows.
         */
        public Vholder(View view) {
            super(view);
            lab_name = (TextView) view.findViewById(R.id.lab_name);
            brand_name = (TextView) view.findViewById(R.id.lab_brand_name);


            actual_header = (TextView) view.findViewById(R.id.price_actual_header);
            discount_header = (TextView) view.findViewById(R.id.price_discount_header);

            price = (TextView) view.findViewById(R.id.price);
            discount_price = (TextView) view.findViewById(R.id.price_discount);
        }
    }
}
