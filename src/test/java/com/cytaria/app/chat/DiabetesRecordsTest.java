package com.cytaria.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.features.diabetesrecords.presentation.NewDiabetesActivity;
import com.cytaria.app.models.SessionManagement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DiabetesRecordsTest {

    @Rule
    public StandIn standIn = new StandIn();

    private FragmentManager fragments;
    private View page;

    @Before
    public void openRecords() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "7", "Sara", "Khan", "sara@example.com", "54000", "hash-7", "03001234567", "1990-01-01");
        NewDiabetesActivity screen = Robolectric.buildActivity(NewDiabetesActivity.class).setup().get();
        fragments = screen.getSupportFragmentManager();
        page = fragments.findFragmentById(R.id.diabetesFragmentContainer).getView();
        StandIn.idleUntil(() -> !standIn.server.requestsTo("get_diabetes_details").isEmpty());
    }

    private View openSheet(int button) {
        page.findViewById(button).performClick();
        StandIn.idleUntil(() -> fragments.findFragmentByTag("some tag") != null
                && fragments.findFragmentByTag("some tag").getView() != null);
        return fragments.findFragmentByTag("some tag").getView();
    }

    /** A glucose reading and an HbA1c value are saved and the screen shows the current reading and the HbA1c history. */
    @Test
    public void glucoseReadingAndHba1cAreShown() {
        View sheet = openSheet(R.id.addReadingButton);
        ((EditText) sheet.findViewById(R.id.readingET)).setText("150");
        sheet.findViewById(R.id.addButton).performClick();

        TextView level = page.findViewById(R.id.glucoseLevel);
        StandIn.idleUntil(() -> "150.0 mg/dL".equals(level.getText().toString()));
        assertEquals("Fasting", standIn.server.state.where("glucose", "userId", "7").get(0).get("readingMoment").getAsString());
        assertEquals("Fasting", ((TextView) page.findViewById(R.id.levelBefore)).getText().toString());

        View hba1c = openSheet(R.id.hba1cButton);
        ((EditText) hba1c.findViewById(R.id.readingET)).setText("7");
        hba1c.findViewById(R.id.addButton).performClick();
        RecyclerView history = page.findViewById(R.id.progressRecyclerView);
        StandIn.idleUntil(() -> history.getAdapter().getItemCount() == 1);
        assertEquals(1, standIn.server.state.where("hba1c", "userId", "7").size());
    }

    /** With a device locale that writes decimals with a comma, the day's average is still shown after a reading. */
    @Test
    public void averageIsShownUnderACommaLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            View sheet = openSheet(R.id.addReadingButton);
            ((EditText) sheet.findViewById(R.id.readingET)).setText("150");
            sheet.findViewById(R.id.addButton).performClick();

            TextView average = page.findViewById(R.id.averageReading);
            StandIn.idleUntil(() -> "150.0 mg/dL".equals(average.getText().toString()));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** A decimal HbA1c value is saved as given. */
    @Test
    public void decimalHba1cIsSaved() {
        View hba1c = openSheet(R.id.hba1cButton);
        ((EditText) hba1c.findViewById(R.id.readingET)).setText("6.5");
        hba1c.findViewById(R.id.addButton).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.where("hba1c", "userId", "7").isEmpty());
        assertEquals(6.5, standIn.server.state.where("hba1c", "userId", "7").get(0).get("reading").getAsDouble(), 0);
    }

    /** An empty glucose reading is refused on the sheet with the code's message; nothing is sent. */
    @Test
    public void emptyReadingIsRefused() {
        View sheet = openSheet(R.id.addReadingButton);
        sheet.findViewById(R.id.addButton).performClick();

        assertEquals("Please enter a reading.", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("insert_diabetes_details").isEmpty());
    }
}
