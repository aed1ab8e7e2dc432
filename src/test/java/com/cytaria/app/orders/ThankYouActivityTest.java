package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.ThankYouActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The confirmation after ordering; the prescription sent for the order; the order journey rated. */
@RunWith(RobolectricTestRunner.class)
public class ThankYouActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private String reference;

    @Before
    public void placeAnOrderThatNeedsAPrescription() throws Exception {
        Shop.signIn();
        reference = Shop.placeOrder(Shop.address(standIn), "cod", "104", 1);   // Amoxil: prescription only
    }

    /** The screen as checkout opens it once the order is placed. */
    private ThankYouActivity confirmation() {
        Intent placed = new Intent(Shop.app(), ThankYouActivity.class).putExtra("response", reference)
                .putExtra("prescriptionId", "0").putExtra("method", "COD").putExtra("prescriptionUploadStatus", false);
        ThankYouActivity screen = Robolectric.buildActivity(ThankYouActivity.class, placed).setup().get();
        StandIn.idleUntil(() -> screen.findViewById(R.id.textViewOrderReference) != null);
        return screen;
    }

    @Test
    public void showsTheOrderAndTakesItsPrescription() throws Exception {
        ThankYouActivity screen = confirmation();
        assertEquals(reference, ((TextView) screen.findViewById(R.id.textViewOrderReference)).getText().toString());
        assertFalse(ShadowToast.showedToast("No data received form server"));   // the order's purchase data came too
        StandIn.laidOut(screen.getWindow().getDecorView());
        RecyclerView products = screen.findViewById(R.id.recyclerView);   // the order's one delivery
        assertEquals(1, products.getChildCount());
        assertEquals("Amoxil 500mg Capsules", ((TextView) products.getChildAt(0).findViewById(R.id.textViewProductName)).getText().toString());

        screen.findViewById(R.id.buttonUploadPrescription).performClick();
        StandIn.idleUntil(() -> screen.findViewById(R.id.cvAddImage) != null);
        screen.findViewById(R.id.cvAddImage).performClick();
        Shop.pickPhoto(screen);
        screen.findViewById(R.id.buttonSubmit).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.table("order_prescriptions").isEmpty());

        JsonObject order = standIn.server.state.find("orders", "reference", reference);
        assertFalse(order.get("prescription_required").getAsBoolean());
        assertEquals("Processing", order.get("status").getAsString());
    }

    @Test
    public void aPrescriptionUploadedAtCheckoutIsNotAskedForAgain() {
        Intent placed = new Intent(Shop.app(), ThankYouActivity.class).putExtra("response", reference)
                .putExtra("prescriptionId", "0").putExtra("method", "COD").putExtra("prescriptionUploadStatus", true);
        ThankYouActivity screen = Robolectric.buildActivity(ThankYouActivity.class, placed).setup().get();
        StandIn.idleUntil(() -> screen.findViewById(R.id.textViewOrderReference) != null
                && reference.equals(((TextView) screen.findViewById(R.id.textViewOrderReference)).getText().toString()));
        assertEquals(View.GONE, screen.findViewById(R.id.linearLayoutPrescription).getVisibility());
    }

    @Test
    public void rateTheOrderJourney() {
        ThankYouActivity screen = confirmation();
        screen.findViewById(R.id.submitRating).performClick();
        assertEquals("Please provide ratings", ShadowToast.getTextOfLatestToast());

        ((RatingBar) screen.findViewById(R.id.ratingThankyou)).setRating(3);
        screen.findViewById(R.id.submitRating).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.table("order_ratings").isEmpty());
        JsonObject rating = standIn.server.state.table("order_ratings").get(0);
        assertEquals(reference, rating.get("order_id").getAsString());
        assertEquals("order_journey", rating.get("rating_type").getAsString());
        assertEquals(3.0, Double.parseDouble(rating.get("rating").getAsString()), 0.001);
    }
}
