package com.cytaria.app.delivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.FailActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryHomeActivity;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryNetworkFailFragment;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.utils.ExtensionFunctionUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The express store when the connection drops, and the store's network-fail screen with its retry. */
@RunWith(RobolectricTestRunner.class)
public class ExpressStoreOfflineTest {

    @Rule
    public StandIn standIn = new StandIn();

    private static void connection(boolean up) {
        ConnectivityManager device = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(device).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, up));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aLostConnectionShowsTheFailScreenWhoseRetryReopensTheStore() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), ExpressDeliveryHomeActivity.class)
                .putExtra("latitude", 24.8138).putExtra("longitude", 67.03).putExtra("expressData", "12").putExtra("shopData", "21");
        ExpressDeliveryHomeActivity store = Robolectric.buildActivity(ExpressDeliveryHomeActivity.class, tile).setup().get();
        StandIn.idleUntil(() -> !standIn.server.requestsTo("get_all_marketplace_warehouses").isEmpty());

        connection(false);
        assertEquals(FailActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());

        ExtensionFunctionUtils.Companion.loadFragment(store, new ExpressDeliveryNetworkFailFragment(),
                R.id.frameLayoutExpressDeliveryMarketStoreListing, null);
        ShadowLooper.idleMainLooper();
        ExpressDeliveryNetworkFailFragment fail = (ExpressDeliveryNetworkFailFragment)
                store.getSupportFragmentManager().findFragmentById(R.id.frameLayoutExpressDeliveryMarketStoreListing);
        fail.requireView().findViewById(R.id.btnRefresh).performClick();
        assertEquals("Retrying", ShadowToast.getTextOfLatestToast());

        connection(true);
        fail.requireView().findViewById(R.id.btnRefresh).performClick();
        assertEquals(ExpressDeliveryHomeActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }

    /** The retry opens the store without the tile's store ids: it asks for the stores all the same. */
    @Test
    public void theStoreOpensWithoutTheTilesStoreIds() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        Robolectric.buildActivity(ExpressDeliveryHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpressDeliveryHomeActivity.class)).setup();
        StandIn.idleUntil(() -> !standIn.server.requestsTo("get_all_marketplace_warehouses").isEmpty());
    }
}
