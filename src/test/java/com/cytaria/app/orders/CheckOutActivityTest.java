package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartActivity;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.activities.WebViewActivity;
import com.cytaria.app.common.AddressDetailActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** From the cart, pick the delivery address, then pay on delivery; the order is placed. */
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
    public void pickAddressThenPayOnDeliveryWithCytariaCash() {
        JsonObject credit = new JsonObject();
        credit.addProperty("user_id", "7");
        credit.addProperty("credit", "100");
        credit.addProperty("debit", "0");
        standIn.server.state.table("cytaria_cash_history").add(credit);
        CheckOutActivity checkout = Shop.toPayment(standIn);
        assertEquals(1, checkout.getViewPager().getCurrentItem());   // no prescription item: address, then payment
        StandIn.idleUntil(() -> !standIn.server.requestsTo("address/premium_areas").isEmpty());

        checkout.findViewById(R.id.cvCashOnDelivery).performClick();
        StandIn.idleUntil(() -> "100.0".equals(new SessionManagement(checkout).getUserDetails().get(SessionManagement.KEY_WELLCASH)));
        checkout.findViewById(R.id.cbCytariaCash).performClick();
        StandIn.idleUntil(() -> standIn.server.requestsTo("cart/summary").stream().anyMatch(r -> r.contains("\"cytariaCash\":true")));
        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);

        JsonObject order = standIn.server.state.table("orders").get(0);
        assertEquals("7", order.get("user_id").getAsString());
        assertEquals(addressId, order.get("address_id").getAsString());
        assertEquals("cod", order.get("method").getAsString());
        assertEquals(140.0, order.get("total").getAsDouble(), 0.001);   // 90 + 150 delivery - 100 cash
        assertEquals("100.0", standIn.server.state.table("cytaria_cash_history").get(1).get("debit").getAsString());
        Intent thanks = shadowOf(checkout).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        assertEquals(order.get("reference").getAsString(), thanks.getStringExtra("response"));
        // the address step opened without an error: the premium (express) areas came from the server
        assertFalse(ShadowToast.showedToast("Something went wrong. Please try again."));
    }

    /**
     * With a new address: "Add" on the address step opens the map screen; the address placed
     * there keeps the pin's position and area, so the address step takes it (no "Kindly update your
     * address.") and the order ships to it.
     */
    @Test
    public void addAnAddressOnTheMapAndShipToIt() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        StandIn.idleUntil(() -> ((TextView) cart.findViewById(R.id.cart_total_text)).getText().length() > 0);
        cart.findViewById(R.id.linearLayoutOrder).performClick();
        ActivityController<CheckOutActivity> opened = Robolectric.buildActivity(CheckOutActivity.class,
                shadowOf(cart).getNextStartedActivity()).setup();
        CheckOutActivity checkout = opened.get();
        RecyclerView addresses = checkout.findViewById(R.id.rvAddresses);
        StandIn.idleUntil(() -> addresses.getAdapter().getItemCount() == 1);
        checkout.findViewById(R.id.tvAddMultiple).performClick();
        Intent add = StandIn.started(checkout, AddressDetailActivity.class);
        opened.pause();

        AddressDetailActivity map = Robolectric.buildActivity(AddressDetailActivity.class, add).setup().get();
        Spinner areas = map.findViewById(R.id.spinner_area);
        StandIn.idleUntil(() -> ((TextView) map.findViewById(R.id.textViewDeliveryAddress)).getText().length() > 0
                && areas.getAdapter() != null && areas.getAdapter().getCount() > 1);
        map.findViewById(R.id.buttonConfirm).performClick();
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        StandIn.waitFor(() -> {
            map.getWindow().getDecorView().draw(frame);
            return map.findViewById(R.id.linearLayoutAddress).isShown();
        });
        areas.setSelection(1);
        ((EditText) map.findViewById(R.id.textInputEditTextHouseNumber)).setText("House 12");
        ((EditText) map.findViewById(R.id.textInputEditTextFirstName)).setText("Sara");
        ((EditText) map.findViewById(R.id.textInputEditTextLastName)).setText("Khan");
        ((EditText) map.findViewById(R.id.textInputEditTextContact)).setText("03001234567");
        map.findViewById(R.id.buttonConfirm).performClick();
        StandIn.idleUntil(map::isFinishing);
        JsonObject added = standIn.server.state.where("addresses", "userId", "7").get(1);

        opened.resume();
        StandIn.idleUntil(() -> addresses.getAdapter().getItemCount() == 2);
        StandIn.tap(addresses, StandIn.row(addresses, 1).findViewById(R.id.rbAddress));   // the new row's radio
        ShadowLooper.idleMainLooper();   // the click the touch posts
        checkout.findViewById(R.id.next_shipping).performClick();
        StandIn.idleUntil(() -> checkout.getViewPager().getCurrentItem() == checkout.getViewPager().getAdapter().getCount() - 1);
        checkout.findViewById(R.id.cvCashOnDelivery).performClick();
        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.table("orders").isEmpty());
        assertEquals(added.get("id").getAsString(), standIn.server.state.table("orders").get(0).get("address_id").getAsString());
        assertTrue(added.get("address").getAsString(), added.get("address").getAsString().startsWith("House 12, "));
    }

    /** The address step's user data fails after the user has left the checkout: the closed screen does nothing. */
    @Test
    public void userDataFailingAfterTheCheckoutIsLeft() {
        JsonObject area = standIn.server.state.find("areas", "id", "301").deepCopy();
        area.remove("province");   // an area without a province: address/address_user_hash fails
        standIn.server.state.table("areas").add(area);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        StandIn.idleUntil(() -> ((TextView) cart.findViewById(R.id.cart_total_text)).getText().length() > 0);
        cart.findViewById(R.id.linearLayoutOrder).performClick();
        synchronized (standIn.server.state) {   // the server answers once the checkout is closed
            ActivityController<CheckOutActivity> opened = Robolectric.buildActivity(CheckOutActivity.class,
                    shadowOf(cart).getNextStartedActivity()).setup();
            StandIn.idleUntil(() -> !standIn.server.requestsTo("address/address_user_hash/hash7").isEmpty());
            opened.pause().stop().destroy();
        }
        StandIn.idleUntil(() -> ShadowLog.getLogsForTag("Crashlytics").stream()
                .anyMatch(log -> log.msg.contains("endpoint=address/address_user_hash/")));   // the failure reached the screen
    }

    @Test
    public void noOrderUntilAPaymentMethodIsChosen() {
        CheckOutActivity checkout = Shop.toPayment(standIn);
        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        assertEquals("Please Select Payment Option", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("order/create").isEmpty());
    }

    @Test
    public void payByBankWireToTheAccountShown() {
        CheckOutActivity checkout = Shop.toPayment(standIn);
        StandIn.idleUntil(() -> !standIn.server.requestsTo("address/active_payment_options/android").isEmpty());
        checkout.findViewById(R.id.cvBankWire).performClick();
        StandIn.idleUntil(() -> checkout.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") != null);
        DialogFragment sheet = (DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        assertEquals("0001-2345678-01", ((TextView) sheet.getDialog().findViewById(R.id.tvAccountNumberValue)).getText().toString());

        sheet.dismiss();
        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.table("orders").isEmpty());
        assertEquals("bankwire", standIn.server.state.table("orders").get(0).get("method").getAsString());
    }

    @Test
    public void payWithANewCardEncryptedForTheGateway() {
        CheckOutActivity checkout = Shop.toPayment(standIn);
        checkout.findViewById(R.id.tvAddNewCard).performClick();
        StandIn.idleUntil(() -> checkout.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") != null
                && !standIn.server.requestsTo("Payment_gateway_call/get_public_key").isEmpty());
        Dialog sheet = ((DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet")).getDialog();
        ((EditText) sheet.findViewById(R.id.etCardName)).setText("Sara Khan");
        ((EditText) sheet.findViewById(R.id.etCardNumber)).setText("4111 1111 1111 1111");
        ((EditText) sheet.findViewById(R.id.etExpiry)).setText("12/29");
        ((EditText) sheet.findViewById(R.id.etCVV)).setText("123");
        StandIn.idleUntil(() -> { sheet.findViewById(R.id.buttonAddCard).performClick(); return !sheet.isShowing(); });

        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        assertEquals(WebViewActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = standIn.server.state.table("orders").get(0);
        assertEquals("creditDebitCard", order.get("method").getAsString());
        assertEquals("**** 1111", order.get("card").getAsString());   // the gateway read what the app encrypted
    }

    @Test
    public void splitDeliveryWhenSomeItemsShipToday() throws Exception {
        standIn.server.state.find("products", "id", "101").addProperty("same_day", true);
        Shop.addToCart("301", 1);
        CheckOutActivity checkout = Shop.checkout();
        RecyclerView addresses = checkout.findViewById(R.id.rvAddresses);
        StandIn.idleUntil(() -> addresses.getAdapter().getItemCount() == 1);
        StandIn.row(addresses, 0).performClick();
        checkout.findViewById(R.id.next_shipping).performClick();

        StandIn.idleUntil(() -> checkout.findViewById(R.id.linearLayoutOrder) != null);
        ViewGroup deliveries = checkout.findViewById(R.id.linearLayoutOrder);
        assertEquals(2, deliveries.getChildCount());   // today's item, then the rest
        checkout.findViewById(R.id.buttonNext).performClick();
        StandIn.idleUntil(() -> checkout.getViewPager().getCurrentItem() == 1);
        checkout.findViewById(R.id.cvCashOnDelivery).performClick();
        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.table("orders").isEmpty());
        assertEquals("PARTIAL", standIn.server.state.table("orders").get(0).get("delivery_option").getAsString());
    }

    @Test
    public void aPrescriptionItemAsksForThePrescriptionFirst() throws Exception {
        Shop.addToCart("104", 1);   // Amoxil needs a prescription
        CheckOutActivity checkout = Shop.checkout();
        assertEquals(3, checkout.getViewPager().getAdapter().getCount());
        assertEquals(0, checkout.getViewPager().getCurrentItem());

        checkout.findViewById(R.id.cvAddImage).performClick();
        Shop.pickPhoto(checkout);
        checkout.findViewById(R.id.buttonSubmit).performClick();
        StandIn.idleUntil(() -> checkout.getViewPager().getCurrentItem() == 1);
        Shop.shipToTheAddress(checkout);
        checkout.findViewById(R.id.cvCashOnDelivery).performClick();
        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.table("orders").isEmpty());

        JsonObject order = standIn.server.state.table("orders").get(0);
        assertEquals("Processing", order.get("status").getAsString());   // the prescription came with it
        assertEquals(2, order.getAsJsonArray("lines").size());
    }

    /** A locale that writes a decimal comma still opens the checkout on the cart's total. */
    @Test
    public void checkoutOpensInADecimalCommaLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            CheckOutActivity checkout = Shop.checkout();
            assertFalse(checkout.isFinishing());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
