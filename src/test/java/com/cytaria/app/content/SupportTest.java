package com.cytaria.app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.ContactActivity;
import com.cytaria.app.activities.ProfileActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.TermConditionActivity;
import com.cytaria.app.activities.TicketSubmitted;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signUp() {
        StandIn.signUp("Sara Khan", "sara.khan@example.com", "sara1234");
    }

    private ContactActivity contactFromProfile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.contact_text).performClick();
        Intent contact = shadowOf(profile).getNextStartedActivity();
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class, contact).setup().get();
        Spinner subjects = screen.findViewById(R.id.autoCompleteTextOther);
        StandIn.idleUntil(() -> subjects.getAdapter() != null);
        return screen;
    }

    /** O5: pick a subject, fill its fields, attach a photo, send: the ticket is kept and its number shown. */
    @Test
    public void aFilledTicketGetsItsNumber() {
        ContactActivity screen = contactFromProfile();
        Spinner subjects = screen.findViewById(R.id.autoCompleteTextOther);
        assertEquals(1 + standIn.server.state.table("contact_subjects").size(), subjects.getAdapter().getCount());
        subjects.setSelection(2);   // "Damaged product": an order reference and a photo
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.name)).setText("Sara Khan");
        ((EditText) screen.findViewById(R.id.phone_text)).setText("03001234567");
        ((EditText) screen.findViewById(R.id.email)).setText("sara@example.com");
        ((EditText) screen.findViewById(R.id.orderReference)).setText("CY1001");
        screen.findViewById(R.id.uploadBtn).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();   // the gallery chooser
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        screen.findViewById(R.id.submitBtn).performClick();

        StandIn.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null
                && TicketSubmitted.class.getName().equals(shadowOf(screen).peekNextStartedActivity().getComponent().getClassName()));
        JsonObject ticket = standIn.server.state.table("tickets").get(0);
        assertEquals("CY1001", ticket.get("reference_id").getAsString());
        assertTrue(ticket.get("upload-file").getAsString().length() > 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TicketSubmitted.class.getName(), next.getComponent().getClassName());
        TicketSubmitted done = Robolectric.buildActivity(TicketSubmitted.class, next).setup().get();
        assertEquals("Your complaint number is : " + ticket.get("complain_no").getAsString(),
                ((TextView) done.findViewById(R.id.tvComplainNumber)).getText().toString());
    }

    /** O5: a subject that asks for a message: the ticket keeps the words the user typed. */
    @Test
    public void theMessageIsKeptWithTheTicket() {
        ContactActivity screen = contactFromProfile();
        ((Spinner) screen.findViewById(R.id.autoCompleteTextOther)).setSelection(3);   // "General question": a message
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.name)).setText("Sara Khan");
        ((EditText) screen.findViewById(R.id.phone_text)).setText("03339998877");
        ((EditText) screen.findViewById(R.id.email)).setText("sara.khan@example.com");
        ((EditText) screen.findViewById(R.id.message)).setText("My order came without its leaflet.");
        screen.findViewById(R.id.submitBtn).performClick();

        StandIn.idleUntil(() -> !standIn.server.state.table("tickets").isEmpty());
        assertEquals("My order came without its leaflet.", standIn.server.state.table("tickets").get(0).get("message").getAsString());
    }

    @Test
    public void aTicketWithoutASubjectIsNotSent() {
        ContactActivity screen = contactFromProfile();
        screen.findViewById(R.id.submitBtn).performClick();

        assertEquals("Please select category", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("send_os_tickets").isEmpty());
    }

    /** O6: the terms list the server's main points then its terms. */
    @Test
    public void theTermsShowTheServersPoints() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.term_text).performClick();
        TermConditionActivity terms = Robolectric.buildActivity(TermConditionActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        ListView list = terms.findViewById(R.id.listView);
        StandIn.idleUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("Terms and conditions of use", list.getAdapter().getItem(0).toString());
    }

    /** O7: share sends the store link through the chooser; rate opens the app's store page. */
    @Test
    public void shareAndRateTheApp() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.share_text).performClick();
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.cytaria.app"));

        profile.findViewById(R.id.feedback_text).performClick();
        assertEquals("market://details?id=" + profile.getPackageName(), shadowOf(profile).getNextStartedActivity().getDataString());
    }
}
