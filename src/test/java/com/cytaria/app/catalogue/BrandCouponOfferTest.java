package com.cytaria.app.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.BrandActivity;
import com.cytaria.app.activities.BrandStorePageActivity;
import com.cytaria.app.activities.CouponActivity;
import com.cytaria.app.activities.FilterBrandStorePageActivity;
import com.cytaria.app.activities.OfferActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.standin.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrandCouponOfferTest {

    @Rule
    public StandIn standIn = new StandIn();

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A product's brand opens its store: the home tab by category, the products tab searchable. */
    @Test
    public void brandStoreFromAProduct() {
        SingleProductActivity product = Robolectric.buildActivity(SingleProductActivity.class,
                new Intent().putExtra("product_id", "101")).setup().get();
        StandIn.idleUntil(() -> ((TextView) product.findViewById(R.id.availability_tv)).getText().length() > 0);
        product.findViewById(R.id.brand_name_tv).performClick();
        Intent open = shadowOf(product).getNextStartedActivity();
        assertEquals("501", open.getStringExtra("brandId"));

        // The store asks for its banner while its tabs are being laid out; as on a device, the
        // tabs' first layout comes before the server's answer.
        BrandStorePageActivity store;
        synchronized (standIn.server.state) {
            store = Robolectric.buildActivity(BrandStorePageActivity.class, open).setup().get();
            StandIn.laidOut(store.findViewById(R.id.view_pager_brand_page));
        }
        RecyclerView home = store.findViewById(R.id.rvBrandHomeFragment);
        RecyclerView products = store.findViewById(R.id.recyclerView_brands);
        StandIn.idleUntil(() -> count(home) == 3 && count(products) == 3);

        ((EditText) store.findViewById(R.id.search_bar_txt)).setText("panadol");
        store.findViewById(R.id.searchIcon).performClick();
        StandIn.idleUntil(() -> count(products) == 1);
    }

    /** The products tab's filter keeps the brand's products in stock. */
    @Test
    public void brandStoreFilter() {
        Intent open = new Intent().putExtra("brandId", "501").putExtra("brandTitle", "Medico Labs");
        BrandStorePageActivity store = Robolectric.buildActivity(BrandStorePageActivity.class, open).setup().get();
        StandIn.laidOut(store.findViewById(R.id.view_pager_brand_page));
        RecyclerView products = store.findViewById(R.id.recyclerView_brands);
        StandIn.idleUntil(() -> count(products) == 3 && !standIn.server.requestsTo("brands/filters").isEmpty());

        StandIn.idleUntil(() -> { store.findViewById(R.id.FilterText).performClick(); return true; });
        Intent toFilter = shadowOf(store).getNextStartedActivityForResult().intent;
        FilterBrandStorePageActivity filter = Robolectric.buildActivity(FilterBrandStorePageActivity.class, toFilter).setup().get();
        ((CheckBox) filter.findViewById(R.id.checkboxStockAvailability)).setChecked(true);
        filter.findViewById(R.id.btnApply).performClick();

        shadowOf(store).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        StandIn.idleUntil(() -> count(products) == 2);
    }

    /** A brand's next page that fails to load for a dropped connection is asked for again at the next scroll to the end. */
    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class,
                new Intent().putExtra("brandId", "501").putExtra("brandTitle", "Medico Labs")).setup().get();
        RecyclerView products = brand.findViewById(R.id.recyclerView_brands);
        StandIn.idleUntil(() -> count(products) == 3);
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 100);   // a short screen, so that the list scrolls

        standIn.server.close();
        products.scrollBy(0, 4000);
        StandIn.idleUntil(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        standIn.server = StandInServer.start();
        products.scrollBy(0, -4000);
        products.scrollBy(0, 4000);
        StandIn.idleUntil(() -> !standIn.server.requestsTo("apply_filtering/").isEmpty());
        assertTrue(standIn.server.requestsTo("apply_filtering/").get(0).contains("\"page_no\":1"));
    }

    /** The user's coupons, less those used up. */
    @Test
    public void couponsOfTheUser() {
        new SessionManagement(RuntimeEnvironment.getApplication())
                .createLoginSession("501", "Sara", "Khan", "sara@example.com", "54000", "hash-demo-user", "03001234567", "1990-04-12");
        JsonObject usedUp = standIn.server.state.table("coupons").get(0).deepCopy();
        usedUp.addProperty("coupon_code", "USED5");
        usedUp.addProperty("coupon_remaining", "0");
        standIn.server.state.table("coupons").add(usedUp);

        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.coupon_rcv);
        StandIn.idleUntil(() -> !standIn.server.requestsTo("user_coupons/hash-demo-user").isEmpty() && count(list) > 0);
        assertEquals(1, count(list));
    }

    /** The offers page opens an offer full screen and closes it again. */
    @Test
    public void offerOpensAndCloses() {
        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class).setup().get();
        offers.findViewById(R.id.offerOne).performClick();
        assertEquals(null, offers.findViewById(R.id.offerOne));
        offers.findViewById(R.id.closeOffer).performClick();
        assertEquals(null, offers.findViewById(R.id.closeOffer));
    }
}
