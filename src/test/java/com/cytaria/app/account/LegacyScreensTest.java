package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CognitoActivity;
import com.cytaria.app.activities.CognitoNumberActivity;
import com.cytaria.app.activities.HomeActivity;
import com.cytaria.app.activities.LoginActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.OTPActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SignUpActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy sign-in, sign-up with its code screen, and the Cognito code screens, launched by their intents. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void allow() {
        Screens.allowPrompts();
    }

    private LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(login, R.id.email_login_text, email);
        Screens.type(login, R.id.password_login_text, password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /** A verified user who signs in by email reaches the home screen signed in as herself; an unverified one gets the code screen, not yet signed in. */
    @Test
    public void theEmailLoginOpensTheHomeOrTheCodeScreen() {
        StandIn.started(logIn("sara@example.com", "secret12"), NewHomeActivity.class);
        assertEquals(1, standIn.server.state.where("sessions", "user_id", "501").size());
        SessionManagement session = new SessionManagement(RuntimeEnvironment.getApplication());
        assertTrue("signed in after the login", session.isLoggedIn());
        assertEquals("501", session.getUserDetails().get("id"));
        assertEquals("Sara", session.getUserDetails().get(SessionManagement.KEY_FIRSTNAME));

        session.setIsLogin(false);   // signed out again, so the login form shows for the next user
        StandIn.started(logIn("omar@example.com", "secret34"), OTPActivity.class);
        assertFalse("signed in before the code", session.isLoggedIn());
    }

    @Test
    public void theOldSignUpVerifiesItsNumberByCode() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        Screens.type(signUp, R.id.firstname_text, "Bilal");
        Screens.type(signUp, R.id.lastname_text, "Aslam");
        Screens.type(signUp, R.id.email_text, "bilal@example.com");
        Screens.type(signUp, R.id.pass_text, "bilal123");
        Screens.type(signUp, R.id.confirm_pass_text, "bilal123");
        signUp.findViewById(R.id.signup_btn).performClick();

        OTPActivity code = Robolectric.buildActivity(OTPActivity.class, StandIn.started(signUp, OTPActivity.class)).setup().get();
        Screens.countriesLoaded(code, R.id.countrySpinner);
        Screens.type(code, R.id.contactField, "3214440000");
        code.findViewById(R.id.submitNumber).performClick();
        StandIn.idleUntil(() -> standIn.server.state.find("codes", "phone_number", "+923214440000") != null);
        Screens.type(code, R.id.otpEditText, Screens.sms(standIn.server, "+923214440000"));

        StandIn.started(code, HomeActivity.class);
        JsonObject user = standIn.server.state.find("users", "email", "bilal@example.com");
        assertEquals("+923214440000", user.get("mobile_number").getAsString());
        assertEquals("1", user.get("number_verified").getAsString());
    }

    @Test
    public void theCognitoCodeFromTheSmsVerifiesTheNumber() {
        new SessionManagement(RuntimeEnvironment.getApplication())
                .createLoginSession("502", "Omar", "Ali", "omar@example.com", "", "d4e5f6502", "", "");
        CognitoNumberActivity number = Robolectric.buildActivity(CognitoNumberActivity.class).setup().get();
        Screens.type(number, R.id.contact_text, "3336667777");
        number.findViewById(R.id.submit_btn).performClick();

        CognitoActivity code = Robolectric.buildActivity(CognitoActivity.class,
                StandIn.started(number, CognitoActivity.class)).setup().get();
        String sms = Screens.sms(standIn.server, "03336667777");
        LocalBroadcastManager.getInstance(code).sendBroadcast(new Intent("otp").putExtra("message", sms));
        StandIn.idleUntil(() -> ((EditText) code.findViewById(R.id.code_six)).length() == 1);
        code.findViewById(R.id.submit_btn).performClick();

        StandIn.started(code, HomeActivity.class);
        assertEquals("03336667777", standIn.server.state.find("users", "user_id", "502").get("mobile_number").getAsString());
    }
}
