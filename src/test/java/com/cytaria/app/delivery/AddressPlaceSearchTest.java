package com.cytaria.app.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressActivity;
import com.cytaria.app.common.AddressDetailActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A new delivery address is placed on the map, moved there by searching for a place. */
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

    /**
     * The map opens at the city centre (no location fix here) and its pin reads that position's
     * address; a place picked from the search moves the map there, and the pin reads the new
     * address. Confirm shrinks the map and shows the form; filled in, with one of the pin's areas
     * chosen, a second Confirm saves the address for the user with the pin's position and area.
     */
    @Test
    public void confirmSavesAnAddress() {
        TextView pin = screen.findViewById(R.id.textViewDeliveryAddress);
        Spinner areas = screen.findViewById(R.id.spinner_area);
        StandIn.idleUntil(() -> "Clifton Block 5, Clifton, Karachi, Sindh".equals(pin.getText().toString())
                && areas.getAdapter() != null && areas.getAdapter().getCount() == 3);   // "Select" and the two Karachi areas
        ListView results = screen.findViewById(R.id.recyclerView);
        ((EditText) screen.findViewById(R.id.editTextSearch)).setText("sea view");
        StandIn.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1);
        results.performItemClick(null, 0, 0);
        StandIn.idleUntil(() -> "DHA Phase 6, Defence, Karachi, Sindh".equals(pin.getText().toString()));

        screen.findViewById(R.id.buttonConfirm).performClick();
        // MotionLayout moves its transitions on as it draws, and Robolectric draws no frames by itself.
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        StandIn.waitFor(() -> {
            screen.getWindow().getDecorView().draw(frame);
            return screen.findViewById(R.id.linearLayoutAddress).isShown();
        });
        assertEquals("DHA Phase 6", areas.getAdapter().getItem(2));
        areas.setSelection(2);
        ((EditText) screen.findViewById(R.id.textInputEditTextHouseNumber)).setText("House 12");
        ((EditText) screen.findViewById(R.id.textInputEditTextStreetNumber)).setText("Street 5");
        ((EditText) screen.findViewById(R.id.textInputEditTextFirstName)).setText("Sara");
        ((EditText) screen.findViewById(R.id.textInputEditTextLastName)).setText("Khan");
        ((EditText) screen.findViewById(R.id.textInputEditTextContact)).setText("03001234567");
        assertTrue(screen.findViewById(R.id.buttonConfirm).isEnabled());

        screen.findViewById(R.id.buttonConfirm).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.where("addresses", "userId", "41").isEmpty());
        JsonObject saved = standIn.server.state.where("addresses", "userId", "41").get(0);
        assertEquals("House 12, Street 5, DHA Phase 6, Defence, Karachi, Sindh", saved.get("address").getAsString());
        assertEquals("HOME", saved.get("addressLabel").getAsString());
        assertEquals(24.7936, saved.get("latitude").getAsDouble(), 1e-9);   // Sea View Beach, where the pin came to rest
        assertEquals(67.043, saved.get("longitude").getAsDouble(), 1e-9);
        assertEquals("302", saved.get("areaId").getAsString());
        StandIn.idleUntil(() -> "Address added".equals(ShadowToast.getTextOfLatestToast()));
    }
}
