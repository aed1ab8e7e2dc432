package com.cytaria.app.catalogue;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.MedicineBySystematicClassActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.models.MedicineBySystematicChildCategory;
import com.cytaria.app.models.MedicineBySystematicData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MedicineBySystematicClassTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** The systemic classes the server groups its categories in, each with its categories. */
    @Test
    public void showsEachSystemicClassWithItsCategories() {
        MedicineBySystematicClassActivity screen =
                Robolectric.buildActivity(MedicineBySystematicClassActivity.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id.expandableListView);

        StandIn.idleUntil(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter classes = list.getExpandableListAdapter();
        assertEquals(2, classes.getGroupCount());
        assertEquals("Central Nervous System", ((MedicineBySystematicData) classes.getGroup(0)).getTitle());
        assertEquals(2, classes.getChildrenCount(0));
        assertEquals("Headache", ((MedicineBySystematicChildCategory) classes.getChild(0, 1)).getTitle());
    }
}
