package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.AuthNumberActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.NewLoginActivity;
import com.cytaria.app.activities.PreLoginActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.models.SessionManagement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign in with number and password, from the pre-login screen's other sign-in choices. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void allow() {
        Screens.allowPrompts();
    }

    private NewLoginActivity signIn(String digits, String password) {
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.tvLoginFacebookGoogle).performClick();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class,
                StandIn.started(preLogin, NewLoginActivity.class)).setup().get();
        Screens.countriesLoaded(login, R.id.countrySpinner);
        Screens.type(login, R.id.etPhoneNumber, digits);
        Screens.type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void theRightPasswordSignsIn() {
        NewLoginActivity login = signIn("3001234567", "secret12");

        StandIn.started(login, NewHomeActivity.class);
        SessionManagement session = new SessionManagement(RuntimeEnvironment.getApplication());
        assertTrue(session.isLoggedIn());
        assertEquals("Sara", session.getUserDetails().get(SessionManagement.KEY_FIRSTNAME));
    }

    @Test
    public void anUnverifiedNumberIsSentToVerifyIt() {
        NewLoginActivity login = signIn("3007654321", "secret34");

        StandIn.started(login, AuthNumberActivity.class);
        assertFalse(new SessionManagement(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        NewLoginActivity login = signIn("3001234567", "wrong-one");
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Invalid phone number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(new SessionManagement(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
