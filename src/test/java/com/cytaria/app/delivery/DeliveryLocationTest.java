package com.cytaria.app.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.PreLoginActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressActivity;
import com.cytaria.app.common.AddressDetailActivity;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.api.DeliveryLocation;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The delivery location is set from one of the user's saved addresses, the current position or a pin placed on the map. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryLocationTest {

    @Rule
    public StandIn standIn = new StandIn();

    private void address(String user, String label, String text, double lat, double lng) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", user);
        row.addProperty("addressLabel", label);
        row.addProperty("address", text);
        row.addProperty("latitude", lat);
        row.addProperty("longitude", lng);
        row.addProperty("isPrimary", "0");
        standIn.server.state.insert("addresses", row);
    }

    @Test
    public void pickASavedAddressToDeliverTo() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        address("41", "Home", "House 1, Clifton Block 5, Karachi", 24.8138, 67.03);
        address("41", "Office", "Office 7, DHA Phase 6, Karachi", 24.7934, 67.0641);
        address("42", "Home", "Someone else's house", 31.512, 74.3436);

        ExpressDeliveryAddressActivity screen = Robolectric.buildActivity(ExpressDeliveryAddressActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvUserAddress);
        StandIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        StandIn.tap(list, list.getChildAt(1).findViewById(R.id.rbAddress));   // the second row's radio
        StandIn.idleUntil(screen::isFinishing);

        String stored = screen.getSharedPreferences("UserLocation", Context.MODE_PRIVATE).getString("deliveryLocation", "");
        assertTrue(stored, stored.contains("Office 7, DHA Phase 6, Karachi"));
    }

    @Test
    public void useTheCurrentPositionOnceLocationIsAllowed() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(device).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.7934);
        here.setLongitude(67.0641);
        here.setTime(System.currentTimeMillis());
        shadowOf(device).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ExpressDeliveryAddressActivity screen = Robolectric.buildActivity(ExpressDeliveryAddressActivity.class).setup().get();
        RecyclerView saved = screen.findViewById(R.id.rvUserAddress);
        StandIn.idleUntil(() -> saved.getAdapter() != null);
        screen.findViewById(R.id.rlCurrentLocation).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        TextView address = screen.findViewById(R.id.textViewDeliveryAddress);
        StandIn.idleUntil(() -> address.getText().length() > 0);
        assertEquals("DHA Phase 6, Defence, Karachi, Sindh", address.getText().toString());

        // Edit opens the map picker at the current position; a place picked from its search moves
        // the pin, and Confirm hands the pin's position and address back as the delivery location.
        screen.findViewById(R.id.textViewEditDeliveryAddress).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddressDetailActivity.class.getName(), edit.intent.getComponent().getClassName());
        AddressDetailActivity picker = Robolectric.buildActivity(AddressDetailActivity.class, edit.intent).setup().get();
        TextView pin = picker.findViewById(R.id.textViewDeliveryAddress);
        StandIn.idleUntil(() -> "DHA Phase 6, Defence, Karachi, Sindh".equals(pin.getText().toString()));
        ListView places = picker.findViewById(R.id.recyclerView);
        ((EditText) picker.findViewById(R.id.editTextSearch)).setText("dolmen");
        StandIn.idleUntil(() -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
        places.performItemClick(null, 0, 0);
        StandIn.idleUntil(() -> "Clifton Block 5, Clifton, Karachi, Sindh".equals(pin.getText().toString()));
        picker.findViewById(R.id.buttonConfirm).performClick();
        StandIn.idleUntil(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(screen).receiveResult(edit.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StandIn.waitFor(screen::isFinishing);
        DeliveryLocation stored = new Gson().fromJson(screen.getSharedPreferences("UserLocation", Context.MODE_PRIVATE)
                .getString("deliveryLocation", ""), DeliveryLocation.class);
        assertEquals("Clifton Block 5, Clifton, Karachi, Sindh", stored.getAddress());
        assertEquals(24.8022, stored.getLatitude(), 1e-9);   // Dolmen Mall Clifton, where the pin came to rest
        assertEquals(67.0297, stored.getLongitude(), 1e-9);
    }

    @Test
    public void aSignedOutUserIsSentToSignInToAddAnAddress() {
        ExpressDeliveryAddressActivity screen = Robolectric.buildActivity(ExpressDeliveryAddressActivity.class).setup().get();
        screen.findViewById(R.id.rlAddAddress).performClick();

        assertEquals(PreLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(standIn.server.requests.stream().noneMatch(r -> r.contains("get_all_addresses")));
    }
}
