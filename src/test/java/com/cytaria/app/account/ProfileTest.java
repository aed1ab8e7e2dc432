package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.EditProfileActivity;
import com.cytaria.app.activities.MyProfileOTPActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.ProfileActivity;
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

/** O1–O4: the profile hub, editing the profile, changing the number by code, the change-password screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public StandIn standIn = new StandIn();

    private SessionManagement session;

    @Before
    public void signIn() {
        Screens.allowPrompts();
        session = new SessionManagement(RuntimeEnvironment.getApplication());
        session.createLoginSession("501", "Sara", "Khan", "sara@example.com", "54000", "a1b2c3501", "+923001234567", "");
    }

    /** O1 then O2: the hub shows the user; its name opens the edit screen, filled from the server. */
    private EditProfileActivity openEditProfile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView name = profile.findViewById(R.id.fullname_text);
        assertEquals("Sara Khan", name.getText().toString());
        name.performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                StandIn.started(profile, EditProfileActivity.class)).setup().get();
        StandIn.idleUntil(() -> ((TextView) edit.findViewById(R.id.email_text)).getText().length() > 0);
        return edit;
    }

    @Test
    public void editingTheProfileSavesIt() {
        EditProfileActivity edit = openEditProfile();
        assertEquals("12 Mall Road, Lahore", ((TextView) edit.findViewById(R.id.address_text)).getText().toString());
        edit.findViewById(R.id.btnEditProfile).performClick();
        Screens.type(edit, R.id.firstname_text, "Sarah");
        edit.findViewById(R.id.profile_btn).performClick();

        StandIn.started(edit, NewHomeActivity.class);
        JsonObject user = standIn.server.state.find("users", "user_id", "501");
        assertEquals("Sarah", user.get("first_name").getAsString());
        assertEquals("Female", user.get("gender").getAsString());
        assertEquals("Sarah", session.getUserDetails().get(SessionManagement.KEY_FIRSTNAME));
    }

    @Test
    public void theNumberIsChangedWithItsCode() {
        EditProfileActivity edit = openEditProfile();
        edit.findViewById(R.id.btnEditProfile).performClick();
        edit.findViewById(R.id.tvChangeNumber).performClick();
        MyProfileOTPActivity change = Robolectric.buildActivity(MyProfileOTPActivity.class,
                StandIn.started(edit, MyProfileOTPActivity.class)).setup().get();
        Screens.countriesLoaded(change, R.id.countrySpinner);
        Screens.type(change, R.id.cell_text, "3215550000");
        change.findViewById(R.id.btnSendOTP).performClick();
        StandIn.idleUntil(() -> change.findViewById(R.id.rlVerifyOTP).getVisibility() == android.view.View.VISIBLE);
        Screens.type(change, R.id.editTextOTP, Screens.sms(standIn.server, "+923215550000"));
        change.findViewById(R.id.profile_btn).performClick();

        StandIn.started(change, EditProfileActivity.class);
        assertEquals("+923215550000", standIn.server.state.find("users", "user_id", "501").get("mobile_number").getAsString());
    }

    @Test
    public void aNumberOfAnotherAccountIsRefused() {
        MyProfileOTPActivity change = Robolectric.buildActivity(MyProfileOTPActivity.class).setup().get();
        Screens.countriesLoaded(change, R.id.countrySpinner);
        Screens.type(change, R.id.cell_text, "3007654321");
        change.findViewById(R.id.btnSendOTP).performClick();
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("This number is already registered", ShadowToast.getTextOfLatestToast());
    }
}
