package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartActivity;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.activities.WebViewActivity;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A card payment finished on the gateway's page; where the user lands follows the gateway's redirect. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        Shop.signIn();
    }

    /** The gateway page the web view shows redirects where its answer says; the app matches that redirect. */
    private static void gatewayRedirects(WebViewActivity screen) throws Exception {
        WebView web = screen.findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadedUrl();
        String redirect = Shop.get(page).getString("redirect");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
    }

    @Test
    public void anUnpaidCardPaymentGoesBackToTheCart() throws Exception {
        Shop.paymentScreen(1);
        Shop.addToCart("301", 1);
        Shop.address(standIn);
        Shop.savedCard(standIn);

        CheckOutActivity checkout = Shop.toPayment(standIn);
        StandIn.row(checkout.findViewById(R.id.rvCards), 0).findViewById(R.id.rbCard).performClick();
        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent pay = shadowOf(checkout).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("creditDebitCard", standIn.server.state.table("orders").get(0).get("method").getAsString());

        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, pay).setup().get();
        gatewayRedirects(screen);
        assertEquals(CartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Incorrect information provided!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidPaymentLandsOnTheConfirmation() throws Exception {
        Shop.savedCard(standIn);
        String page = Shop.placeOrder(Shop.address(standIn),
                new JSONObject().put("method", "creditDebitCard").put("token", "55").put("operation", "PAYMENT_WITH_TOKEN"), "301", 1);
        String reference = page.substring(page.lastIndexOf('/') + 1);
        Shop.post(page + "/pay", "{}");   // the customer completes the payment on the gateway

        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(Shop.app(), WebViewActivity.class).putExtra("url", page)).setup().get();
        gatewayRedirects(screen);
        Intent landed = shadowOf(screen).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), landed.getComponent().getClassName());
        assertEquals(reference, landed.getStringExtra("response"));
        assertEquals("Processing", standIn.server.state.find("orders", "reference", reference).get("status").getAsString());
    }
}
