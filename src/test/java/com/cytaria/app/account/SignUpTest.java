package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.NewSignUpActivity;
import com.cytaria.app.activities.R;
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

/** Sign up with name, email and password, for the number the code screen verified. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void allow() {
        Screens.allowPrompts();
    }

    private NewSignUpActivity fill(String name, String email, String password, String confirm) {
        Intent fromCode = new Intent(RuntimeEnvironment.getApplication(), NewSignUpActivity.class)
                .putExtra("phone_number", "+923331112222");
        NewSignUpActivity signUp = Robolectric.buildActivity(NewSignUpActivity.class, fromCode).setup().get();
        Screens.type(signUp, R.id.etFullName, name);
        Screens.type(signUp, R.id.etEmailAddress, email);
        Screens.type(signUp, R.id.etCurrentPassword, password);
        Screens.type(signUp, R.id.etConfirmPassword, confirm);
        signUp.findViewById(R.id.btnRegister).performClick();
        return signUp;
    }

    @Test
    public void aNewAccountIsMadeAndSignedIn() {
        NewSignUpActivity signUp = fill("Hina Raza", "hina@example.com", "hina1234", "hina1234");

        StandIn.started(signUp, NewHomeActivity.class);
        JsonObject user = standIn.server.state.find("users", "email", "hina@example.com");
        assertEquals("+923331112222", user.get("mobile_number").getAsString());
        assertEquals("Raza", user.get("last_name").getAsString());
        SessionManagement session = new SessionManagement(RuntimeEnvironment.getApplication());
        assertTrue(session.isLoggedIn());
        assertEquals(user.get("user_id").getAsString(), session.getUserDetails().get(SessionManagement.KEY_ID));
    }

    @Test
    public void aShortNameIsRefusedOnTheScreen() {
        fill("Hi", "hina@example.com", "hina1234", "hina1234");

        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("signup/registration_details").isEmpty());
    }

    @Test
    public void passwordsThatDoNotMatchAreRefused() {
        fill("Hina Raza", "hina@example.com", "hina1234", "hina9999");
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.state.find("users", "email", "hina@example.com"));
    }
}
