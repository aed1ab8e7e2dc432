package com.cytaria.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.cytaria.app.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalkActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** The first run walks through the four intro pages; Finish opens the home. */
    @Test
    public void firstRunWalksThroughTheIntroAndFinishOpensTheHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        WalkActivity walk = Robolectric.buildActivity(WalkActivity.class, launcher).setup().get();
        StandIn.idleUntil(() -> walk.getSharedPreferences("app_configs", Context.MODE_PRIVATE).contains("tpl"));
        assertTrue(walk.getSharedPreferences("app_configs", Context.MODE_PRIVATE).getBoolean("tpl", false));

        Button next = walk.findViewById(R.id.next_btn);
        for (int page = 0; page < 3; page++) next.performClick();
        assertEquals("Finish", next.getText().toString());

        next.performClick();
        Intent home = shadowOf(walk).getNextStartedActivity();
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(walk.isFinishing());
    }
}
