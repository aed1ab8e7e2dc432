package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.ProfileActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.models.SessionManagement;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log out from the profile or from the home's drawer; the home then greets a guest. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @Rule
    public StandIn standIn = new StandIn();

    private SessionManagement session;

    @Before
    public void signIn() {
        Screens.allowPrompts();
        session = new SessionManagement(RuntimeEnvironment.getApplication());
        session.createLoginSession("501", "Sara", "Khan", "sara@example.com", "54000", "a1b2c3501", "+923001234567", "");
    }

    private static String greeting(NewHomeActivity home) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        return ((TextView) drawer.getHeaderView(0).findViewById(R.id.nav_header_name)).getText().toString();
    }

    @Test
    public void theProfilesLogOutClearsTheSession() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        home.findViewById(R.id.userIcon).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                StandIn.started(home, ProfileActivity.class)).setup().get();
        profile.findViewById(R.id.buttonLogout).performClick();

        assertFalse(session.isLoggedIn());
        assertTrue(profile.isFinishing());
        NewHomeActivity after = Robolectric.buildActivity(NewHomeActivity.class,
                StandIn.started(profile, NewHomeActivity.class)).setup().get();
        assertEquals("Hello guest", greeting(after));
    }

    @Test
    public void theDrawersLogOutClearsTheSession() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        assertEquals("Sara Khan", greeting(home));
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.logout_item, 0);

        assertFalse(session.isLoggedIn());
        NewHomeActivity after = Robolectric.buildActivity(NewHomeActivity.class,
                StandIn.started(home, NewHomeActivity.class)).setup().get();
        assertEquals("Hello guest", greeting(after));
    }
}
