package com.cytaria.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.cytaria.app.StandIn;
import com.cytaria.standin.StandInServer;

import org.robolectric.RuntimeEnvironment;

/** What the account tests do as the user: grant the prompts, type, read the SMS. */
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
    /** The last code the server issued for the number, as the SMS would carry it. */
    static String sms(StandInServer server, String number) {
        return server.state.find("codes", "phone_number", number).get("code").getAsString();
    }

    static void typeCode(Activity screen, String code, int... boxes) {
        for (int i = 0; i < boxes.length; i++) type(screen, boxes[i], code.substring(i, i + 1));
    }
}
