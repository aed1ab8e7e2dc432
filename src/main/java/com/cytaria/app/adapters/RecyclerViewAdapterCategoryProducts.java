/*
 * Shows a category's products as cards in a RecyclerView, in one of two modes chosen by whether
 * the context is a NewCategoryActivity. In that mode, position 4 becomes a banner row loaded from
 * miniBanner, and the other rows are filled from getPrice, getName, getImage and getId. In any
 * other context, every row is a product card filled from the p_-prefixed getters and getP_id.
 * Tapping a card opens SingleProductActivity with the product id, the host class name and "Browse"
 * as sender. The setters replace the list or banner and redraw every row.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.activities.NewCategoryActivity;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.activities.databinding.ItemCategoriesBannerImageBinding;
import com.cytaria.app.activities.databinding.ItemNewCategoryProductBinding;
import com.cytaria.app.models.CategoryFilteredItem;

import java.util.List;

public class RecyclerViewAdapterCategoryProducts extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    Context context;
    List<CategoryFilteredItem> categoryProductsList;
    /**
     * Both onCreateViewHolder and onBindViewHolder write this flag. Bind recomputes it from
     * getItemViewType before reading it, so no value from an earlier call is relied on.
     */
    private Boolean isImageHolder;
    /**
     * Image source loaded by Glide into the banner row; when it is null the banner image is left
     * unloaded.
     */
    String miniBanner;
    public RecyclerViewAdapterCategoryProducts(Context context1, List<CategoryFilteredItem> list1, String miniBanner)
    {
        this.context = context1;
        this.categoryProductsList = list1;
        this.miniBanner = miniBanner;
    }


    /**
     * View type 1 yields an ImageViewHolder only when the context is a NewCategoryActivity;
     * otherwise every type gets a product card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(context);
        if (context instanceof NewCategoryActivity) {
            if (viewType == 1) {
                isImageHolder = true;
                ItemCategoriesBannerImageBinding bannerImageBinding = ItemCategoriesBannerImageBinding.inflate(inflater, parent, false);
                ImageViewHolder vh = new ImageViewHolder(bannerImageBinding);
                return vh;
            } else {
                isImageHolder = false;
                final ItemNewCategoryProductBinding binding = ItemNewCategoryProductBinding.inflate(inflater, parent, false);
                // Return a new holder instance
                final MyViewHolder viewHolder = new MyViewHolder(binding);

                // This listener on the item root and the one MyViewHolder puts on cvRootLayout
                // send the same extras in this mode. The row is looked up with getAdapterPosition
                // at tap time, so it follows the holder's current position.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, SingleProductActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not
                        // an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("product_id", categoryProductsList.get(viewHolder.getAdapterPosition()).getId());
                        // Sends the fully qualified class name of the hosting context under
                        // "r_url".
                        intent.putExtra("r_url", context.getClass().getName());
                        intent.putExtra("Sender", "Browse");
                        context.startActivity(intent);
                    }
                });
                return viewHolder;
            }
        }
        else {
            // No item-root listener is added here; taps are handled by the cvRootLayout listener
            // set in MyViewHolder.
            ItemNewCategoryProductBinding binding = ItemNewCategoryProductBinding.inflate(inflater, parent, false);
            return new MyViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position)
    {
        LayoutInflater inflater = LayoutInflater.from(context);

        // The two modes read different getters of CategoryFilteredItem: getPrice, getName and
        // getImage here, and the p_-prefixed ones in the else branch.
        if (context instanceof NewCategoryActivity) {
            //Listing Product Category
            if (getItemViewType(position) == 1) {
                isImageHolder = true;
            } else {
                isImageHolder = false;
            }

            if (isImageHolder) {

                if (miniBanner != null)
                    Glide.with(context).load(miniBanner).into(((ImageViewHolder) holder).bannerImageBinding.bannerImageView);
            } else {
                final MyViewHolder holder1 = (MyViewHolder) holder;
                holder1.binding.priceItem.setText(categoryProductsList.get(position).getPrice());
                // The strike-through flag is ORed into the existing paint flags so the regular
                // price shows crossed out beside the discounted one.
                holder1.binding.priceItem.setPaintFlags(holder1.binding.priceItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder1.binding.nameItemProduct.setText(categoryProductsList.get(position).getName());
                holder1.binding.priceItemProduct.setText(categoryProductsList.get(position).getDiscount() + "% off");

                // Both strings must be non-null before parsing. For example, price "200" and
                // discount "15" display "170.00", while a missing value clears the text.
                if (categoryProductsList.get(position).getPrice() != null && categoryProductsList.get(position).getDiscount() != null) {
                    holder1.binding.discountPrice.setText(calculateDiscountedPrice(categoryProductsList.get(position).getPrice(), categoryProductsList.get(position).getDiscount()));
                } else {
                    holder1.binding.discountPrice.setText("");
                }
                Glide.with(context).load(categoryProductsList.get(position).getImage()).into(holder1.binding.imageItemProduct);
                // The fast logo is hidden for any is_premium value other than 1.
                if (categoryProductsList.get(position).is_premium() != 1) {
                    holder1.binding.fastLogo.setVisibility(View.GONE);
                }
            }
        }
        else {
            final MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.binding.priceItem.setText(categoryProductsList.get(position).getP_price());
            holder1.binding.priceItem.setPaintFlags(holder1.binding.priceItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder1.binding.nameItemProduct.setText(categoryProductsList.get(position).getP_title());
            holder1.binding.priceItemProduct.setText(categoryProductsList.get(position).getDiscount() + "% off");

            if (categoryProductsList.get(position).getP_price() != null && categoryProductsList.get(position).getDiscount() != null) {
                holder1.binding.discountPrice.setText(calculateDiscountedPrice(categoryProductsList.get(position).getP_price(), categoryProductsList.get(position).getDiscount()));
            } else {
                holder1.binding.discountPrice.setText("");
            }
            Glide.with(context).load(categoryProductsList.get(position).getProduct_image()).into(holder1.binding.imageItemProduct);
            if (categoryProductsList.get(position).is_premium() != 1) {
                holder1.binding.fastLogo.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Parses both strings as doubles and subtracts the percentage. For example, "250" and "10"
     * give 250*10/100 = 25 off, then 225, formatted as "225.00". A non-numeric string throws
     * NumberFormatException, which is not caught here. String.format uses the default locale, so
     * the decimal separator can be a comma.
     */
    private String calculateDiscountedPrice(String regularPrice, String discount){
        Double mRegularPrice = Double.parseDouble(regularPrice);
        Double mdiscount = Double.parseDouble(discount);
        Double discountedAmount = mRegularPrice*mdiscount/100;
        Double result = mRegularPrice - discountedAmount;
        return String.format("%.2f", result);
    }

    /**
     * Only the fifth row (position 4) reports type 1; every other position gets the default type
     * from super, which is 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 4)
            return 1;

        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemNewCategoryProductBinding binding;

        public MyViewHolder(ItemNewCategoryProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Picks the id getter by mode: getId under NewCategoryActivity, getP_id otherwise,
            // matching the getters used in onBindViewHolder.
            binding.cvRootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (context instanceof NewCategoryActivity) {
                        //Listing Product Category
                        Intent intent = new Intent(context, SingleProductActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("product_id", categoryProductsList.get(MyViewHolder.this.getAdapterPosition()).getId());
                        intent.putExtra("r_url", context.getClass().getName());
                        intent.putExtra("Sender", "Browse");
                        context.startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(context, SingleProductActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("product_id", categoryProductsList.get(MyViewHolder.this.getAdapterPosition()).getP_id());
                        intent.putExtra("r_url", context.getClass().getName());
                        intent.putExtra("Sender", "Browse");
                        context.startActivity(intent);
                    }
                }
            });

        }

    }

    /**
     * Holds the banner layout binding; onBindViewHolder fills it only when miniBanner is non-null.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ItemCategoriesBannerImageBinding bannerImageBinding;

        public ImageViewHolder(ItemCategoriesBannerImageBinding bannerImageBinding) {
            super(bannerImageBinding.getRoot());
            this.bannerImageBinding = bannerImageBinding;
        }
    }

    /**
     * Swaps in a new list reference and calls notifyDataSetChanged, so every row is rebound;
     * updateList does the same.
     */
    public void setAdapterList(List<CategoryFilteredItem> list){
        this.categoryProductsList = list;
        notifyDataSetChanged();
    }

    public void setMiniBanner(String banner){
        this.miniBanner = banner;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        // The count comes straight from the list, so in NewCategoryActivity mode the banner takes
        // position 4 in place of that index's product.
        return categoryProductsList.size();
    }

    public void updateList(List<CategoryFilteredItem> list) {
        categoryProductsList = list;
        notifyDataSetChanged();

    }

}
