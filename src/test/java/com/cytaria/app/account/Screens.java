package com.cytaria.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.cytaria.app.StandIn;
import com.cytaria.standin.StandInServer;

import org.robolectric.RuntimeEnvironment;

/** What the account tests do as the user: grant the prompts, type, wait for the next screen, read the SMS. */
final class Screens {

    private Screens() {
    }

    /** The user allows the SMS and location prompts the account screens raise. */
    static void allowPrompts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits for the country list that the number fields need. */
    static void countriesLoaded(Activity screen, int spinner) {
        StandIn.idleUntil(() -> ((Spinner) screen.findViewById(spinner)).getAdapter() != null);
    }

    /** Waits until the screen starts another of the app's screens (not a system prompt) and checks which. */
    static Intent next(Activity screen, Class<? extends Activity> expected) {
        StandIn.idleUntil(() -> {
            Intent started = shadowOf(screen).peekNextStartedActivity();
            if (started != null && started.getComponent() == null) shadowOf(screen).getNextStartedActivity();
            return started != null && started.getComponent() != null;
        });
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The last code the server issued for the number, as the SMS would carry it. */
    static String sms(StandInServer server, String number) {
        return server.state.find("codes", "phone_number", number).get("code").getAsString();
    }

    static void typeCode(Activity screen, String code, int... boxes) {
        for (int i = 0; i < boxes.length; i++) type(screen, boxes[i], code.substring(i, i + 1));
    }
}
