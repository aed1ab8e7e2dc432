package com.cytaria.app.catalogue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CategoryActivity;
import com.cytaria.app.activities.FilterCategoryProductActivity;
import com.cytaria.app.activities.HomeActivity;
import com.cytaria.app.activities.MedicineAZActivity;
import com.cytaria.app.activities.MedicineActivity;
import com.cytaria.app.activities.NewCategoryActivity;
import com.cytaria.app.activities.ProductActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SearchActivity;
import com.cytaria.app.activities.SingleProductActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogueBrowsingTest {

    @Rule
    public StandIn standIn = new StandIn();

    private static int count(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        return view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    /** The pharmacy home fills its rails and brands from the server. */
    @Test
    public void pharmacyHomeShowsRailsAndBrands() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StandIn.idleUntil(() -> count(home, R.id.recycler_view_brands) == 2);

        assertEquals(2, count(home, R.id.recycler_view));
        assertEquals(1, count(home, R.id.recycler_view_personal));
        assertEquals(1, count(home, R.id.recycler_view_MedicalEquipment));
        assertEquals(3, count(home, R.id.categories_recycler_view));
        // a popular product's row: its name over its sale price
        RecyclerView popular = StandIn.laidOut(home.findViewById(R.id.recycler_view));
        assertEquals("Panadol 500mg Tablets\n45.00", ((TextView) popular.getChildAt(0).findViewById(R.id.desc_item)).getText().toString());
    }

    /** All categories; a top category unfolds its sub-categories and a leaf opens its products. */
    @Test
    public void allCategoriesOpenASubCategory() {
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        LinearLayout outer = screen.findViewById(R.id.linearLayout_category);
        StandIn.idleUntil(() -> outer.getChildCount() == 3);

        Button medicines = (Button) outer.getChildAt(0);
        assertEquals("Medicines", medicines.getText().toString());
        medicines.performClick();
        ExpandableListView subs = (ExpandableListView) outer.getChildAt(1);
        assertEquals(2, subs.getExpandableListAdapter().getGroupCount());
        subs.expandGroup(0);
        subs.performItemClick(null, 1, 0);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("cat_id"));
        assertEquals("Headache", next.getStringExtra("cat_name"));
    }

    /** A category lists its products and sub-categories; the stock filter keeps those in stock. */
    @Test
    public void categoryFiltersToProductsInStock() {
        Intent open = new Intent().putExtra("cat_id", "10").putExtra("cat_name", "Medicines");
        NewCategoryActivity screen = Robolectric.buildActivity(NewCategoryActivity.class, open).setup().get();
        StandIn.idleUntil(() -> count(screen, R.id.test_rview) == 4 && screen.findViewById(R.id.filterText).isEnabled()
                && !standIn.server.requestsTo("categories_new/filters").isEmpty());
        assertEquals(2, count(screen, R.id.rvSubCategories));

        StandIn.idleUntil(() -> { screen.findViewById(R.id.filterText).performClick(); return true; });
        Intent toFilter = shadowOf(screen).getNextStartedActivityForResult().intent;
        FilterCategoryProductActivity filter = Robolectric.buildActivity(FilterCategoryProductActivity.class, toFilter).setup().get();
        ((CheckBox) filter.findViewById(R.id.checkboxStockAvailability)).setChecked(true);
        filter.findViewById(R.id.btnApply).performClick();

        shadowOf(screen).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        StandIn.idleUntil(() -> count(screen, R.id.test_rview) == 3);
    }

    /** Sorting by price from high to low puts the dearest product first. */
    @Test
    public void categorySortsByPrice() {
        Intent open = new Intent().putExtra("cat_id", "10").putExtra("cat_name", "Medicines");
        NewCategoryActivity screen = Robolectric.buildActivity(NewCategoryActivity.class, open).setup().get();
        Spinner sort = screen.findViewById(R.id.spinnerDefaultOrder);
        StandIn.idleUntil(() -> count(screen, R.id.test_rview) == 4 && sort.getAdapter() != null);

        sort.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        sort.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        sort.setSelection(2);
        StandIn.laidOut((ViewGroup) sort.getParent());
        RecyclerView list = screen.findViewById(R.id.test_rview);
        StandIn.idleUntil(() -> ((TextView) StandIn.laidOut(list).getChildAt(0).findViewById(R.id.name_item_product))
                .getText().toString().equals("Amoxil 500mg Capsules"));
    }

    /** The medicine categories open a category's product list, which the server pages. */
    @Test
    public void medicineCategoryOpensItsProducts() {
        MedicineActivity medicines = Robolectric.buildActivity(MedicineActivity.class).setup().get();
        StandIn.idleUntil(() -> count(medicines, R.id.recycler_view_med) == 3);
        RecyclerView list = medicines.findViewById(R.id.recycler_view_med);
        StandIn.laidOut(list);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(medicines).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("10", open.getStringExtra("cat_id"));

        ProductActivity products = Robolectric.buildActivity(ProductActivity.class, open).setup().get();
        StandIn.idleUntil(() -> count(products, R.id.test_rview) == 4);
    }

    /**
     * A discounted product costs in the category's list, the medicine category's
     * list and the search's results what its page asks (Rs. 100 less 15%: Rs. 85.00).
     */
    @Test
    public void listPricesAreTheProductPagesPrice() {
        JsonObject syrup = standIn.server.state.find("products", "id", "102").deepCopy();
        syrup.addProperty("id", "150");
        syrup.addProperty("name", "Zincol Syrup 100ml");
        syrup.addProperty("content", "Zinc sulphate syrup");
        syrup.addProperty("type", "Syrup");
        syrup.addProperty("strip_per_pack", "1");
        syrup.addProperty("price", "85.00");
        syrup.addProperty("actual_amount", "100.00");
        syrup.addProperty("pack_price", "85.00");
        syrup.addProperty("price_without_discount", "100.00");
        syrup.addProperty("discount", "15");
        syrup.add("rails", new JsonArray());
        standIn.server.state.table("products").add(syrup);

        Intent open = new Intent().putExtra("cat_id", "12").putExtra("cat_name", "Headache");
        NewCategoryActivity category = Robolectric.buildActivity(NewCategoryActivity.class, open).setup().get();
        StandIn.idleUntil(() -> count(category, R.id.test_rview) == 3);
        View row = named(category.findViewById(R.id.test_rview), "Zincol Syrup 100ml");
        assertEquals("85.00", ((TextView) row.findViewById(R.id.discount_price)).getText().toString());
        row.performClick();
        Intent page = shadowOf(category).getNextStartedActivity();
        assertEquals("150", page.getStringExtra("product_id"));
        SingleProductActivity product = Robolectric.buildActivity(SingleProductActivity.class, page).setup().get();
        TextView pagePrice = product.findViewById(R.id.net_price_tv);
        StandIn.idleUntil(() -> pagePrice.getText().length() > 0);
        assertEquals("Rs. 85.00 /Pack", pagePrice.getText().toString());

        ProductActivity products = Robolectric.buildActivity(ProductActivity.class, open).setup().get();
        StandIn.idleUntil(() -> count(products, R.id.test_rview) == 3);
        row = named(products.findViewById(R.id.test_rview), "Zincol Syrup 100ml");
        assertEquals("85.00", ((TextView) row.findViewById(R.id.discount_price)).getText().toString());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchTest.type(search.findViewById(R.id.search_text), "zincol");
        RecyclerView results = search.findViewById(R.id.search_rcv);
        StandIn.idleUntil(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("85.00", ((TextView) StandIn.laidOut(results).getChildAt(0).findViewById(R.id.item_cost)).getText().toString());
    }

    /** The row of a list that shows a product's name. */
    private static View named(RecyclerView list, String name) {
        StandIn.laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.name_item_product);
            if (title != null && title.getText().toString().equals(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + name);
    }

    /** Medicines from A to Z: the first letter's, then another letter's. */
    @Test
    public void medicinesByLetter() {
        MedicineAZActivity screen = Robolectric.buildActivity(MedicineAZActivity.class).setup().get();
        TextView heading = screen.findViewById(R.id.tvMedicineAZ);
        StandIn.idleUntil(() -> heading.getText().toString().equals("Medicines Starting With A"));
        assertEquals(1, count(screen, R.id.rvProduct));
        assertEquals(26, count(screen, R.id.rvAZ));

        RecyclerView letters = screen.findViewById(R.id.rvAZ);
        letters.scrollToPosition(1);
        StandIn.laidOut(letters);
        letters.getLayoutManager().findViewByPosition(1).performClick();
        StandIn.idleUntil(() -> heading.getText().toString().equals("Medicines Starting With B"));
        assertEquals(1, count(screen, R.id.rvProduct));
    }
}
