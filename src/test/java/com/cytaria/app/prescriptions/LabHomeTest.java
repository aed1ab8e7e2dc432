package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.LabActivity;
import com.cytaria.app.activities.LabCategoryActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SingleLabTestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabHomeTest {

    @Rule
    public StandIn standIn = new StandIn().signedIn();

    /** The lab home lists the top tests, popular categories, packages and labs; a top test opens its group. */
    @Test
    public void labHomeShowsItsSectionsAndOpensATest() {
        LabActivity screen = Robolectric.buildActivity(LabActivity.class).setup().get();
        RecyclerView tests = screen.findViewById(R.id.topTestsRcv);
        RecyclerView categories = screen.findViewById(R.id.topCategoriesRcv);
        RecyclerView packages = screen.findViewById(R.id.rvHealthPackages);
        RecyclerView labs = screen.findViewById(R.id.rvLabAccredited);
        StandIn.idleUntil(() -> tests.getAdapter().getItemCount() > 1 && categories.getAdapter().getItemCount() > 1
                && packages.getAdapter() != null && labs.getAdapter() != null);

        // each horizontal list ends with a "view all" item
        assertEquals(standIn.server.state.table("lab_groups").size() + 1, tests.getAdapter().getItemCount());
        assertEquals(standIn.server.state.where("lab_categories", "popular", "1").size() + 1, categories.getAdapter().getItemCount());
        assertEquals(standIn.server.state.table("chs_packages").size() + 1, packages.getAdapter().getItemCount());
        assertEquals(standIn.server.state.table("accredited_labs").size(), labs.getAdapter().getItemCount());
        assertEquals("Deliver to Karachi", ((TextView) screen.findViewById(R.id.tvCityName)).getText().toString());

        StandIn.laidOut(tests);
        tests.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SingleLabTestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("group_id"));
    }

    /** The popular categories end with the "view all" item, not an empty category card. */
    @Test
    public void categoriesEndWithViewAll() {
        LabActivity screen = Robolectric.buildActivity(LabActivity.class).setup().get();
        RecyclerView categories = screen.findViewById(R.id.topCategoriesRcv);
        StandIn.idleUntil(() -> categories.getAdapter().getItemCount() > 1);
        int last = categories.getAdapter().getItemCount() - 1;
        categories.scrollToPosition(last);
        assertNotNull(StandIn.row(categories, last).findViewById(R.id.viewAllHealthPackages));
    }

    /** A category lists its test groups with their lowest price; a group opens its tests. */
    @Test
    public void categoryListsItsGroups() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabCategoryActivity.class)
                .putExtra("cat_id", "31").putExtra("cat_name", "Blood Tests");
        LabCategoryActivity screen = Robolectric.buildActivity(LabCategoryActivity.class, intent).setup().get();
        RecyclerView groups = screen.findViewById(R.id.recycler_view_lab_category);
        StandIn.idleUntil(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);

        assertEquals(standIn.server.state.where("lab_groups", "cat_id", "31").size(), groups.getAdapter().getItemCount());
        StandIn.laidOut(groups);
        assertEquals("Rs. 750", ((TextView) groups.getChildAt(0).findViewById(R.id.price)).getText().toString());
        // the card tapped shows the group it opens
        View card = groups.getChildAt(1).findViewById(R.id.itemView);
        assertEquals(standIn.server.state.find("lab_groups", "group_id", "12").get("group_name").getAsString(),
                ((TextView) card.findViewById(R.id.lab_name)).getText().toString());
        card.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SingleLabTestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("group_id"));
    }
}
