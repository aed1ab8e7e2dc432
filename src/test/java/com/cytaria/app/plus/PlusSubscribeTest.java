package com.cytaria.app.plus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.app.DPlusActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

/** Member details, billing address, a saved card, the 3-D Secure page; only a paid subscription is granted. */
@RunWith(RobolectricTestRunner.class)
public class PlusSubscribeTest {

    @Rule
    public StandIn standIn = new StandIn();

    private DPlusActivity plus;
    private String userId;

    @Before
    public void signInWithASavedCard() {
        userId = StandIn.signUp("Sara Khan", "sara.khan@example.com", "sara1234");
        JsonObject card = new JsonObject();
        card.addProperty("userId", userId);
        card.addProperty("token", "tok-" + userId + "-1");
        card.addProperty("number", "411111xxxxxx1111");
        card.addProperty("expiry", "12/29");
        card.addProperty("brand", "VISA");
        card.addProperty("issuer", "Test Bank");
        standIn.server.state.insert("plus_cards", card);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPlusActivity.class).putExtra("key_subscription_status", false);
        plus = Robolectric.buildActivity(DPlusActivity.class, intent).setup().get();
    }

    private int at() {
        return PlusPlansTest.nav(plus).getCurrentDestination().getId();
    }

    private void type(int id, String text) {
        ((EditText) plus.findViewById(id)).setText(text);
    }

    private void pick(int id, String item) {
        AutoCompleteTextView field = plus.findViewById(id);
        StandIn.idleUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (item.equals(field.getAdapter().getItem(i))) field.getOnItemClickListener().onItemClick(null, null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The individual plan's member details, up to the billing screen. */
    private void memberDetails() {
        RecyclerView plans = plus.findViewById(R.id.plansRecyclerView);
        StandIn.idleUntil(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0);
        StandIn.row(plans, 0).findViewById(R.id.choosePlan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        plus.findViewById(R.id.btnSubscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.fullNameEditText, "Sara Khan");
        type(R.id.dateOfBirthET, "14 January 1990");
        type(R.id.genderET, "Female");
        plus.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.billingDetailsFragment, at());
    }

    /** Member details, then the new billing address form filled up to its area: name, address, label, region and city. */
    private void newBillingAddressUpToTheArea() {
        memberDetails();
        plus.findViewById(R.id.addAddress).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.firstNameET, "Sara");
        type(R.id.lastNameET, "Khan");
        type(R.id.addressET, "12 Sea View Road");
        type(R.id.labelET, "Home");
        pick(R.id.regionET, "Sindh");
        pick(R.id.cityET, "Karachi");
    }

    /** Picks the only billing address and confirms it: the payment screen opens. */
    private void chooseTheAddress() {
        RecyclerView addresses = plus.findViewById(R.id.billingRecyclerView);
        StandIn.idleUntil(() -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() == 1);
        ((CompoundButton) StandIn.row(addresses, 0).findViewById(R.id.selectedAddress)).setChecked(true);
        plus.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.DPlusPaymentFragment, at());
    }

    /** Picks a card of the payment screen, accepts the terms and confirms: the 3-D Secure page opens. */
    private WebView payWith(int card, int cardsShown) {
        RecyclerView cards = plus.findViewById(R.id.savedCardsRV);
        StandIn.idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == cardsShown);
        ((CompoundButton) StandIn.row(cards, card).findViewById(R.id.selectedCard)).setChecked(true);
        ((CompoundButton) plus.findViewById(R.id.subscribeCB)).setChecked(true);
        plus.findViewById(R.id.btnConfirm).performClick();
        StandIn.idleUntil(() -> at() == R.id.paymentWebClient);
        return plus.findViewById(R.id.webClient);
    }

    /** What the web view does with the 3-D Secure page: it follows the page's redirect, which the app's client reads. */
    private void followThePage(WebView page) throws Exception {
        String html;
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        follow(page, Uri.parse(html.replaceAll("(?s).*url=([^\"]+)\".*", "$1")));
    }

    /** What the web view does on its way to a page: it asks the app's client about the page's address. */
    private void follow(WebView page, Uri next) {
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return next; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new billing address and a new card pay through the bank's pages, which show no error; the plan is granted and the card kept. */
    @Test
    public void aNewBillingAddressAndANewPaidCardGrantThePlanAndKeepTheCard() throws Exception {
        newBillingAddressUpToTheArea();
        pick(R.id.areaET, "Clifton");
        plus.findViewById(R.id.btnSubmit).performClick();
        StandIn.idleUntil(() -> at() == R.id.billingDetailsFragment);
        assertEquals("Karachi", standIn.server.state.table("plus_billing_addresses").get(0).get("city").getAsString());
        chooseTheAddress();

        plus.findViewById(R.id.addCards).performClick();
        ((EditText) PlusPlansTest.inDialog(plus, R.id.nameOnCardET)).setText("Sara Khan");
        ((EditText) PlusPlansTest.inDialog(plus, R.id.cardNumberET)).setText("5123456789012346");
        ((EditText) PlusPlansTest.inDialog(plus, R.id.expiryET)).setText("12/29");
        ((EditText) PlusPlansTest.inDialog(plus, R.id.CVCET)).setText("123");
        StandIn.idleUntil(() -> !standIn.server.requestsTo("get_public_key").isEmpty());
        // until the gateway's key has arrived the dialog asks to try again
        StandIn.idleUntil(() -> at() == R.id.DPlusPaymentFragment || PlusPlansTest.inDialog(plus, R.id.btnAddCard).performClick() && false);

        WebView page = payWith(1, 2);
        JsonObject subscription = standIn.server.state.find("plus_subscriptions", "userId", userId);
        assertEquals("PAYMENT_AND_TOKENIZATION", subscription.get("operation").getAsString());
        assertEquals("1990-01-14", subscription.get("dateOfBirth").getAsString());
        subscription.addProperty("paid", true);   // the bank takes the payment
        // the bank's own page on the way loads quietly, without an error
        int toasts = ShadowToast.shownToastCount();
        follow(page, Uri.parse("https://bank.example/3ds/verify"));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(R.id.paymentWebClient, at());
        followThePage(page);

        assertEquals(R.id.subscriptionSuccessDialog, at());
        assertEquals("active", subscription.get("status").getAsString());
        assertEquals(LocalDate.now().plusMonths(1).toString(), subscription.get("nextBillingDate").getAsString());
        assertEquals("512345xxxxxx2346", standIn.server.state.where("plus_cards", "userId", userId).get(1).get("number").getAsString());
        PlusPlansTest.inDialog(plus, R.id.btnContinue).performClick();
        assertEquals(NewHomeActivity.class.getName(), shadowOf(plus).getNextStartedActivity().getComponent().getClassName());
    }

    /** An area picked from the list its typed letters shortened is the area saved. */
    @Test
    public void anAreaPickedFromTheTypedListIsSaved() {
        newBillingAddressUpToTheArea();
        AutoCompleteTextView area = plus.findViewById(R.id.areaET);
        StandIn.idleUntil(() -> area.getAdapter() != null && area.getAdapter().getCount() == 2);
        area.setText("Sad");
        StandIn.idleUntil(() -> area.getAdapter().getCount() == 1);
        area.getOnItemClickListener().onItemClick(null, null, 0, 0);
        plus.findViewById(R.id.btnSubmit).performClick();
        StandIn.idleUntil(() -> at() == R.id.billingDetailsFragment);
        assertEquals("Saddar", standIn.server.state.table("plus_billing_addresses").get(0).get("area").getAsString());
    }

    @Test
    public void anUnpaidSubscriptionIsNotGranted() throws Exception {
        JsonObject address = new JsonObject();
        address.addProperty("userId", userId);
        address.addProperty("name", "Sara Khan");
        address.addProperty("label", "Home");
        address.addProperty("address", "12 Sea View Road");
        address.addProperty("city", "Karachi");
        address.addProperty("area", "Clifton");
        standIn.server.state.insert("plus_billing_addresses", address);
        memberDetails();

        chooseTheAddress();
        followThePage(payWith(0, 1));

        assertEquals("Payment not received", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.paymentWebClient, at());
        assertEquals("pending", standIn.server.state.find("plus_subscriptions", "userId", userId).get("status").getAsString());
    }

    @Test
    public void theFamilyPlanOpensTheFamilyForm() {
        RecyclerView plans = plus.findViewById(R.id.plansRecyclerView);
        StandIn.idleUntil(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        StandIn.row(plans, 1).findViewById(R.id.choosePlan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        plus.findViewById(R.id.btnSubscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.familySubscriptionFragment, at());
    }

    /** Billing refuses to go on without a chosen address; an address's edit button opens its form. */
    @Test
    public void billingNeedsAnAddressChosen() {
        JsonObject address = new JsonObject();
        address.addProperty("userId", userId);
        address.addProperty("name", "Sara Khan");
        address.addProperty("address", "12 Sea View Road");
        standIn.server.state.insert("plus_billing_addresses", address);
        memberDetails();
        plus.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(plus.getString(R.string.no_billing_address), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.billingDetailsFragment, at());

        RecyclerView addresses = plus.findViewById(R.id.billingRecyclerView);
        StandIn.idleUntil(() -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() == 1);
        StandIn.row(addresses, 0).findViewById(R.id.editAddress).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.editBillingAddressFragment, at());
    }
}
