package com.cytaria.app.content;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.FailActivity;
import com.cytaria.app.activities.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FailActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private void network(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendStickyBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** O9: offline, the fail screen stays (refresh does nothing); when the network comes back it closes. */
    @Test
    public void theFailScreenStaysOfflineAndClosesWhenTheNetworkReturns() {
        network(false);
        FailActivity fail = Robolectric.buildActivity(FailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fail.findViewById(R.id.refresh).performClick();
        assertFalse(fail.isFinishing());

        network(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fail.isFinishing());
    }
}
