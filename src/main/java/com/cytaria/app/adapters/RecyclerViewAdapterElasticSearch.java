/*
 * Shows search hits as rows with image, title, discounted price, pack size and badges, and opens a
 * detail screen when a row is tapped. The constructor stores the list, a search listener, a lab
 * flag and an optional cart callback. onCreateViewHolder wires the row tap, which reports the hit
 * to SearchResultInterface and then starts the lab test or product activity with the id as an
 * extra. onBindViewHolder fills each row from the hit's source object, inside one try block whose
 * failure shows a toast. Vholder wires the cart button to CartAddCallback.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.ElasticSearchProduct;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class RecyclerViewAdapterElasticSearch extends RecyclerView.Adapter<RecyclerViewAdapterElasticSearch.Vholder> {

    private Context context;
    private List<ElasticSearchProduct> products_list;
    private SearchResultInterface listener;
    /**
     * Chosen at construction: true routes taps to SingleLabTestActivity with "group_id" and hides
     * brand, unit type and cart controls for rows in stock.
     */
    private boolean isLab;
    /**
     * Set only by the five-argument constructor; with the four-argument one it stays null while
     * the cart button in Vholder still calls it.
     */
    CartAddCallback callback;

    /**
     * Receives the hit's title and id on every row tap, before the detail activity starts.
     */
    public interface SearchResultInterface {
        void searchOnClick(String query, String product_id);
    }

    public interface CartAddCallback {
        void onCartPlusClicked(ElasticSearchProduct product);
    }

    public RecyclerViewAdapterElasticSearch(Context context, List<ElasticSearchProduct> products_list, SearchResultInterface callback, boolean isLab, CartAddCallback cartCallback) {
        this.context = context;
        this.products_list = products_list;
        this.listener = callback;
        this.isLab = isLab;
        this.callback = cartCallback;
    }

    public RecyclerViewAdapterElasticSearch(Context context, List<ElasticSearchProduct> products_list, SearchResultInterface callback, boolean isLab) {
        this.context = context;
        this.products_list = products_list;
        this.listener = callback;
        this.isLab = isLab;
    }

    /**
     * Swaps the backing list reference only; RecyclerView shows the new list after the caller
     * sends a notify call.
     */
    public void setList(List<ElasticSearchProduct> list) {
        products_list = list;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        Vholder vholder = new Vholder(itemView);

        // One Intent is built per holder and reused on every tap of that row, so each tap
        // overwrites the same extras.
        Intent intent;
        if (isLab) {
            intent = new Intent(context, SingleLabTestActivity.class);
        } else {
            intent = new Intent(context, SingleProductActivity.class);
        }

        // The position is read at tap time with getAdapterPosition, so the row's current item is
        // used even after the list shifts.
        vholder.frameLayout.setOnClickListener(v -> {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If the position is no longer in the list, the IndexOutOfBoundsException skips
                // the id extra and shows a toast, but the activity below is still started.
                listener.searchOnClick(products_list.get(vholder.getAdapterPosition()).
                        getElasticSearchSource().getTitle(), products_list.get(vholder.getAdapterPosition()).
                        getElasticSearchSource().getId());
                if (isLab) {
                    intent.putExtra("group_id", products_list.get(vholder.getAdapterPosition()).
                            getElasticSearchSource().getGroupId());
                } else {
                    intent.putExtra("product_id", products_list.get(vholder.getAdapterPosition()).
                            getElasticSearchSource().getId());
                }
            } catch (IndexOutOfBoundsException e) {
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }


            // The caller's class name goes in "r_url" and "Search" in "Sender" for the opened
            // screen.
            intent.putExtra("r_url", context.getClass().getName());
            intent.putExtra("Sender", "Search");
            context.startActivity(intent);
        });

        return vholder;
    }


    @Override
    public void onBindViewHolder(@NonNull Vholder holder, int position) {
        try {

            // Glide loads the image URL asynchronously into the row's ImageView.
            Glide
                    .with(context)
                    .load(products_list.get(holder.getAdapterPosition()).
                            getElasticSearchSource().getProductImage())
                    .into(holder.product_image_search);

            // With no image URL the placeholder drawable is set straight away.
            if (products_list.get(holder.getAdapterPosition()).getElasticSearchSource().getProductImage() == null) {
                holder.product_image_search.setImageDrawable(context.getResources().getDrawable(R.drawable.noimage));
            }

            if (products_list.size() > 0) {
                // Price and cDiscount are strings parsed as numbers, the discount being a
                // percentage; for example price "200" and discount "10" give 200 / 100 * 10 = 20,
                // so the final amount is 180. A missing or non-numeric value throws and lands in
                // the catch below.
                double cost = Double.parseDouble(products_list.get(position).
                        getElasticSearchSource().getPrice());
                double discount = ((cost) / 100) * Double.parseDouble(products_list.get(position).
                        getElasticSearchSource().getcDiscount());
                double finalAmount = cost - discount;

                holder.title_search.setText(products_list.get(holder.getAdapterPosition()).
                        getElasticSearchSource().getTitle() + " " + products_list.get(holder.getAdapterPosition()).
                        getElasticSearchSource().getContent());
                holder.product_type.setText("Product/" + products_list.get(position).
                        getElasticSearchSource().getType());

                // Two decimals, so 180 shows as "180.00".
                holder.item_cost.setText(String.format("%.2f", finalAmount));

                // The "Rs. " prefix is set only when the price string is non-empty.
                if (!(products_list.get(holder.getAdapterPosition()).getElasticSearchSource().getPrice() == null
                        || products_list.get(holder.getAdapterPosition()).getElasticSearchSource().getPrice().equals(""))) {
                    holder.textView1.setText("Rs. ");
                }

                holder.title_search.setTypeface(FontHelper.getTypeFaceMedium(context));
                holder.type.setTypeface(FontHelper.getTypeFaceMedium(context));
                holder.item_cost.setTypeface(FontHelper.getTypeFaceMedium(context));
                holder.textView1.setTypeface(FontHelper.getTypeFaceMedium(context));
                holder.product_type.setTypeface(FontHelper.getTypeFaceMedium(context));

                holder.brand_name.setText(products_list.get(position).getElasticSearchSource().getBrandName());

                // An empty pack size hides the label; any other value is shown with a "Pack size:
                // " prefix.
                if (products_list.get(position).getElasticSearchSource().getPackSize().equals("")) {
                    holder.pack_size.setVisibility(View.GONE);
                } else {
                    holder.pack_size.setText("Pack size: " + products_list.get(position).getElasticSearchSource().getPackSize());
                }

                // Only the value "0" hides the prescription badge; any other value shows it.
                if (products_list.get(position).getElasticSearchSource().getPrescriptionrequired().equals("0")) {
                    holder.rx_image.setVisibility(View.GONE);
                } else {
                    holder.rx_image.setVisibility(View.VISIBLE);
                }
                // A null or empty premium value hides the fast badge; a non-empty value other than
                // "1" leaves its visibility as the recycled view had it.
                if (!(products_list.get(position).getElasticSearchSource().getIsPremium() == null || products_list.get(position).getElasticSearchSource().getIsPremium().isEmpty())) {
                    if (products_list.get(position).getElasticSearchSource().getIsPremium().equals("1")) {
                        holder.fast_image.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.fast_image.setVisibility(View.GONE);
                }
                // Out of stock is checked first, so a sold-out lab hit shows the sold-out label
                // rather than taking the lab branch.
                if (products_list.get(position).getElasticSearchSource().getpStockStatus().equals("No")) {
                    holder.cart_plus.setVisibility(View.GONE);
                    holder.soldOut.setVisibility(View.VISIBLE);
                    holder.fast_image.setVisibility(View.GONE);
                } else if (isLab) {
                    holder.type.setVisibility(View.GONE);
                    holder.brand_name.setVisibility(View.GONE);
                    holder.cart_plus.setVisibility(View.GONE);
                    holder.soldOut.setVisibility(View.GONE);
                } else {
                    holder.cart_plus.setVisibility(View.VISIBLE);
                    holder.soldOut.setVisibility(View.GONE);
                }
                // Strips per pack picks the unit: 1 or less shows "/Pack", above 1 shows "/Strip",
                // for example "10" gives "/Strip".
                if(Double.parseDouble(products_list.get(position).getElasticSearchSource().getStripPerPack()) <= 1){
                    holder.type.setText("/Pack");
                }
                if(Double.parseDouble(products_list.get(position).getElasticSearchSource().getStripPerPack()) > 1){
                    holder.type.setText("/Strip");
                }


            }


        } catch (Exception e) {
            // Any bind failure leaves the row partly filled and shows a short toast.
            e.printStackTrace();
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }


    }


    @Override
    public int getItemCount() {
        return products_list.size();
    }

    public class Vholder extends RecyclerView.ViewHolder {

        private ImageView product_image_search, cart_plus;
        private TextView title_search, item_cost, textView1, type, pack_size;
        FrameLayout frameLayout;

        private TextView soldOut, product_type, brand_name;
        private ImageView rx_image, fast_image;

        public Vholder(@NonNull View itemView) {
            super(itemView);

            frameLayout = itemView.findViewById(R.id.itemView);
            title_search = itemView.findViewById(R.id.title_item);
            type = itemView.findViewById(R.id.type);
            item_cost = itemView.findViewById(R.id.item_cost);
            textView1 = itemView.findViewById(R.id.textView1);
            soldOut = itemView.findViewById(R.id.soldOut);
            product_type = itemView.findViewById(R.id.product_type);
            brand_name = itemView.findViewById(R.id.brand_name);
            product_image_search = itemView.findViewById(R.id.product_image);
            cart_plus = itemView.findViewById(R.id.cart_plus);
            pack_size = itemView.findViewById(R.id.pack_size);
            rx_image = itemView.findViewById(R.id.rx_image);
            fast_image = itemView.findViewById(R.id.fast_image);

            // The tapped row's current hit is handed to the cart callback.
            cart_plus.setOnClickListener(view -> {
                callback.onCartPlusClicked(products_list.get(getAdapterPosition()));
            });

        }
    }
}
