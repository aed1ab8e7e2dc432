package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CHSActivity;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.LabActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HealthPackageTest {

    @Rule
    public StandIn standIn = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        new SessionManagement(app).createLoginSession("42", "Sara", "Ali", "sara@example.com", "", "hash", "03001234567", "");
    }

    /** G4: a home health package, picked from all packages and booked for three people, goes to checkout. */
    @Test
    public void packageGoesToCheckoutWithTheChosenQuantity() {
        LabActivity lab = Robolectric.buildActivity(LabActivity.class).setup().get();
        lab.findViewById(R.id.allPackages).performClick();
        CHSActivity all = Robolectric.buildActivity(CHSActivity.class, shadowOf(lab).getNextStartedActivity()).setup().get();
        RecyclerView packages = all.findViewById(R.id.rcv_chs);
        StandIn.idleUntil(() -> packages.getAdapter().getItemCount() == standIn.server.state.table("chs_packages").size());
        packages.measure(0, 0);
        packages.layout(0, 0, 1000, 2000);
        packages.getChildAt(1).findViewById(R.id.itemView).performClick();

        JsonObject pack = standIn.server.state.table("chs_packages").get(1);
        SingleLabTestActivity screen = Robolectric.buildActivity(SingleLabTestActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
        TextView name = screen.findViewById(R.id.product_name);
        StandIn.idleUntil(() -> name.getText().length() > 0);
        assertEquals(pack.get("title").getAsString(), name.getText().toString());

        Spinner quantity = screen.findViewById(R.id.quantity_spinner);
        assertEquals(pack.get("minQty").getAsInt(), quantity.getItemAtPosition(0));
        quantity.setSelection(1);
        StandIn.idleUntil(() -> true);
        screen.findViewById(R.id.frame_add_cart).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("qty"));
        assertEquals(pack.get("price").getAsDouble(), next.getDoubleExtra("chsPrice", 0), 0);
        assertEquals(String.format("%.2f", 3 * pack.get("price").getAsDouble()), next.getStringExtra("cart_total"));
        ArrayList<String> cities = new ArrayList<>();
        pack.getAsJsonArray("available_cities").forEach(city -> cities.add(city.getAsString()));
        assertEquals(cities, next.getStringArrayListExtra("availableCities"));
    }
}
