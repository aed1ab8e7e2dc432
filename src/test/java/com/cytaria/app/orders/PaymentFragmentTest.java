package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.PreLoginActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.fragments.JazzCashFragment;
import com.cytaria.app.fragments.PaymentFragment;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The legacy payment step (PCI flag off): cash on delivery, the first method of its list, card on delivery, and EasyPay. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** A signed-in user's cart of 3 x Rs. 38 at the legacy payment step, its payment methods loaded. */
    private CheckOutActivity legacyStep() throws Exception {
        return legacyStep("");
    }

    /** As legacyStep, with the cash-on-delivery limit the address step's user data gives ("" for none). */
    private CheckOutActivity legacyStep(String codLimit) throws Exception {
        Shop.signIn();
        Shop.paymentScreen(0);
        Shop.addToCart("102", 3);   // 3 x Rs. 38
        Shop.address(standIn);
        CheckOutActivity checkout = Shop.checkout();
        checkout.codLimit = codLimit;
        Shop.shipToTheAddress(checkout);
        StandIn.idleUntil(() -> !standIn.server.requestsTo("address/active_payment_options/android").isEmpty());
        return checkout;
    }

    /** Picks the method at that place and waits until the pager has scrolled to its page, which holds field. */
    private static View showPage(CheckOutActivity checkout, int method, int field) {
        ((Spinner) checkout.findViewById(R.id.spinner_payment)).setSelection(method);
        View pager = checkout.findViewById(R.id.container_payment);
        StandIn.waitFor(() -> {
            pager.computeScroll();   // a frame of the pager's scroll to the page, as drawing runs it
            return checkout.findViewById(field) != null && pager.getScrollX() == method * pager.getWidth();
        });
        return pager;
    }

    @Test
    public void payOnDeliveryThroughTheLegacyStep() throws Exception {
        CheckOutActivity checkout = legacyStep();
        checkout.findViewById(R.id.confirm_order).performClick();

        StandIn.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent thanks = shadowOf(checkout).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        JsonObject order = standIn.server.state.find("orders", "reference", thanks.getStringExtra("response"));
        assertEquals("COD", order.get("method").getAsString());
        assertEquals(264.0, order.get("total").getAsDouble(), 0.001);   // 114 + 150 delivery
    }

    /** Signed out while at the payment step, the confirm sends the user to sign in and places no order. */
    @Test
    public void signedOutConfirmPlacesNoOrder() throws Exception {
        CheckOutActivity checkout = legacyStep();
        new SessionManagement(Shop.app()).logoutUser();
        checkout.findViewById(R.id.confirm_order).performClick();

        assertEquals(PreLoginActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.confirm_order).getVisibility());   // the order is not posted
    }

    /** Bank wire: its page names the account (the bank settings' title, number and bank) and the order is placed. */
    @Test
    public void payByBankWireThroughTheLegacyStep() throws Exception {
        CheckOutActivity checkout = legacyStep();
        showPage(checkout, 2, R.id.bankwire_tv);   // Bank Wire, the third method
        String page = ((TextView) checkout.findViewById(R.id.bankwire_tv)).getText().toString();
        assertTrue(page, page.contains("Cytaria Pharmacy, account 0001-2345678-01 at Model Bank"));

        checkout.findViewById(R.id.confirm_order).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.table("orders").isEmpty());
        assertEquals("bankwire", standIn.server.state.table("orders").get(0).get("method").getAsString());
    }

    /** Card on delivery: the card page's fields lie below the strip the pager lifts out of sight, are filled, and the order is placed. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")   // a phone's height: the pager lifts its page by a tenth of it
    public void payByCardThroughTheLegacyStep() throws Exception {
        CheckOutActivity checkout = legacyStep();
        View pager = showPage(checkout, 1, R.id.card_six_digits);   // Card, the second method
        int[] pagerAt = new int[2], fieldAt = new int[2];
        pager.getLocationOnScreen(pagerAt);
        checkout.findViewById(R.id.card_six_digits).getLocationOnScreen(fieldAt);
        assertTrue("the card field is lifted above the pager", fieldAt[1] >= pagerAt[1]);

        ((EditText) checkout.findViewById(R.id.card_six_digits)).setText("424242");
        ((EditText) checkout.findViewById(R.id.card_postal_code)).setText("75600");
        checkout.findViewById(R.id.confirm_order).performClick();

        StandIn.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent thanks = shadowOf(checkout).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        JsonObject order = standIn.server.state.find("orders", "reference", thanks.getStringExtra("response"));
        assertEquals("card", order.get("method").getAsString());   // placed only once both card fields are given
        assertEquals(264.0, order.get("total").getAsDouble(), 0.001);
    }

    /** A new account pays with EasyPay at a shop: the order waits for payment and its confirmation shows it. */
    @Test
    public void easyPayThroughTheLegacyStepShowsTheOrder() throws Exception {
        JSONObject user = Shop.post(Shop.LIVE + "signup/registration_details", new JSONObject().put("name", "Zara Butt")
                .put("email", "zara@example.com").put("contact", "+923335556677").put("password", "zara1234")
                .put("confirm_password", "zara1234").toString()).getJSONObject("data");
        new SessionManagement(Shop.app()).createLoginSession(user.getString("user_id"), "Zara", "Butt", "zara@example.com", "",
                user.getString("app_check"), "+923335556677", "");
        standIn.server.state.find("addresses", "id", Shop.address(standIn)).addProperty("userId", user.getString("user_id"));
        Shop.paymentScreen(0);
        Shop.addToCart("102", 1);
        CheckOutActivity checkout = Shop.toPayment(standIn);
        StandIn.idleUntil(() -> !standIn.server.requestsTo("address/active_payment_options/android").isEmpty());
        ((Spinner) checkout.findViewById(R.id.spinner_payment)).setSelection(3);   // EasyPay, the fourth method
        StandIn.waitFor(() -> checkout.findViewById(R.id.easy_pay_phone) != null);
        ((EditText) checkout.findViewById(R.id.easy_pay_phone)).setText("03335556677");
        checkout.findViewById(R.id.confirm_order).performClick();

        StandIn.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent thanks = shadowOf(checkout).getNextStartedActivity();
        JsonObject order = standIn.server.state.find("orders", "reference", thanks.getStringExtra("response"));
        assertEquals("Awaiting Payment", order.get("status").getAsString());
        assertEquals(user.getString("user_id"), order.get("user_id").getAsString());
        ThankYouActivity screen = Robolectric.buildActivity(ThankYouActivity.class, thanks).setup().get();
        StandIn.idleUntil(() -> screen.findViewById(R.id.textViewOrderReference) != null);
        assertEquals(order.get("reference").getAsString(), ((TextView) screen.findViewById(R.id.textViewOrderReference)).getText().toString());
    }

    /** With cash on delivery turned off by the server, Bank Wire stands second in the list; picked and confirmed, the order is paid by bank wire. */
    @Test
    public void theMethodPickedFromAListWithoutCashOnDelivery() throws Exception {
        standIn.server.state.settings.getAsJsonObject("order_rules").addProperty("cash_on_delivery", false);
        CheckOutActivity checkout = legacyStep();
        Spinner methods = checkout.findViewById(R.id.spinner_payment);
        StandIn.idleUntil(() -> methods.getAdapter().getCount() == 4);   // Card, Bank Wire, EasyPay, JazzCash

        showPage(checkout, 1, R.id.bankwire_tv);
        checkout.findViewById(R.id.confirm_order).performClick();
        assertEquals("the order is sent", View.GONE, checkout.findViewById(R.id.confirm_order).getVisibility());
        StandIn.idleUntil(() -> !standIn.server.state.table("orders").isEmpty());
        assertEquals("bankwire", standIn.server.state.table("orders").get(0).get("method").getAsString());
    }

    /** JazzCash for a medicine the server sends without a discount: its page's total is the full subtotal and delivery. */
    @Test
    public void jazzCashTotalOfAMedicineWithoutADiscount() throws Exception {
        standIn.server.state.find("products", "id", "102").remove("discount");
        CheckOutActivity checkout = legacyStep();
        showPage(checkout, 4, R.id.cart_total);   // JazzCash, the fifth method

        PaymentFragment payment = (PaymentFragment) checkout.getSupportFragmentManager().getFragments().stream()
                .filter(PaymentFragment.class::isInstance).findFirst().get();
        JazzCashFragment jazzCash = (JazzCashFragment) payment.getChildFragmentManager().getFragments().stream()
                .filter(JazzCashFragment.class::isInstance).findFirst().get();
        TextView total = jazzCash.getView().findViewById(R.id.cart_total);
        StandIn.idleUntil(() -> total.length() > 0);
        assertEquals("314.00", total.getText().toString());   // 114 + 200 delivery below Rs. 500
    }

    /** A confirm the server refuses (the product is gone): its message shows, the confirm button comes back and the progress bar goes. */
    @Test
    public void refusedCheckoutGivesTheConfirmBack() throws Exception {
        CheckOutActivity checkout = legacyStep();
        standIn.server.state.table("products").remove(standIn.server.state.find("products", "id", "102"));
        checkout.findViewById(R.id.confirm_order).performClick();

        Dialog loader = ShadowDialog.getLatestDialog();
        StandIn.idleUntil(() -> !standIn.server.requestsTo("order/create").isEmpty() && !loader.isShowing());
        assertTrue(standIn.server.state.table("orders").isEmpty());
        assertEquals("Product 102 is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.confirm_order).getVisibility());
        assertEquals(View.GONE, checkout.findViewById(R.id.progress_bar).getVisibility());
    }

    /** The payment options request fails (a server error): the pages of cash on delivery and card are offered. */
    @Test
    public void failedPaymentOptionsOfferCashOnDeliveryAndCard() throws Exception {
        standIn.server.state.settings.getAsJsonObject("order_rules").remove("cash_on_delivery");   // the options reply fails
        CheckOutActivity checkout = legacyStep();
        ViewPager pager = checkout.findViewById(R.id.container_payment);
        StandIn.idleUntil(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((Spinner) checkout.findViewById(R.id.spinner_payment)).getAdapter().getCount());   // COD, Card
    }

    /** A total above the cash-on-delivery limit: the COD page greys the confirm out, and EasyPay and JazzCash give it back. */
    @Test
    public void eWalletsAfterTheCodPageAboveTheCodLimit() throws Exception {
        CheckOutActivity checkout = legacyStep("100");   // 3 x Rs. 38 and delivery are above it
        View confirm = checkout.findViewById(R.id.confirm_order);
        showPage(checkout, 0, R.id.cart_total);
        assertFalse(confirm.isClickable());
        showPage(checkout, 3, R.id.easy_pay_phone);
        assertTrue("EasyPay can be confirmed", confirm.isClickable());
        showPage(checkout, 0, R.id.cart_total);
        showPage(checkout, 4, R.id.cart_total);
        assertTrue("JazzCash can be confirmed", confirm.isClickable());
    }
}
