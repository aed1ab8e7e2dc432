package com.cytaria.app.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.AddAddressActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.models.SessionManagement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** A new address without a street is refused on the form and never sent to the server. */
    @Test
    public void anAddressWithoutAStreetIsNotSent() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class).setup().get();

        screen.findViewById(R.id.buttonAddAddress).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Invalid street name", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("add_new_address").isEmpty());
    }
}
