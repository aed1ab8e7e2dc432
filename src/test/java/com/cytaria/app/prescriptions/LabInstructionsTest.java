package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.LabActivity;
import com.cytaria.app.activities.LabInstructionsActivity;
import com.cytaria.app.activities.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabInstructionsTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** G7: "how to book a lab test" on the lab home opens the instructions; the back arrow closes them. */
    @Test
    public void instructionsShowAndBackCloses() {
        LabActivity lab = Robolectric.buildActivity(LabActivity.class).setup().get();
        lab.findViewById(R.id.rl).performClick();
        Intent next = shadowOf(lab).getNextStartedActivity();
        assertEquals(LabInstructionsActivity.class.getName(), next.getComponent().getClassName());

        LabInstructionsActivity screen = Robolectric.buildActivity(LabInstructionsActivity.class, next).setup().get();
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
