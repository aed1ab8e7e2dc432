package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.HomeActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.WalkActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The delivered-order push opens the app on the rating sheet; the rating reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class OrderRatingBottomSheetTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void rateADeliveredOrder() throws Exception {
        Shop.signIn();
        String reference = Shop.placeOrder(Shop.address(standIn), "cod", "101", 1);
        Shop.app().getSharedPreferences("com.cytaria.androidApp.activities", 0).edit().putBoolean("firstrun", false).apply();
        Intent push = new Intent(Shop.app(), WalkActivity.class).putExtra("activity_name", "OrderRating")
                .putExtra("order_id", reference).putExtra("title", "Your order has arrived")
                .putExtra("message", "How was your delivery?");
        WalkActivity walk = Robolectric.buildActivity(WalkActivity.class, push).setup().get();
        Intent rate = shadowOf(walk).getNextStartedActivity();   // on top of the new home
        assertEquals(HomeActivity.class.getName(), rate.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, rate).setup().get();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("OrderRating");
        StandIn.idleUntil(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());

        ((RatingBar) sheet.getDialog().findViewById(R.id.ratingDelivery)).setRating(4);
        sheet.getDialog().findViewById(R.id.submitRating).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.table("order_ratings").isEmpty());

        JsonObject rating = standIn.server.state.table("order_ratings").get(0);
        assertEquals(reference, rating.get("order_id").getAsString());
        assertEquals(4.0, Double.parseDouble(rating.get("rating").getAsString()), 0.001);
        assertEquals("order_delivered", rating.get("rating_type").getAsString());
        StandIn.idleUntil(() -> sheet.getDialog() == null);
    }
}
