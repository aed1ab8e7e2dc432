package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.fragments.DLabBottomSheet;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LabTestCartTest {

    @Rule
    public StandIn standIn = new StandIn().signedIn();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void deviceId() {
        // a device always has an id; Robolectric's settings start without one
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
    }

    /** Opens a test group as the lab home does and taps "add to cart"; returns the lab picker. */
    private DLabBottomSheet labPicker(String group) {
        Intent intent = new Intent(app, SingleLabTestActivity.class).putExtra("product_id", group).putExtra("group_id", group);
        SingleLabTestActivity screen = Robolectric.buildActivity(SingleLabTestActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.product_name);
        StandIn.idleUntil(() -> name.getText().length() > 0);
        assertEquals(standIn.server.state.find("lab_groups", "group_id", group).get("group_name").getAsString(), name.getText().toString());
        screen.findViewById(R.id.frame_add_cart).performClick();
        StandIn.idleUntil(() -> true);
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DLabBottomSheet) return (DLabBottomSheet) fragment;
        }
        throw new AssertionError("no lab picker");
    }

    /** The group's labs are offered; the lab picked is put in the cart. */
    @Test
    public void pickedLabIsAddedToTheCart() throws Exception {
        DLabBottomSheet sheet = labPicker("11");
        RecyclerView labs = sheet.getView().findViewById(R.id.rvLabGroups);
        assertEquals(standIn.server.state.where("lab_tests", "group_id", "11").size(), labs.getAdapter().getItemCount());
        StandIn.laidOut(labs);
        labs.getChildAt(1).performClick();
        sheet.getView().findViewById(R.id.btnSelectLab).performClick();

        StandIn.idleUntil(() -> !standIn.server.requestsTo("/cart/").isEmpty());
        List<String> sent = standIn.server.requestsTo("/cart/");
        String picked = standIn.server.state.where("lab_tests", "group_id", "11").get(1).get("p_id").getAsString();
        assertTrue(sent.get(0), sent.get(0).contains("\"p_id\":\"" + picked + "\""));
        assertTrue(sent.get(0).contains("\"user_details\":\"42\""));

        // the reply's line is kept in the app's own cart, under the lab's id, as a lab
        CartDb cart = new CartDb(app);
        StandIn.idleUntil(() -> cart.cartCount() == 1);
        JSONObject line = cart.getProductDetails(Integer.parseInt(picked));
        JsonObject lab = standIn.server.state.find("lab_tests", "p_id", picked);
        assertEquals(lab.get("p_title").getAsString(), line.getString("name"));
        assertEquals("Yes", line.getJSONObject("options").getJSONObject("product").getString("is_lab"));
    }

    /** A lab that does not serve the user's city can't be booked: the sheet closes and nothing is sent. */
    @Test
    public void labOutsideTheCityIsRefused() {
        standIn.server.state.where("lab_tests", "group_id", "12").get(0).addProperty("is_city_allowed", 0);
        DLabBottomSheet sheet = labPicker("12");
        RecyclerView labs = sheet.getView().findViewById(R.id.rvLabGroups);
        StandIn.laidOut(labs);
        labs.getChildAt(0).performClick();
        SingleLabTestActivity screen = (SingleLabTestActivity) sheet.requireActivity();
        sheet.getView().findViewById(R.id.btnSelectLab).performClick();
        StandIn.idleUntil(() -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        assertEquals("This lab is not available in your city",
                ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertTrue(standIn.server.requestsTo("/cart/").isEmpty());
    }
}
