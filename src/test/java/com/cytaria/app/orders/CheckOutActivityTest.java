package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.ThankYouActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D2 and D3: from the cart, pick the delivery address, then pay on delivery; the order is placed. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private String addressId;

    @Before
    public void cartAndAddress() throws Exception {
        Shop.signIn();
        Shop.paymentScreen(1);
        Shop.addToCart("101", 2);
        addressId = Shop.address(standIn);
    }

    @Test
    public void pickAddressThenPayOnDelivery() {
        CheckOutActivity checkout = Shop.toPayment(standIn);
        assertEquals(1, checkout.getViewPager().getCurrentItem());   // no prescription item: address, then payment

        checkout.findViewById(R.id.cvCashOnDelivery).performClick();
        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);

        JsonObject order = standIn.server.state.table("orders").get(0);
        assertEquals("7", order.get("user_id").getAsString());
        assertEquals(addressId, order.get("address_id").getAsString());
        assertEquals("cod", order.get("method").getAsString());
        assertEquals(240.0, order.get("total").getAsDouble(), 0.001);   // 90 + 150 delivery
        Intent thanks = shadowOf(checkout).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        assertEquals(order.get("reference").getAsString(), thanks.getStringExtra("response"));
    }
}
