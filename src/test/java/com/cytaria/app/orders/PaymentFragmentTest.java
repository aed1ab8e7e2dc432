package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.ThankYouActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D4: the legacy payment step (PCI flag off): cash on delivery, the first method of its list. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void payOnDeliveryThroughTheLegacyStep() throws Exception {
        Shop.signIn();
        Shop.paymentScreen(0);
        Shop.addToCart("102", 3);   // 3 x Rs. 38
        Shop.address(standIn);
        CheckOutActivity checkout = Shop.toPayment(standIn);
        StandIn.idleUntil(() -> !standIn.server.requestsTo("address/active_payment_options/android").isEmpty());
        checkout.findViewById(R.id.confirm_order).performClick();

        StandIn.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent thanks = shadowOf(checkout).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        JsonObject order = standIn.server.state.find("orders", "reference", thanks.getStringExtra("response"));
        assertEquals("COD", order.get("method").getAsString());
        assertEquals(264.0, order.get("total").getAsDouble(), 0.001);   // 114 + 150 delivery
    }
}
