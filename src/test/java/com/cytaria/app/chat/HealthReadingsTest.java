package com.cytaria.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.BloodPressureActivity;
import com.cytaria.app.activities.BodyFatIndexActivity;
import com.cytaria.app.activities.DiabetesActivity;
import com.cytaria.app.activities.HealthRecordsActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HealthReadingsTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void logIn() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "7", "Sara", "Khan", "sara@example.com", "54000", "hash-7", "03001234567", "1990-01-01");
    }

    /** The health-tools menu opens the blood-pressure screen. */
    @Test
    public void healthToolsMenuOpensBloodPressure() {
        HealthRecordsActivity menu = Robolectric.buildActivity(HealthRecordsActivity.class).setup().get();
        menu.findViewById(R.id.bp_click).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(BloodPressureActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A blood-pressure reading typed in the dialog is stored for the user and listed. */
    @Test
    public void bloodPressureReadingIsSavedAndListed() {
        BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class).setup().get();
        screen.findViewById(R.id.submit_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.systolic_text)).setText("128");
        ((EditText) dialog.findViewById(R.id.diastolic_text)).setText("84");
        dialog.findViewById(R.id.submit_btn).performClick();

        RecyclerView list = screen.findViewById(R.id.bp_rcv);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        JsonObject row = standIn.server.state.where("blood_pressure", "user_hash", "hash-7").get(0);
        assertEquals("128", row.get("systolic").getAsString());
        assertEquals("Blood pressure reading added", ShadowToast.getTextOfLatestToast());
    }

    /** An empty field is refused: nothing is stored. */
    @Test
    public void bloodPressureWithAnEmptyFieldIsRefused() {
        BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class).setup().get();
        screen.findViewById(R.id.submit_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.systolic_text)).setText("128");
        dialog.findViewById(R.id.submit_btn).performClick();

        StandIn.idleUntil(() -> !standIn.server.requestsTo("blood_pressure_insert/").isEmpty());
        assertTrue(standIn.server.state.table("blood_pressure").isEmpty());
    }

    /** Body measurements are stored with the body-fat index computed from them, and listed. */
    @Test
    public void bodyMeasurementsGiveTheBodyFatIndex() {
        BodyFatIndexActivity screen = Robolectric.buildActivity(BodyFatIndexActivity.class).setup().get();
        screen.findViewById(R.id.submit_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.weight_bfi)).setText("60");
        ((EditText) dialog.findViewById(R.id.waist_bfi)).setText("75");
        ((EditText) dialog.findViewById(R.id.wrist_bfi)).setText("15");
        ((EditText) dialog.findViewById(R.id.hips_bfi)).setText("95");
        ((EditText) dialog.findViewById(R.id.forearm_bfi)).setText("24");
        dialog.findViewById(R.id.submit_btn).performClick();

        RecyclerView list = screen.findViewById(R.id.bfi_rcv);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        List<JsonObject> rows = standIn.server.state.where("body_fat", "user_hash", "hash-7");
        assertEquals("26.0", rows.get(0).get("index").getAsString());
    }

    /** The legacy glucose log stores a reading with its moment and lists it. */
    @Test
    public void legacyGlucoseReadingIsLogged() {
        DiabetesActivity screen = Robolectric.buildActivity(DiabetesActivity.class).setup().get();
        screen.findViewById(R.id.submit_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.moment_spinner)).setSelection(2);
        ((EditText) dialog.findViewById(R.id.glucose_text)).setText("110");
        dialog.findViewById(R.id.submit_btn).performClick();

        RecyclerView list = screen.findViewById(R.id.diabetes_rcv);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        JsonObject row = standIn.server.state.where("glucose_log", "user_hash", "hash-7").get(0);
        assertEquals("After Breakfast", row.get("moment").getAsString());
    }

    /** A glucose reading without its moment is refused on the screen: nothing is sent. */
    @Test
    public void legacyGlucoseReadingWithoutAMomentIsRefused() {
        DiabetesActivity screen = Robolectric.buildActivity(DiabetesActivity.class).setup().get();
        screen.findViewById(R.id.submit_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.glucose_text)).setText("110");
        dialog.findViewById(R.id.submit_btn).performClick();

        assertEquals("Please Select moment", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("diabetes_insert/").isEmpty());
    }
}
