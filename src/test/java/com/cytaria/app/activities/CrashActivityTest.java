package com.cytaria.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cytaria.app.models.ExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {

    /** An uncaught exception on a screen opens the crash screen, which shows its stack trace. */
    @Test
    public void uncaughtExceptionOpensTheCrashScreenWithTheStackTrace() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new ExceptionHandler(screen).uncaughtException(Thread.currentThread(),
                new IllegalStateException("cart is empty"));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), next.getComponent().getClassName());

        CrashActivity crash = Robolectric.buildActivity(CrashActivity.class, next).setup().get();
        String shown = ((TextView) crash.findViewById(R.id.error_report)).getText().toString();
        assertEquals(true, shown.startsWith("java.lang.IllegalStateException: cart is empty"));
    }
}
