package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.DeepLinkHandlingActivity;
import com.cytaria.app.activities.OrderDetailsActivity;
import com.cytaria.app.activities.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The link sent for an order that waits for its prescription opens the upload; the order goes on. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionLinkTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void uploadThePrescriptionFromTheLink() throws Exception {
        Shop.signIn();
        String reference = Shop.placeOrder(Shop.address(standIn), "cod", "104", 1);   // CON-<user>-<order id>
        String orderId = reference.substring(reference.lastIndexOf('-') + 1);
        Uri link = Uri.parse("https://cytaria.pk/prescription/index/"
                + Base64.getEncoder().encodeToString(orderId.getBytes(StandardCharsets.UTF_8)));

        DeepLinkHandlingActivity handler = Robolectric.buildActivity(DeepLinkHandlingActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        StandIn.idleUntil(() -> shadowOf(handler).peekNextStartedActivity() != null);
        Intent open = shadowOf(handler).getNextStartedActivity();   // on top of home
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());

        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        StandIn.idleUntil(() -> screen.findViewById(R.id.cvAddImage) != null);
        screen.findViewById(R.id.cvAddImage).performClick();
        Shop.pickPhoto(screen);
        screen.findViewById(R.id.buttonSubmit).performClick();
        StandIn.idleUntil(screen::isFinishing);

        JsonObject order = standIn.server.state.find("orders", "reference", reference);
        assertFalse(order.get("prescription_required").getAsBoolean());
        assertTrue(standIn.server.state.table("order_prescriptions").get(0).get("images").getAsInt() == 1);
    }
}
