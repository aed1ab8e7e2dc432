package com.cytaria.app.delivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressActivity;
import com.cytaria.app.common.AddressDetailActivity;
import com.cytaria.app.models.SessionManagement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** K2: a new delivery address is placed by searching for a place (the map itself can't render here). */
@RunWith(RobolectricTestRunner.class)
public class AddressPlaceSearchTest {

    @Rule
    public StandIn standIn = new StandIn();

    private AddressDetailActivity screen;

    /** "Add new address" on the delivery-location screen opens the address screen. */
    @Before
    public void openTheAddressScreen() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        ExpressDeliveryAddressActivity locations = Robolectric.buildActivity(ExpressDeliveryAddressActivity.class).setup().get();
        locations.findViewById(R.id.rlAddAddress).performClick();
        Intent opened = shadowOf(locations).getNextStartedActivity();
        assertEquals(AddressDetailActivity.class.getName(), opened.getComponent().getClassName());
        screen = Robolectric.buildActivity(AddressDetailActivity.class, opened).setup().get();
    }

    @Test
    public void searchAPlaceAndPickIt() {
        ListView results = screen.findViewById(R.id.recyclerView);
        EditText search = screen.findViewById(R.id.editTextSearch);
        search.setText("clifton");
        long matching = standIn.server.state.table("places").stream()
                .filter(p -> p.get("name").getAsString().toLowerCase().contains("clifton")).count();
        StandIn.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() == matching);
        assertEquals("Dolmen Mall Clifton", results.getAdapter().getItem(0));

        results.performItemClick(null, 0, 0);
        assertEquals("", search.getText().toString());
    }

    @Test
    public void aPlaceThatIsNotKnownSaysSo() {
        ((EditText) screen.findViewById(R.id.editTextSearch)).setText("atlantis");
        StandIn.idleUntil(() -> "Result not found.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) screen.findViewById(R.id.recyclerView)).getAdapter().getCount());
    }
}
