package com.cytaria.app.delivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.HomeServicesActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SingleHomeServiceActivity;
import com.cytaria.app.models.SessionManagement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** L1: browse the home-care services, open one and add it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void browseAServiceAndAddItToTheCart() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        HomeServicesActivity home = Robolectric.buildActivity(HomeServicesActivity.class).setup().get();
        RecyclerView sections = home.findViewById(R.id.rvHomeservices);
        long types = standIn.server.state.table("home_services").stream().map(s -> s.get("type").getAsString()).distinct().count();
        StandIn.idleUntil(() -> sections.getAdapter().getItemCount() == types);

        RecyclerView nursing = sections.getChildAt(0).findViewById(R.id.rvList);
        nursing.getChildAt(1).findViewById(R.id.itemView).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SingleHomeServiceActivity.class.getName(), opened.getComponent().getClassName());

        SingleHomeServiceActivity service = Robolectric.buildActivity(SingleHomeServiceActivity.class, opened).setup().get();
        assertEquals("Injection at home", ((TextView) service.findViewById(R.id.tvServiceName)).getText().toString());
        RecyclerView more = service.findViewById(R.id.rvMore);
        StandIn.idleUntil(() -> more.getAdapter().getItemCount() == 1);

        service.findViewById(R.id.buttonAddToCart).performClick();
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Added To Cart.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new CartDb(service).cartCount());
        assertEquals("1", ((TextView) service.findViewById(R.id.cart_count)).getText().toString());
    }
}
