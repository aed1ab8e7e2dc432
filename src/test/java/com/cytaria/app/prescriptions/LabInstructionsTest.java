package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertTrue;

import com.cytaria.app.activities.LabInstructionsActivity;
import com.cytaria.app.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabInstructionsTest {

    /** G7: the lab instructions open and the back arrow closes them. */
    @Test
    public void instructionsShowAndBackCloses() {
        LabInstructionsActivity screen = Robolectric.buildActivity(LabInstructionsActivity.class).setup().get();
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
