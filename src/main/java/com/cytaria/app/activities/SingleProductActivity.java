/*
 * Shows one product's detail page. It posts the product id from the launching intent to the
 * product details endpoint, then fills stock, price, size, prescription, brand, drug-information
 * cards, the image and a similar-products list from the reply. The reply also sets a selling mode
 * (strip, pack, both or others) and a quantity cap. The quantity buttons, radio toggle, totals and
 * bulk-order link all read these shared fields, and adding to cart converts the chosen count to
 * strips before posting it. A successful cart reply is written to the local cart store, unless a
 * store conflict or a different warehouse id opens a dialog offering to empty the cart.
 * Out-of-stock products open a notify-me email dialog instead, and page views and cart additions
 * are reported to CytariaAnalytics, MoEngage, Mixpanel, AppsFlyer and FacebookEvents.
 */
package com.cytaria.app.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ablanco.zoomy.Zoomy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.cytaria.app.activities.databinding.ActivitySingleProductBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterSimilarProduct;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.fragments.CartAlertDialogFragment;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.FacebookEvents;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.NewCartModel;
import com.cytaria.app.models.Product;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleProductActivity extends AppCompatActivity {

    /**
     * Selling mode derived from the details reply. strip sells single strips, pack sells whole
     * packs, both lets the buyer switch with the per-pack/per-strip radio group, and others is
     * forced whenever strip_per_pack stays 0. The mode picks the price labels, the total formula,
     * the plus-button cap, the bulk-order check and the cart quantity conversion.
     */
    enum Unit {
        strip,
        pack,
        both,
        others,
    }

    /**
     * Undiscounted per-strip price as a decimal string. Float.valueOf parses it whenever a label
     * or total is drawn, so it has to hold a number by then; the reply replaces the "0" default.
     */
    private String actual_amount = "0";
    /**
     * Brand id and name come from the reply and are passed to BrandStorePageActivity when the
     * brand label is tapped; both stay null until the reply arrives.
     */
    private String brand_id;
    private String brandName;
    private String categoryName;
    private TextView cart_btn, iceProduct;
    private TextView cart_count;
    private String content;
    private String id;
    /**
     * stockStatus is only reported to analytics and is set by outOfStock and inStock. image holds
     * the last URL of the reply's image array; it is loaded by Glide and sent in the cart payload.
     */
    private String image, stockStatus = "Out Of Stock";
    /**
     * Container of the add-to-cart control. It is hidden while a cart request runs and shown again
     * on every outcome of that request.
     */
    private FrameLayout frame_add_cart;
    private String name;
    private String pack_actual_price;
    /**
     * Product id as returned by the server. It is the key for local cart rows and is parsed with
     * Integer.parseInt there, unlike id, which comes from the intent extra.
     */
    private String p_id;
    /**
     * pack_price is read from pack_price and pack_actual_price from price_without_discount. Both
     * are used only for per-pack labels and for the others-mode total, and both stay null when the
     * reply lacks them.
     */
    private String pack_price;
    /**
     * Discounted per-strip price string. It is multiplied into every strip total and sent as the
     * item price in the cart request.
     */
    private String price;
    private String qty;
    private String is_premium;
    /**
     * Title and body of the dialog opened from the premium badge, filled from prime_title and
     * prime_content when the reply has them.
     */
    private String primeTitle;
    private String primeContent;
    /**
     * Whole data object of the details reply. It is kept so the add-to-cart MoEngage event can
     * re-read category, brand and flags later.
     */
    JSONObject moEngageEventData;
    private TextView take_details, uses_product_details, not_use_details, side_effects_details, driving_details, pregnancy_details, alcohol_details, feeding_details, primary_use_txt, composition_txt, warning_product, take_product, uses_product, not_uses_product, side_effects_product,
            pregnant_title, alcohol_title, driving_title, feeding_title;
    private ImageView product_image, take_img, not_use_img, side_effects_img, uses_product_img, warning_img, prime_item_img;
    /**
     * progress_rv sits in the similar-products area and is hidden once the list is filled;
     * proress_bar is the page-level loader switched on and off around network calls.
     */
    private ProgressBar progress_rv, proress_bar;
    private RecyclerView recyclerView;
    private SessionManagement session;
    private HashMap<String, String> user;
    private CardView primary_card, composition_card, use_card, effects_card, howto_card, warning_card, not_use_card;
    private String genericName;
    /**
     * Local cart store. It gives the count shown on the badge and receives the row returned by the
     * cart endpoint.
     */
    private CartDb cartDb;
    /**
     * Product form from the reply, such as tablet or injection. setTypeInUi matches it
     * case-insensitively, and the per-tablet price label uses it.
     */
    private String type = "";
    private FacebookEvents events;
    private Tracker tracker;
    /**
     * Titles of similar products, collected while building the list and sent as an array in the
     * product-view Mixpanel event.
     */
    private List<String> similarProducts = new ArrayList<>();
    private float productDiscount = 0;
    /**
     * Notify-me dialog. It is a field so the dialog's own button listener can hide it after
     * sending the request.
     */
    private AlertDialog dialog;
    /**
     * Count of items in the current mode: strips in strip mode or with the per-strip radio, packs
     * with the per-pack radio or in pack mode. It starts at 1, never goes below 1 through the
     * minus button, and is reset to 1 whenever the radio selection changes.
     */
    private int quantity = 1;
    /**
     * Shared intent reused by both cart-navigation handlers, which only set its target class
     * before starting it.
     */
    private Intent intent = new Intent();
    /**
     * Becomes true only after the details reply has been parsed through its end. Until then
     * addToCartOnClick ignores taps on an in-stock product, which keeps price and p_id from being
     * sent as null.
     */
    private Boolean click_flag = false;
    private Boolean isMedicine = true;
    private Boolean is_Ice = false;
    private String primaryUse;
    private Unit unit;
    private Gson gson = new Gson();

    private String strip_size_new;
    private String pack_size_new;
    /**
     * Number of strips in one pack. It only takes a positive value from the reply; otherwise it
     * stays 0, which forces Unit.others and makes pack conversion a no-op.
     */
    private int strip_per_pack;
    private String allowStrip;
    private String allowStripPack;
    /**
     * Maximum orderable quantity counted in strips, taken from max_quantity. Pack mode divides it
     * by strip_per_pack: with threshold 25 and 10 strips per pack the cap is 2 packs. outOfStock
     * overwrites it with 1 or 0.
     */
    private int threshold;

    private ActivitySingleProductBinding singleProductBinding;
    private View viewContent;



    /**
     * Setup runs in a fixed order. The crash handler is installed first. initialize_objects must
     * then read the product id before get_product_details uses it. The network check runs after
     * the request is already queued, so FailActivity opens on top of this screen without finishing
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_single_product);
        initialize_objects();
        get_product_details(this.id);
        if (!checkNetworkState.isNetworkAvailable(SingleProductActivity.this)) {
            startActivity(new Intent(SingleProductActivity.this, FailActivity.class));

        }


        // Opens the brand store for the brand read from the reply; a tap before the reply arrives
        // passes null extras.
        singleProductBinding.brandNameTv.setOnClickListener(view -> {
            Intent intent = new Intent(SingleProductActivity.this, BrandStorePageActivity.class);
            intent.putExtra("brandId", brand_id);
            intent.putExtra("brandTitle", brandName);
            startActivity(intent);
        });


    }

    /**
     * Inflates the view binding and makes its root the content view, so the binding fields and the
     * findViewById lookups below resolve against the same view tree. It also reads the product id,
     * creates the session, cart store and event helpers, wires listeners, and sends the page-view
     * analytics.
     */
    private void initialize_objects() {



        singleProductBinding = ActivitySingleProductBinding.inflate(getLayoutInflater());
        viewContent = singleProductBinding.getRoot();
        setContentView(viewContent);




        AnalyticsApplication app = (AnalyticsApplication) getApplicationContext();
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        cartDb = new CartDb(this);


        // The caller passes the product id as the "product_id" string extra; every request and
        // analytics event on this screen uses it.
        id = getIntent().getStringExtra("product_id");

        // Facebook events carry the user id only for a logged-in session.
        if (session.isLoggedIn()) {
            events = new FacebookEvents(SingleProductActivity.this, session.getUserDetails().get("id"));
        } else {
            events = new FacebookEvents(SingleProductActivity.this);
        }
        cart_btn = (TextView) findViewById(R.id.cart_btn);
        iceProduct = (TextView) findViewById(R.id.iceTextView);
        frame_add_cart = (FrameLayout) findViewById(R.id.frame_add_cart);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progress_rv = (ProgressBar) findViewById(R.id.progress_rv);
        proress_bar = (ProgressBar) findViewById(R.id.proress_bar);
        primary_card = (CardView) findViewById(R.id.primary_card);
        composition_card = (CardView) findViewById(R.id.composition_card);
        use_card = (CardView) findViewById(R.id.use_card);
        not_use_card = (CardView) findViewById(R.id.not_use_card);
        effects_card = (CardView) findViewById(R.id.effects_card);
        howto_card = (CardView) findViewById(R.id.howto_card);
        warning_card = (CardView) findViewById(R.id.warning_card);
        warning_product = (TextView) findViewById(R.id.warning_product);
        feeding_details = (TextView) findViewById(R.id.feeding_details);
        driving_details = (TextView) findViewById(R.id.driving_details);
        pregnancy_details = (TextView) findViewById(R.id.pregnant_details);
        alcohol_details = (TextView) findViewById(R.id.alcohol_details);
        uses_product_details = (TextView) findViewById(R.id.uses_product_details);
        side_effects_product = (TextView) findViewById(R.id.side_effects_product);
        not_uses_product = (TextView) findViewById(R.id.not_uses_product);
        side_effects_details = (TextView) findViewById(R.id.side_effects_details);
        not_use_details = (TextView) findViewById(R.id.not_use_details);
        primary_use_txt = (TextView) findViewById(R.id.primary_use_txt);
        composition_txt = (TextView) findViewById(R.id.composition_txt);
        composition_txt.setTextColor(Color.BLUE);
        // Opens the generic-drug screen with the whole composition text. That text can hold
        // several generic names, each followed by a newline, because each generic_data entry
        // appends one.
        composition_card.setOnClickListener(v -> {

            try {

                Intent intent = new Intent(SingleProductActivity.this, GenericActivity.class);
                intent.putExtra("genericName", composition_txt.getText().toString());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        take_product = (TextView) findViewById(R.id.take_product);
        take_details = (TextView) findViewById(R.id.take_details);
        alcohol_title = (TextView) findViewById(R.id.alcohol_title);
        driving_title = (TextView) findViewById(R.id.driving_title);
        feeding_title = (TextView) findViewById(R.id.feeding_title);
        pregnant_title = (TextView) findViewById(R.id.pregnant_title);
        uses_product = (TextView) findViewById(R.id.uses_product);
        cart_count = (TextView) findViewById(R.id.cart_count);
        product_image = (ImageView) findViewById(R.id.product_image);
        take_img = (ImageView) findViewById(R.id.take_img);
        warning_img = (ImageView) findViewById(R.id.warning_img);
        side_effects_img = (ImageView) findViewById(R.id.side_effects_img);
        not_use_img = (ImageView) findViewById(R.id.not_use_img);
        uses_product_img = (ImageView) findViewById(R.id.uses_product_img);

        // The premium badge starts hidden. Its click shows a dialog titled with primeTitle over
        // primeContent, both null unless the reply carried them.
        prime_item_img = findViewById(R.id.prime_img_id);
        prime_item_img.setVisibility(View.GONE);


        prime_item_img.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(SingleProductActivity.this);
            // A TextView built in code serves as the custom title, so it can have the
            // primary-color background, white 26sp text and centered layout that a plain title
            // lacks.
            TextView textView = new TextView(SingleProductActivity.this);
            textView.setText(primeTitle);
            textView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            textView.setPadding(10, 10, 10, 10);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(26);

            builder.setCustomTitle(textView);
            builder.setMessage(primeContent);
            // The "Ok" listener is empty because an AlertDialog dismisses itself when one of its
            // buttons is pressed.
            builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

        });


        // Fills the cart badge from the local store right away, before any network reply.
        cart_count.setText("" + cartDb.cartCount());

        // Listeners are registered before the details reply. Handlers that format prices can
        // therefore meet null price fields if used early, and the radio listener catches that
        // case.
        onclicks();
        // Adds pinch-to-zoom on the product image through the Zoomy library.
        new Zoomy.Builder(this).target(product_image).register();




        fontHelper();


        localAnalytics();


    }

    /**
     * Builds one page-view record and passes it to CytariaAnalytics. The record holds the page
     * label with the product id, the optional "r_url" referrer extra, the device session id, the
     * local IP, the user id ("0" when logged out) and the WebView user agent. A JSONException
     * stops filling, but the partly built object is still sent.
     */
    private void localAnalytics() {
        CytariaAnalytics cytariaAnalytics;

        cytariaAnalytics = new CytariaAnalytics(this);
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("a_url", "Single Product Activity id: " + id);
            if (getIntent().hasExtra("r_url")) {
                jsonObject.put("r_url", getIntent().getStringExtra("r_url"));

            }
            DeviceId deviceId = new DeviceId();
            jsonObject.put("session_id", deviceId.getDeviceId(this));
            IpAddress ipAddress = new IpAddress();
            jsonObject.put("ip", ipAddress.getLocalIpAddress(this));

            if (session.isLoggedIn()) {
                jsonObject.put("user_id", user.get("id"));
            } else {
                jsonObject.put("user_id", "0");
            }

            try {
                // A throwaway WebView is created only to read the default user-agent string. An
                // IllegalArgumentException there is caught separately so the other fields still go
                // out.
                WebView web = new WebView(this);
                String ua = web.getSettings().getUserAgentString();
                jsonObject.put("HTTP_USER_AGENT", ua);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        cytariaAnalytics.sendAnalatics(jsonObject);
    }

    /**
     * Applies the black face to the quantity, prescription and net price, light to the information
     * texts and bold to the warning titles. It also makes the ice-product text INVISIBLE, which
     * keeps its layout space until the reply sets it VISIBLE or GONE.
     */
    private void fontHelper() {
        singleProductBinding.quantityText.setTypeface(FontHelper.getTypeFaceBlack(this));
        singleProductBinding.prescription.setTypeface(FontHelper.getTypeFaceBlack(this));
        singleProductBinding.netPriceTv.setTypeface(FontHelper.getTypeFaceBlack(this));
        uses_product_details.setTypeface(FontHelper.getTypeFaceLight(this));
        not_use_details.setTypeface(FontHelper.getTypeFaceLight(this));
        side_effects_details.setTypeface(FontHelper.getTypeFaceLight(this));
        driving_details.setTypeface(FontHelper.getTypeFaceLight(this));
        pregnancy_details.setTypeface(FontHelper.getTypeFaceLight(this));
        alcohol_details.setTypeface(FontHelper.getTypeFaceLight(this));
        feeding_details.setTypeface(FontHelper.getTypeFaceLight(this));
        take_details.setTypeface(FontHelper.getTypeFaceLight(this));
        alcohol_title.setTypeface(FontHelper.getTypeFaceBold(this));
        driving_title.setTypeface(FontHelper.getTypeFaceBold(this));
        feeding_title.setTypeface(FontHelper.getTypeFaceBold(this));
        pregnant_title.setTypeface(FontHelper.getTypeFaceBold(this));

        iceProduct.setVisibility(View.INVISIBLE);


    }

    /**
     * Refreshes the badge on every return to this screen, because the cart may have changed on
     * another screen meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cart_count.setText("" + cartDb.cartCount());
    }

    /**
     * Switches the page into sold-out state. Hiding the cart arrow makes animationClick open the
     * notify dialog, and the "Sold Out" text makes addToCartOnClick do the same. The argument
     * becomes the quantity cap: callers pass 1 when available_status is "no" or empty, and 0 when
     * max_quantity is missing, empty or not positive.
     */
    private void outOfStock(int i) {
        stockStatus = "Out Of Stock";
        singleProductBinding.availabilityTv.setText("Sold Out");
        singleProductBinding.availabilityTv.setTextColor(getResources().getColor(R.color.red));
        singleProductBinding.cartBtn.setText("Notify Me When Available");
        singleProductBinding.cartArrowUpImg.setVisibility(View.GONE);
        singleProductBinding.frameCartImage.setVisibility(View.GONE);
        threshold = i;

    }

    /**
     * The "In Stock" text is what addToCartOnClick compares against, case-insensitively, before it
     * allows a cart request. The caller has already stored the cap in threshold.
     */
    private void inStock() {
        stockStatus = "In Stock";
        singleProductBinding.availabilityTv.setText("In Stock");


    }

    /**
     * Loads the product with a Volley POST to live_url + "product/product_details/" + id, with no
     * body. The success handler fills every view and the shared price, mode and cap fields, then
     * enables the cart button and sends view events. The error handler records Crashlytics keys,
     * shows the generic error and leaves the screen.
     */
    private void get_product_details(String id) 
    {
        LoaderService.loading(proress_bar, true);
        JsonObjectRequest r = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "product/product_details/" + id, null, response -> {
            // A reply without a "data" object skips all parsing and only hides the loader.
            if (response.has("data")) {
                JSONObject data = response.optJSONObject("data");
                moEngageEventData = response.optJSONObject("data");

                try {
                    moEngageTrackProductDetails(data);

                    if (data.has("id")) {
                        // Compares against the text "null" because org.json's getString renders a
                        // JSON null as that string. Such a reply, or an empty id, closes the
                        // screen.
                        if (data.getString("id").equals("null") || data.getString("id").isEmpty()) {
                            Toast.makeText(SingleProductActivity.this, "Sorry, this product is not available!", Toast.LENGTH_SHORT).show();
                            super.onBackPressed();
                            return;
                        }
                        // Chooses the stock state. Example: available_status "Yes" with
                        // max_quantity "10" gives threshold 10 and inStock. "No" gives
                        // outOfStock(1), and a max_quantity of "0" gives outOfStock(0). Without an
                        // available_status key neither runs, and stockStatus keeps its "Out Of
                        // Stock" default.
                        if (data.has("available_status")) {
                            if (data.getString("available_status").toLowerCase().equals("no") || data.getString("available_status").isEmpty()) {
                                outOfStock(1);
                            } else {
                                if (data.has("max_quantity")) {
                                    if (data.getString("max_quantity").isEmpty() || data.getString("max_quantity").equals("0")) {
                                        outOfStock(0);
                                    } else {
                                        int mQuantity = Integer.parseInt(data.getString("max_quantity"));
                                        if (mQuantity > 0) {
                                            threshold = Integer.parseInt(data.getString("max_quantity"));
                                            inStock();
                                        } else {
                                            outOfStock(0);
                                        }
                                    }
                                } else {
                                    outOfStock(0);

                                }
                            }
                        }
                    }

                    // The availability label is revealed only after its text has been decided
                    // above.
                    singleProductBinding.availabilityTv.setVisibility(View.VISIBLE);

                    // is_premium only hides the badge here; any value other than "1" keeps it
                    // GONE.
                    if (data.has("is_premium")) {
                        is_premium = data.getString("is_premium");
                        if (!is_premium.equals("1")) {

                            prime_item_img.setVisibility(View.GONE);
                        }


                    }
                    if (data.has("prime_title")) {

                        primeTitle = data.getString("prime_title");
                    }
                    if (data.has("prime_content")) {

                        primeContent = data.getString("prime_content");
                    }
                    // The notification card is shown only when the reply carries a
                    // product_page_notification, and is hidden otherwise.
                    if (data.has("product_page_notification")) {
                        singleProductBinding.productNotificationCv.setVisibility(View.VISIBLE);
                        singleProductBinding.productNotification.setText(data.getString("product_page_notification"));
                    } else {
                        singleProductBinding.productNotificationCv.setVisibility(View.GONE);
                    }

                    // getBoolean accepts a JSON boolean or the strings "true"/"false", so the ice
                    // flag may arrive in either form.
                    if (data.has("is_ice_product")) is_Ice = data.getBoolean("is_ice_product");
                    if (data.has("product_notification"))
                        singleProductBinding.iceTextView.setText(data.getString("product_notification"));
                    if (data.has("brand_id")) brand_id = data.getString("brand_id");
                    // category_name is a nested object whose own category_name field holds the
                    // display name.
                    if (data.has("category_name")) categoryName = data.getJSONObject("category_name").getString("category_name");
                    // These four keys are required. If any is missing, the screen shows an error
                    // and calls onBackPressed, but this callback keeps running with whatever
                    // fields were read before the failure.
                    try {
                        isMedicine = stringToBool(data.getString("is_medicine"));
                        pack_size_new = data.getString("pack_size");
                        strip_size_new = data.getString("strip_size");
                        type = data.getString("type");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        super.onBackPressed();

                    }


                    try {
                        // Writes the size labels pack first, then strip; sizes that are empty or
                        // "0" are skipped. A missing type (read as "null") closes the screen.
                        if (type != null && !type.equals("null")) {
                            if (pack_size_new != null && !pack_size_new.equals("") && !pack_size_new.equals("0"))
                                setTypeInUi(type, pack_size_new, "pack");
                            if (strip_size_new != null && !strip_size_new.equals("") && !strip_size_new.equals("0"))
                                setTypeInUi(type, strip_size_new, "strip");
                        } else {
                            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                            super.onBackPressed();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onBackPressed();

                    }


                    // The ice notice shows only for ice products; its text came from
                    // product_notification above.
                    if (is_Ice) iceProduct.setVisibility(View.VISIBLE);
                    else iceProduct.setVisibility(View.GONE);

                    // Core fields and mode selection. Any failure in this block, such as an
                    // unparsable number, shows the generic error and closes the screen.
                    try {
                        p_id = data.getString("id");
                        name = data.getString("name");
                        singleProductBinding.textView22.setText(name);
                        singleProductBinding.productNameMini.setText(name);
                        content = data.getString("content");
                        singleProductBinding.productContentTv.setText(content);
                        price = data.getString("price");
                        actual_amount = data.getString("actual_amount");
                        // The discount is parsed to a float only for analytics; the badge below
                        // reads the raw string again.
                        productDiscount = Float.valueOf(data.getString("discount"));
                        // strip_per_pack is taken only when it parses to a positive number, so 0,
                        // negatives and missing values leave it at 0.
                        if (data.has("strip_per_pack")) {
                            if (data.getString("strip_per_pack") != null && Integer.parseInt(data.getString("strip_per_pack")) > 0) {

                                strip_per_pack = Integer.parseInt(data.getString("strip_per_pack"));
                            }
                        }

                        // unit defaults to pack when allow_strip_orders is absent, since the
                        // switch in controlStripPackHelper needs a non-null unit.
                        unit = Unit.pack;
                        // allow_strip_orders "0" keeps pack-only selling, and any other value
                        // allows both.
                        if (data.has("allow_strip_orders")) {
                            if (data.get("allow_strip_orders") != null) {
                                allowStrip = data.getString("allow_strip_orders");
                                allowStripPack = data.getString("strip_per_pack");
                                if (data.getString("allow_strip_orders").equals("0")){
                                    unit = Unit.pack;
                                }else{
                                    unit = Unit.both;
                                }


                            }
                        }


                        // Later rules override the flag. If one pack already holds more strips
                        // than the cap allows, only strips are sold; for example 10 strips per
                        // pack against a cap of 6 gives strip. A zero strip count then wins over
                        // everything with others. Example: flag "1", 3 strips per pack and cap 10
                        // stays both.
                        if (strip_per_pack > threshold) {
                            unit = Unit.strip;

                        }
                        if (strip_per_pack == 0) {
                            unit = Unit.others;
                        }


                        try {
                            // pack_price is kept only when present and non-empty, and its
                            // undiscounted twin only then. Failures here are just logged, leaving
                            // the pack fields null for the pack and others branches below.
                            if (data.has("pack_price")) {
                                if (!data.getString("pack_price").equals("")) {


                                    pack_price = data.getString("pack_price");
                                    if (data.has("price_without_discount")) {
                                        if (data.get("price_without_discount") != null)
                                            pack_actual_price = data.getString("price_without_discount");
                                    }

                                }

                            }
                            // Re-reads price and actual_amount; by this point they already hold
                            // the same reply values.
                            if (!data.getString("price").isEmpty()) {
                                price = data.getString("price");
                                if (data.has("actual_amount")) {
                                    if (data.get("actual_amount") != null)
                                        actual_amount = data.getString("actual_amount");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Strip-based modes show per-strip prices in the header, while pack and
                        // others show pack prices; the gross price is always struck through as the
                        // pre-discount figure.
                        if (unit == Unit.both || unit == Unit.strip) {
                            singleProductBinding.grossPriceTv.setText("Rs. " + String.format("%.2f", Float.valueOf(actual_amount)) + " /Strip");
                            singleProductBinding.grossPriceTv.setVisibility(View.VISIBLE);
                            singleProductBinding.netPriceTv.setText("Rs. " + String.format("%.2f", Float.valueOf(price)) + " /Strip");
                        } else {
                            singleProductBinding.netPriceTv.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_price)) + " /Pack");
                            singleProductBinding.grossPriceTv.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_actual_price)));
                        }
                        singleProductBinding.grossPriceTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                        singleProductBinding.grossPriceTv.setVisibility(View.VISIBLE);
                        // controlStripPackHelper runs first because in pack and others mode it
                        // checks the per-pack radio. calculatePrice reads that radio in others
                        // mode to pick its formula.
                        controlStripPackHelper();
                        calculatePrice();
                        // Shows the per-unit price, e.g. "Rs. 4.5/Tablet" for tablets and capsules
                        // and a bare amount for other forms. getDouble also accepts numeric
                        // strings, and a zero or negative value hides nothing but leaves the label
                        // unset.
                        if (data.has("tablet_price") && !data.getString("tablet_price").equals("")) {
                            try {

                                if (data.getDouble("tablet_price") > 0) {
                                    if (type.toLowerCase().equals("tablet") || type.toLowerCase().equals("capsule")) {
                                        singleProductBinding.perTabletTv.setText("Rs. " + data.getString("tablet_price") + "/" + type);
                                        singleProductBinding.perTabletTv.setVisibility(View.VISIBLE);

                                    } else {
                                        singleProductBinding.perTabletTv.setText("Rs. " + data.getString("tablet_price"));
                                        singleProductBinding.perTabletTv.setVisibility(View.VISIBLE);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                        super.onBackPressed();
                    }

                    // Discount badge, e.g. "15% off". An empty or "0" discount hides it.
                    if (!data.getString("discount").isEmpty() && !data.getString("discount").equals("0")) {

                        singleProductBinding.discountPercentTv.setText(data.getString("discount") + "% off");

                    } else {
                        singleProductBinding.discountPercentTv.setVisibility(View.GONE);
                    }

                    // Second pass over the mini cart, run only when strip_per_pack is present.
                    // With 1 or fewer strips per pack the radio group is hidden and the discounted
                    // price is labelled per pack with the pack size. Otherwise it is labelled per
                    // strip with the strip size. These labels overwrite those set by
                    // controlStripPackHelper, and priceBoxUiHelper then recenters the header price
                    // if no size text is visible.
                    try {
                        if (data.has("strip_per_pack") && !data.getString("strip_per_pack").isEmpty()) {
                            if (Integer.parseInt(data.getString("strip_per_pack")) > 0)
                                strip_per_pack = Integer.parseInt(data.getString("strip_per_pack"));

                            if (strip_per_pack <= 1) {
                                singleProductBinding.radioGroupPerpack.setVisibility(View.GONE);
                                singleProductBinding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(price)) + " /Pack");
                                singleProductBinding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(actual_amount)) + " /Pack");
                                singleProductBinding.grossPriceMini.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                                calculatePrice();
                                if (pack_size_new != null && !pack_size_new.equals(""))
                                    singleProductBinding.unitSizeMini.setText("Pack size: " + pack_size_new);
                                else
                                    singleProductBinding.unitSizeMini.setVisibility(View.GONE);

                            } else {
                                singleProductBinding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(price)) + " /Strip");
                                singleProductBinding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(actual_amount)) + " /Strip");
                                singleProductBinding.grossPriceMini.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                                calculatePrice();
                                if (strip_size_new != null && !strip_size_new.equals(""))
                                    singleProductBinding.unitSizeMini.setText("Strip size: " + strip_size_new);
                                else
                                    singleProductBinding.unitSizeMini.setVisibility(View.GONE);

                            }
                            priceBoxUiHelper();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this,getString(R.string.generic_error_msg),Toast.LENGTH_SHORT).show();
                    }
                    // Any prescription value other than empty or "No" shows the Rx label and icon.
                    // The analytics methods later read this label's visibility to report whether a
                    // prescription is required.
                    if (!data.getString("prescription").isEmpty() && !data.getString("prescription").equals("No")) {
                        singleProductBinding.prescription.setVisibility(View.VISIBLE);
                        singleProductBinding.imageView14.setVisibility(View.VISIBLE);

                    }
                    // The brand label and the brandName used by the brand click and analytics are
                    // set only for a non-empty brand_name.
                    if ((!data.getString("brand_name").equals("")) && (data.getString("brand_name") != null)) {

                        brandName = data.getString("brand_name");
                        singleProductBinding.brandNameTv.setText(brandName);


                    }

                    try {
                        // Keeps only the last URL of the image array; an empty array leaves image
                        // unchanged.
                        JSONArray j = data.getJSONArray("image");

                        for (int i = 0; i < j.length(); i++) {


                            image = j.getString(i);


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this,getString(R.string.generic_error_msg),Toast.LENGTH_SHORT).show();
                    }


                    // With generic data present, every information card is shown first, then
                    // hidden one by one for each empty field. A card hidden for one entry is never
                    // shown again by a later entry. Text fields are overwritten per entry, so the
                    // last entry wins, while primary use and composition accumulate one line per
                    // entry.
                    if ((!data.getString("generic_data").equals("")) && (data.getString("generic_data") != null)) {

                        primary_card.setVisibility(View.VISIBLE);
                        composition_card.setVisibility(View.VISIBLE);
                        use_card.setVisibility(View.VISIBLE);
                        not_use_card.setVisibility(View.VISIBLE);
                        effects_card.setVisibility(View.VISIBLE);
                        howto_card.setVisibility(View.VISIBLE);
                        warning_card.setVisibility(View.VISIBLE);


                        final JSONObject finalData = data;
                        // For vaccines the uses, side effects and when-not-to-use texts come from
                        // the product itself rather than each generic entry, so every loop pass
                        // writes the same values; the other fields still come from the entry.
                        if (!data.getString("vaccine").isEmpty() && data.getString("vaccine").equals("Yes")) {
                            JSONArray j = data.getJSONArray("generic_data");

                            for (int i = 0; i < j.length(); i++) {
                                System.out.println(j.toString());

                                JSONObject jsonObject = j.getJSONObject(i);

                                if (!data.getString("uses").equals("")) {
                                    uses_product_details.setText(data.getString("uses").replaceAll("<p>", "").replaceAll("</p>", ""));
                                } else {
                                    use_card.setVisibility(View.GONE);
                                }
                                if (!data.getString("side_effects").equals("")) {
                                    side_effects_details.setText(data.getString("side_effects").replaceAll("<p>", "").replaceAll("</p>", ""));
                                } else {
                                    effects_card.setVisibility(View.GONE);
                                }
                                if (!data.getString("when_not_use").equals("")) {
                                    not_use_details.setText(data.getString("when_not_use").replaceAll("<p>", "").replaceAll("</p>", ""));
                                } else {
                                    not_use_card.setVisibility(View.GONE);
                                }
                                // Appends the entry's primary use on a new line. The replacing
                                // branch runs only when the whole current text equals this entry's
                                // value exactly.
                                if (!jsonObject.getString("primary_use").equals("")) {
                                    if (!primary_use_txt.getText().equals(jsonObject.getString("primary_use"))) {
                                        primary_use_txt.append(jsonObject.getString("primary_use") + "\n");
                                    } else {
                                        primary_use_txt.setText(jsonObject.getString("primary_use") + "\n");
                                    }
                                } else {
                                    primary_card.setVisibility(View.GONE);
                                }


                                // composition_txt collects every generic name, one per line, while
                                // genericName keeps only the last one for analytics.
                                if (!jsonObject.getString("generic_name").equals("")) {
                                    composition_txt.append(jsonObject.getString("generic_name") + "\n");
                                    genericName = jsonObject.getString("generic_name");

                                } else {
                                    composition_card.setVisibility(View.GONE);
                                }

                                // How-to-take text is shown as received; unlike the other fields,
                                // its paragraph tags are not stripped.
                                if (!jsonObject.getString("how_to_take").equals("")) {
                                    take_details.setText(jsonObject.getString("how_to_take"));
                                } else {
                                    howto_card.setVisibility(View.GONE);
                                }

                                // An empty warning field hides only its detail text. The whole
                                // warning card is hidden below, and only when all four warning
                                // fields of the entry are empty.
                                if (!jsonObject.getString("breast_feeding").equals("")) {
                                    feeding_details.setText(jsonObject.getString("breast_feeding").replaceAll("<p>", "").replaceAll("</p>", ""));
                                } else {
                                    feeding_details.setVisibility(View.GONE);
                                }


                                if (!jsonObject.getString("is_driving").equals("")) {
                                    driving_details.setText(jsonObject.getString("is_driving").replaceAll("<p>", "").replaceAll("</p>", ""));
                                } else {
                                    driving_details.setVisibility(View.GONE);
                                }

                                if (!jsonObject.getString("is_pregnant").equals("")) {
                                    pregnancy_details.setText(jsonObject.getString("is_pregnant").replaceAll("<p>", "").replaceAll("</p>", ""));
                                } else {
                                    pregnancy_details.setVisibility(View.GONE);
                                }
                                if (!jsonObject.getString("is_alcohol").equals("")) {
                                    alcohol_details.setText(jsonObject.getString("is_alcohol").replaceAll("<p>", "").replaceAll("</p>", ""));
                                } else {
                                    alcohol_details.setVisibility(View.GONE);
                                }

                                // The how-to-take title names this entry's generic, so with
                                // several entries the last name stays.
                                take_product.setText("How to take " + jsonObject.getString("generic_name"));
                                if (jsonObject.getString("is_alcohol").equals("") && jsonObject.getString("is_pregnant").equals("") && jsonObject.getString("is_driving").equals("") && jsonObject.getString("breast_feeding").equals("")) {
                                    warning_card.setVisibility(View.GONE);
                                }

                            }
                        } else {
                            if (data.has("generic_data")) {

                                JSONArray j = data.getJSONArray("generic_data");

                                for (int i = 0; i < j.length(); i++) {
                                    System.out.println(j.toString());

                                    JSONObject jsonObject = j.getJSONObject(i);

                                    if (!jsonObject.getString("uses").equals("")) {
                                        uses_product_details.setText(jsonObject.getString("uses").replaceAll("<p>", "").replaceAll("</p>", ""));
                                    } else {
                                        use_card.setVisibility(View.GONE);
                                    }

                                    if (!jsonObject.getString("side_effects").equals("")) {
                                        side_effects_details.setText(jsonObject.getString("side_effects").replaceAll("<p>", "").replaceAll("</p>", ""));
                                    } else {
                                        effects_card.setVisibility(View.GONE);
                                    }

                                    if (!jsonObject.getString("not_use").equals("")) {
                                        not_use_details.setText(jsonObject.getString("not_use").replaceAll("<p>", "").replaceAll("</p>", ""));
                                    } else {
                                        not_use_card.setVisibility(View.GONE);
                                    }

                                    if (!jsonObject.getString("primary_use").equals("")) {
                                        // Only this non-vaccine branch records primaryUse, so
                                        // vaccine pages report "Not Available" as the disease
                                        // type.
                                        primaryUse = jsonObject.getString("primary_use");
                                        if (!primary_use_txt.getText().equals(jsonObject.getString("primary_use"))) {
                                            primary_use_txt.append(jsonObject.getString("primary_use") + "\n");
                                        } else {
                                            primary_use_txt.setText(jsonObject.getString("primary_use") + "\n");
                                        }
                                    } else {
                                        primary_card.setVisibility(View.GONE);
                                    }


                                    if (!jsonObject.getString("generic_name").equals("")) {

                                        composition_txt.append(jsonObject.getString("generic_name") + "\n");
                                        genericName = jsonObject.getString("generic_name");

                                    } else {
                                        composition_card.setVisibility(View.GONE);
                                    }
                                    if (!jsonObject.getString("how_to_take").equals("")) {
                                        take_details.setText(jsonObject.getString("how_to_take"));
                                    } else {
                                        howto_card.setVisibility(View.GONE);
                                    }
                                    if (!jsonObject.getString("breast_feeding").equals("")) {
                                        feeding_details.setText(jsonObject.getString("breast_feeding").replaceAll("<p>", "").replaceAll("</p>", ""));
                                    } else {
                                        feeding_details.setVisibility(View.GONE);
                                    }
                                    if (!jsonObject.getString("is_driving").equals("")) {
                                        driving_details.setText(jsonObject.getString("is_driving").replaceAll("<p>", "").replaceAll("</p>", ""));
                                    } else {
                                        driving_details.setVisibility(View.GONE);
                                    }

                                    if (!jsonObject.getString("is_pregnant").equals("")) {
                                        pregnancy_details.setText(jsonObject.getString("is_pregnant").replaceAll("<p>", "").replaceAll("</p>", ""));
                                    } else {
                                        pregnancy_details.setVisibility(View.GONE);
                                    }
                                    if (!jsonObject.getString("is_alcohol").equals("")) {
                                        alcohol_details.setText(jsonObject.getString("is_alcohol").replaceAll("<p>", "").replaceAll("</p>", ""));
                                    } else {
                                        alcohol_details.setVisibility(View.GONE);
                                    }

                                    take_product.setText("How to take " + jsonObject.getString("generic_name"));
                                    if (jsonObject.getString("is_alcohol").equals("") && jsonObject.getString("is_pregnant").equals("") && jsonObject.getString("is_driving").equals("") && jsonObject.getString("breast_feeding").equals("")) {
                                        warning_card.setVisibility(View.GONE);
                                    }

                                }

                            }
                        }

                        // Builds the similar-products list. This runs only when generic data was
                        // present, since it sits inside that branch.
                        runOnUiThread(() -> {
                            try {

                                if (finalData.has("similar_product")) {


                                    JSONArray j = finalData.getJSONArray("similar_product");
                                    for (int i = 0; i < j.length(); i++) {
                                        // p_id, name, actual_amount, unit and price here are
                                        // locals that shadow the fields of the same names, so the
                                        // main product's values are not touched.
                                        JSONObject jsonObject = j.getJSONObject(i);
                                        String p_id = jsonObject.getString("p_id");
                                        String name = jsonObject.getString("title");
                                        similarProducts.add(name);

                                        String actual_amount = jsonObject.getString("actual_amount");

                                        String discount = jsonObject.getString("discount");

                                        String unit = jsonObject.getString("Unit");

                                        String price = jsonObject.getString("price");
                                        JSONArray images = jsonObject.getJSONArray("image");
                                        String url = "";
                                        // As with the main image, the last URL in the entry's
                                        // image array is used.
                                        for (int k = 0; k < images.length(); k++) {

                                            url = images.getString(k);
                                        }

                                        products_list.add(new Product(p_id, name, actual_amount, discount, price, url, unit, true));

                                        // A new adapter and layout manager are attached after
                                        // every item, so the list ends up showing all items once
                                        // the loop completes. The progress bar is swapped for the
                                        // list and its title.
                                        RecyclerViewAdapterSimilarProduct adapter = new RecyclerViewAdapterSimilarProduct(products_list, SingleProductActivity.this);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                        recyclerView.setAdapter(adapter);
                                        progress_rv.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                        singleProductBinding.similarTv.setVisibility(View.VISIBLE);


                                    }

                                }
                            } catch (JSONException e) {

                                System.out.println(e);
                                Toast.makeText(this,getString(R.string.generic_error_msg),Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    // Skips the image load when an earlier step has already started closing the
                    // screen, since Glide refuses to load into a destroyed activity.
                    if (!isFinishing())
                        Glide.with(SingleProductActivity.this).load(image).into(product_image);

                    uses_product.setText("Uses of " + name);
                    // Enables add to cart and sends the view events only after the whole reply was
                    // handled. A JSONException above skips these lines, leaving the cart button
                    // inactive.
                    click_flag = true;
                    appsflyerProduct();
                    mixpanelProduct();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            LoaderService.loading(proress_bar, false);
        }, error -> {
            // Records the endpoint, product id, user id and Volley error as Crashlytics keys
            // before leaving the screen; user.get("id") is null for a logged-out session.
            logCrashlytics("product/product_details/", id, error, user.get("id"));

                error.printStackTrace();
            LoaderService.loading(proress_bar, false);
            Toast.makeText(this,getString(R.string.generic_error_msg),Toast.LENGTH_SHORT).show();
        super.onBackPressed();

        });
        // The request is queued on the shared Volley queue; the handlers above run when it
        // completes.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(r);


    }

    /**
     * Reports a "Product Page View" to MoEngage with name, id, category, brand, lab flag,
     * prescription, stock and a Yes/No medicine flag ("0" maps to No). The first missing key stops
     * adding attributes, but the event is still tracked with those already added.
     */
    private void moEngageTrackProductDetails(JSONObject data) {

        Properties productProperties = new Properties();
        try {
            productProperties.addAttribute("Product Name", data.getString("name"));
            productProperties.addAttribute("Product ID", data.getString("id"));
            productProperties.addAttribute("Category Name ", data.getJSONObject("category_name").getString("category_name"));
            productProperties.addAttribute("Category ID ", data.getJSONObject("category_name").getString("category_id"));
            productProperties.addAttribute("Brand Name", data.getString("brand_name"));
            productProperties.addAttribute("Brand ID", data.getString("brand_id"));
            productProperties.addAttribute("Lab Test", data.getString("lab"));
            productProperties.addAttribute("Prescription Required", data.getString("prescription"));
            productProperties.addAttribute("Stock Status", data.getString("available_status"));
            productProperties.addAttribute("Medicine", (data.getString("is_medicine").equals("0")) ? "No" : "Yes");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Product Page View", productProperties);

    }

    /**
     * Attaches the endpoint, user id, product id and Volley error text as Crashlytics custom keys
     * with a log line. These are not a report on their own; they accompany later crash or
     * non-fatal reports. The name parameter carries the product id.
     */
    private void logCrashlytics(String end_point, String name, VolleyError error, String user_id){
        FirebaseCrashlytics.getInstance().log("Invalid Response from server");
        FirebaseCrashlytics.getInstance().setCustomKey("endpoint",end_point);
        FirebaseCrashlytics.getInstance().setCustomKey("user_id",user_id);

        FirebaseCrashlytics.getInstance().setCustomKey("product_id",name);
        FirebaseCrashlytics.getInstance().setCustomKey("error_from_volley",error.toString());

    }

    /**
     * Fills the mini-cart labels for the current mode. both shows per-strip prices and a strip
     * total. pack and others show pack prices, check the per-pack radio and hide the group. strip
     * shows strip prices and hides the group. Checking the radio fires the group listener from
     * onclicks when it was not already checked, which resets quantity to 1 and recomputes the
     * total. unit must be non-null here.
     */
    private void controlStripPackHelper() {

        switch (unit) {
            case both: {
                singleProductBinding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(price)) + " /Strip");
                singleProductBinding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(actual_amount)) + " /Strip");
                singleProductBinding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", quantity * Float.parseFloat(price)));

                break;
            }
            case pack: {
                singleProductBinding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_price)) + " /Pack");
                singleProductBinding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_actual_price)) + " /Pack");

                singleProductBinding.radioPerPack.setChecked(true);

                singleProductBinding.radioGroupPerpack.setVisibility(View.GONE);


                break;
            }
            case strip: {
                singleProductBinding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(price)) + " /Strip");
                singleProductBinding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(actual_amount)) + " /Strip");

                singleProductBinding.radioGroupPerpack.setVisibility(View.GONE);


                break;
            }
            case others: {
                singleProductBinding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_price)) + " /Pack");
                singleProductBinding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_actual_price)) + " /Pack");

                singleProductBinding.radioPerPack.setChecked(true);

                singleProductBinding.radioGroupPerpack.setVisibility(View.GONE);


                break;
            }


        }
        singleProductBinding.grossPriceMini.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }

    /**
     * Writes the size label for the product form, matched in lower case. Examples: injection "5ml"
     * gives "5ml/Injection", a tablet pack gives "Pack Size : 30", and a tablet strip gives "10
     * Tablet/strip". Forms other than tablet and capsule ignore the unit, so the strip call
     * overwrites the pack text in packSizeTv. Unknown forms write nothing.
     */
    private void setTypeInUi(String type, String data, String unit) {
        switch (type.toLowerCase()) {
            case "injection": {

                singleProductBinding.packSizeTv.setVisibility(View.VISIBLE);
                singleProductBinding.packSizeTv.setText(data + "/" + type);
                break;
            }


            case "drop": {

                singleProductBinding.packSizeTv.setVisibility(View.VISIBLE);
                singleProductBinding.packSizeTv.setText(data + "/" + type);
                break;
            }
            case "sachet": {

                singleProductBinding.packSizeTv.setVisibility(View.VISIBLE);
                singleProductBinding.packSizeTv.setText(data + "/" + type);
                break;
            }
            case "tablet": {
                if (unit.equals("pack")) {
                    singleProductBinding.packSizeTv.setVisibility(View.VISIBLE);
                    singleProductBinding.packSizeTv.setText("Pack Size : " + data);
                }

                if (unit.equals("strip")) {
                    singleProductBinding.stripSizeTv.setVisibility(View.VISIBLE);
                    singleProductBinding.stripSizeTv.setText(data + " " + type + "/" + unit);
                }

                break;
            }

            case "capsule": {
                if (unit.equals("pack")) {
                    singleProductBinding.packSizeTv.setVisibility(View.VISIBLE);
                    singleProductBinding.packSizeTv.setText("Pack Size : " + data);
                }

                if (unit.equals("strip")) {
                    singleProductBinding.stripSizeTv.setVisibility(View.VISIBLE);
                    singleProductBinding.stripSizeTv.setText(data + " " + type + "/" + unit);
                }
                break;
            }
            case "suspension": {

                singleProductBinding.packSizeTv.setVisibility(View.VISIBLE);
                if (!data.equals("")) {
                    // Uses the field this.type, which holds the same value the caller passed in.
                    // An empty size falls back to the plain word.
                    singleProductBinding.packSizeTv.setText(data + "/" + this.type);
                } else {
                    singleProductBinding.packSizeTv.setText("Suspension");
                }
                break;
            }
            case "penfill injection": {

                singleProductBinding.packSizeTv.setVisibility(View.VISIBLE);
                singleProductBinding.packSizeTv.setText(data + "/" + type);
                break;
            }
            default: {

                break;
            }


        }
        // Labels longer than 28 characters drop to 10sp so they fit the price box.
        if (singleProductBinding.packSizeTv.getText().toString().length()>28)
            singleProductBinding.packSizeTv.setTextSize(10);

    }


    /**
     * Returns the first non-loopback address over all network interfaces, IPv4 or IPv6 in
     * enumeration order. It returns null when there is none or the lookup throws. The result is
     * sent as ip_address in the cart request.
     */
    public String getLocalIpAddress() {
        String ip = "";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface
                    .getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface
                        .getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ip = inetAddress.getHostAddress();
                        return ip;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }
        return null;
    }

    /**
     * Opens the notify-me dialog with the email prefilled from the session. Its button posts
     * product_id and email to product/notify_user/ and hides the dialog at once, without waiting
     * for the reply. Status "200" shows success_msg and tracks the request in MoEngage, status "0"
     * shows the server's error, and a network error closes the screen.
     */
    private void notify_user() {
        AlertDialog.Builder futureDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_dialog_notify_user, null);
        EditText email = (EditText) dialogView.findViewById(R.id.dialog_email);
        Button btn = (Button) dialogView.findViewById(R.id.dialog_btn);

        // One JSON body per dialog, so repeated taps overwrite the same two keys and resend.
        JSONObject getJsonObject = new JSONObject();
        email.setText(user.get("email"));
        btn.setOnClickListener(v -> {
            try {
                getJsonObject.put("product_id", id);

                getJsonObject.put("email", email.getText());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JsonObjectRequest notify_user = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "product/notify_user/", getJsonObject,
                    response -> {
                        try {

                            if (response.has("status")) {
                                if (response.getString("status").equals("200")) {
                                    moEngageTrackNotify(email.getText().toString(), id);
                                    Toast.makeText(SingleProductActivity.this, response.getString("success_msg"), Toast.LENGTH_SHORT).show();
                                } else if (response.getString("status").equals("0")) {


                                    Toast.makeText(SingleProductActivity.this, response.getString("error"), Toast.LENGTH_SHORT).show();
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                error.printStackTrace();
                Toast.makeText(this,getString(R.string.generic_error_msg),Toast.LENGTH_SHORT).show();
                super.onBackPressed();

            });
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(notify_user);

            dialog.hide();
        });
        futureDialog.setView(dialogView);
        // Stored in the field so the button's listener hides this dialog; each call replaces the
        // field with a new dialog.
        dialog = futureDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Sends MoEngage's "Notify When Available" event with the product id, entered email, a fixed
     * out-of-stock status and the product name.
     */
    private void moEngageTrackNotify(String email, String id) {
        Properties notifyProperties = new Properties();
        notifyProperties.addAttribute("Product ID", id);
        notifyProperties.addAttribute("Email", email);
        notifyProperties.addAttribute("Status", "Out of Stock");
        notifyProperties.addAttribute("Product Name", name);
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Notify When Available", notifyProperties);
    }

    // Quantity sent to the cart: packs are converted into strips
    private int quantity() {
        // Examples: strip mode with quantity 3 sends 3; pack mode with 10 strips per pack and
        // quantity 2 sends 20. In both or others with the per-pack radio checked, quantity is
        // multiplied by strips per pack unless that product is below 1 (strips per pack 0), in
        // which case the raw count is sent; per-strip sends the raw count. Pack mode always has a
        // positive strip count, because a zero count forces others.
        if (unit == Unit.strip) {
            return quantity;
        }
        if (unit == Unit.pack) {
            return strip_per_pack * quantity;
        }
        if (singleProductBinding.radioPerPack.isChecked()) {
            if (strip_per_pack * quantity < 1) {
                return quantity;
            }
            return strip_per_pack * quantity;
        }
        return quantity;
    }

    // Centers the net price when no size or per-tablet info is shown
    private void priceBoxUiHelper() {
        // Replaces the header price's layout params with wrap-content ones constrained to the top
        // and both sides of the parent with a 10px top margin, and hides view2. Called only after
        // the strip-per-pack pass in the details reply.
        if (singleProductBinding.perTabletTv.getVisibility() != View.VISIBLE
                && singleProductBinding.stripSizeTv.getVisibility() != View.VISIBLE
                && singleProductBinding.packSizeTv.getVisibility() != View.VISIBLE) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = 10;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            singleProductBinding.view2.setVisibility(View.GONE);
            singleProductBinding.netPriceTv.setLayoutParams(params);
        }
    }

    /**
     * Posts one cart item to the cart endpoint. The body holds the ANDROID_ID device id, the user
     * id when logged in, wellcash "Yes", the local IP and an empty discount code, with the item
     * under "vale": image, name, p_id, per-strip price and quantity() in strips. The reply's row
     * for this product is then stored locally, or a conflict dialog is shown.
     */
    private void add_to_cart() {

        proress_bar.setVisibility(View.GONE);

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();


        LoaderService.loading(proress_bar, true);

        try {
            jsonObject.put("device_id", getDeviceId_2());
            if (session.isLoggedIn()) {
                jsonObject.put("user_details", user.get("id"));
            }

            jsonObject.put("wellcash", "Yes");
            jsonObject.put("ip_address", getLocalIpAddress());
            jsonObject.put("discount_code", "");

            jsonObject1.put("image", image);
            jsonObject1.put("name", name);
            jsonObject1.put("p_id", p_id);
            jsonObject1.put("price", price);
            jsonObject1.put("quantity", quantity());

            jsonArray.put(jsonObject1);

            jsonObject.put("vale", jsonArray);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObject2 = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "cart/", jsonObject, response -> {
            NewCartModel newCartModel = gson.fromJson(response.toString(), NewCartModel.class);
            // The add-to-cart spinner is hidden first, so the animationClick call below is not
            // blocked by its visibility check.
            singleProductBinding.progressBarAddCart.setVisibility(View.GONE);
            try {
                if (session.isLoggedIn()) {
                    // Keeps the session's wallet balance in step with the server after every cart
                    // change; only logged-in users have one.
                    session.updateCytariaCash(response.getString("user_cytaria_cash_available"));
                }
                // Reads the warehouseId from the options of the last stored cart row; it stays 0
                // when the local cart is empty.
                Cursor check = cartDb.getFromCart();
                int warehouse_id = 0;
                if (check.getCount() != 0) {

                    while (check.moveToNext()) {
                        JSONObject cd = new JSONObject(check.getString(1)).getJSONObject("options");
                        warehouse_id = cd.getInt("warehouseId");


                    }
                }

                JSONArray js = response.getJSONArray("cart_content");
                for (int i = 0; i < js.length(); i++) {
                    JSONObject d = js.getJSONObject(i);
                    // Only the row of the chosen product is stored under its p_id.
                    if (!p_id.equals(d.optString("id"))) continue;

                    d.put("pack_qty", "2");
                    // When checkCart returns true the row is offered to addToCart; a false return
                    // from addToCart opens the dialog that can empty the local cart, and the
                    // handler ends there.
                    if (cartDb.checkCart(Integer.parseInt(p_id))) {
                        if (!cartDb.addToCart(Integer.parseInt(p_id), d.toString())) {

                            // The first callback empties the local cart, clears the
                            // MarketPlaceDataForShippingAddress preferences once the count reaches
                            // 0, and refreshes the badge; the second does nothing. Both return
                            // kotlin.Unit.INSTANCE because the fragment takes Kotlin function
                            // types.
                            new CartAlertDialogFragment(() -> {

                                cartDb.emptyCart();
                                if (cartDb.cartCount() == 0) {
                                    getApplicationContext().getSharedPreferences("MarketPlaceDataForShippingAddress", 0).edit().clear().apply();
                                }

                                cart_count.setText("" + cartDb.cartCount());

                                return kotlin.Unit.INSTANCE;
                            }, () -> kotlin.Unit.INSTANCE)
                                    .show(getSupportFragmentManager(), "alert");
                            // On this early exit the page loader is hidden and the add button
                            // restored, since the shared lines at the end of the handler are
                            // skipped.
                            proress_bar.setVisibility(View.GONE);
                            frame_add_cart.setVisibility(View.VISIBLE);
                            return;

                        } else {

                            Toast.makeText(this, "Added To Cart.", Toast.LENGTH_SHORT).show();
                            cart_count.setText("" + cartDb.cartCount());
                            addToCartAppsflyer();
                            mixpanelAddToCart();
                            events.logAddToCartEvent(name, p_id,
                                    String.valueOf(quantity()), "Products", "PKR", Double.parseDouble(price));

                        }

                    } else {
                        //Check Warehouse id
                        if (warehouse_id != d.getJSONObject("options").getInt("warehouseId")) {

                            new CartAlertDialogFragment(() -> {
                                cartDb.emptyCart();
                                if (cartDb.cartCount() == 0) {
                                    getApplicationContext().getSharedPreferences("MarketPlaceDataForShippingAddress", 0).edit().clear().apply();
                                }
                                cart_count.setText("" + cartDb.cartCount());
                                return kotlin.Unit.INSTANCE;
                            }, () -> kotlin.Unit.INSTANCE).show(getSupportFragmentManager(), "dialog");
                            proress_bar.setVisibility(View.GONE);
                            frame_add_cart.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            cartDb.update_cart(Integer.parseInt(p_id), d.toString());
                            Toast.makeText(this, "Cart Updated", Toast.LENGTH_SHORT).show();
                        }


                        mixpanelAddToCart();
                        addToCartAppsflyer();
                        events.logAddToCartEvent(name, p_id,
                                String.valueOf(quantity()), "Products", "PKR", Double.parseDouble(price));

                    }
                    // animationClick toggles the mini-cart panel after a successful add, then the
                    // snackbar offers a shortcut to the cart.
                    animationClick(viewContent);
                    showSnackBar();
                }
                // Runs for every reply that did not return early, including one with no row for
                // this product, so the loader and button are always restored.
                LoaderService.loading(proress_bar, false);
                frame_add_cart.setVisibility(View.VISIBLE);


            } catch (JSONException e) {
                // A malformed cart reply hides the loader, shows a retry message and closes the
                // screen.
                e.printStackTrace();
                LoaderService.loading(proress_bar, false);
                Toast.makeText(this, "Please try again a bit later", Toast.LENGTH_SHORT).show();
                super.onBackPressed();

            }


        }, error -> {
            // A network error only restores the controls and logs; the screen stays open so the
            // user can retry.
            singleProductBinding.progressBarAddCart.setVisibility(View.GONE);
            Toast.makeText(this,getString(R.string.generic_error_msg),Toast.LENGTH_SHORT).show();
            LoaderService.loading(proress_bar, false);
            frame_add_cart.setVisibility(View.VISIBLE);
            VolleyLog.e("Error: ", error.getMessage());
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObject2);


    }


    /**
     * Layout click handler. Only the exact "in stock" text allows a cart request, and only after
     * the details reply has been parsed. Any other availability text opens the notify-me dialog
     * instead. The MoEngage add-to-cart event is sent as soon as the request is queued, before the
     * server answers.
     */
    public void addToCartOnClick(View view) {
        if (singleProductBinding.availabilityTv.getText().toString().toLowerCase().equals("in stock")) {
            if (click_flag) {
                if (quantity == 0) {

                    Toast.makeText(this, "Select amount", Toast.LENGTH_SHORT).show();

                } else {

                    singleProductBinding.progressBarAddCart.setVisibility(View.VISIBLE);
                    frame_add_cart.setVisibility(View.GONE);
                    add_to_cart();
                    moEngageTrackAddToCart();


                }
            }
        } else {
            notify_user();
        }

    }

    /**
     * Reports "Add To Cart" to MoEngage from the stored reply plus the current quantity in strips.
     * It is reachable only once click_flag is set, so moEngageEventData is filled. categoryName
     * may already hold the "Not Available" placeholder written by mixpanelProduct.
     */
    private void moEngageTrackAddToCart() {
        Properties moEngageAddToCart = new Properties();
        moEngageAddToCart.addAttribute("Category Name", categoryName);

        try {
            moEngageAddToCart.addAttribute("Category ID", moEngageEventData.getJSONObject("category_name").getString("category_id"));
            moEngageAddToCart.addAttribute("Product name", moEngageEventData.getString("name"));
            moEngageAddToCart.addAttribute("Product ID", moEngageEventData.getString("id"));
            moEngageAddToCart.addAttribute("Brand Name", moEngageEventData.getString("brand_name"));
            moEngageAddToCart.addAttribute("Brand ID", moEngageEventData.getString("brand_id"));
            moEngageAddToCart.addAttribute("Medicine", (moEngageEventData.getString("is_medicine").equals("0")) ? "No" : "Yes");

            moEngageAddToCart.addAttribute("Lab Test", moEngageEventData.getString("lab"));
            moEngageAddToCart.addAttribute("Prescription Required", moEngageEventData.getString("prescription"));
            moEngageAddToCart.addAttribute("Price", moEngageEventData.getString("price"));
            moEngageAddToCart.addAttribute("Quantity", quantity());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MoEHelper.getInstance(getApplicationContext()).trackEvent("Add To Cart", moEngageAddToCart);
    }


    /**
     * Opens the cart only when the local store has rows; otherwise it shows "Empty Cart".
     */
    public void cartOnClick(View v) {
        if (cartDb.cartCount() != 0) {
            intent.setClass(this, CartActivity.class);
            startActivity(intent);

        } else {
            Toast.makeText(SingleProductActivity.this, "Empty Cart", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Layout back handler that calls the superclass back behaviour directly.
     */
    public void onBackClick(View v) {
        SingleProductActivity.super.onBackPressed();
    }


    /**
     * Reads Settings.Secure.ANDROID_ID, a hex string that on Android 8 and later is scoped to the
     * app signing key and user. It is sent as device_id with cart requests.
     */
    private String getDeviceId_2() {
        return android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Shows the "need more" link exactly when quantity sits at the cap for the current mode.
     * Example: cap 25 strips with 10 per pack gives floor(2.5) = 2, so it appears at 2 packs.
     * Strip mode, per-strip selection and others compare with the cap directly. Because it tests
     * equality, stepping down hides the link again.
     */
    private void bulkOrderFormHelper() {
        if (unit == Unit.pack) {
            if(quantity==(int)Math.floor((double)threshold/strip_per_pack)){
                singleProductBinding.needMoreTv.setVisibility(View.VISIBLE);
            }else {
                singleProductBinding.needMoreTv.setVisibility(View.GONE);
            }
        } else if (unit == Unit.strip) {
            if (quantity == threshold) {
                singleProductBinding.needMoreTv.setVisibility(View.VISIBLE);
            } else singleProductBinding.needMoreTv.setVisibility(View.GONE);
        } else if (unit == Unit.both) {

            if (singleProductBinding.radioPerStrip.isChecked()) {
                if (quantity == threshold) {
                    singleProductBinding.needMoreTv.setVisibility(View.VISIBLE);
                } else singleProductBinding.needMoreTv.setVisibility(View.GONE);

            } else if (singleProductBinding.radioPerPack.isChecked())
            {
                if (quantity==(int)Math.floor((double)threshold/strip_per_pack)){
                    singleProductBinding.needMoreTv.setVisibility(View.VISIBLE);
                }else {
                    singleProductBinding.needMoreTv.setVisibility(View.GONE);
                }
            }
        }
        else{

                if (quantity == threshold) {
                    singleProductBinding.needMoreTv.setVisibility(View.VISIBLE);
                } else singleProductBinding.needMoreTv.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the total for the current mode. Pack: quantity() strips times the strip price, e.g. 2
     * packs × 10 strips × 50 = 1000.00. Strip: quantity × price. Others with per-pack: quantity()
     * (the raw count, since strips per pack is 0) × pack_price, e.g. 3 × 120 = 360.00. both
     * follows the radio. If no radio is checked in others or both, the old total stays. The
     * bulk-order link is refreshed afterwards.
     */
    private void calculatePrice() {
        if (unit == Unit.pack) {
            singleProductBinding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", quantity() * Float.parseFloat(price)));

        } else if (unit == Unit.strip) {
            singleProductBinding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", quantity * Float.parseFloat(price)));
        } else if (unit == Unit.others) {
            if(singleProductBinding.radioPerPack.isChecked()){
                singleProductBinding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", quantity() * Float.parseFloat(pack_price)));

            }else if (singleProductBinding.radioPerStrip.isChecked()) {
                singleProductBinding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", quantity * Float.parseFloat(price)));
            }

        }
        else{
            if (singleProductBinding.radioPerStrip.isChecked()) {
                singleProductBinding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", quantity * Float.parseFloat(price)));
            } else if (singleProductBinding.radioPerPack.isChecked()) {
                singleProductBinding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", quantity() * Float.parseFloat(price)));
            }
        }
        bulkOrderFormHelper();

    }

    /**
     * Wires the quantity buttons, radio toggle, collapsible information rows and bulk-order link.
     * It is called once from initialize_objects.
     */
    private void onclicks(){

        // The close button uses the same toggle as a successful add.
        singleProductBinding.cartCloseBtn.setOnClickListener(v -> animationClick(v));
        singleProductBinding.quantityPlusBtn.setOnClickListener(v -> {
            // Per-strip selection and others mode cap the count at threshold. The remaining path
            // caps packs at floor(threshold / strip_per_pack), e.g. 2 packs for a cap of 25 with
            // 10 per pack. Every path ends by recomputing the total.
            if (singleProductBinding.radioPerStrip.isChecked()) {
                if (quantity < threshold) {
                    quantity++;
                    singleProductBinding.quantityText.setText(String.valueOf(quantity));
                }

            } else {
                if (unit == Unit.others) {
                    if (quantity < threshold) {

                        quantity++;
                        singleProductBinding.quantityText.setText(String.valueOf(quantity));
                    }
                    calculatePrice();
                    return;

                }
                if (quantity < (int)Math.floor((double) threshold / strip_per_pack)) {
                    quantity++;
                    singleProductBinding.quantityText.setText(String.valueOf(quantity));
                }

            }
            calculatePrice();

        });
        // The count never drops below 1; the total is recomputed even when nothing changed.
        singleProductBinding.quantityMinusBtn.setOnClickListener(v -> {
            if (quantity > 1) {
                quantity -= 1;
                singleProductBinding.quantityText.setText(String.valueOf(quantity));
            }
            calculatePrice();

        });

        try {
            // Switching between pack and strip resets quantity to 1 because the count changes
            // meaning. The filled and outlined drawables and colors mark which side is selected.
            // If formatting fails, for example on a null pack price, the toast shows and the
            // restyle and total are skipped. This listener also fires when controlStripPackHelper
            // checks the per-pack radio.
            singleProductBinding.radioGroupPerpack.setOnCheckedChangeListener((radioGroup, i) -> {
                if (i == R.id.radio_perPack) {
                    try {
                        quantity = 1;
                        singleProductBinding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_price)) + " /Pack");
                        singleProductBinding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_actual_price)) + " /Pack");
                        singleProductBinding.quantityText.setText(String.valueOf(quantity));
                        singleProductBinding.unitSizeMini.setText("Pack size: " + pack_size_new);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    singleProductBinding.radioPerStrip.setBackgroundResource(R.drawable.pack_radio_right);
                    singleProductBinding.radioPerStrip.setTextColor(getResources().getColor(R.color.colorPrimary));
                    // setButtonTintList exists only from API 21, hence the version guard.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        singleProductBinding.radioPerStrip.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                    }

                    singleProductBinding.radioPerStrip.setHighlightColor(getResources().getColor(R.color.colorPrimary));


                    singleProductBinding.radioPerPack.setBackgroundResource(R.drawable.pack_radio_left_fill);
                    singleProductBinding.radioPerPack.setTextColor(getResources().getColor(R.color.white));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        singleProductBinding.radioPerPack.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
                    }
                    singleProductBinding.radioPerPack.setHighlightColor(getResources().getColor(R.color.white));
                    calculatePrice();


                } else if (i == R.id.radio_perStrip) {
                    try {
                        quantity = 1;
                        singleProductBinding.quantityText.setText(String.valueOf(quantity));
                        singleProductBinding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(price)) + " /Strip");
                        singleProductBinding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(actual_amount)) + " /Strip");
                        singleProductBinding.unitSizeMini.setText("Strip size: " + strip_size_new);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    singleProductBinding.radioPerStrip.setBackgroundResource(R.drawable.pack_radio_right_fill);
                    singleProductBinding.radioPerStrip.setTextColor(getResources().getColor(R.color.white));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        singleProductBinding.radioPerStrip.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
                    }

                    singleProductBinding.radioPerStrip.setHighlightColor(getResources().getColor(R.color.white));


                    singleProductBinding.radioPerPack.setBackgroundResource(R.drawable.pack_radio_left);
                    singleProductBinding.radioPerPack.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        singleProductBinding.radioPerPack.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                    }
                    singleProductBinding.radioPerPack.setHighlightColor(getResources().getColor(R.color.colorPrimary));

                    calculatePrice();


                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            return;

        }


        // Toggles each of the four warning rows independently. A row with empty details is forced
        // hidden together with its title; any other row flips between shown and hidden.
        warning_img.setOnClickListener(v -> {
            if (feeding_details.getText().equals("")) {
                feeding_details.setVisibility(View.GONE);
                feeding_title.setVisibility(View.GONE);
            } else if (feeding_details.getVisibility() == View.GONE) {
                feeding_details.setVisibility(View.VISIBLE);
                feeding_title.setVisibility(View.VISIBLE);

            } else if (feeding_details.getVisibility() == View.VISIBLE) {
                feeding_details.setVisibility(View.GONE);
                feeding_title.setVisibility(View.GONE);
            }

            if (pregnancy_details.getText().equals("")) {
                pregnancy_details.setVisibility(View.GONE);
                pregnant_title.setVisibility(View.GONE);
            } else if (pregnancy_details.getVisibility() == View.GONE) {
                pregnancy_details.setVisibility(View.VISIBLE);
                pregnant_title.setVisibility(View.VISIBLE);

            } else if (pregnancy_details.getVisibility() == View.VISIBLE) {
                pregnancy_details.setVisibility(View.GONE);
                pregnant_title.setVisibility(View.GONE);
            }


            if (driving_details.getText().equals("")) {
                driving_details.setVisibility(View.GONE);
                driving_title.setVisibility(View.GONE);
            } else if (driving_details.getVisibility() == View.GONE) {
                driving_details.setVisibility(View.VISIBLE);
                driving_title.setVisibility(View.VISIBLE);

            } else if (driving_details.getVisibility() == View.VISIBLE) {
                driving_details.setVisibility(View.GONE);
                driving_title.setVisibility(View.GONE);
            }


            if (alcohol_details.getText().equals("")) {
                alcohol_details.setVisibility(View.GONE);
                alcohol_title.setVisibility(View.GONE);
            } else if (alcohol_details.getVisibility() == View.GONE) {
                alcohol_details.setVisibility(View.VISIBLE);
                alcohol_title.setVisibility(View.VISIBLE);

            } else if (alcohol_details.getVisibility() == View.VISIBLE) {
                alcohol_details.setVisibility(View.GONE);
                alcohol_title.setVisibility(View.GONE);
            }
        });

        // The warning title repeats the icon's toggle so either one can expand the warnings.
        warning_product.setOnClickListener(v -> {
            if (feeding_details.getText().equals("")) {
                feeding_details.setVisibility(View.GONE);
                feeding_title.setVisibility(View.GONE);
            } else if (feeding_details.getVisibility() == View.GONE) {
                feeding_details.setVisibility(View.VISIBLE);
                feeding_title.setVisibility(View.VISIBLE);

            } else if (feeding_details.getVisibility() == View.VISIBLE) {
                feeding_details.setVisibility(View.GONE);
                feeding_title.setVisibility(View.GONE);
            }

            if (pregnancy_details.getText().equals("")) {
                pregnancy_details.setVisibility(View.GONE);
                pregnant_title.setVisibility(View.GONE);
            } else if (pregnancy_details.getVisibility() == View.GONE) {
                pregnancy_details.setVisibility(View.VISIBLE);
                pregnant_title.setVisibility(View.VISIBLE);

            } else if (pregnancy_details.getVisibility() == View.VISIBLE) {
                pregnancy_details.setVisibility(View.GONE);
                pregnant_title.setVisibility(View.GONE);
            }


            if (driving_details.getText().equals("")) {
                driving_details.setVisibility(View.GONE);
                driving_title.setVisibility(View.GONE);
            } else if (driving_details.getVisibility() == View.GONE) {
                driving_details.setVisibility(View.VISIBLE);
                driving_title.setVisibility(View.VISIBLE);

            } else if (driving_details.getVisibility() == View.VISIBLE) {
                driving_details.setVisibility(View.GONE);
                driving_title.setVisibility(View.GONE);
            }


            if (alcohol_details.getText().equals("")) {
                alcohol_details.setVisibility(View.GONE);
                alcohol_title.setVisibility(View.GONE);
            } else if (alcohol_details.getVisibility() == View.GONE) {
                alcohol_details.setVisibility(View.VISIBLE);
                alcohol_title.setVisibility(View.VISIBLE);

            } else if (alcohol_details.getVisibility() == View.VISIBLE) {
                alcohol_details.setVisibility(View.GONE);
                alcohol_title.setVisibility(View.GONE);
            }
        });

        // The icon and title of each information card toggle the same details text, so either tap
        // target works.
        take_img.setOnClickListener(v -> {
            if (take_details.getVisibility() == View.GONE) {
                take_details.setVisibility(View.VISIBLE);
            } else if (take_details.getVisibility() == View.VISIBLE) {
                take_details.setVisibility(View.GONE);

            }
        });

        take_product.setOnClickListener(v -> {
            if (take_details.getVisibility() == View.GONE) {
                take_details.setVisibility(View.VISIBLE);
            } else if (take_details.getVisibility() == View.VISIBLE) {
                take_details.setVisibility(View.GONE);

            }
        });

        uses_product_img.setOnClickListener(v -> {
            if (uses_product_details.getVisibility() == View.GONE) {
                uses_product_details.setVisibility(View.VISIBLE);
            } else if (uses_product_details.getVisibility() == View.VISIBLE) {
                uses_product_details.setVisibility(View.GONE);

            }
        });

        uses_product.setOnClickListener(v -> {
            if (uses_product_details.getVisibility() == View.GONE) {
                uses_product_details.setVisibility(View.VISIBLE);
            } else if (uses_product_details.getVisibility() == View.VISIBLE) {
                uses_product_details.setVisibility(View.GONE);

            }
        });

        side_effects_img.setOnClickListener(v -> {
            if (side_effects_details.getVisibility() == View.GONE) {
                side_effects_details.setVisibility(View.VISIBLE);
            } else if (side_effects_details.getVisibility() == View.VISIBLE) {
                side_effects_details.setVisibility(View.GONE);

            }
        });

        side_effects_product.setOnClickListener(v -> {
            if (side_effects_details.getVisibility() == View.GONE) {
                side_effects_details.setVisibility(View.VISIBLE);
            } else if (side_effects_details.getVisibility() == View.VISIBLE) {
                side_effects_details.setVisibility(View.GONE);

            }
        });

        not_use_img.setOnClickListener(v -> {
            if (not_use_details.getVisibility() == View.GONE) {
                not_use_details.setVisibility(View.VISIBLE);
            } else if (not_use_details.getVisibility() == View.VISIBLE) {
                not_use_details.setVisibility(View.GONE);

            }
        });

        not_uses_product.setOnClickListener(v -> {
            if (not_use_details.getVisibility() == View.GONE) {
                not_use_details.setVisibility(View.VISIBLE);
            } else if (not_use_details.getVisibility() == View.VISIBLE) {
                not_use_details.setVisibility(View.GONE);

            }
        });
        // The link appears only at the quantity cap (see bulkOrderFormHelper) and opens the
        // bulk-order form.
        singleProductBinding.needMoreTv.setOnClickListener(view -> {
            showBulkOrderForm();
        });

    }

    /**
     * Action of the snackbar; like cartOnClick, it opens the cart only when the local store has
     * rows.
     */
    public void goToCart(View v) {
        if (cartDb.cartCount() != 0) {
            intent.setClass(this, CartActivity.class);

            startActivity(intent);
        } else {
            Toast.makeText(SingleProductActivity.this, "Empty Cart", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Similar products shown in the horizontal list, appended as the details reply is read.
     */
    private List<Product> products_list = new ArrayList<>();
    private CheckNetworkState checkNetworkState = new CheckNetworkState();


    /**
     * Tracks "View Item Detail Page" in Mixpanel. The entry point comes from the "Sender" extra,
     * or "Out of App" when absent. Missing category, generic name and primary use are replaced
     * with "Not Available", and the placeholder is written back into the fields, so later events
     * reuse it. Any exception drops the event after printing it.
     */
    private void mixpanelProduct() {
        try {
            JSONObject object = new JSONObject();
            MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));

            String sender = getIntent().getStringExtra("Sender");
            if (sender != null)
                object.put("Entry Point", sender);
            else
                object.put("Entry Point", "Out of App");

            object.put("Item Name", name);

            if (categoryName == null || categoryName.isEmpty()) categoryName = "Not Available";
            object.put("Item Category", categoryName);

            object.put("Item Cost", price);

            object.put("Medicine", isMedicine);
            object.put("Discount", String.valueOf(productDiscount));

            //Insert generic name
            if (genericName == null || genericName.isEmpty()) genericName = "Not Available";
            object.put("Generic Name", genericName);
            //Insert primary use
            if (primaryUse == null || primaryUse.isEmpty()) primaryUse = "Not Available";
            object.put("Type of Disease", primaryUse);
            // An empty similar-products list is reported as a placeholder string rather than an
            // empty array.
            JSONArray jsonArray = new JSONArray(similarProducts);
            if (jsonArray.length() == 0) {
                object.put("Similar Products", "Not Available");
            } else {
                object.put("Similar Products", jsonArray);
            }


            if (singleProductBinding.prescription.getVisibility() == View.VISIBLE) {
                object.put("Prescription Required", "Yes");
            } else {
                object.put("Prescription Required", "No");

            }


            object.put("Stock Status", stockStatus);
            object.put("Item Brand", brandName);
            object.put("Product ID", id);
            object.put("Page Name", this.getLocalClassName());

            mixpanelAPI.track("View Item Detail Page", object);
        } catch (Exception e) {
            System.out.println("error occurred" + e.toString());

        }
    }

    /**
     * Sends AppsFlyer's "Product Page View" with name, intent id, brand, medicine and prescription
     * flags and stock state; Lab Test is always reported as "No".
     */
    private void appsflyerProduct() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("Product Name", name);
        objectMap.put("Product ID", id);
        objectMap.put("Brand Name", brandName);
        objectMap.put("Brand ID", brand_id);
        if (isMedicine) {
            objectMap.put("Medicine", "Yes");
        } else {
            objectMap.put("Medicine", "No");
        }
        objectMap.put("Lab Test", "No");
        if (singleProductBinding.prescription.getVisibility() == View.VISIBLE)
            objectMap.put("Prescription Required", "Yes");
        else
            objectMap.put("Prescription Required", "No");

        objectMap.put("Stock Status", stockStatus);


        AppsFlyerLib.getInstance().logEvent(SingleProductActivity.this, "Product Page View", objectMap);

    }

    /**
     * Sends AppsFlyer's af_add_to_cart with name, id, brand, medicine and prescription flags and
     * the strip price.
     */
    private void addToCartAppsflyer() {
        Map<String, Object> objectMap = new HashMap<>();

        objectMap.put("af_content", name);
        objectMap.put("af_content_id", id);
        objectMap.put("Brand Name", brandName);
        objectMap.put("Brand ID", brand_id);
        if (isMedicine) {
            objectMap.put("Medicine", "Yes");
        } else {
            objectMap.put("Medicine", "No");
        }
        objectMap.put("Lab Test", "No");
        if (singleProductBinding.prescription.getVisibility() == View.VISIBLE)
            objectMap.put("Prescription Required", "Yes");
        else
            objectMap.put("Prescription Required", "No");
        objectMap.put("af_price", price);
        objectMap.put("af_quantity", qty);


        AppsFlyerLib.getInstance().logEvent(SingleProductActivity.this, "af_add_to_cart", objectMap);
    }

    /**
     * Tracks "Add Item To Cart" in Mixpanel, with the same entry-point fallback as the view event
     * and the quantity converted to strips.
     */
    private void mixpanelAddToCart() {
        try {
            JSONObject addToCartObject = new JSONObject();
            MixpanelAPI addToCartMixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
            String sender = getIntent().getStringExtra("Sender");
            if (sender != null)
                addToCartObject.put("Entry Point", sender);
            else
                addToCartObject.put("Entry Point", "Out of App");

            addToCartObject.put("Item Name", name);
            if (categoryName == null || categoryName.isEmpty()) categoryName = "Not Available";
            addToCartObject.put("Item Category", categoryName);
            addToCartObject.put("Item Cost", price);
            if (singleProductBinding.prescription.getVisibility() == View.VISIBLE) {
                addToCartObject.put("Prescription Required", "Yes");
            } else {
                addToCartObject.put("Prescription Required", "No");

            }
            addToCartObject.put("Item Brand", brandName);
            addToCartObject.put("Product ID", id);
            addToCartObject.put("Item Quantity", String.valueOf(quantity()));
            addToCartObject.put("Page Name", this.getLocalClassName());
            addToCartMixpanel.track("Add Item To Cart", addToCartObject);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Only the exact string "0" is false: "1", "" and "null" all give true.
     */
    private boolean stringToBool(String str) {

        return !str.equals("0");
    }

    /**
     * Validates the bulk-order form in order: first name, then last name, then mobile. Only the
     * first failing field gets a toast. Names must be letters and whitespace only, and mobile must
     * be 7 to 11 digits, so "1234567" passes and "+1234567" fails. matches() tests the whole
     * string, so the anchors add nothing.
     */
    public boolean bulkFormRegex(String number, String firstName, String lastName) {
        boolean flag = false;

        Pattern mobile = Pattern.compile("^\\d{7,11}$");
        Pattern stringRegex = Pattern.compile("^[a-zA-Z\\s]+");

        Matcher firstNameMatcher = stringRegex.matcher(firstName);
        Matcher lastNameMatcher = stringRegex.matcher(lastName);

        if (firstNameMatcher.matches()) {
            if (lastNameMatcher.matches()) {
                if (mobile.matcher(number).matches())
                    flag = true;

                else Toast.makeText(this, "Please enter a valid number!", Toast.LENGTH_SHORT).show();

            } else Toast.makeText(this, "Please enter a valid Last Name!", Toast.LENGTH_SHORT).show();

        } else
            Toast.makeText(this, "Please enter a valid First Name!", Toast.LENGTH_SHORT).show();


        return flag;
    }

    /**
     * Opens the bulk-order dialog, prefilled from the session when logged in, and tells the user
     * how many units (threshold) are allowed. Submit validates the fields and posts name, mobile,
     * retailer flag and p_id to cart/buyers_form_data. Only a reply carrying error_message, a
     * failure or a network error closes the dialog from the handler.
     */
    private void showBulkOrderForm() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.alert_bulk_form, null);
        TextView textView = (TextView) dialogView.findViewById(R.id.quantity_intro_text);
        EditText first_name = dialogView.findViewById(R.id.quantity_first_name_ev);
        EditText last_name = dialogView.findViewById(R.id.quantity_last_name_ev);
        EditText mobile = dialogView.findViewById(R.id.quantity_mobile_ev);
        Switch retailer = dialogView.findViewById(R.id.quantity_retailer_switch);
        Button submit = dialogView.findViewById(R.id.quantity_submit_btn);
        Button cancel = dialogView.findViewById(R.id.quantity_cancel_btn);
        ProgressBar progressBar = dialogView.findViewById(R.id.quantity_progress_bar);

        progressBar.setVisibility(View.GONE);


        alertDialogBuilder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();

        if (session.isLoggedIn()) {
            String text = "Dear " + user.get("firstname") + " " + user.get("lastname") + ", we only allow " + threshold + " units of the selected product. If you want to order a greater Qty please fill this so that our sales team can get in touch with you.";
            textView.setText(text);
            first_name.setText(user.get("firstname"));
            last_name.setText(user.get("lastname"));
            mobile.setText(user.get("mobile_number"));

        } else {
            String text = "Dear User, we only allow " + threshold + " units of the selected product. If you want to order a greater Qty please fill this so that our sales team can get in touch with you.";
            textView.setText(text);
        }

        cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        submit.setOnClickListener(v -> {


            try {
                JSONObject jsonObject = new JSONObject();


                if (bulkFormRegex(mobile.getText().toString(), first_name.getText().toString(), last_name.getText().toString())) {
                    progressBar.setVisibility(View.VISIBLE);
                    jsonObject.put("first_name", first_name.getText().toString());
                    jsonObject.put("last_name", last_name.getText().toString());
                    jsonObject.put("mobile", mobile.getText().toString());
                    // The retailer switch is sent as "1" or "0" through boolToString.
                    jsonObject.put("is_retailer", boolToString(retailer.isChecked()));
                    jsonObject.put("p_id", p_id);

                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getString(R.string.live_url) + "cart/buyers_form_data", jsonObject, response -> {

                        try {
                            if (response.has("error_message")) {
                                Toast.makeText(SingleProductActivity.this, response.getString("error_message"), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                alertDialog.dismiss();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            alertDialog.dismiss();
                            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();

                        }
                    }, error -> {
                        error.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                    });

                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                e.printStackTrace();
            }


        });
        alertDialog.show();
    }


    //search onClick Method
    public void searchOnClick(View v) {
        startActivity(new Intent(SingleProductActivity.this, SearchActivity.class));
    }

    /**
     * Anchored to the parent layout; its "View Cart" action reuses goToCart, whose signature fits
     * a click listener.
     */
    public void showSnackBar() {

        Snackbar.make(singleProductBinding.relativeLayoutParent, "Added to cart successfully", Snackbar.LENGTH_LONG)
                .setAction("View Cart", this::goToCart).show();

    }


    //mini cart open and close animations
    public void animationClick(View view) {
        // Ignored while an add-to-cart request shows its spinner. A hidden cart arrow (sold-out
        // state) opens the notify-me dialog instead. Otherwise the mini-cart panel slides down to
        // close, restoring the list and add button, or slides up to open, hiding them.
        if (singleProductBinding.progressBarAddCart.getVisibility() == View.VISIBLE) {
            return;
        }
        if (singleProductBinding.cartArrowUpImg.getVisibility() != View.VISIBLE) {
            notify_user();


        } else if (singleProductBinding.miniCartFrame.getVisibility() == View.VISIBLE) {
            singleProductBinding.recyclerView.setVisibility(View.VISIBLE);
            Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_down_cart);
            singleProductBinding.miniCartFrame.setVisibility(View.GONE);
            singleProductBinding.miniCartFrame.startAnimation(slide);
            singleProductBinding.frameAddCart.setVisibility(View.VISIBLE);

        } else {
            singleProductBinding.recyclerView.setVisibility(View.INVISIBLE);
            Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            singleProductBinding.miniCartFrame.setVisibility(View.VISIBLE);
            singleProductBinding.miniCartFrame.startAnimation(slide);
            singleProductBinding.frameAddCart.setVisibility(View.GONE);

        }
    }

    /**
     * Encodes the retailer switch as "1" for checked and "0" otherwise, the form the bulk-order
     * endpoint receives.
     */
    private String boolToString(boolean checked) {
        if (checked) {
            return "1";
        }
        return "0";
    }
}
