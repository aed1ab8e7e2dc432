package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.AuthNumberActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.PrePrescriptionActivity;
import com.cytaria.app.activities.PrescriptionThankyouActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickOrderTest {

    @Rule
    public StandIn standIn = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs the seeded user in and taps the home screen's quick order; returns the screen it opens. */
    private Intent quickOrderAs(String userId) {
        JsonObject user = standIn.server.state.find("users", "user_id", userId);
        new SessionManagement(app).createLoginSession(userId, user.get("first_name").getAsString(), user.get("last_name").getAsString(),
                user.get("email").getAsString(), "", user.get("app_check").getAsString(), user.get("mobile_number").getAsString(), "");
        Robolectric.buildActivity(NewHomeActivity.class).setup().get().findViewById(R.id.buttonCreateOrder).performClick();
        StandIn.idleUntil(() -> !standIn.server.requestsTo("dashboard/get_profile_verified").isEmpty());
        Intent[] next = new Intent[1];
        StandIn.idleUntil(() -> (next[0] = nextScreen()) != null
                && !next[0].getComponent().getClassName().equals(NewHomeActivity.class.getName()));
        return next[0];
    }

    private Intent nextScreen() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    /** Opens the prescription screen with the given intent and picks one image from the gallery; returns the screen. */
    private PrePrescriptionActivity screenWithAPickedImage(Intent order) {
        ActivityController<PrePrescriptionActivity> controller = Robolectric.buildActivity(PrePrescriptionActivity.class, order).setup();
        PrePrescriptionActivity screen = controller.get();
        RecyclerView images = screen.findViewById(R.id.imagesRcv);
        StandIn.laidOut(images);
        images.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_btn).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        controller.pause();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(PrescriptionUploadTest.photo(app)));
        controller.resume();
        return screen;
    }

    /** A verified user picks a prescription image, uploads it and sees the reference the pharmacy issued. */
    @Test
    public void quickOrderUploadsThePickedImages() {
        Intent order = quickOrderAs("501");
        PrePrescriptionActivity screen = screenWithAPickedImage(order);

        screen.findViewById(R.id.upload_prescription_btn).performClick();
        StandIn.idleUntil(screen::isFinishing);
        List<JsonObject> stored = standIn.server.state.where("prescriptions", "user_id", "501");
        assertEquals(1, stored.size());
        Intent thanks = shadowOf(app).getNextStartedActivity();
        assertEquals(PrescriptionThankyouActivity.class.getName(), thanks.getComponent().getClassName());
        PrescriptionThankyouActivity done = Robolectric.buildActivity(PrescriptionThankyouActivity.class, thanks).setup().get();
        assertEquals(stored.get(0).get("reference").getAsString(),
                ((TextView) done.findViewById(R.id.tvPrescriptionReference)).getText().toString());
    }

    /** A picked image shows in the list at once, before the upload tile. */
    @Test
    public void pickedImageShowsInTheList() {
        Intent order = new Intent(app, PrePrescriptionActivity.class).putExtra("isOrder", true);
        PrePrescriptionActivity screen = screenWithAPickedImage(order);
        RecyclerView images = screen.findViewById(R.id.imagesRcv);

        StandIn.laidOut(images);
        assertEquals(2, images.getChildCount());
    }

    /** A user whose number is not verified is sent to verify it before ordering. */
    @Test
    public void unverifiedNumberGoesToVerification() {
        Intent next = quickOrderAs("502");
        assertEquals(AuthNumberActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(standIn.server.state.where("prescriptions", "user_id", "502").isEmpty());
    }
}
