package com.cytaria.app.delivery;

import static com.cytaria.app.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.common.AddressDetailOldActivity;
import com.cytaria.app.models.GetAllAddressesModel;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Legacy form from the checkout: the address step opens the old form, whose new address is saved for the user. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class AddressDetailOldActivityTest {

    @Rule
    public StandIn standIn = new StandIn().realSpinners();

    @Test
    public void addAnAddressFromTheCheckoutsAddressStep() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        // the app config (global location off) as the home screen saves it: the legacy form is used
        RuntimeEnvironment.getApplication().getSharedPreferences("app_configs", 0).edit().putBoolean("tpl", false).apply();
        Intent fromCart = new Intent(RuntimeEnvironment.getApplication(), CheckOutActivity.class)
                .putExtra("cart_total", "240.0").putExtra("shippingCost", "150").putExtra("discount_ammount", "0")
                .putExtra("wellCash", "No").putExtra("cartSize", "0")
                .putExtra("getAddressesModel", new GetAllAddressesModel("41", new ArrayList<>()));
        CheckOutActivity checkout = Robolectric.buildActivity(CheckOutActivity.class, fromCart).setup().get();
        waitFor(() -> !standIn.server.requestsTo("get_all_address").isEmpty());
        checkout.findViewById(R.id.tvAddFirst).performClick();
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(AddressDetailOldActivity.class.getName(), next.getComponent().getClassName());

        AddressDetailOldActivity form = Robolectric.buildActivity(AddressDetailOldActivity.class, next).setup().get();
        Spinner areas = form.findViewById(R.id.areas_spinner_shipping);
        long karachi = standIn.server.state.where("areas", "city", "Karachi").size();
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == karachi + 1);
        areas.setSelection(1);
        ((EditText) form.findViewById(R.id.etStreetAddress)).setText("House 4, Street 2");
        ((EditText) form.findViewById(R.id.etLabel)).setText("Home");
        form.findViewById(R.id.buttonAddAddress).performClick();
        waitFor(form::isFinishing);

        JsonObject saved = standIn.server.state.where("addresses", "userId", "41").get(0);
        assertEquals("House 4, Street 2", saved.get("address").getAsString());
        assertEquals("301", saved.get("areaId").getAsString());
        assertEquals("Karachi", saved.get("city").getAsString());
        assertEquals("Address added", ShadowToast.getTextOfLatestToast());
    }

    /** Saving before the city's areas have come asks for an area. */
    @Test
    public void savingBeforeTheAreasComeAsksForAnArea() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressDetailOldActivity.class);
        AddressDetailOldActivity form = Robolectric.buildActivity(AddressDetailOldActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.etStreetAddress)).setText("House 4, Street 2");
        form.findViewById(R.id.buttonAddAddress).performClick();
        assertEquals("Please select an area", ShadowToast.getTextOfLatestToast());
    }
}
