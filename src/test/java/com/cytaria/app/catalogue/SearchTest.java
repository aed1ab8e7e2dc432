package com.cytaria.app.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.LabSearchActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SearchActivity;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.SessionManagement;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        new SessionManagement(RuntimeEnvironment.getApplication())
                .createLoginSession("501", "Sara", "Khan", "sara@example.com", "54000", "a1b2c3501", "03001234567", "1990-04-12");
    }

    /** Types into a search box and lets its typing delay pass. */
    static void type(EditText box, String text) {
        box.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
    /** Typing finds products by their content; a result opens its page and is kept as a recent search. */
    @Test
    public void searchAsYouTypeAndOpenAResult() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search.findViewById(R.id.search_text), "paracetamol");
        RecyclerView results = search.findViewById(R.id.search_rcv);
        StandIn.idleUntil(() -> results.getAdapter().getItemCount() == 2);

        StandIn.laidOut(results).getChildAt(0).findViewById(R.id.itemView).performClick();
        Intent product = shadowOf(search).getNextStartedActivity();
        assertEquals(SingleProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("product_id"));
        RecyclerView recent = search.findViewById(R.id.recycler_view_recent_serches);
        assertEquals(1, recent.getAdapter().getItemCount());
    }

    /** A recent search is kept for the next visit, and tapping it searches again. */
    @Test
    public void recentSearchIsReused() {
        SearchActivity first = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(first.findViewById(R.id.search_text), "brufen");
        RecyclerView firstResults = first.findViewById(R.id.search_rcv);
        StandIn.idleUntil(() -> firstResults.getAdapter().getItemCount() == 1);
        StandIn.laidOut(firstResults).getChildAt(0).findViewById(R.id.itemView).performClick();

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView recent = again.findViewById(R.id.recycler_view_recent_serches);
        assertEquals(1, recent.getAdapter().getItemCount());
        StandIn.laidOut(recent).getChildAt(0).findViewById(R.id.itemCard).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Brufen 400mg Tablets", ((EditText) again.findViewById(R.id.search_text)).getText().toString());
        RecyclerView results = again.findViewById(R.id.search_rcv);
        StandIn.idleUntil(() -> results.getAdapter().getItemCount() == 1);
    }

    /** The plus on a result opens the mini cart with its details and adds it to the cart. */
    @Test
    public void addAResultToTheCart() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search.findViewById(R.id.search_text), "amoxil");
        RecyclerView results = search.findViewById(R.id.search_rcv);
        StandIn.idleUntil(() -> results.getAdapter().getItemCount() == 1);

        StandIn.laidOut(results).getChildAt(0).findViewById(R.id.cart_plus).performClick();
        TextView price = search.findViewById(R.id.net_price_mini);
        StandIn.idleUntil(() -> price.getText().length() > 0);
        assertEquals("Rs. 120.00 /Strip", price.getText().toString());
        search.findViewById(R.id.frame_add_cart_mini).performClick();
        CartDb cart = new CartDb(search);
        StandIn.idleUntil(() -> cart.cartCount() == 1);
        assertTrue(cart.getProductDetails(104).toString().contains("Amoxil"));
    }

    /** The lab search lists the lab tests that match and a result opens its test group. */
    @Test
    public void labSearchOpensATest() {
        LabSearchActivity search = Robolectric.buildActivity(LabSearchActivity.class).setup().get();
        type(search.findViewById(R.id.search_text), "cbc");
        RecyclerView results = search.findViewById(R.id.search_rcv);
        StandIn.idleUntil(() -> results.getAdapter().getItemCount() == 2);

        StandIn.laidOut(results).getChildAt(0).findViewById(R.id.itemView).performClick();
        Intent test = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleLabTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("11", test.getStringExtra("group_id"));
    }

    /** A search that finds nothing asks to search again. */
    @Test
    public void labSearchWithNoHits() {
        LabSearchActivity search = Robolectric.buildActivity(LabSearchActivity.class).setup().get();
        type(search.findViewById(R.id.search_text), "xyz");
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please search again", ShadowToast.getTextOfLatestToast());
    }
}
