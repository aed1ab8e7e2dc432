package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartActivity;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.OrderDetailsActivity;
import com.cytaria.app.activities.OrdersActivity;
import com.cytaria.app.activities.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Past orders and one order's details; the order put back in the cart. */
@RunWith(RobolectricTestRunner.class)
public class OrdersActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private String address, newer;

    @Before
    public void twoOrders() throws Exception {
        Shop.signIn();
        address = Shop.address(standIn);
        Shop.placeOrder(address, "cod", "101", 2);
        newer = Shop.placeOrder(address, "cod", "102", 1, "301", 1);
    }

    @Test
    public void openAnOrderAndOrderItAgain() {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.orders_rcv);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        StandIn.row(list, 0).performClick();   // newest first
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        StandIn.idleUntil(() -> details.findViewById(R.id.textViewOrderReference) != null);
        assertEquals(newer, ((TextView) details.findViewById(R.id.textViewOrderReference)).getText().toString());
        assertEquals("House 4, Street 2, Clifton", ((TextView) details.findViewById(R.id.textViewDeliveryAddress)).getText().toString());

        // "Order details" hides the delivery's products and shows them again
        View toggle = details.findViewById(R.id.linearLayoutOrderDetailsToggle);
        RecyclerView products = ((View) toggle.getParent()).findViewById(R.id.recyclerView);
        assertEquals(2, products.getAdapter().getItemCount());
        toggle.performClick();
        assertFalse(products.isShown());
        toggle.performClick();
        assertTrue(products.isShown());

        details.findViewById(R.id.buttonRecreateOrder).performClick();
        StandIn.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        CartDb cart = new CartDb(details);
        assertEquals(2, cart.cartCount());
        assertEquals(1, cart.getProductDetails(301).optInt("qty"));
    }

    @Test
    public void theNextPageComesAsTheListScrolls() throws Exception {
        for (int i = 0; i < 10; i++) Shop.placeOrder(address, "cod", "101", 1);   // 12 in all
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.orders_rcv);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 10);

        StandIn.row(list, 0);
        list.scrollToPosition(9);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(2, standIn.server.requestsTo("consumer/v1/order").size());
    }
}
