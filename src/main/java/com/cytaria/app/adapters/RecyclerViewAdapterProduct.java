/*
 * Shows a grid of products or lab tests with name, image and price, striking through the price and
 * adding a discounted one when a discount applies, and opens a detail screen on tap. Each
 * constructor fills one list and leaves the other null. Binding and counting read the lab list
 * only when the context is a LabCategoryActivity, while the tap listener picks the list by
 * lab_flag, so the constructor used must match the hosting screen. Errors while binding are caught
 * and shown as a short toast.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.BrandActivity;
import com.cytaria.app.activities.LabCategoryActivity;
import com.cytaria.app.activities.ProductActivity;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.LabProduct;
import com.cytaria.app.models.Product;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class RecyclerViewAdapterProduct extends RecyclerView.Adapter<RecyclerViewAdapterProduct.Vholder> {

    private Context context;
    private List<Product> products;
    /**
     * Set only by the two-argument constructor, which also sets lab_flag.
     */
    private List<LabProduct> labProductList;
    /**
     * Chooses the tap target: true opens the lab test page from labProductList, and false opens
     * the product page from products.
     */
    private boolean lab_flag;

    public RecyclerViewAdapterProduct(Context context, List<Product> products, boolean lab_flag) {
        this.context = context;
        this.products = products;
        this.lab_flag = lab_flag;
    }

    public RecyclerViewAdapterProduct(Context context, List<LabProduct> labProductList) {
        this.context = context;
        this.labProductList = labProductList;
        this.lab_flag = true;
    }

    public class Vholder extends RecyclerView.ViewHolder {
        private TextView price_item_product;
        private TextView name_item_product;
        private ImageView image_item_product;
        private TextView discount_price;
        private TextView discount_price_header;
        private TextView price_header;
        private ImageView image_fast_logo;


        public Vholder(View view) {
            super(view);
            price_item_product = (TextView) view.findViewById(R.id.price_item_product);
            name_item_product = (TextView) view.findViewById(R.id.name_item_product);
            image_item_product = (ImageView) view.findViewById(R.id.image_item_product);
            discount_price = (TextView) view.findViewById(R.id.discount_price);
            discount_price_header = (TextView) view.findViewById(R.id.discount_price_header);
            price_header = (TextView) view.findViewById(R.id.price_header);
            image_fast_logo = (ImageView) view.findViewById(R.id.fast_logo);

        }
    }

    @Override
    public Vholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_product, parent, false);
        Vholder vholder = new Vholder(itemView);
        // The listener is set once per holder and reads the holder's position at tap time.
        vholder.itemView.setOnClickListener(view -> {
            if (lab_flag) {
                Intent i = new Intent(context, SingleLabTestActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lab tests pass getP_id and products pass getId, both under the product_id key.
                i.putExtra("product_id", labProductList.get(vholder.getAdapterPosition()).getP_id());
                i.putExtra("r_url", context.getClass().getName());
                context.startActivity(i);

            } else {
                Intent i = new Intent(context, SingleProductActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("product_id", products.get(vholder.getAdapterPosition()).getId());
                i.putExtra("r_url", context.getClass().getName());
                i.putExtra("Sender", "Browse");
                context.startActivity(i);
            }
        });
        return vholder;
    }

    /**
     * Takes the discount as a percentage: price "200" and discount "15" give 30.0 off, the string
     * "170.0", and the result "170.00". A null or non-numeric input throws, and the binding catch
     * turns that into a toast. String.format uses the default locale, so the decimal separator
     * follows the device setting.
     */
    private String calculateDiscountedPrice(String price, String discount) {
        Double disc = Double.parseDouble(price) * Double.parseDouble(discount) / 100;
        String discountedPrice = Double.parseDouble(price) - disc + "";
        double d = Double.parseDouble(discountedPrice);
        return (String.format("%.2f", d));
    }

    /**
     * Zero or negative discount clears strike-through and hides the discounted price; a
     * non-numeric discount throws into the caller's catch.
     */
    private void showDiscount(Vholder vholder, String price, String discount) {
        if (Double.parseDouble(discount) > 0) {
            // Setting this flag alone replaces every other paint flag on these views rather than
            // adding to them.
            vholder.price_header.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            vholder.price_item_product.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            vholder.discount_price_header.setVisibility(View.VISIBLE);
            vholder.discount_price.setVisibility(View.VISIBLE);
            vholder.discount_price.setText(calculateDiscountedPrice(price, discount));
        } else {
            vholder.price_header.setPaintFlags(0);
            vholder.price_item_product.setPaintFlags(0);
            vholder.discount_price_header.setVisibility(View.GONE);
            vholder.discount_price.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(Vholder vholder, int position) {
        try {
            // The hosting screen, not lab_flag, decides which list is read; getItemCount makes the
            // same test.
            if (context instanceof LabCategoryActivity) {
                vholder.name_item_product.setText(labProductList.get(position).getP_title());
                vholder.price_item_product.setText(labProductList.get(position).getP_price());
                Glide.with(context).load(labProductList.get(position).getFile_name()).into(vholder.image_item_product);

                // Lab discounts are passed as they come, so a null discount throws in showDiscount
                // and ends this bind in the catch.
                showDiscount(vholder, labProductList.get(position).getP_price(), labProductList.get(position).getDiscount());
            } else {
                vholder.price_item_product.setText(products.get(position).getPrice());
                vholder.name_item_product.setText(products.get(position).getName());
                vholder.name_item_product.setTypeface(FontHelper.getTypeFaceMedium(context));
                vholder.price_item_product.setTypeface(FontHelper.getTypeFaceRegular(context));
                Glide.with(context).load(products.get(position).getImage()).into(vholder.image_item_product);
                // A category's and a brand's lists give the price before the discount and the
                // discount in percent: the discounted price shows as for lab products.
                if (context instanceof ProductActivity || context instanceof BrandActivity) {
                    // A missing discount is shown as no discount.
                    String discount = products.get(position).getDiscount();
                    showDiscount(vholder, products.get(position).getPrice(), discount == null ? "0" : discount);
                }
            }

            // The premium marker is set only in BrandActivity; elsewhere it keeps its layout
            // visibility. This reads products, so it needs the three-argument constructor.
            if (context instanceof BrandActivity) {
                if (products.get(position).getIs_premium().equals("1"))
                    vholder.image_fast_logo.setVisibility(View.VISIBLE);
                else
                    vholder.image_fast_logo.setVisibility(View.GONE);
            }

        } catch (Exception exception) {
            // Views set before the failure keep their new values; the rest keep what the holder
            // showed before.
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same context test as onBindViewHolder, so both read the same list.
        if (context instanceof LabCategoryActivity) {
            return labProductList.size();
        }
        return products.size();
    }
}
