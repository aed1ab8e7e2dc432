package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.AuthNumberActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.NewSignUpActivity;
import com.cytaria.app.activities.PreLoginActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.VerifyOTPActivity;
import com.cytaria.app.models.SessionManagement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign in or sign up with a phone number and the code the server sends to it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {

    static final int[] BOXES = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void allow() {
        Screens.allowPrompts();
    }

    /** From the pre-login screen: the number, then the code screen it leads to. */
    private VerifyOTPActivity enterNumber(String digits) {
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.rlNumber).performClick();
        AuthNumberActivity number = Robolectric.buildActivity(AuthNumberActivity.class,
                StandIn.started(preLogin, AuthNumberActivity.class)).setup().get();
        Screens.countriesLoaded(number, R.id.countrySpinner);
        Screens.type(number, R.id.cell_text, digits);
        number.findViewById(R.id.btnContinue).performClick();
        return Robolectric.buildActivity(VerifyOTPActivity.class, StandIn.started(number, VerifyOTPActivity.class)).setup().get();
    }

    private void submit(VerifyOTPActivity screen, String code) {
        Screens.typeCode(screen, code, BOXES);
        screen.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void aKnownNumberSignsInWithItsCode() {
        VerifyOTPActivity code = enterNumber("3001234567");
        submit(code, Screens.sms(standIn.server, "+923001234567"));

        StandIn.started(code, NewHomeActivity.class);
        SessionManagement session = new SessionManagement(RuntimeEnvironment.getApplication());
        assertTrue(session.isLoggedIn());
        assertEquals("501", session.getUserDetails().get(SessionManagement.KEY_ID));
        assertEquals(1, standIn.server.state.where("sessions", "user_id", "501").size());
    }

    @Test
    public void aNewNumberGoesOnToSignUp() {
        VerifyOTPActivity code = enterNumber("3331112222");
        submit(code, Screens.sms(standIn.server, "+923331112222"));

        Intent signUp = StandIn.started(code, NewSignUpActivity.class);
        assertEquals("+923331112222", signUp.getStringExtra("phone_number"));
        assertFalse(new SessionManagement(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void aWrongCodeIsRefused() {
        VerifyOTPActivity code = enterNumber("3001234567");
        String right = Screens.sms(standIn.server, "+923001234567");
        submit(code, right.equals("000000") ? "111111" : "000000");
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("The code is not correct", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        assertFalse(new SessionManagement(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
