package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.AuthNumberActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.NewLoginActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.VerifyOTPActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;

/** A5: sign in with Google; an account without a verified number links one by its code. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void allow() {
        Screens.allowPrompts();
    }

    /** The user picks a Google account on the sign-in screen, then types a number and its code. */
    private VerifyOTPActivity googleThenNumber(String digits) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.rlGoogle).performClick();
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zab("g-777", null, "nadia@example.com", "Nadia Shah",
                "Nadia", "Shah", null, 4102444800L, "nadia", new HashSet<>());
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, account));

        Intent toNumber = StandIn.started(login, AuthNumberActivity.class);
        assertEquals("google", toNumber.getStringExtra("platform"));
        AuthNumberActivity number = Robolectric.buildActivity(AuthNumberActivity.class, toNumber).setup().get();
        Screens.countriesLoaded(number, R.id.countrySpinner);
        Screens.type(number, R.id.cell_text, digits);
        number.findViewById(R.id.btnContinue).performClick();
        return Robolectric.buildActivity(VerifyOTPActivity.class, StandIn.started(number, VerifyOTPActivity.class)).setup().get();
    }

    @Test
    public void aNewGoogleAccountVerifiesItsNumberAndSignsIn() {
        VerifyOTPActivity code = googleThenNumber("3331112222");
        StandIn.idleUntil(() -> code.findViewById(R.id.btnSubmit).getVisibility() == android.view.View.VISIBLE);
        Screens.typeCode(code, Screens.sms(standIn.server, "+923331112222"), PhoneSignInTest.BOXES);
        code.findViewById(R.id.btnSubmit).performClick();

        StandIn.started(code, NewHomeActivity.class);
        JsonObject user = standIn.server.state.find("users", "email", "nadia@example.com");
        assertEquals("+923331112222", user.get("mobile_number").getAsString());
        assertEquals("1", user.get("number_verified").getAsString());
        assertEquals(user.get("user_id").getAsString(),
                new SessionManagement(RuntimeEnvironment.getApplication()).getUserDetails().get(SessionManagement.KEY_ID));
    }

    @Test
    public void aNumberThatHasAnAccountConnectsTheGoogleIdToIt() {
        VerifyOTPActivity code = googleThenNumber("3001234567");
        StandIn.idleUntil(() -> code.findViewById(R.id.btnSubmit).getVisibility() == android.view.View.VISIBLE
                && standIn.server.requestsTo("home/send_verification_code").size() == 2);
        Screens.typeCode(code, Screens.sms(standIn.server, "+923001234567"), PhoneSignInTest.BOXES);
        code.findViewById(R.id.btnSubmit).performClick();

        StandIn.started(code, NewHomeActivity.class);
        assertEquals("g-777", standIn.server.state.find("users", "user_id", "501").get("gp_id").getAsString());
        SessionManagement session = new SessionManagement(RuntimeEnvironment.getApplication());
        assertTrue(session.isLoggedIn());
        assertEquals("501", session.getUserDetails().get(SessionManagement.KEY_ID));
    }
}
