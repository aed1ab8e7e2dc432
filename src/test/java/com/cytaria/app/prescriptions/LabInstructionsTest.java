package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.LabActivity;
import com.cytaria.app.activities.LabInstructionsActivity;
import com.cytaria.app.activities.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LabInstructionsTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** The words of every TextView the screen shows, in order. */
    private static List<String> shownText(View view) {
        List<String> words = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return words;
        if (view instanceof TextView) words.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) words.addAll(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return words;
    }

    private static boolean inScrollingView(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof NestedScrollView) return true;
        }
        return false;
    }

    /**
     * "How to book a lab test" on the lab home opens the instructions, which show the booking steps
     * and the preparation for a sample under their headings in a scrolling screen; the back arrow closes them.
     */
    @Test
    public void instructionsShowAndBackCloses() {
        LabActivity lab = Robolectric.buildActivity(LabActivity.class).setup().get();
        lab.findViewById(R.id.rl).performClick();
        Intent next = shadowOf(lab).getNextStartedActivity();
        assertEquals(LabInstructionsActivity.class.getName(), next.getComponent().getClassName());

        LabInstructionsActivity screen = Robolectric.buildActivity(LabInstructionsActivity.class, next).setup().get();
        List<String> shown = shownText(screen.findViewById(android.R.id.content));
        int[] expected = {R.string.lab_instructions_title,
                R.string.lab_instructions_booking_heading, R.string.lab_instructions_booking,
                R.string.lab_instructions_fasting_heading, R.string.lab_instructions_fasting,
                R.string.lab_instructions_medicines_heading, R.string.lab_instructions_medicines,
                R.string.lab_instructions_urine_heading, R.string.lab_instructions_urine,
                R.string.lab_instructions_visit_heading, R.string.lab_instructions_visit,
                R.string.lab_instructions_results_heading, R.string.lab_instructions_results};
        List<String> instructions = new ArrayList<>();
        for (int id : expected) instructions.add(screen.getString(id));
        assertEquals(instructions, shown);
        assertTrue(shown.get(0).equals("How to book a lab test"));
        assertTrue(screen.getString(R.string.lab_instructions_fasting).contains("10 to 12 hours"));

        ArrayList<View> steps = new ArrayList<>();
        screen.findViewById(android.R.id.content).findViewsWithText(steps,
                screen.getString(R.string.lab_instructions_booking), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, steps.size());
        assertTrue(inScrollingView(steps.get(0)));

        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
