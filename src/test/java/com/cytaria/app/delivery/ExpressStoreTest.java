package com.cytaria.app.delivery;

import static com.cytaria.app.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CartActivity;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryElasticSearchFragment;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryHomeActivity;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryProductDetailsFragment;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryProductsByCategoriesFragment;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryViewAllCategoryFragment;
import com.cytaria.app.activities.expressDelivery.MarketStoreProductListingFragment;
import com.cytaria.app.adapters.RVMultipleAddressAdapter;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.api.DeliveryLocation;
import com.cytaria.app.orders.Shop;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

/** Browse an express store by category or search it, open a product and put it in the cart. */
/* a tall screen, so that the store, its categories and products all have room to lay out */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class ExpressStoreTest {

    @Rule
    public StandIn standIn = new StandIn();

    private ExpressDeliveryHomeActivity home;

    /** The home screen's express tile opens the stores that deliver to the user's position. */
    @Before
    public void openTheStores() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), ExpressDeliveryHomeActivity.class)
                .putExtra("latitude", 24.8138).putExtra("longitude", 67.03)
                .putExtra("expressData", "12").putExtra("shopData", "21");
        home = Robolectric.buildActivity(ExpressDeliveryHomeActivity.class, tile).setup().get();
        RecyclerView stores = home.findViewById(R.id.rvMarketStore);
        waitFor(() -> stores.getChildCount() == 1);
        View store = stores.getChildAt(0).findViewById(R.id.cvMarketStoreImage);
        assertEquals("Clifton Express", ((TextView) store.findViewById(R.id.tvMarketStoreName)).getText().toString());
        store.performClick();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.frameLayoutExpressDeliveryMarketStoreListing);
        return type.isInstance(top) && top.getView() != null ? type.cast(top) : null;
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /** The rows a list holds once its adapter is set (the store sets it when its reply arrives). */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A position that the partner shop reaches and the express store does not. */
    private static final double[] SEA_VIEW_ONLY = {24.79, 67.19};
    private static final String SEA_VIEW_STREET = "Flat 7, Beach View Apartments";

    /** There the hub's tile opens the store screen with the partner shop alone. */
    @Test
    public void theTileOpensTheStoresThatReachTheUser() {
        home.getSharedPreferences("UserLocation", 0).edit().putString("deliveryLocation", new Gson().toJson(
                new DeliveryLocation("", "Karachi", SEA_VIEW_STREET, SEA_VIEW_ONLY[0], SEA_VIEW_ONLY[1]))).apply();
        NewHomeActivity hub = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        waitFor(() -> hub.findViewById(R.id.ivExpressDeliveryBanner).isShown());
        hub.findViewById(R.id.ivExpressDeliveryBanner).performClick();
        ExpressDeliveryHomeActivity stores = Robolectric.buildActivity(ExpressDeliveryHomeActivity.class,
                StandIn.started(hub, ExpressDeliveryHomeActivity.class)).setup().get();
        RecyclerView shops = stores.findViewById(R.id.rvShops);
        waitFor(() -> shops.getChildCount() == 1);
        assertEquals("Sea View Baby Store", ((TextView) shops.getChildAt(0).findViewById(R.id.tvMarketStoreName)).getText().toString());
        assertFalse(stores.findViewById(R.id.tvDarkStores).isShown());
    }

    @Test
    public void browseAStoreByCategoryAndAddAProductToTheCart() {
        waitFor(() -> shown(MarketStoreProductListingFragment.class) != null);
        MarketStoreProductListingFragment store = shown(MarketStoreProductListingFragment.class);
        List<JsonObject> stock = standIn.server.state.where("store_products", "warehouseId", "12");
        long categories = stock.stream().map(p -> p.get("categoryId").getAsString()).distinct().count();
        waitFor(() -> count(list(store, R.id.rvExpressCategory)) == categories
                && count(list(store, R.id.rvExpressProducts)) == stock.size());

        list(store, R.id.rvExpressCategory).getChildAt(0).findViewById(R.id.cardAllCategories).performClick();
        long painRelief = stock.stream().filter(p -> p.get("categoryId").getAsString().equals("5")).count();
        waitFor(() -> shown(ExpressDeliveryProductsByCategoriesFragment.class) != null
                && list(shown(ExpressDeliveryProductsByCategoriesFragment.class), R.id.rvExpressDeliveryProductsByCategory).getChildCount() == painRelief);
        list(shown(ExpressDeliveryProductsByCategoriesFragment.class), R.id.rvExpressDeliveryProductsByCategory)
                .getChildAt(0).findViewById(R.id.cvRootLayout).performClick();

        waitFor(() -> shown(ExpressDeliveryProductDetailsFragment.class) != null
                && "Panadol 500mg".equals(((TextView) shown(ExpressDeliveryProductDetailsFragment.class).requireView().findViewById(R.id.tvProductName)).getText().toString()));
        View product = shown(ExpressDeliveryProductDetailsFragment.class).requireView();
        product.findViewById(R.id.rlBox).performClick();
        product.findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> new CartDb(home).cartCount() == 1);
        assertEquals("1", ((TextView) product.findViewById(R.id.cart_count)).getText().toString());

        // The cart prices the store's product; an address out of the store's reach stops checkout
        // with the store's message, and checkout places the order to the address it reaches
        Shop.address(standIn, "41", SEA_VIEW_STREET, "302", SEA_VIEW_ONLY[0], SEA_VIEW_ONLY[1]);
        String address = Shop.address(standIn, "41", "House 9, Block 5, Clifton", "301", 24.8138, 67.03);
        RuntimeEnvironment.getApplication().getSharedPreferences("Feature flags", 0).edit().putInt("PCI", 1).apply();
        product.findViewById(R.id.ivShoppingBag).performClick();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, StandIn.started(home, CartActivity.class)).setup().get();
        waitFor(() -> ((TextView) cart.findViewById(R.id.cart_total_text)).getText().length() > 0);
        cart.findViewById(R.id.linearLayoutOrder).performClick();
        CheckOutActivity checkout = Robolectric.buildActivity(CheckOutActivity.class, StandIn.started(cart, CheckOutActivity.class)).setup().get();
        RecyclerView addresses = checkout.findViewById(R.id.rvAddresses);
        StandIn.row(addresses, 0).performClick();   // reached by the partner shop alone
        waitFor(() -> StandIn.row(addresses, 0).findViewById(R.id.rlFastNotAvailable).isShown());
        String outOfReach = "Clifton Express does not deliver to this address";
        assertEquals(outOfReach, ((TextView) StandIn.row(addresses, 0).findViewById(R.id.tvFastMsg)).getText().toString());
        checkout.findViewById(R.id.next_shipping).performClick();
        assertEquals(outOfReach, ShadowToast.getTextOfLatestToast());
        assertEquals(0, checkout.getViewPager().getCurrentItem());
        StandIn.row(addresses, 1).performClick();   // Clifton: the store's reply clears the message
        waitFor(() -> "".equals(((RVMultipleAddressAdapter) addresses.getAdapter()).getList().get(1).getErrorMessage()));
        checkout.findViewById(R.id.next_shipping).performClick();
        waitFor(() -> checkout.getViewPager().getCurrentItem() == checkout.getViewPager().getAdapter().getCount() - 1);
        checkout.findViewById(R.id.cvCashOnDelivery).performClick();
        checkout.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.started(checkout, ThankYouActivity.class);

        JsonObject order = standIn.server.state.table("orders").get(0);
        assertEquals("41", order.get("user_id").getAsString());
        assertEquals(address, order.get("address_id").getAsString());
        assertEquals("EXPRESS", order.get("delivery_option").getAsString());
        JsonObject line = order.getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals("501", line.get("p_id").getAsString());
        assertEquals("Panadol 500mg", line.get("p_title").getAsString());
    }

    @Test
    public void searchTheStoreAndOpenAProduct() {
        waitFor(() -> shown(MarketStoreProductListingFragment.class) != null
                && list(shown(MarketStoreProductListingFragment.class), R.id.rvExpressCategory).getChildCount() > 0);
        shown(MarketStoreProductListingFragment.class).requireView().findViewById(R.id.rlSearch).performClick();
        waitFor(() -> shown(ExpressDeliveryElasticSearchFragment.class) != null);
        ExpressDeliveryElasticSearchFragment search = shown(ExpressDeliveryElasticSearchFragment.class);

        ((EditText) search.requireView().findViewById(R.id.searchView)).setText("panadol");
        waitFor(() -> list(search, R.id.rvSearch).getChildCount() == 1);
        list(search, R.id.rvSearch).getChildAt(0).findViewById(R.id.itemView).performClick();

        waitFor(() -> shown(ExpressDeliveryProductDetailsFragment.class) != null
                && "Panadol 500mg".equals(((TextView) shown(ExpressDeliveryProductDetailsFragment.class).requireView().findViewById(R.id.tvProductName)).getText().toString()));
    }

    /** On a device whose numbers take a decimal comma the product still opens with its price. */
    @Test
    public void aProductOpensUnderADecimalCommaLocale() {
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            searchTheStoreAndOpenAProduct();
            waitFor(() -> ((TextView) shown(ExpressDeliveryProductDetailsFragment.class).requireView().findViewById(R.id.tvPrice)).getText().length() > 0);
        } finally {
            Locale.setDefault(device);
        }
    }

    /** A partner shop's search asks the shop's search and opens the product found. */
    @Test
    public void searchAPartnerShopAndOpenAProduct() {
        RecyclerView shops = home.findViewById(R.id.rvShops);
        waitFor(() -> shops.getChildCount() == 1);
        shops.getChildAt(0).findViewById(R.id.cvMarketStoreImage).performClick();
        waitFor(() -> shown(MarketStoreProductListingFragment.class) != null
                && "Sea View Baby Store".equals(((TextView) shown(MarketStoreProductListingFragment.class).requireView().findViewById(R.id.tvMarketStoreName)).getText().toString())
                && list(shown(MarketStoreProductListingFragment.class), R.id.rvExpressCategory).getChildCount() > 0);
        shown(MarketStoreProductListingFragment.class).requireView().findViewById(R.id.rlSearch).performClick();
        waitFor(() -> shown(ExpressDeliveryElasticSearchFragment.class) != null);
        ExpressDeliveryElasticSearchFragment search = shown(ExpressDeliveryElasticSearchFragment.class);

        ((EditText) search.requireView().findViewById(R.id.searchView)).setText("diapers");
        waitFor(() -> list(search, R.id.rvSearch).getChildCount() == 1);
        assertEquals(1, standIn.server.requestsTo("Marketplace/search_shops_products").size());
        assertEquals("Diapers Size 3", ((TextView) list(search, R.id.rvSearch).getChildAt(0).findViewById(R.id.title)).getText().toString());
        list(search, R.id.rvSearch).getChildAt(0).performClick();

        waitFor(() -> shown(ExpressDeliveryProductDetailsFragment.class) != null
                && "Diapers Size 3".equals(((TextView) shown(ExpressDeliveryProductDetailsFragment.class).requireView().findViewById(R.id.tvProductName)).getText().toString()));
    }

    @Test
    public void viewAllCategoriesAndOpenOne() {
        waitFor(() -> shown(MarketStoreProductListingFragment.class) != null
                && list(shown(MarketStoreProductListingFragment.class), R.id.rvExpressCategory).getChildCount() > 0);
        shown(MarketStoreProductListingFragment.class).requireView().findViewById(R.id.tvViewAll).performClick();
        List<JsonObject> stock = standIn.server.state.where("store_products", "warehouseId", "12");
        long categories = stock.stream().map(p -> p.get("categoryId").getAsString()).distinct().count();
        waitFor(() -> shown(ExpressDeliveryViewAllCategoryFragment.class) != null
                && list(shown(ExpressDeliveryViewAllCategoryFragment.class), R.id.rvExpressDeliveryViewAllCategory).getChildCount() == categories);

        View babyCare = list(shown(ExpressDeliveryViewAllCategoryFragment.class), R.id.rvExpressDeliveryViewAllCategory).getChildAt(1);
        assertEquals("Baby care", ((TextView) babyCare.findViewById(R.id.categories_tv)).getText().toString());
        babyCare.findViewById(R.id.cardAllCategories).performClick();
        long babyProducts = stock.stream().filter(p -> p.get("categoryId").getAsString().equals("6")).count();
        waitFor(() -> shown(ExpressDeliveryProductsByCategoriesFragment.class) != null
                && list(shown(ExpressDeliveryProductsByCategoriesFragment.class), R.id.rvExpressDeliveryProductsByCategory).getChildCount() == babyProducts);
    }
}
