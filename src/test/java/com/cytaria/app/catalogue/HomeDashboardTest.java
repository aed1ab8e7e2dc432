package com.cytaria.app.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CategoryActivity;
import com.cytaria.app.activities.HomeActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.synnapps.carouselview.CarouselView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Rule
    public StandIn standIn = new StandIn();

    private NewHomeActivity signedInHome() {
        new SessionManagement(RuntimeEnvironment.getApplication())
                .createLoginSession("501", "Sara", "Khan", "sara@example.com", "54000", "a1b2c3501", "+923001234567", "1990-04-12");
        return Robolectric.buildActivity(NewHomeActivity.class).setup().get();
    }

    /** The home shows the server's banners, the user's Plus subscription and the user in the drawer; the city selector, tiles and drawer open their screens. */
    @Test
    public void homeShowsBannersAndOpensTheCatalogue() {
        JsonObject plus = new JsonObject();
        plus.addProperty("userId", "501");
        plus.addProperty("status", "active");
        plus.add("productId", standIn.server.state.table("plus_plans").get(0).get("id"));
        standIn.server.state.table("plus_subscriptions").add(plus);
        NewHomeActivity home = signedInHome();
        CarouselView banners = home.findViewById(R.id.banner_medicine);
        StandIn.idleUntil(() -> banners.getPageCount() == 2);

        StandIn.idleUntil(() -> home.findViewById(R.id.cvCytariaPlus).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.subscribedButton).getVisibility());
        StandIn.idleUntil(() -> home.getSharedPreferences("Feature flags", Context.MODE_PRIVATE).getInt("PCI", 0) == 1);

        NavigationView drawer = home.findViewById(R.id.nav_view);
        assertEquals("Sara Khan", ((TextView) drawer.getHeaderView(0).findViewById(R.id.nav_header_name)).getText().toString());
        Menu menu = drawer.getMenu();
        assertTrue(menu.findItem(R.id.logout_item).isVisible());

        home.findViewById(R.id.rlSelectCity).performClick();
        Intent city = shadowOf(home).getNextStartedActivity();
        assertEquals(ExpressDeliveryAddressActivity.class.getName(), city.getComponent().getClassName());
        assertTrue(city.getBooleanExtra("fromNewHomeActivity", false));
        home.findViewById(R.id.btnPharmacy).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.categories_menu, 0);
        assertEquals(CategoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawer's offers item opens the offers page in a browser. */
    @Test
    public void drawerOffersOpenTheBrowser() {
        NewHomeActivity home = signedInHome();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.offers_menu, 0);

        Intent offers = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, offers.getAction());
        assertEquals("http://www.medstore.example/offers", offers.getDataString());
    }

    /** O8: a newer version on the server prompts an update that opens the store link. */
    @Test
    public void newerVersionPromptsAnUpdate() {
        JsonObject status = standIn.server.state.settings.getAsJsonObject("app_status").getAsJsonObject("android");
        status.addProperty("versionCode", 300);
        NewHomeActivity home = signedInHome();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Update Your App", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(status.get("storeLink").getAsString(), store.getDataString());
    }
}
