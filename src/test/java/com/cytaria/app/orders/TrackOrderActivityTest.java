package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.PrePrescriptionActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.TrackOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Track an order by its reference; an order that waits for a prescription offers the upload. */
@RunWith(RobolectricTestRunner.class)
public class TrackOrderActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private static String track(TrackOrderActivity screen, String reference) {
        ((EditText) screen.findViewById(R.id.order_reference_input)).setText(reference);
        screen.findViewById(R.id.track_order_submit_button).performClick();
        TextView result = screen.findViewById(R.id.track_order_result);
        StandIn.idleUntil(() -> result.getVisibility() == View.VISIBLE);
        return result.getText().toString();
    }

    @Test
    public void anOrderAwaitingItsPrescriptionOffersTheUpload() throws Exception {
        Shop.signIn();
        String reference = Shop.placeOrder(Shop.address(standIn), "cod", "104", 1);   // Amoxil needs a prescription
        TrackOrderActivity screen = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();

        assertEquals("Your order requires a prescription. Please upload your prescription.", track(screen, reference));
        screen.findViewById(R.id.upload_prescription_btn).performClick();
        Intent upload = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrePrescriptionActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(reference, upload.getStringExtra("orderId"));
    }

    @Test
    public void anUnknownReferenceIsReported() {
        TrackOrderActivity screen = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();
        assertEquals("No order found with this reference.", track(screen, "CY0"));
    }
}
