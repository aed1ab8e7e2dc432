/*
 * Shows health packages with a trailing "view all" footer row and forwards every tap to
 * RecyclerViewItemClickInterface. getItemCount adds one slot past the packages, and
 * getItemViewType marks that slot as the footer so onCreateViewHolder inflates the footer layout
 * for it. Normal rows report taps with a false footer flag; onBindViewHolder gives the footer a
 * listener that reports true.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.models.CHS;
import com.cytaria.app.models.CategoryFilteredItem;
import com.cytaria.app.utils.RecyclerViewItemClickInterface;
import com.cytaria.app.utils.ViewExtensionsKt;

import java.util.List;

public class RecyclerViewAdapterHealthPackages extends RecyclerView.Adapter<RecyclerViewAdapterHealthPackages.Vholder> {
    private Context context;
    private List<CHS> chsList;
    /**
     * View type for the footer; ordinary rows get the default type 0 from the superclass.
     */
    private int FOOTER_VIEW = 1;
    private RecyclerViewItemClickInterface recyclerViewItemClickInterface;
    private List<CategoryFilteredItem> categoryList;
    /**
     * When set, getItemCount returns one less than the package count, before any null check on the
     * list.
     */
    private boolean footerHidden;

    public RecyclerViewAdapterHealthPackages(Context context, List<CHS> chsList, RecyclerViewItemClickInterface recyclerViewItemClickInterface) {
        this.context = context;
        this.chsList = chsList;
        this.recyclerViewItemClickInterface = recyclerViewItemClickInterface;
    }

    public class Vholder extends RecyclerView.ViewHolder {

        private ImageView img_item;
        private TextView healthPackagesName, quantityText, actual_header, actual_price, price_discount, discount_header, discount_price;


        public Vholder(@NonNull View itemView) {
            super(itemView);

            healthPackagesName = itemView.findViewById(R.id.healthPackagesName);
            quantityText = itemView.findViewById(R.id.quantityText);
            price_discount = itemView.findViewById(R.id.price_discount);
            img_item = itemView.findViewById(R.id.img_item);

        }
    }


    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Vholder vholder;
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView;
        if (viewType == FOOTER_VIEW) {
            itemView = inflater.inflate(R.layout.item_view_all_health_packages, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.item_health_packages, parent, false);
        }
        vholder = new Vholder(itemView);

        vholder.itemView.setOnClickListener(v -> {
            // Default listener for package rows; footer rows get theirs replaced in
            // onBindViewHolder.
            recyclerViewItemClickInterface.onItemClick(vholder.getAdapterPosition(), false,"healthPackages");
        });

        return vholder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterHealthPackages.Vholder holder, int position) {
        if (getItemViewType(position) == FOOTER_VIEW) {
            holder.itemView.setOnClickListener(v -> {
                // Replaces the creation-time listener so the footer reports true as its second
                // argument.
                recyclerViewItemClickInterface.onItemClick(holder.getAdapterPosition(), true, "healthPackages");
            });
        } else {
            holder.healthPackagesName.setText(chsList.get(position).getTitle());
            // The package price is rounded by the Kotlin extension before display.
            holder.price_discount.setText(ViewExtensionsKt.roundOfDecimalNumberExtension(chsList.get(position).getPrice()));
            // The count is charged plus complimentary tests, for example 4 + 2 gives "Includes 6
            // tests.".
            holder.quantityText.setText("Includes " + calculateNoOfTests(position) + " tests.");
            Glide.with(context).load(chsList.get(position).getImageApp()).into(holder.img_item);
        }
    }

    /**
     * Applies a percentage discount and formats to two decimals: price "500" with discount "20"
     * gives 500 - 100 = "400.00". Non-numeric input throws NumberFormatException.
     */
    private String calculateDiscountedPrice(String price, String discount) {
        return (String.format("%.2f", Double.parseDouble(price) - (Double.parseDouble(price) * Double.parseDouble(discount) / 100)));
    }

    private int calculateNoOfTests(int position) {
        return chsList.get(position).getChargedTests().size() + chsList.get(position).getComplimentaryTests().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The slot just past the last package is the footer: with 3 packages, positions 0 to 2 are
        // packages and 3 is the footer.
        if (position == chsList.size()) {
            return FOOTER_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        if (this.footerHidden) {
            return chsList.size()-1;
        } else {
            // A null list shows nothing; an empty list shows only the footer at position 0.
            if (chsList == null) {
                return 0;
            } else if (chsList.size() == 0) {
                return 1;
            } else {
                return chsList.size() + 1;
            }
        }
    }

}
