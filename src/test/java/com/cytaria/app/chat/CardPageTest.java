package com.cytaria.app.chat;

import static com.cytaria.app.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.ConsultationPaymentWebview;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.teleconsultancy.TeleConfirmAppointmentActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class CardPageTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** What the card page's browser gets: the gateway's page for the booking, or the reply to paying it. */
    private static JsonObject call(String method, String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private ConsultationPaymentWebview openPage(String url) throws Exception {
        ConsultationPaymentWebview page = Robolectric.buildActivity(ConsultationPaymentWebview.class,
                new Intent().putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String redirect = call("GET", url).get("redirect").getAsString();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        return page;
    }

    /** The card page: an unpaid booking is not created; once the card is charged the page confirms the appointment. */
    @Test
    public void onlyAPaidBookingIsConfirmed() throws Exception {
        JsonObject booking = new JsonObject();
        booking.addProperty("user_id", "7");
        booking.addProperty("paid", false);
        String id = standIn.server.state.insert("paid_bookings", booking).get("id").getAsString();
        String url = "https://dev5.clinic-host.example/consultation/booking/card_page/" + id;

        ConsultationPaymentWebview unpaid = openPage(url);
        assertEquals("Appointment not created.", ShadowToast.getTextOfLatestToast());
        assertTrue(unpaid.isFinishing());

        call("POST", url + "/pay");
        Intent confirmed = started(openPage(url), TeleConfirmAppointmentActivity.class);
        assertEquals(id, confirmed.getStringExtra("bookingID"));
    }

    /** A page on the way, such as the bank's authentication, loads without a warning. */
    @Test
    public void theBanksPageLoadsWithoutAWarning() {
        ConsultationPaymentWebview page = Robolectric.buildActivity(ConsultationPaymentWebview.class,
                new Intent().putExtra("url", "https://bank.example/3ds/start")).setup().get();
        WebView web = page.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://bank.example/3ds/verify");

        assertEquals("https://bank.example/3ds/verify", shadowOf(web).getLastLoadedUrl());
        assertEquals(null, ShadowToast.getLatestToast());
        assertFalse(page.isFinishing());
    }
}
