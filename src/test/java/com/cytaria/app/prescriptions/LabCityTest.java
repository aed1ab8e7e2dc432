package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.LabActivity;
import com.cytaria.app.activities.LocationSingleton;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SelectLocationActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabCityTest {

    @Rule
    public StandIn standIn = new StandIn().signedIn();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void backToTheDefaultCity() {
        LocationSingleton.INSTANCE.setSelectedCity("Karachi");
    }

    /** From the lab home the user searches all cities and picks one; later requests name that city. */
    @Test
    public void cityIsPickedFromTheSearch() {
        Robolectric.buildActivity(LabActivity.class).setup().get().findViewById(R.id.rlLocation).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), next.getComponent().getClassName());
        SelectLocationActivity pick = Robolectric.buildActivity(SelectLocationActivity.class, next).setup().get();
        RecyclerView cities = pick.findViewById(R.id.rvTopCities);
        StandIn.idleUntil(() -> cities.getAdapter().getItemCount() == standIn.server.state.where("lab_cities", "popular", "1").size());

        EditText search = pick.findViewById(R.id.searchEditText);
        StandIn.idleUntil(() -> {
            search.setText("mul");
            return cities.getAdapter().getItemCount() == 1;
        });
        StandIn.laidOut(cities);
        cities.getChildAt(0).performClick();

        assertTrue(pick.isFinishing());
        assertEquals("Multan", app.getSharedPreferences("CityByCurrentLocation", Context.MODE_PRIVATE).getString("cityName", null));
        assertEquals("Multan", LocationSingleton.INSTANCE.getSelectedCity());
    }
}
