package com.cytaria.app.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.teleconsultancy.SearchConsultancyActivity;
import com.cytaria.app.features.dawaaiplus.app.DPlusActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** A subscriber's benefits screen, a benefit's screen, and cancelling the subscription. */
@RunWith(RobolectricTestRunner.class)
public class PlusSubscribedTest {

    @Rule
    public StandIn standIn = new StandIn();

    private JsonObject subscription;

    @Before
    public void aSubscriber() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "7", "Sara", "Khan", "sara@example.com", "54000", "hash7", "03001234567", "1990-01-01");
        subscription = new JsonObject();
        subscription.addProperty("userId", "7");
        subscription.addProperty("productId", "1");
        subscription.addProperty("status", "active");
        subscription.addProperty("paid", true);
        subscription.addProperty("nextBillingDate", "2027-01-14");
        standIn.server.state.insert("plus_subscriptions", subscription);
        JsonObject use = new JsonObject();
        use.addProperty("userId", "7");
        use.addProperty("kind", "lab");
        use.addProperty("saved", 350);
        standIn.server.state.insert("plus_usage", use);
    }

    private DPlusActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPlusActivity.class)
                .putExtra("key_subscription_status", true)
                .putIntegerArrayListExtra("productIdsCytariaPlus", new ArrayList<>(Arrays.asList(11, 12)));
        return Robolectric.buildActivity(DPlusActivity.class, intent).setup().get();
    }

    @Test
    public void theBenefitsShowTheSavingsAndOpenThePlusDoctors() {
        DPlusActivity plus = open();
        TextView saved = plus.findViewById(R.id.tvTotalSavingPrice);
        StandIn.idleUntil(() -> "350".equals(saved.getText().toString()));
        assertEquals(R.id.subscribedFragment, PlusPlansTest.nav(plus).getCurrentDestination().getId());

        plus.findViewById(R.id.doctorConsultation).performClick();
        Intent doctors = shadowOf(plus).getNextStartedActivity();
        assertEquals(true, doctors.getSerializableExtra("argsData"));
        // A Hilt entry point gets its injected fields
        SearchConsultancyActivity search = Robolectric.buildActivity(SearchConsultancyActivity.class, doctors).setup().get();
        assertNotNull(search.getApiService());
    }

    @Test
    public void cancellingEndsTheSubscription() {
        DPlusActivity plus = open();
        StandIn.idleUntil(() -> !standIn.server.requestsTo("subscription/details/7").isEmpty());
        TextView cancel = plus.findViewById(R.id.tvCancelSubscription);
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.cancellationDialog, PlusPlansTest.nav(plus).getCurrentDestination().getId());

        PlusPlansTest.inDialog(plus, R.id.btnYes).performClick();
        StandIn.idleUntil(() -> PlusPlansTest.nav(plus).getCurrentDestination().getId() == R.id.cancellationSuccess);
        assertEquals("cancelled", subscription.get("status").getAsString());
        TextView message = (TextView) PlusPlansTest.inDialog(plus, R.id.message);
        assertEquals("Your subscription has been cancelled", message.getText().toString());

        PlusPlansTest.inDialog(plus, R.id.btnYes).performClick();
        assertEquals(NewHomeActivity.class.getName(), shadowOf(plus).getNextStartedActivity().getComponent().getClassName());
    }
}
