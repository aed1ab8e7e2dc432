package com.cytaria.app.orders;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartActivity;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the order tests share: a signed-in user, a cart filled as the product page fills it, an address. */
public final class Shop {

    static final String LIVE = "https://api.medistore.example/services_3/";
    static final String API = "https://api.pharmacy-shop.example/api/consumer/v1/";

    private Shop() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void signIn() {
        new SessionManagement(app()).createLoginSession("7", "Sara", "Khan", "sara@example.com", "54000",
                "hash7", "03001234567", "1990-01-01");
    }

    /** The pricing flag the home screen saves from home/feature_flags: 1 = PCIFragment, else PaymentFragment. */
    static void paymentScreen(int pci) {
        app().getSharedPreferences("Feature flags", 0).edit().putInt("PCI", pci).apply();
    }

    /** Adds a product as the product page does: cart/ with the item, each returned line into CartDb. */
    static void addToCart(String productId, int quantity) throws Exception {
        JSONObject item = new JSONObject().put("p_id", productId).put("quantity", String.valueOf(quantity));
        JSONObject reply = post(LIVE + "cart/", new JSONObject().put("vale", new JSONArray().put(item)).toString());
        JSONArray lines = reply.getJSONArray("cart_content");
        for (int i = 0; i < lines.length(); i++) {
            assertTrue(new CartDb(app()).addToCart(Integer.parseInt(productId), lines.getJSONObject(i).put("pack_qty", "2").toString()));
        }
    }

    /** A saved address of user 7 in Clifton, Karachi (area 301 of the seed). */
    static String address(StandIn standIn) {
        return address(standIn, "7", "House 4, Street 2, Clifton", "301", 24.8138, 67.03);
    }

    /** Sara Khan's saved home address of that user, in that area at that position; its id. */
    public static String address(StandIn standIn, String userId, String street, String area, double latitude, double longitude) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("firstName", "Sara");
        row.addProperty("lastName", "Khan");
        row.addProperty("address", street);
        row.addProperty("contactNumber", "03001234567");
        row.addProperty("addressLabel", "Home");
        row.addProperty("latitude", latitude);
        row.addProperty("longitude", longitude);
        row.addProperty("isPrimary", "1");
        row.addProperty("areaId", area);
        return standIn.server.state.insert("addresses", row).get("id").getAsString();
    }

    /** An order of user 7 placed as checkout places it (order/create); its reference. */
    static String placeOrder(String addressId, String method, Object... productsAndQuantities) throws Exception {
        return placeOrder(addressId, new JSONObject().put("method", method), productsAndQuantities);
    }

    static String placeOrder(String addressId, JSONObject payment, Object... productsAndQuantities) throws Exception {
        JSONArray items = new JSONArray();
        for (int i = 0; i < productsAndQuantities.length; i += 2) {
            items.put(new JSONObject().put("p_id", Long.parseLong((String) productsAndQuantities[i])).put("qty", productsAndQuantities[i + 1]));
        }
        JSONObject request = new JSONObject().put("items", items).put("discountVoucher", "").put("cytariaCash", false)
                .put("paymentData", payment).put("userId", 7)
                .put("userAddressId", Long.parseLong(addressId)).put("prescriptionId", "0").put("deliveryOption", "STANDARD");
        JSONObject reply = post(API + "order/create", request.toString());
        return reply.has("order_reference") ? reply.getString("order_reference") : reply.getString("url");
    }

    /** From the cart's checkout button through the address step (the only saved address) to the payment step. */
    static CheckOutActivity toPayment(StandIn standIn) {
        return shipToTheAddress(checkout());
    }

    /** The checkout as the cart's checkout button opens it, once the cart is priced. */
    static CheckOutActivity checkout() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        StandIn.idleUntil(() -> ((TextView) cart.findViewById(R.id.cart_total_text)).getText().length() > 0);
        cart.findViewById(R.id.linearLayoutOrder).performClick();
        return Robolectric.buildActivity(CheckOutActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
    }

    /** The address step: pick the only saved address and go on to the payment step. */
    static CheckOutActivity shipToTheAddress(CheckOutActivity checkout) {
        RecyclerView addresses = checkout.findViewById(R.id.rvAddresses);
        StandIn.idleUntil(() -> addresses.getAdapter().getItemCount() == 1);
        StandIn.row(addresses, 0).performClick();
        checkout.findViewById(R.id.next_shipping).performClick();
        StandIn.idleUntil(() -> checkout.getViewPager().getCurrentItem() == checkout.getViewPager().getAdapter().getCount() - 1);
        return checkout;
    }

    /** The gallery the screen opened answers with one photo of a prescription. */
    static void pickPhoto(Activity screen) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        Uri photo = Uri.parse("content://com.example.gallery/photos/" + System.nanoTime());
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** A card user 7 saved with the gateway earlier (token id 55). */
    static void savedCard(StandIn standIn) {
        JsonObject card = new JsonObject();
        card.addProperty("id", "55");
        card.addProperty("user_id", "7");
        card.addProperty("name", "Sara Khan");
        card.addProperty("cardNumber", "424242xxxxxx4242");
        card.addProperty("expiry", "1229");
        standIn.server.state.table("card_tokens").add(card);
    }

    static JSONObject post(String url, String json) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    static JSONObject get(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
