package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartActivity;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cart priced by the server, a quantity changed, a voucher picked from the user's vouchers. */
@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void fillCart() throws Exception {
        Shop.signIn();
        Shop.addToCart("101", 2);   // 2 x Rs. 45
        Shop.addToCart("301", 1);   // 1 x Rs. 1200
    }

    private static String total(CartActivity cart) {
        return ((TextView) cart.findViewById(R.id.cart_total_text)).getText().toString();
    }

    @Test
    public void changeQuantityPickVoucherAndCheckOut() throws Exception {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        StandIn.idleUntil(() -> total(cart).equals("Rs. 1440.00"));   // 1290 + 150 delivery
        RecyclerView lines = cart.findViewById(R.id.cart_rv);
        assertEquals(2, lines.getAdapter().getItemCount());
        // Panadol, Rs. 50 less 10 %: its line shows its product page's price
        assertEquals("45", ((TextView) StandIn.row(lines, 0).findViewById(R.id.cart_unit_price_cart)).getText().toString());

        StandIn.row(lines, 0).findViewById(R.id.quantity_plus_btn).performClick();
        StandIn.idleUntil(() -> total(cart).equals("Rs. 1485.00"));
        assertEquals("3", new CartDb(cart).getProductDetails(101).getString("qty"));
        assertEquals("135.00", ((TextView) StandIn.row(lines, 0).findViewById(R.id.cart_total_item)).getText().toString());

        cart.findViewById(R.id.cvVoucher).performClick();
        StandIn.idleUntil(() -> cart.findViewById(R.id.rvVoucher) != null
                && ((RecyclerView) cart.findViewById(R.id.rvVoucher)).getAdapter() != null);
        RecyclerView vouchers = cart.findViewById(R.id.rvVoucher);
        assertEquals(2, vouchers.getAdapter().getItemCount());
        StandIn.tap(vouchers, StandIn.row(vouchers, 0).findViewById(R.id.rbVoucher));   // the first row's radio
        StandIn.idleUntil(() -> ((TextView) cart.findViewById(R.id.textInputEditTextVoucherCode)).length() > 0);
        cart.findViewById(R.id.btnApply).performClick();
        Intent withVoucher = shadowOf(cart).getNextStartedActivity();
        assertEquals("WELCOME10", withVoucher.getStringExtra("voucherName"));

        CartActivity priced = Robolectric.buildActivity(CartActivity.class, withVoucher).setup().get();
        StandIn.idleUntil(() -> total(priced).equals("Rs. 1351.50"));   // 1335 less 10% plus 150 delivery
        priced.findViewById(R.id.linearLayoutOrder).performClick();
        Intent checkout = shadowOf(priced).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("WELCOME10", checkout.getStringExtra("Promo"));
    }

    /** Checkout tapped while a changed quantity is still being priced waits for the new price. */
    @Test
    public void checkoutWaitsForTheChangedQuantitysPrice() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        StandIn.idleUntil(() -> total(cart).equals("Rs. 1440.00"));
        View plus = StandIn.row(cart.findViewById(R.id.cart_rv), 0).findViewById(R.id.quantity_plus_btn);
        synchronized (standIn.server.state) {   // the server has not answered yet
            plus.performClick();
            cart.findViewById(R.id.linearLayoutOrder).performClick();
        }
        assertNull(shadowOf(cart).getNextStartedActivity());

        StandIn.idleUntil(() -> total(cart).equals("Rs. 1485.00"));
        cart.findViewById(R.id.linearLayoutOrder).performClick();
        assertEquals("1485.0", shadowOf(cart).getNextStartedActivity().getStringExtra("cart_total"));
    }

    @Test
    public void anUnknownVoucherIsRefusedAndDropped() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        StandIn.idleUntil(() -> total(cart).equals("Rs. 1440.00"));
        ((EditText) cart.findViewById(R.id.discount_text)).setText("NOPE");
        cart.findViewById(R.id.discount_btn).performClick();
        StandIn.idleUntil(() -> "Invalid voucher code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", cart.getSharedPreferences("discount voucher", 0).getString("voucher", ""));
    }
}
