package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.AuthNumberActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.NewLoginActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.VerifyOTPActivity;
import com.cytaria.app.models.SessionManagement;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/** Sign in with Google or Facebook; an account without a verified number links one by its code. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.facebook.GraphRequest", shadows = SocialSignInTest.GraphRequestOnTheJvm.class)
public class SocialSignInTest {

    /**
     * The host's difference, not the app's: a device's HttpURLConnection sends a GET whatever streaming
     * mode is set, the JVM's tries to write a body to it and fails. The Facebook SDK sets chunked
     * streaming on every Graph connection, so here its connections are made as the SDK makes them
     * less that setting, and the Graph `me` request reaches the stand-in.
     */
    @Implements(GraphRequest.class)
    public static class GraphRequestOnTheJvm {
        @Implementation
        protected static HttpURLConnection createConnection(URL url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("User-Agent", ReflectionHelpers.callStaticMethod(GraphRequest.class, "getUserAgent"));
            connection.setRequestProperty("Accept-Language", Locale.getDefault().toString());
            return connection;
        }
    }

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
        return thenNumber(login, "google", digits);
    }

    /** The user logs in to Facebook, which returns the token of its account fb-888, then types a number and its code. */
    private VerifyOTPActivity facebookThenNumber(String digits) throws Exception {
        JsonObject facebookAccount = new JsonObject();
        for (String[] field : new String[][]{{"id", "fb-888"}, {"name", "Omar Aziz"}, {"first_name", "Omar"}, {"last_name", "Aziz"},
                {"email", "omar.aziz@example.com"}, {"access_token", "fb-token-888"}}) {
            facebookAccount.addProperty(field[0], field[1]);
        }
        standIn.server.state.table("facebook_accounts").add(facebookAccount);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.rlFacebook).performClick();
        Intent dialog = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).getNextStartedActivity();   // the same FacebookActivity, from the list of all started
        Parcelable request = dialog.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token-888", FacebookSdk.getApplicationId(), "fb-888", Arrays.asList("email", "public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        shadowOf(login).receiveResult(dialog, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token)));
        return thenNumber(login, "facebook", digits);
    }

    private VerifyOTPActivity thenNumber(NewLoginActivity login, String platform, String digits) {
        Intent toNumber = StandIn.started(login, AuthNumberActivity.class);
        assertEquals(platform, toNumber.getStringExtra("platform"));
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

    @Test
    public void aNewFacebookAccountVerifiesItsNumberAndSignsIn() throws Exception {
        VerifyOTPActivity code = facebookThenNumber("3331112222");
        StandIn.idleUntil(() -> code.findViewById(R.id.btnSubmit).getVisibility() == android.view.View.VISIBLE);
        Screens.typeCode(code, Screens.sms(standIn.server, "+923331112222"), PhoneSignInTest.BOXES);
        code.findViewById(R.id.btnSubmit).performClick();

        StandIn.started(code, NewHomeActivity.class);
        assertTrue(java.util.List.copyOf(standIn.server.requests).stream().anyMatch(request -> request.startsWith("GET graph.facebook.com /v9.0/me ")));
        JsonObject user = standIn.server.state.find("users", "fb_id", "fb-888");
        assertEquals("omar.aziz@example.com", user.get("email").getAsString());
        assertEquals("+923331112222", user.get("mobile_number").getAsString());
        assertEquals(user.get("user_id").getAsString(),
                new SessionManagement(RuntimeEnvironment.getApplication()).getUserDetails().get(SessionManagement.KEY_ID));
    }
}
