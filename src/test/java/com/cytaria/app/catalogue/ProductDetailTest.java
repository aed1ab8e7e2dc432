package com.cytaria.app.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.GenericActivity;
import com.cytaria.app.activities.PostSubstituteActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        new SessionManagement(RuntimeEnvironment.getApplication())
                .createLoginSession("501", "Sara", "Khan", "sara@example.com", "54000", "a1b2c3501", "03001234567", "1990-04-12");
    }

    private SingleProductActivity open(String productId, String stock) {
        Intent intent = new Intent().putExtra("product_id", productId);
        SingleProductActivity screen = Robolectric.buildActivity(SingleProductActivity.class, intent).setup().get();
        TextView availability = screen.findViewById(R.id.availability_tv);
        StandIn.idleUntil(() -> availability.getText().toString().equals(stock));
        return screen;
    }

    /** The product's strip price; two packs go to the cart as four strips. */
    @Test
    public void addTwoPacksToTheCart() {
        SingleProductActivity screen = open("101", "In Stock");
        assertEquals("Panadol 500mg Tablets", ((TextView) screen.findViewById(R.id.textView22)).getText().toString());
        assertEquals("Rs. 45.00 /Strip", ((TextView) screen.findViewById(R.id.net_price_tv)).getText().toString());

        screen.findViewById(R.id.radio_perPack).performClick();
        screen.findViewById(R.id.quantity_plus_btn).performClick();
        screen.findViewById(R.id.frame_add_cart).performClick();
        CartDb cart = new CartDb(screen);
        StandIn.idleUntil(() -> cart.cartCount() == 1);

        Cursor row = cart.getFromCart();
        row.moveToFirst();
        assertEquals("4", JsonParser.parseString(row.getString(1)).getAsJsonObject().get("qty").getAsString());
        assertEquals("Added To Cart.", ShadowToast.getTextOfLatestToast());
    }

    /** Puts another warehouse's goods in the cart, opens product 101 and adds it: the screen asks whether to empty the cart. */
    private ActivityController<SingleProductActivity> askToEmptyTheCart() {
        JsonObject express = JsonParser.parseString("{\"id\":\"901\",\"qty\":\"1\",\"options\":{\"warehouseId\":12,"
                + "\"product\":{\"is_lab\":\"No\",\"product_type\":\"\"}}}").getAsJsonObject();
        new CartDb(RuntimeEnvironment.getApplication()).addToCart(901, express.toString());
        ActivityController<SingleProductActivity> controller = Robolectric.buildActivity(SingleProductActivity.class,
                new Intent().putExtra("product_id", "101")).setup();
        SingleProductActivity screen = controller.get();
        TextView availability = screen.findViewById(R.id.availability_tv);
        StandIn.idleUntil(() -> availability.getText().toString().equals("In Stock"));

        screen.findViewById(R.id.frame_add_cart).performClick();
        StandIn.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("alert") != null);
        return controller;
    }

    /** A cart holding another warehouse's goods asks first, and removing empties it. */
    @Test
    public void otherWarehouseInCartAsksToEmptyIt() {
        SingleProductActivity screen = askToEmptyTheCart().get();
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("alert")).getDialog();
        dialog.findViewById(R.id.removeButton).performClick();

        assertEquals(0, new CartDb(screen).cartCount());
    }

    /** Turning the phone while the screen asks re-creates it; the question, whose answers are gone, closes and the cart is kept. */
    @Test
    public void theQuestionClosesWhenTheScreenIsRecreated() {
        ActivityController<SingleProductActivity> controller = askToEmptyTheCart();
        controller.recreate();
        StandIn.idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("alert") == null);
        assertEquals(1, new CartDb(controller.get()).cartCount());
    }

    /** A product whose reply has no allow_strip_orders opens, sold by the pack. */
    @Test
    public void productWithoutStripOrderSettingIsSoldByThePack() {
        standIn.server.state.find("products", "id", "102").remove("allow_strip_orders");
        SingleProductActivity screen = Robolectric.buildActivity(SingleProductActivity.class,
                new Intent().putExtra("product_id", "102")).setup().get();
        TextView price = screen.findViewById(R.id.net_price_mini);
        StandIn.idleUntil(() -> screen.isFinishing() || price.getText().length() > 0);
        assertFalse(screen.isFinishing());
        assertEquals("Rs. 76.00 /Pack", ((TextView) screen.findViewById(R.id.net_price_tv)).getText().toString());
    }

    /** A product the server doesn't have closes its page. */
    @Test
    public void unknownProductClosesThePage() {
        SingleProductActivity screen = Robolectric.buildActivity(SingleProductActivity.class,
                new Intent().putExtra("product_id", "999")).setup().get();
        StandIn.idleUntil(screen::isFinishing);
        assertEquals("Sorry, this product is not available!", ShadowToast.getTextOfLatestToast());
    }

    /** A sold-out product takes an email to be told when it is back. */
    @Test
    public void soldOutProductTakesANotice() {
        SingleProductActivity screen = open("103", "Sold Out");
        screen.findViewById(R.id.frame_add_cart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("sara@example.com", ((EditText) dialog.findViewById(R.id.dialog_email)).getText().toString());
        dialog.findViewById(R.id.dialog_btn).performClick();

        StandIn.idleUntil(() -> !standIn.server.state.table("stock_notifications").isEmpty());
        assertEquals("103", standIn.server.state.table("stock_notifications").get(0).get("product_id").getAsString());
    }

    /** A new account's mistyped email for the notice is refused with the server's words. */
    @Test
    public void aWrongEmailForTheNoticeIsRefused() {
        StandIn.signUp("Hina Raza", "hina@example.com", "hina1234");
        SingleProductActivity screen = open("103", "Sold Out");
        screen.findViewById(R.id.frame_add_cart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_email)).setText("hina@example");
        dialog.findViewById(R.id.dialog_btn).performClick();

        StandIn.idleUntil(() -> "Please enter a valid email address".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(standIn.server.state.table("stock_notifications").isEmpty());
    }

    /** A bulk order request reaches the sales team; a bad number is refused first. */
    @Test
    public void bulkOrderRequest() {
        SingleProductActivity screen = open("101", "In Stock");
        screen.findViewById(R.id.need_more_tv).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        EditText mobile = form.findViewById(R.id.quantity_mobile_ev);
        mobile.setText("12ab");
        form.findViewById(R.id.quantity_submit_btn).performClick();
        assertEquals("Please enter a valid number!", ShadowToast.getTextOfLatestToast());

        mobile.setText("03001234567");
        form.findViewById(R.id.quantity_submit_btn).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.table("bulk_orders").isEmpty());
        assertEquals("Sara", standIn.server.state.table("bulk_orders").get(0).get("first_name").getAsString());
    }

    /** The composition opens the generic's information and its products. */
    @Test
    public void genericInformation() {
        SingleProductActivity product = open("101", "In Stock");
        product.findViewById(R.id.composition_card).performClick();
        Intent next = shadowOf(product).getNextStartedActivity();
        assertEquals(GenericActivity.class.getName(), next.getComponent().getClassName());

        GenericActivity generic = Robolectric.buildActivity(GenericActivity.class, next).setup().get();
        RecyclerView featured = generic.findViewById(R.id.recycler_view_generic);
        StandIn.idleUntil(() -> featured.getAdapter() != null && featured.getAdapter().getItemCount() == 2);
        assertTrue(((TextView) generic.findViewById(R.id.primary_use_data)).getText().toString().contains("Fever"));
    }

    /** The substitutes of a product: others with the same generic. */
    @Test
    public void substitutes() {
        Intent intent = new Intent().putExtra("product_id", "101");
        PostSubstituteActivity screen = Robolectric.buildActivity(PostSubstituteActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.subs_rview);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Panadol 500mg Tablets", ((TextView) screen.findViewById(R.id.substitute_text)).getText().toString());
    }
}
