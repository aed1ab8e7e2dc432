/*
 * Shows cart lines in a RecyclerView, inflating item_cart for each row, in one of three modes
 * chosen by the constructor. When isChs is true there is a single summary row built from four
 * fixed strings. Otherwise each row is bound from a List<Cart>, and flag set to true hides the
 * editing controls. The plus and minus buttons write the new quantity to CartDb. They then report
 * a grand total through CartProductsChangeListner. calculateGrandTotal reads every row in CartDb,
 * not the list, so it needs cartDb to have been created by an earlier bind. voucher_flag and
 * eventObject are read by both the row binding and the grand total.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.activities.CartActivity;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.models.Cart;
import com.cytaria.app.utils.FontHelper;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerViewAdapterCartProducts extends RecyclerView.Adapter<RecyclerViewAdapterCartProducts.Vholder>{

    /**
     * Used to inflate rows, start activities and show toasts, and checked for being a CartActivity
     * or ThankYouActivity.
     */
    private Context context;
    /**
     * Re-created on every per-item bind; the quantity handlers and calculateGrandTotal use
     * whichever instance was made last.
     */
    private CartDb cartDb;
    /**
     * Rows are read by adapter position; removeItem changes this same list. The summary
     * constructor leaves it unset.
     */
    private List<Cart> cart;
    /**
     * When true, rows are read-only: the edit controls are hidden, no plus or minus listeners are
     * attached and the prescription badge is not updated.
     */
    public Boolean flag;
    /**
     * A non-null value selects summary mode; when true, getItemCount reports exactly one row.
     */
    public Boolean isChs;
    /**
     * When true, row totals and calculateGrandTotal skip every percentage discount and use the raw
     * price or subtotal. Both quantity buttons set it back to false.
     */
    public Boolean voucher_flag = false;
    /**
     * Set once the context is a ThankYouActivity and never cleared. It hides the per-unit cart
     * price views and the pack conversion text.
     */
    private Boolean isThankyou = false;
    /**
     * Compared only with "bankwire", when deciding the premium image.
     */
    String method = "";
    /**
     * Prints at most two decimals and drops trailing zeros, so 180.0 shows as "180" and 90.5 as
     * "90.5".
     */
    DecimalFormat df = new DecimalFormat("###.##");
    /**
     * Only the third constructor sets it; the remove, plus and minus handlers call into it.
     */
    public CartProductsChangeListner onClickListener;
    /**
     * JSON holding "is_event" and "event_discount". When is_event is "0", the per-product
     * discounts apply; otherwise event_discount is used as the percentage for medicine lines.
     */
    private JSONObject eventObject;
    /**
     * Summary-mode texts, shown as given; unitPrice is wrapped in "Rs. ... / package".
     */
    private String title,qty,unitPrice,total;
    /**
     * Every callback receives a grand total recomputed by calculateGrandTotal from CartDb at the
     * moment of the click.
     */
    public interface CartProductsChangeListner{

        void removeButtonOnClick(View view, int position,float price);
        void quantityPlusOnClick(View view,float price);
        void quantityMinusOnClick(View view,float price);

    }

    /**
     * Summary mode: no cart list, flag or listener is set, and the four strings fill one row.
     */
    public RecyclerViewAdapterCartProducts(Context context,Boolean isChs, String title, String qty, String unitPrice,String total) {
        this.context = context;
        this.isChs = isChs;
        this.title = title;
        this.qty = qty;
        this.unitPrice = unitPrice;
        this.total =total;
    }

    /**
     * Per-item mode with no listener and no event JSON; method feeds the premium-image check.
     */
    public RecyclerViewAdapterCartProducts(Context context, List<Cart> cart, Boolean flag, String method) {
        this.context = context;
        this.cart = cart;
        this.flag = flag;
        this.method = method;
    }

    /**
     * Per-item mode used when rows can be edited; obj drives the event discount logic and
     * onClickListener receives the changes.
     */
    public RecyclerViewAdapterCartProducts(Context context, List<Cart> cart, Boolean flag, JSONObject obj,CartProductsChangeListner onClickListener) {
        this.context = context;
        this.cart = cart;
        this.flag = flag;
        this.onClickListener =onClickListener;
        this.eventObject = obj;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false);
        return new Vholder(view);
    }

    /**
     * Fills one row and wires its listeners. Summary mode only copies the fixed strings. Per-item
     * mode sets the texts, the discounted unit price, the discount and event labels, the row total
     * and the prescription badge, and then attaches the name, remove and quantity handlers. Each
     * lambda captures the position at bind time, so the list must be rebound after rows move,
     * which removeItem does.
     */
    @Override
    public void onBindViewHolder(@NonNull Vholder holder, int position) {
        // Runs before the mode check, so layout_other is hidden in CartActivity whichever mode is
        // active.
        cartUIHelper(holder);
        if(context instanceof ThankYouActivity){
            isThankyou = true;
        }
        if (isChs != null){

            if (isChs)
            {

                // The summary row hides every per-item control, leaving only the title, price,
                // quantity and total.
                holder.cart_name_text.setText(title);
                holder.cart_unit_price.setText("Rs. "+unitPrice+" / package");
                holder.cart_unit_price_cart.setText("Rs. "+unitPrice+" / package");
                holder.quantity_text.setText(qty);
                holder.cart_total_item.setText(total);
                holder.premium_img_cart.setVisibility(View.GONE);
                holder.quantity_minus_btn.setVisibility(View.GONE);
                holder.quantity_plus_btn.setVisibility(View.GONE);
                holder.cart_remove_btn.setVisibility(View.GONE);
                holder.textView1.setVisibility(View.GONE);
                holder.textView1Cart.setVisibility(View.GONE);
            }

        }else{


        // On the thank-you screen, only the list unit price stays visible; the cart-side price
        // column is hidden.
        if(isThankyou){
            holder.textView1Cart.setVisibility(View.GONE);
            holder.unit_price_text_cart.setVisibility(View.GONE);
            holder.cart_unit_price_cart.setVisibility(View.GONE);
        }
        holder.cart_name_text.setText(cart.get(position).getName());
        holder.cart_desc_text.setText(cart.get(position).getDesc());
        holder.cart_unit_price.setText(cart.get(position).getUnit_price());
        holder.cart_unit_price_cart.setText(cart.get(position).getUnit_price());
        holder.unit_price_text.setText(cart.get(position).getProduct_type());
        holder.unit_price_text_cart.setText(cart.get(position).getProduct_type());
        holder.quantity_text.setText(String.valueOf(cart.get(position).getQuantity()));

            if(cart.get(position).getDiscount() > 0) {
                holder.cart_unit_price_old.setVisibility(View.GONE);
                holder.cart_unit_price_old.setText("Rs. " + String.format("%.2f", cart.get(position).getPrice()));
            }
            else
            {
                holder.cart_unit_price_old.setVisibility(View.GONE);
            }
        holder.premium_img_cart.setVisibility(View.GONE);
            // The pack and strip breakdown is shown only outside the thank-you screen.
            if(!isThankyou) {
                holder.conversion.setVisibility(View.VISIBLE);
                holder.conversion.setText(generateCartConversionMessage(position));
            }

            // getDiscount is a whole percent. With discount 10 and unit price "200": discount =
            // 0.1, disc_amount = 20, grand_total = 180, shown by df as "180". getUnit_price must
            // parse as a double, or NumberFormatException leaves onBindViewHolder.
            double discount = (double) cart.get(position).getDiscount()/100.00;
            double disc_amount = Double.parseDouble(cart.get(position).getUnit_price())*discount;
            double grand_total = Double.parseDouble(cart.get(position).getUnit_price()) - disc_amount;
            holder.cart_name_text.setText(cart.get(position).getName());
            holder.cart_desc_text.setText(cart.get(position).getDesc());
            holder.cart_unit_price.setText(cart.get(position).getUnit_price());
            // Overwrites the undiscounted price set above with the discounted per-unit price.
            holder.cart_unit_price_cart.setText(df.format(grand_total));
            holder.unit_price_text.setText(cart.get(position).getProduct_type());
            holder.unit_price_text_cart.setText(cart.get(position).getProduct_type());
            holder.quantity_text.setText(String.valueOf(cart.get(position).getQuantity()));

            if(cart.get(position).getDiscount() > 0) {
                holder.cart_unit_price_old.setVisibility(View.GONE);
                holder.cart_unit_price_old.setText("Rs. " + String.format("%.2f", cart.get(position).getPrice()));
            }
            else
            {
                holder.cart_unit_price_old.setVisibility(View.GONE);
            }
            holder.premium_img_cart.setVisibility(View.GONE);



            // Json for event
            try {
                // With no event JSON, this block is skipped and the discount label keeps whatever
                // state the recycled view had.
                if (eventObject !=null){
                    holder.discount_amount_text.setVisibility(View.GONE);
                    if(eventObject.getString("is_event").equals("0")){
                        // Lab items cannot change quantity; the price column and conversion are
                        // hidden, and textView1Cart shows the brand instead.
                        if(cart.get(position).isIs_lab()){
                            holder.quantity_plus_btn.setVisibility(View.GONE);
                            holder.quantity_minus_btn.setVisibility(View.GONE);
                            holder.unit_price_text_cart.setVisibility(View.GONE);
                            holder.cart_unit_price_cart.setVisibility(View.GONE);
                            holder.textView1Cart.setText("By "+cart.get(position).getBrand_name());
                            holder.conversion.setVisibility(View.GONE);

                        }else{
                            holder.quantity_plus_btn.setVisibility(View.VISIBLE);
                            holder.quantity_minus_btn.setVisibility(View.VISIBLE);
                        }
                        // A medicine line with no category discount shows its own percent. A
                        // nonzero category discount shows that value instead, whatever the item
                        // type.
                        if (cart.get(position).isIs_medicine()  && cart.get(position).getCategory_discount() == 0) {
                            holder.discount_amount_text.setText("  " + cart.get(position).getDiscount() + " " + "%" + " " + "off");
                        }else if(cart.get(position).getCategory_discount() != 0) {
                            holder.discount_amount_text.setVisibility(View.GONE);
                            holder.discount_amount_text.setText("  " + cart.get(position).getCategory_discount() + " " + "%" + " " + "off");
                        }

                    }else{
                        // event_discount is printed with no decimals. If it is not numeric,
                        // NumberFormatException is not caught here.
                        float discounts = Float.parseFloat(eventObject.getString("event_discount"));
                        holder.discount_amount_text.setVisibility(View.GONE);
                        holder.discount_amount_text.setText("  "+String.format("%.0f", discounts) + " %"+" " + "off") ;
                    }

                }
            } catch (JSONException e) {
                // A missing "is_event" or "event_discount" key ends the event block early, but
                // binding goes on.
                e.printStackTrace();
            }

        // Applied on every bind, because recycled holders may come from any mode.
        fontHelper(holder);

        if (!flag) {
            // getPrescription_flag is matched case-insensitively against "yes", so "Yes" and "YES"
            // also show the badge; it must not be null.
            if (cart.get(position).getPrescription_flag().toLowerCase().equals("yes")) {
                holder.cart_prescritpion.setVisibility(View.VISIBLE);
            } else {
                holder.cart_prescritpion.setVisibility(View.GONE);
            }
        }

        cartDb = new CartDb(context);



            if (cart.get(position).getIs_premium() != null) {
            if (cart.get(position).getIs_premium().contains("1")) {
                if(method.equals("bankwire"))
                    holder.premium_img_cart.setVisibility(View.GONE);
            } else {
                holder.premium_img_cart.setVisibility(View.GONE);
            }
            }

        //................Total items price.........................................................................

            if (!voucher_flag){
                // The total shown in each branch is getPrice() formatted with two decimals, so
                // 149.5 appears as "149.50". The branches split on medicine, category discount and
                // lab flags.
                holder.discount_amount_text.setVisibility(View.GONE);
                holder.cart_unit_price_old.setVisibility(View.GONE);
                if (cart.get(position).isIs_medicine() && cart.get(position).getCategory_discount() == 0) {
                    try {
                        if (eventObject !=null){
                            if(eventObject.getString("is_event").equals("0")){
                                float total = cart.get(position).getPrice();
                                if(isThankyou) {
                                    holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));
                                }else {
                                    holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));
                                }
                            }else{
                                if(isThankyou) {
                                    holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));
                                }else {
                                    float total = cart.get(position).getPrice() ;
                                    holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));

                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else if(cart.get(position).getCategory_discount() != 0){

                    float total = cart.get(position).getPrice();
                    if(isThankyou) {
                        holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));
                    }else {
                        holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice() ));
                    }

                }
                else if(!cart.get(position).isIs_medicine() && cart.get(position).isIs_lab()){

                    float total = cart.get(position).getPrice();
                    if(isThankyou) {
                        holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));
                    }else {
                        holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice() ));
                    }

                }
                else{
                    if (!cart.get(position).isIs_medicine() && cart.get(position).getCategory_discount() == 0){
                        float total = cart.get(position).getPrice();
                        if(isThankyou) {
                            holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));
                        }else {
                            holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));
                        }
                    }
                }
            }else{
                // With a voucher applied, the line total is always the plain price, and the
                // discount labels are hidden.
                holder.cart_unit_price_old.setVisibility(View.GONE);
                holder.discount_amount_text.setVisibility(View.GONE);
                if(isThankyou) {
                    holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));
                }else {
                    float total = cart.get(position).getPrice() ;
                    holder.cart_total_item.setText(String.format("%.2f", cart.get(position).getPrice()));
                }
            }

        // Lab and express items are not clickable through to a product page.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity.
        holder.cart_name_text.setOnClickListener(v -> {
            if(!cart.get(position).isIs_lab() && !cart.get(position).isExpress()) {
                Intent intent = new Intent(context, SingleProductActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("product_id", cart.get(position).getId());
                intent.putExtra("Sender", "Cart");
                context.startActivity(intent);
            }
        });

        // The total handed over is read from CartDb before the listener acts, so it still includes
        // the row being removed.
        holder.cart_remove_btn.setOnClickListener(v -> onClickListener.removeButtonOnClick(v, position,calculateGrandTotal()));

        if (!flag) {

            holder.quantity_plus_btn.setOnClickListener(view -> {
                // The current quantity is parsed from the on-screen text, not from the Cart model.
                // A buy limit of "0" means no limit and a step of 1; otherwise the step applies
                // only while the quantity is below the limit.
                int quantity =Integer.parseInt(holder.quantity_text.getText().toString());

                if(Integer.parseInt(cart.get(position).getP_buy_limit()) != 0){
                    if (quantity < Integer.parseInt(cart.get(position).getP_buy_limit())) {
                        if (Integer.parseInt(cart.get(position).getAllowStrip()) == 0) {
                            int stripPerPack = Integer.parseInt(cart.get(position).getStripPerPack());
                            if(stripPerPack == 0){
                                quantity += 1;
                                holder.quantity_text.setText(String.valueOf(quantity));

                                cartDb.updateQuantity(cart.get(position).getId(),String.valueOf(quantity));

                                onClickListener.quantityPlusOnClick(view,calculateGrandTotal());
                            }
                            quantity += stripPerPack;
                            holder.quantity_text.setText(String.valueOf(quantity));

                            cartDb.updateQuantity(cart.get(position).getId(),String.valueOf(quantity));

                            onClickListener.quantityPlusOnClick(view,calculateGrandTotal());
                        } else {
                            // When strips may be sold singly, the step is one unit, e.g. limit 5
                            // and quantity 4 gives 5, saved to CartDb and reported.
                            quantity += 1;
                            holder.quantity_text.setText(String.valueOf(quantity));

                            cartDb.updateQuantity(cart.get(position).getId(),String.valueOf(quantity));

                            onClickListener.quantityPlusOnClick(view,calculateGrandTotal());
                        }
                    }

                }else {
                    quantity += 1;
                    holder.quantity_text.setText(String.valueOf(quantity));

                    cartDb.updateQuantity(cart.get(position).getId(),String.valueOf(quantity));

                    onClickListener.quantityPlusOnClick(view,calculateGrandTotal());
                }
                // Runs after the callback, so the total just reported still reflects the earlier
                // voucher state; later binds and totals apply the discounts again.
                voucher_flag = false;

            });

//            ....... Quantity - minus button.............................

            holder.quantity_minus_btn.setOnClickListener(v -> {
                // Does nothing at a quantity of 1 or below. With a buy limit and allowStrip "1"
                // the step is one unit. Otherwise a whole pack is removed only while the quantity
                // exceeds it: with 10 strips per pack, 25 becomes 15 and 8 stays 8.
                int quantity =Integer.parseInt(holder.quantity_text.getText().toString());
                if (quantity > 1) {
                    if(Integer.parseInt(cart.get(position).getP_buy_limit()) != 0){
                        if (Integer.parseInt(cart.get(position).getAllowStrip()) == 1) {
                            quantity -= 1;
                            holder.quantity_text.setText(String.valueOf(quantity));
                            cartDb.updateQuantity(cart.get(position).getId(),String.valueOf(quantity));
                        }else{
                            int stripPerPack = Integer.parseInt(cart.get(position).getStripPerPack());
                            if(stripPerPack == 0){
                                quantity -= 1;
                                holder.quantity_text.setText(String.valueOf(quantity));

                                cartDb.updateQuantity(cart.get(position).getId(),String.valueOf(quantity));
                            }
                            if(quantity > stripPerPack) {
                                quantity -= stripPerPack;
                                holder.quantity_text.setText(String.valueOf(quantity));

                                cartDb.updateQuantity(cart.get(position).getId(),String.valueOf(quantity));
                            }
                        }
                        // The listener is notified only when the new quantity is below the buy
                        // limit. With no limit, each decrement is reported.
                        if (quantity < Integer.parseInt(cart.get(position).getP_buy_limit())) {
                            holder.quantity_text.setText(String.valueOf(quantity));

                            cartDb.updateQuantity(cart.get(position).getId(),String.valueOf(quantity));

                            onClickListener.quantityMinusOnClick(v,calculateGrandTotal());
                        }

                    }else {
                        quantity -= 1;
                        holder.quantity_text.setText(String.valueOf(quantity));

                        cartDb.updateQuantity(cart.get(position).getId(),String.valueOf(quantity));

                        onClickListener.quantityMinusOnClick(v,calculateGrandTotal());
                    }
                }
                    voucher_flag = false;

            });

        }

        // Read-only rows, as used for order summaries, lose every control that would change the
        // cart.
        if(flag){
            holder.cart_remove_btn.setVisibility(View.GONE);
            holder.quantity_plus_btn.setVisibility(View.GONE);
            holder.quantity_minus_btn.setVisibility(View.GONE);
            holder.cart_unit_price_old.setVisibility(View.GONE);
            holder.discount_amount_text.setVisibility(View.GONE);
            holder.conversion.setVisibility(View.GONE);
        }


        }
    }

    /**
     * Turns a quantity into text. With strips per pack of 1 or less it counts units, e.g. "3
     * Units". Otherwise it splits into packs and strips: with 10 per pack, 23 gives "2 Packs, 3
     * Strips", 11 gives "1 Pack, 1 Strip", 10 gives "1 Pack" and 7 gives "7 Strips".
     */
    private String generateCartConversionMessage(int position) {
        try {
            int strip_per_pack = 0;
            int units = 0;
            int  packs=0;
            int strips=0;
            // A null strips-per-pack leaves 0, which falls into the plain unit wording.
            if(cart.get(position).getStripPerPack() != null){
                 strip_per_pack = Integer.parseInt(cart.get(position).getStripPerPack());
            }
            // Zero or negative quantities stay at 0 units and give "0 Unit".
            if(cart.get(position).getQuantity() > 0){
                units = cart.get(position).getQuantity();
            }

            String conversionMsg = "";
            if (strip_per_pack <= 1) {
                if(units > 1)
                    conversionMsg =  units+" Units";
                else
                    conversionMsg =  units+" Unit";
            } else {
                int quantity =units;
                if (quantity < strip_per_pack) {
                    if (quantity > 1)
                        conversionMsg = quantity + " Strips";
                    else
                        conversionMsg = quantity + " Strip";
                } else {
                    // Integer division and remainder, e.g. 23 / 10 = 2 packs and 23 % 10 = 3
                    // strips.
                    packs = quantity / strip_per_pack;
                    strips = quantity % strip_per_pack;

                    if(packs == 1 && strips == 1){
                        conversionMsg = packs+" Pack"+", "+strips+" Strip";
                    }else if(packs > 1 && strips == 1){
                        conversionMsg = packs+" Packs"+", "+strips+" Strip";
                    }else if(packs == 1 && strips > 1){
                        conversionMsg = packs+" Pack"+", "+strips+" Strips";
                    }else if(packs > 1 && strips > 1){
                        conversionMsg = packs+" Packs"+", "+strips+" Strips";
                    }else if(packs < 1 && strips > 0){
                        if(strips > 1) {
                            conversionMsg = strips + " Strips";
                        }else{
                            conversionMsg = strips + " Strip";
                        }
                    }else if(strips == 0 && packs > 0){
                        if(packs > 1) {
                            conversionMsg = packs + " Packs";
                        }else{
                            conversionMsg = packs + " Pack";
                        }
                    }

                }
            }
            return conversionMsg;
        }catch (Exception e){
            // A non-numeric strips-per-pack lands here; a toast is shown and the row gets an empty
            // conversion text.
            Toast.makeText(context, context.getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        }
        return "";
    }

    /**
     * Multiplies the unit price by the quantity and keeps two decimals, e.g. 12.5 and 3 give
     * "37.50"; a null productPrice throws when unboxed.
     */
    private String calculateItemTotalThankyou(Double productPrice,int qty){
        double price = (double)productPrice * qty;
        return String.format("%.2f",price);
    }

    /**
     * Only the cart screen hides layout_other; other screens leave it as the layout defines it.
     */
    private void cartUIHelper(Vholder holder) {
        if(context instanceof CartActivity){
            holder.layout_other.setVisibility(View.GONE);
        }
    }

    private void fontHelper(Vholder holder) {
        holder.cart_name_text.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.cart_desc_text.setTypeface(FontHelper.getTypeFaceLight(context));
        holder.cart_unit_price.setTypeface(FontHelper.getTypeFaceLight(context));
        holder.unit_price_text.setTypeface(FontHelper.getTypeFaceLight(context));
        holder.cart_total_item.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.textView1.setTypeface(FontHelper.getTypeFaceLight(context));
        holder.textView2.setTypeface(FontHelper.getTypeFaceBold(context));
        // The strike-through bit is OR-ed in, so any existing paint flags are kept and repeated
        // binds change nothing.
        holder.cart_unit_price_old.setPaintFlags(holder.cart_unit_price_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    /**
     * Sums every row of CartDb, reading column 1 as JSON with "subtotal" and
     * options.product.{discount, is_medicine}. A non-medicine line or one with a nonzero discount
     * gives subtotal × (100 − discount) / 100, so 500 at "10" adds 450. Medicine with discount "0"
     * uses the per-product rule when is_event is "0", otherwise event_discount: 500 at 5 adds 475.
     * With voucher_flag set, each row adds its raw subtotal.
     */
    public float calculateGrandTotal(){

        Cursor dbData = cartDb.getFromCart();
        float totalPrice = 0.0f;
        // An empty cart returns 0.0.
        if (dbData.getCount() != 0) {
            while (dbData.moveToNext()) {
                JSONObject json = null;
                try {
                    json = new JSONObject(dbData.getString(1));
                    JSONObject option = json.getJSONObject("options");
                    JSONObject product = option.getJSONObject("product");
                    double calTotal = 0;
                    String discountStr = product.getString("discount");
                    if (!voucher_flag) {
                        if (product.getString("is_medicine").equals("1") && discountStr.equals("0")) {
                            if (eventObject != null) {
                                if (eventObject.getString("is_event").equals("0")) {
                                    if(product.has("discount")){
                                        calTotal = Float.parseFloat(json.getString("subtotal")) * (100 - Double.parseDouble(product.getString("discount"))) / 100;
                                        totalPrice = (float) (totalPrice + calTotal);
                                }
                                }else{
                                    float discount = Float.parseFloat(eventObject.getString("event_discount"));
                                    calTotal = Float.parseFloat(json.getString("subtotal")) * (100 - discount) / 100;
                                    totalPrice = (float) (totalPrice + calTotal);
                                }
                            }
                        }else{
                            if (!discountStr.equals("0")) {
                                calTotal = (Float.parseFloat(json.getString("subtotal")) * (100 - Double.parseDouble(discountStr))) / 100;
                                totalPrice = (float) (totalPrice + calTotal);
                            } else {
                                calTotal = Float.parseFloat(json.getString("subtotal"));
                                totalPrice = (float) (totalPrice + calTotal);
                            }
                        }
                    } else {
                        calTotal = Float.parseFloat(json.getString("subtotal"));
                        totalPrice = (float) (totalPrice + calTotal);
                    }

                } catch (JSONException e) {
                    // A row whose JSON is malformed or lacks a key is left out of the total, and
                    // the loop goes on.
                    e.printStackTrace();
                }
            }
        }

        return totalPrice;
    }

    /**
     * Changes only the in-memory list, not CartDb. notifyDataSetChanged rebinds every row, so the
     * positions captured by the click lambdas stay correct.
     */
    public void removeItem(int position){
        cart.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (isChs != null){
            // Summary mode always shows one row; otherwise the count follows the cart list.
            return (isChs) ? 1 : cart.size();
        }else
        return cart.size();
    }

    /**
     * Each view is looked up once when the holder is created; bindings then reuse these
     * references.
     */
    public class Vholder extends RecyclerView.ViewHolder{
        private TextView cart_name_text, cart_desc_text, cart_unit_price, cart_total_item,unit_price_text,cart_prescritpion,quantity_text, discount_amount_text,cart_unit_price_old,cart_unit_price_cart,unit_price_text_cart,textView1Cart;
        private ImageButton cart_remove_btn;
        private Button quantity_plus_btn, quantity_minus_btn;
        private LinearLayout layout_cart,layout_other;
        ImageView premium_img_cart;
        TextView textView1, textView2;
        private TextView conversion;

        public Vholder(@NonNull View itemView) {
            super(itemView);

            cart_name_text = itemView.findViewById(R.id.cart_name_text);
            unit_price_text = itemView.findViewById(R.id.unit_price_text);
            cart_desc_text = itemView.findViewById(R.id.cart_desc_text);
            cart_unit_price = itemView.findViewById(R.id.cart_unit_price);
            cart_total_item = itemView.findViewById(R.id.cart_total_item);
            cart_prescritpion = itemView.findViewById(R.id.cart_prescription);
            quantity_text = itemView.findViewById(R.id.quantity_text);
            cart_unit_price_old = itemView.findViewById(R.id.cart_unit_price_old);
            discount_amount_text = itemView.findViewById(R.id.discount_amount_text);
            cart_unit_price_cart = itemView.findViewById(R.id.cart_unit_price_cart);
            unit_price_text_cart = itemView.findViewById(R.id.unit_price_text_cart);
            textView1Cart = itemView.findViewById(R.id.textView1Cart);

            layout_cart = itemView.findViewById(R.id.layout_cart);
            layout_other = itemView.findViewById(R.id.layout_other);
            cart_remove_btn = itemView.findViewById(R.id.cart_remove_btn);
            quantity_plus_btn = itemView.findViewById(R.id.quantity_plus_btn);
            quantity_minus_btn = itemView.findViewById(R.id.quantity_minus_btn);
            textView1 = itemView.findViewById(R.id.textView1);
            textView2 = itemView.findViewById(R.id.textView2);
            premium_img_cart = itemView.findViewById(R.id.premium_img_cart);
            // The layout id pack_conversion_tv is held as conversion, the target of
            // generateCartConversionMessage.
            conversion = itemView.findViewById(R.id.pack_conversion_tv);
        }
    }
}
