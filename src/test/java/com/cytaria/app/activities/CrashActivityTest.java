package com.cytaria.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.models.ExceptionHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** An uncaught exception on the main thread opens the crash screen with its stack trace, is reported and ends the process. */
    @Test
    public void uncaughtExceptionOpensTheCrashScreenWithTheStackTrace() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new ExceptionHandler(screen).uncaughtException(Thread.currentThread(),
                new IllegalStateException("cart is empty"));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        CrashActivity crash = Robolectric.buildActivity(CrashActivity.class, next).setup().get();
        String shown = ((TextView) crash.findViewById(R.id.error_report)).getText().toString();
        assertEquals(true, shown.startsWith("java.lang.IllegalStateException: cart is empty"));

        StandIn.idleUntil(() -> !standIn.server.state.table("crash_reports").isEmpty());
        assertEquals(true, standIn.server.state.table("crash_reports").get(0)
                .get("error").getAsString().contains("cart is empty"));
    }
}
