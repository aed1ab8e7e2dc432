package com.cytaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.NewSignUpActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.standin.StandInServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test rule: the backend stand-in runs for the test; helpers to wait on the app's network calls and
 * on the screens they start, to lay a list out and to tap in it.
 */
public class StandIn extends ExternalResource {

    public StandInServer server;

    private boolean signedIn;
    private boolean realSpinners;

    /** The rule with the patient of the prescription and lab tests (user 42, Sara Ali) signed in before each test. */
    public StandIn signedIn() {
        signedIn = true;
        return this;
    }

    /** The rule with spinners that, as on a device, tell their listener of a selection with the selected view, once laid out. */
    public StandIn realSpinners() {
        realSpinners = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        if (realSpinners) System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = StandInServer.start();
        if (signedIn) {
            new SessionManagement(RuntimeEnvironment.getApplication())
                    .createLoginSession("42", "Sara", "Ali", "sara@example.com", "", "hash", "03001234567", "");
        }
    }

    @Override
    protected void after() {
        server.close();
        if (realSpinners) System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** As idleUntil, letting the frames (layout passes) run as time goes by, for lists and spinners to fill. */
    public static void waitFor(BooleanSupplier done) {
        idleUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        });
    }

    /** Waits until the screen starts another of the app's screens (system requests such as permission prompts are passed over) and checks which. */
    public static Intent started(Activity from, Class<?> expected) {
        idleUntil(() -> {
            Intent started = shadowOf(from).peekNextStartedActivity();
            if (started != null && started.getComponent() == null) shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent() != null;
        });
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Lays the view out 1080 px wide and 4000 px high, as if scrolled into view, so that a list's rows exist. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The row at a position of a list, once it is laid out. */
    public static View row(RecyclerView list, int position) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // a list below the screen's edge: lay it out as if scrolled into view
        if (list.findViewHolderForAdapterPosition(position) == null) laidOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap (down and up) on the middle of a view, handed to the list that holds it as a touch. */
    public static void tap(ViewGroup list, View inside) {
        Rect at = new Rect(0, 0, inside.getWidth(), inside.getHeight());
        list.offsetDescendantRectToMyCoords(inside, at);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
    }

    /**
     * A new account, made on the sign-up screen for the number the code screen verified: signed in, and
     * the home screen it opened taken off the list of started screens. Returns the new user's id.
     */
    public static String signUp(String name, String email, String password) {
        NewSignUpActivity signUp = Robolectric.buildActivity(NewSignUpActivity.class,
                new Intent().putExtra("phone_number", "+923339998877")).setup().get();
        ((EditText) signUp.findViewById(R.id.etFullName)).setText(name);
        ((EditText) signUp.findViewById(R.id.etEmailAddress)).setText(email);
        ((EditText) signUp.findViewById(R.id.etCurrentPassword)).setText(password);
        ((EditText) signUp.findViewById(R.id.etConfirmPassword)).setText(password);
        signUp.findViewById(R.id.btnRegister).performClick();
        SessionManagement session = new SessionManagement(RuntimeEnvironment.getApplication());
        idleUntil(() -> shadowOf(signUp).getNextStartedActivity() == null && session.isLoggedIn());
        return session.getUserDetails().get(SessionManagement.KEY_ID);
    }
}
