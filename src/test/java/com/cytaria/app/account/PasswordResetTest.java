package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.ForgotPassActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.NewLoginActivity;
import com.cytaria.app.activities.OTPForgotPasswordActivity;
import com.cytaria.app.activities.PasswordResetActivity;
import com.cytaria.app.activities.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password is reset with the code sent to the account's number. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void allow() {
        Screens.allowPrompts();
    }

    /** From the sign-in screen's "forgot password": the number is typed and sent. */
    private ForgotPassActivity forgot(String digits) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgotPassword).performClick();
        ForgotPassActivity forgot = Robolectric.buildActivity(ForgotPassActivity.class,
                StandIn.started(login, ForgotPassActivity.class)).setup().get();
        Screens.countriesLoaded(forgot, R.id.countrySpinner);
        Screens.type(forgot, R.id.phone_text, digits);
        forgot.findViewById(R.id.button_submit).performClick();
        return forgot;
    }

    private OTPForgotPasswordActivity codeScreen(ForgotPassActivity forgot) {
        return Robolectric.buildActivity(OTPForgotPasswordActivity.class,
                StandIn.started(forgot, OTPForgotPasswordActivity.class)).setup().get();
    }

    @Test
    public void theCodeLetsANewPasswordBeSetAndItSignsIn() {
        OTPForgotPasswordActivity code = codeScreen(forgot("3001234567"));
        Screens.typeCode(code, Screens.sms(standIn.server, "+923001234567"), PhoneSignInTest.BOXES);
        code.findViewById(R.id.button2).performClick();

        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class,
                StandIn.started(code, PasswordResetActivity.class)).setup().get();
        Screens.type(reset, R.id.editTextNewPassword, "fresh789");
        Screens.type(reset, R.id.editTextConfirmPassword, "fresh789");
        reset.findViewById(R.id.btnConfirmPassword).performClick();

        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class,
                StandIn.started(reset, NewLoginActivity.class)).setup().get();
        Screens.countriesLoaded(login, R.id.countrySpinner);
        Screens.type(login, R.id.etPhoneNumber, "3001234567");
        Screens.type(login, R.id.etPassword, "fresh789");
        login.findViewById(R.id.btnLogin).performClick();
        StandIn.started(login, NewHomeActivity.class);
    }

    @Test
    public void aWrongCodeIsRefused() {
        OTPForgotPasswordActivity code = codeScreen(forgot("3001234567"));
        String right = Screens.sms(standIn.server, "+923001234567");
        Screens.typeCode(code, right.equals("000000") ? "111111" : "000000", PhoneSignInTest.BOXES);
        ShadowToast.reset();
        code.findViewById(R.id.button2).performClick();
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        assertEquals("secret12", standIn.server.state.find("users", "user_id", "501").get("password").getAsString());
    }

    @Test
    public void aNumberWithoutAnAccountIsRefused() {
        forgot("3339998888");
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("No account is registered with this number", ShadowToast.getTextOfLatestToast());
    }
}
