package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CHSActivity;
import com.cytaria.app.activities.CHSPaymentActivity;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.LabActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.activities.WebViewActivity;
import com.cytaria.app.models.CHSOrderData;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HealthPackageTest {

    @Rule
    public StandIn standIn = new StandIn().signedIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /** A home health package, picked from all packages and booked for three people, goes to checkout. */
    @Test
    public void packageGoesToCheckoutWithTheChosenQuantity() {
        LabActivity lab = Robolectric.buildActivity(LabActivity.class).setup().get();
        lab.findViewById(R.id.allPackages).performClick();
        CHSActivity all = Robolectric.buildActivity(CHSActivity.class, shadowOf(lab).getNextStartedActivity()).setup().get();
        RecyclerView packages = all.findViewById(R.id.rcv_chs);
        StandIn.idleUntil(() -> packages.getAdapter().getItemCount() == standIn.server.state.table("chs_packages").size());
        StandIn.laidOut(packages);
        JsonObject pack = standIn.server.state.table("chs_packages").get(1);
        // the card tapped shows the package it opens
        View card = packages.getChildAt(1).findViewById(R.id.itemView);
        assertEquals(pack.get("title").getAsString(), ((TextView) card.findViewById(R.id.health_name2)).getText().toString());
        card.performClick();

        SingleLabTestActivity screen = Robolectric.buildActivity(SingleLabTestActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
        TextView name = screen.findViewById(R.id.product_name);
        StandIn.idleUntil(() -> name.getText().length() > 0);
        assertEquals(pack.get("title").getAsString(), name.getText().toString());

        Spinner quantity = screen.findViewById(R.id.quantity_spinner);
        assertEquals(pack.get("minQty").getAsInt(), quantity.getItemAtPosition(0));
        quantity.setSelection(1);
        StandIn.idleUntil(() -> true);
        screen.findViewById(R.id.frame_add_cart).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("qty"));
        assertEquals(pack.get("price").getAsDouble(), next.getDoubleExtra("chsPrice", 0), 0);
        assertEquals(String.format("%.2f", 3 * pack.get("price").getAsDouble()), next.getStringExtra("cart_total"));
        ArrayList<String> cities = new ArrayList<>();
        pack.getAsJsonArray("available_cities").forEach(city -> cities.add(city.getAsString()));
        assertEquals(cities, next.getStringArrayListExtra("availableCities"));
    }

    /** With the home's card flag at pci (1: cards are paid in the app), checks the package for three out to a saved Karachi address on that street, postal code 75600; the screen it opens. */
    private Intent checkOut(int pci, String street) {
        app.getSharedPreferences("Feature flags", 0).edit().putInt("PCI", pci).apply();
        JsonObject address = new JsonObject();
        address.addProperty("userId", "42");
        address.addProperty("firstName", "Sara");
        address.addProperty("lastName", "Ali");
        address.addProperty("address", street);
        address.addProperty("contactNumber", "03001234567");
        address.addProperty("latitude", 24.8138);
        address.addProperty("longitude", 67.03);
        address.addProperty("areaId", "301");
        standIn.server.state.insert("addresses", address);
        Intent intent = new Intent(app, CheckOutActivity.class).putExtra("id", "302").putExtra("qty", "3").putExtra("chsPrice", 7000.0)
                .putExtra("chsName", "Couple Package").putExtra("availableCities", new ArrayList<>(Collections.singletonList("Karachi")))
                .putExtra("cart_total", "21000.00").putExtra("isChs", true);
        CheckOutActivity checkout = Robolectric.buildActivity(CheckOutActivity.class, intent).setup().get();
        RecyclerView addresses = checkout.findViewById(R.id.rvAddresses);
        StandIn.idleUntil(() -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() == 1);
        StandIn.laidOut(addresses);
        addresses.getChildAt(0).performClick();
        ((EditText) checkout.findViewById(R.id.etPostalCode)).setText("75600");
        checkout.findViewById(R.id.next_shipping).performClick();
        return shadowOf(checkout).getNextStartedActivity();
    }

    /** At checkout the user picks a saved address in a city the package serves, gives the postal code and goes to the card payment. */
    @Test
    public void checkoutOpensTheCardPaymentForTheAddress() {
        Intent pay = checkOut(1, "12 Clifton Road");
        assertEquals(CHSPaymentActivity.class.getName(), pay.getComponent().getClassName());
        CHSOrderData order = (CHSOrderData) pay.getSerializableExtra("chsOrderData");
        assertEquals("302", order.getPackageId());
        assertEquals("3", order.getQuantity());
        assertEquals("12 Clifton Road", order.getAddress());
        assertEquals("Karachi", order.getCity());
    }

    /** Without in-app cards, checkout for an address with '&' and '#' in its street opens the web payment page with that whole street as the address. */
    @Test
    public void webPaymentPageGetsTheWholeStreet() {
        Intent web = checkOut(0, "House 4 & 5, Street #2");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        Uri page = Uri.parse(web.getStringExtra("url"));
        assertEquals("House 4 & 5, Street #2", page.getQueryParameter("address"));
        assertEquals("75600", page.getQueryParameter("postal_code"));
        assertEquals("302", page.getQueryParameter("package_id"));
        assertEquals("3", page.getQueryParameter("quantity"));
    }

    /** The card payment, opened as the checkout opens it for the package booked for two, with a card the user saved. */
    private CHSPaymentActivity cardPayment() {
        JsonObject card = new JsonObject();
        card.addProperty("user_id", "42");
        card.addProperty("name", "Sara Ali");
        card.addProperty("cardNumber", "4111 XXXX XXXX 1111");
        card.addProperty("expiry", "1229");
        standIn.server.state.insert("card_tokens", card);
        CHSOrderData order = new CHSOrderData();
        order.setUserId("42");
        order.setFirstName("Sara");
        order.setLastName("Ali");
        order.setCity("Karachi");
        order.setAddress("12 Clifton Road");
        order.setClient("android");
        order.setPackageId("302");
        order.setQuantity("2");
        Intent intent = new Intent(app, CHSPaymentActivity.class).putExtra("chsOrderData", order)
                .putExtra("isMarketPlace", false).putExtra("chsPrice", 7000.0).putExtra("chsName", "Couple Package");
        CHSPaymentActivity screen = Robolectric.buildActivity(CHSPaymentActivity.class, intent).setup().get();
        assertEquals("14000.00", ((TextView) screen.findViewById(R.id.tvTobePaidValue)).getText().toString());

        RecyclerView cards = screen.findViewById(R.id.rvCards);
        StandIn.idleUntil(() -> cards.getAdapter().getItemCount() == 1);
        StandIn.laidOut(cards);
        cards.getChildAt(0).findViewById(R.id.rbCard).performClick();
        screen.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> !standIn.server.requestsTo("PciChs/payment").isEmpty());
        return screen;
    }

    /** The gateway declines an unpaid payment; the user is told and no booking is made. */
    @Test
    public void declinedPaymentBooksNothing() {
        cardPayment();
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Your payment was declined", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.state.table("chs_orders").isEmpty());
    }

    /** A payment the gateway accepts books the package and opens the thank-you screen for that booking. */
    @Test
    public void paidPackageIsBooked() {
        standIn.server.state.settings.addProperty("chs_payment_paid", true);
        CHSPaymentActivity screen = cardPayment();
        StandIn.idleUntil(screen::isFinishing);

        JsonObject booked = standIn.server.state.table("chs_orders").get(0);
        assertEquals("302", booked.get("package_id").getAsString());
        assertEquals("2", booked.get("quantity").getAsString());
        Intent thanks = shadowOf(screen).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        ThankYouActivity done = Robolectric.buildActivity(ThankYouActivity.class, thanks).setup().get();
        TextView total = done.findViewById(R.id.cart_total_text);
        StandIn.idleUntil(() -> total.getText().toString().startsWith("Rs."));
        assertEquals("Rs. 14000.00", total.getText().toString());
    }
}
