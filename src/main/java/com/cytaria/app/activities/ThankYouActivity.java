/*
 * Shows the order-confirmation screen after checkout. onCreate reads the intent extras in
 * initialize_objects. A regular order then has its details fetched through the injected ApiService
 * and passed to OrderDetailsFragment, while a CHS order loads its package totals with a Volley GET
 * and fills the summary views directly. When the data arrives, purchase events go to Mixpanel,
 * AppsFlyer, MoEngage and Firebase, and regular orders also go to FacebookEvents; the isLab flag,
 * read from the first local cart row, shapes several of these events. The screen also posts an
 * order rating, can place an upload-prescription fragment over the details, and starts camera or
 * gallery pickers when a "flag" extra asks for them.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.appsflyer.AppsFlyerLib;
import com.cytaria.app.activities.databinding.ActivityThankYouBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterCartProducts;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.enums.ActivityName;
import com.cytaria.app.fragments.OrderDetailsFragment;
import com.cytaria.app.fragments.UploadPrescriptionFragment;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.Cart;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.FacebookEvents;
import com.cytaria.app.models.Rating;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.models.api.ApiOrderDelivery;
import com.cytaria.app.models.api.ApiOrderDetailResponse;
import com.cytaria.app.models.api.ApiOrderDetailsRequest;
import com.cytaria.app.models.api.ApiProductDetails;
import com.cytaria.app.models.api.MoEngageData;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.ExtensionFunctionUtils;
import com.cytaria.app.utils.FontHelper;
import com.cytaria.app.utils.Utils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt generates Hilt_ThankYouActivity, and its onCreate injects apiService before this class's
 * onCreate body goes on, so the field is ready by the time fetchOrderDetails runs.
 */
@AndroidEntryPoint
public class ThankYouActivity extends Hilt_ThankYouActivity implements View.OnClickListener {

    /**
     * The binding and the many findViewById lookups both resolve against the same hierarchy,
     * because setContentView(binding.getRoot()) runs before initialize_objects.
     */
    private ActivityThankYouBinding binding;
    private TextView textView3, textView8, textView4, textView1;
    private TextView textView5, cytariaCashText;
    private TextView textView6;
    private TextView textView7, jazzCashId;
    private LinearLayout discountVoucherLayout, cytariaCashLayout, discountProductLayout;
    private LinearLayoutManager layoutManager;
    private RecyclerViewAdapterCartProducts adapterCartProducts;
    private RequestQueue requestQueue;
    private TextView shipping_cost;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private Button home_btn;
    private Intent getExtra;
    private String order_id;
    /**
     * Starts as an empty string so the equals checks in onClick work when the intent carries no
     * "method" extra.
     */
    private String method = "";
    private TextView discount_amount;
    private TextView product_discount_txt, product_total_txt, cart_total_text;
    private RecyclerView order_details_rv;
    private SessionManagement session;
    private SharedPreferences.Editor editor;
    private android.graphics.Bitmap bitmap_image;

    /**
     * Request code given to the gallery chooser in open_gallery; CAPTURE_IMAGE_REQUEST below plays
     * the same role for both camera paths.
     */
    private int PICK_IMAGE_REQUEST = 1;

    private Uri uri;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private String mCurrentPhotoPath;
    private static final int CAPTURE_IMAGE_REQUEST = 100;
    /**
     * The file the camera app is told to write into; captureImage and captureImage2 overwrite it
     * on every launch.
     */
    private File photoFile = null;
    private static final String IMAGE_DIRECTORY_NAME = "Cytaria";
    /**
     * Set only from the "isChs" extra. It switches the screen between the CHS package flow and the
     * regular cart-order flow in onCreate, initialize_objects, mixpanelPurchase, onBackPressed and
     * onClick.
     */
    private boolean isChs;
    /**
     * Filled as strings by getChsTotal from the server's order_data and read back by the CHS
     * branch of mixpanelPurchase, which parses chsPackageCost as a double.
     */
    private String chsPackageCost, chsPackageId, chsPackageName, chsPackageQty;
    private Button submitRating;
    private FrameLayout frameLayout;
    @Inject
    ApiService apiService;
    /**
     * Kept as a field because setUpAppRatingPopup obtains the ReviewInfo and the separate
     * startActivity(Context, ReviewInfo) helper launches the flow with the same manager.
     */
    ReviewManager manager;
    private boolean prescriptionFlag = false;
    /**
     * Defaults to the string "0" and is replaced only when the starting intent has a
     * "prescriptionId" extra.
     */
    String prePrescriptionId = "0";
    private FacebookEvents events;
    private RatingBar ratingThankyou;
    private Button submitbtn;
    private EditText promo_code;
    /**
     * Session details map; its "id" entry is the user id sent in every request body or URL and set
     * as the analytics user id. fetchOrderDetails passes it to Long.parseLong, so a missing or
     * non-numeric id throws there.
     */
    private HashMap<String, String> user;
    private static final String TAG = "--ThankYouActivity";
    /**
     * Created empty in initialize_objects and turned into JSON arrays by the non-CHS branch of
     * mixpanelPurchase.
     */
    private List<String> product_name_list, product_id_list, category_name_list, brand_list;
    private List<Cart> cart_list = new ArrayList<>();
    private String promoCode, isLab;
    /**
     * Boxed Floats: only orderDiscount starts at 0 and the others start null. mixpanelPurchase
     * wraps its arithmetic and increments on them in try blocks, so an unboxing failure is
     * reported through logCrash rather than thrown.
     */
    private Float cartValue, cytariaCash, orderDiscount = 0.0F, shippingCost, totalAmount;
    /**
     * Both this and orderReference fall back to the text "Not Available" when analytics events are
     * built from fields instead of from a server response.
     */
    private String paymentMethod = "Not Available";
    private JSONArray genericArray;
    private String orderReference = "Not Available";
    private String offerType, offerName, promo, text1, text2, text3;
    private CartDb cartDb;
    private com.google.android.gms.analytics.Tracker tracker;
    private AlertDialog dialog;
    private Rating rating;
    /**
     * Becomes true only after the rating post returns status "200" with a success_msg. While
     * false, home_btn logs a "Rating not submitted" event before leaving.
     */
    private boolean isRatingSelected = false;
    /**
     * Tells onBackPressed to pop the upload-prescription fragment instead of leaving the screen;
     * showUploadPrescriptionView sets it and hideUploadPrescriptionView clears it.
     */
    private boolean isPrescriptionViewVisible = false;

    /**
     * Stays null until showOrderDetails runs, so hideUploadPrescriptionButton depends on the
     * details having loaded first.
     */
    private OrderDetailsFragment fragmentOrderDetails;

    /**
     * Asks the Play review manager for a ReviewInfo asynchronously and launches the review flow
     * only when that request succeeds; a failed request ends without any message.
     */
    private void setUpAppRatingPopup() {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                startActivity(this, reviewInfo);
            }
        });
    }

    /**
     * Overloads the Activity method name with a (Context, ReviewInfo) signature. The context is
     * cast to Activity, so callers must pass an activity. The completion listener is empty, so the
     * outcome of the flow is ignored.
     */
    private void startActivity(Context context, ReviewInfo info) {
        Task<Void> flow = manager.launchReviewFlow((Activity) context, info);
        flow.addOnCompleteListener(task -> {
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the default uncaught-exception handler for every thread in the process, not
        // only for this screen, with an ExceptionHandler built around this activity.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        // Inflating and setting the content view must come before initialize_objects, because
        // every findViewById there needs the hierarchy to be attached.
        binding = ActivityThankYouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initialize_objects();

        // Without a network connection FailActivity is started on top, but the rest of onCreate
        // still runs, including the detail fetch.
        if (!checkNetworkState.isNetworkAvailable(
                ThankYouActivity.this)) {
            Intent intent = new Intent(this, FailActivity.class);
            startActivity(intent);
        }

        // Regular orders load their details from the API. CHS orders instead get their totals from
        // getChsTotal, which initialize_objects has already queued, and drop the first child of
        // linearLayoutOrder.
        if (!isChs) {
            fetchOrderDetails();
        }

        if (isChs) {
            binding.linearLayoutOrder.removeViewAt(0);
        }

        // isLab is set synchronously here. Retrofit and Volley deliver their callbacks on the main
        // thread only after onCreate returns, so the tracking code that reads isLab already sees
        // it set.
        setCartCategory();
    }

    /**
     * Any failure in isLab(), whether an empty cart, a bad JSON row or a missing key, is mapped to
     * "No", so isLab is never null once onCreate has finished.
     */
    private void setCartCategory() {
        try {
            isLab = isLab() ? "Yes" : "No";
        } catch (Exception e) {
            e.printStackTrace();
            isLab = "No";
        }
    }

    /**
     * Reads only the first cart row, parses column 1 as JSON and compares options.product.is_lab
     * with "Yes". For example, {"options":{"product":{"is_lab":"Yes"}}} gives true, while "yes" or
     * "No" gives false.
     */
    private boolean isLab() throws Exception {
        CartDb cart_db = new CartDb(this);
        Cursor cursor_product = cart_db.getFromCart();
        // A null cursor and an empty cursor both raise the same exception, which setCartCategory
        // turns into "No".
        if (cursor_product == null) {
            throw new Exception("Cart is empty");
        }
        if (cursor_product.getCount() == 0) {
            throw new Exception("Cart is empty");
        }
        cursor_product.moveToFirst();
        JSONObject cart_item = new JSONObject(cursor_product.getString(1));
        String brand = cart_item.getJSONObject("options").getJSONObject("product").getString("is_lab");
        Log.i(TAG, "isLab: " + brand);
        return "Yes".equals(brand);
    }

    /**
     * Shows a blocking loader and enqueues the details request. The response must be
     * HTTP-successful, have a body, and carry a body status of 200; only then are the details
     * shown and the tracking events fired.
     */
    private void fetchOrderDetails() {
        Dialog loader = Utils.Companion.getLoader(this);
        loader.show();
        apiService.getOrderDetails(new ApiOrderDetailsRequest(Long.parseLong(user.get("id")), order_id)).enqueue(new Callback<ApiOrderDetailResponse>() {
            @Override
            public void onResponse(Call<ApiOrderDetailResponse> call, Response<ApiOrderDetailResponse> response) {
                // The loader is cancelled first in both callbacks, so it never stays on screen
                // after either outcome.
                loader.cancel();
                if (!response.isSuccessful() || response.body() == null) {
                    showErrorMessage("Failed to fetch order details.");
                    return;
                }

                // The body carries its own status apart from the HTTP code. A non-200 status shows
                // the server's error message, and showErrorMessage replaces a null message with a
                // generic one.
                if (response.body().getStatus() != 200) {
                    showErrorMessage(response.body().getErrorMessage());
                } else {
                    ApiOrderDetailResponse orderDetailsResponse;
                    try {
                        orderDetailsResponse = response.body();
                        // The details are shown before tracking runs, so an exception thrown by
                        // any tracking call still leaves the fragment loaded, but it also shows
                        // the "No data received" toast.
                        showOrderDetails(orderDetailsResponse);
                        triggerTrackingEvents(orderDetailsResponse);
                    } catch (Exception exception) {
                        showErrorMessage("No data received form server");
                        Log.e(TAG, "onResponse: " + exception.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiOrderDetailResponse> call, Throwable t) {
                loader.cancel();
                showErrorMessage("Failed to fetch order details.");
            }
        });
    }

    /**
     * Accepts null so callers can pass a server error field straight through; the toast uses
     * LENGTH_LONG.
     */
    private void showErrorMessage(String errorMessage) {
        if (errorMessage == null) {
            errorMessage = "An error occurred";
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * The calls run in sequence without their own guards. An unchecked exception here, such as one
     * caused by a null MoEngageData in triggerMixPanelEvent, skips every event after it and ends
     * in the catch inside fetchOrderDetails.
     */
    private void triggerTrackingEvents(ApiOrderDetailResponse response) {
        triggerMixPanelEvent(response);
        appsFlyerPurchase(response);
        moEngageTrackPurchaseSummary(response.getMoEngageData());
        moEngageSinglePurchaseEvent(response);
        trackFirebasePurchase(response.getMoEngageData());
        // The cart amount is converted to text and parsed back as a double for the Facebook
        // purchase event.
        events.logPurchaseInfoEvent(true, response.getSummary().getPaymentMethod(), Double.parseDouble(response.getMoEngageData().getCartAmount().toString()));
    }

    /**
     * Builds the regular-order "Complete Purchase" properties mostly from MoEngageData. "Total
     * Amount" and "Payable Amount" both take the purchase amount, and the offer fields are sent as
     * empty strings.
     */
    private void triggerMixPanelEvent(ApiOrderDetailResponse response) {
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        JSONObject properties = new JSONObject();

        try {
            properties.put("Cart Size", response.getMoEngageData().getTotalItems());
            properties.put("Shipping Charges", shippingCost);
            properties.put("Order Reference", response.getMoEngageData().getOrderReference());

            properties.put("Product ID", response.getMoEngageData().getProductID().toString());
            properties.put("Cart Value", response.getMoEngageData().getCartAmount());
            properties.put("Cart Item Product IDs", response.getMoEngageData().getProductID());
            properties.put("Cart Item Categories", response.getMoEngageData().getCategoryNames());
            properties.put("Cart Item Names", response.getMoEngageData().getProductName());
            properties.put("Cart Item Brands", response.getMoEngageData().getBrandName());
            properties.put("Total Amount", response.getMoEngageData().getPurchaseAmount());
            properties.put("Discount Amount", response.getMoEngageData().getTotalDiscountAmount());
            properties.put("Payable Amount", response.getMoEngageData().getPurchaseAmount());
            properties.put("Payment Type", response.getSummary().getPaymentMethod());
            properties.put("Offer Name", "");
            properties.put("Offer Type", "");
            properties.put("Promo Code", response.getMoEngageData().getPromoCode());
            // "Lab Test" and "Medicine" are always written as opposites; both are left out only if
            // isLab is null.
            if (isLab != null) {
                if (isLab.equals("Yes")) {
                    properties.put("Lab Test", true);
                    properties.put("Medicine", false);
                } else {
                    properties.put("Medicine", true);
                    properties.put("Lab Test", false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The event name comes from the local cart flags. Partner shop is checked first, so a cart
        // flagged as both partner and express is logged as a partner-shop purchase.
        if (cartDb.isPartnerShop()) {
            mixpanel.track("partnershop complete purchase", properties);
        } else if (cartDb.isExpress()) {
            mixpanel.track("express complete purchase", properties);
        } else {
            mixpanel.track("Complete Purchase", properties);
        }
    }

    /**
     * Loads UploadPrescriptionFragment into frameLayoutFragment with the order reference and the
     * source screen, then changes the header and sets the flag that makes back call
     * hideUploadPrescriptionView.
     */
    private void showUploadPrescriptionView(String orderReference) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("from", ActivityName.ThankYouActivity);
        bundle.putString("orderReference", orderReference);
        ExtensionFunctionUtils.Companion.loadFragment(this, new UploadPrescriptionFragment(), R.id.frameLayoutFragment, bundle);

        binding.textViewHeader.setText("Upload Prescription");
        isPrescriptionViewVisible = true;
    }

    private void showOrderDetails(ApiOrderDetailResponse orderDetailsResponse) {
        fragmentOrderDetails = new OrderDetailsFragment();
        // The method reference fits a callback that takes the order reference string, which the
        // fragment passes when its upload button is used.
        fragmentOrderDetails.setUploadPrescriptionButton(this::showUploadPrescriptionView);
        boolean prescriptionUploadListener = getIntent().getBooleanExtra("isMarketPlace", false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("from", ActivityName.ThankYouActivity);
        bundle.putSerializable("orderDetails", orderDetailsResponse);
        // The prescription upload status is passed on unchanged from the starting intent and
        // defaults to false when absent.
        bundle.putBoolean("prescriptionUploadStatus", getIntent().getBooleanExtra("prescriptionUploadStatus", false));
        ExtensionFunctionUtils.Companion.loadFragment(this, fragmentOrderDetails, R.id.frameLayoutOrderDetails, bundle);
    }

    /**
     * Undoes showUploadPrescriptionView by popping the fragment back stack, restoring the "Order
     * Successful" header and clearing the flag.
     */
    private void hideUploadPrescriptionView() {
        getSupportFragmentManager().popBackStack();
        binding.textViewHeader.setText("Order Successful");
        isPrescriptionViewVisible = false;
    }

    /**
     * Public so other screens or fragments can reach it; it needs fragmentOrderDetails, which is
     * null until showOrderDetails has run.
     */
    public void hideUploadPrescriptionButton() {
        fragmentOrderDetails.hideUploadPrescriptionButton();
    }

    @Override
    protected void onResume() {
        // Clears the static CartActivity.finalObj every time this screen comes to the foreground.
        CartActivity.finalObj = null;
        super.onResume();
    }

    /**
     * Handles the "flag" extra again when an existing instance gets a new intent. getIntent() is
     * not replaced here, so only the passed intent is read. "gallery" opens the picker, "camera"
     * starts a capture, and any other value does nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("flag")) {
            if (intent.getStringExtra("flag").equals("gallery")) {
                open_gallery();
            } else if (intent.getStringExtra("flag").equals("camera")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    captureImage();
                } else {
                    captureImage2();
                }
            }
        }
    }

    /**
     * The order matters: the session and user come before anything that sends the user id, views
     * are bound before they are styled or given listeners, and order_id is read before getChsTotal
     * builds its URL from it.
     */
    private void initialize_objects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        // Editor for the "discount voucher" preferences file, opened in private mode.
        editor = getSharedPreferences("discount voucher", MODE_PRIVATE).edit();
        if (getIntent().hasExtra("prescriptionId")) {
            prePrescriptionId = getIntent().getStringExtra("prescriptionId");
        }
        events = new FacebookEvents(getApplicationContext());
        ratingThankyou = findViewById(R.id.ratingThankyou);
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        order_details_rv = findViewById(R.id.order_details_rv);
        frameLayout = findViewById(R.id.precsription_layout);
        textView1 = findViewById(R.id.textView1);
        textView3 = findViewById(R.id.textView3);
        textView3 = findViewById(R.id.textView3);
        textView4 = findViewById(R.id.textView4);
        textView5 = findViewById(R.id.textView5);
        textView6 = findViewById(R.id.textView6);
        textView7 = findViewById(R.id.textView7);
        textView8 = findViewById(R.id.textView8);
        cytariaCashText = findViewById(R.id.cytariaCashText);
        cytariaCashLayout = findViewById(R.id.cytariaCashLayout);
        discountVoucherLayout = findViewById(R.id.discountVoucherLayout);
        discountProductLayout = findViewById(R.id.discountProductLayout);
        shipping_cost = findViewById(R.id.shipping_cost);
        product_discount_txt = findViewById(R.id.product_discount_txt);
        discount_amount = findViewById(R.id.discount_amount);
        product_total_txt = findViewById(R.id.product_total_txt);
        cart_total_text = findViewById(R.id.cart_total_text);
        home_btn = findViewById(R.id.home_btn);
        submitRating = findViewById(R.id.submitRating);
        jazzCashId = findViewById(R.id.jazzCashId);
        genericArray = new JSONArray();
        // Submit uses check 1, so orderRating refuses to post while the bar shows zero stars.
        submitRating.setOnClickListener(v -> orderRating(1));
        product_name_list = new ArrayList<>();
        product_id_list = new ArrayList<>();
        category_name_list = new ArrayList<>();
        brand_list = new ArrayList<>();
        home_btn.setOnClickListener(this);
        getExtra = getIntent();
        if (getExtra.hasExtra("method")) {
            method = getExtra.getStringExtra("method");
            // The same method string is checked again in onClick, where it sends home_btn to an
            // external app instead of the home screen.
            if (method.equals("JazzCash")) {
                home_btn.setText("Pay via JazzCash");
                jazzCashId.setVisibility(View.VISIBLE);
            }
            if (method.equals("bankwire")) {

            }
        }
        // The "response" extra holds the order id used by the details request, the CHS
        // confirmation URL and the rating post.
        if (getExtra.hasExtra("response")) {
            order_id = getExtra.getStringExtra("response");
        }
        // The CHS card is shown whenever the extra is present, even if its boolean value is false.
        if (getExtra.hasExtra("isChs")) {
            isChs = getExtra.getBooleanExtra("isChs", false);
            binding.cardViewCHS.setVisibility(View.VISIBLE);
        }
        layoutManager = new LinearLayoutManager(this);
        cartDb = new CartDb(this);
        // For CHS orders, the shipping, voucher and cash rows are hidden, and the totals are
        // requested only after order_id has been read above.
        if (isChs) {
            textView6.setVisibility(View.GONE);
            shipping_cost.setVisibility(View.GONE);
            discountVoucherLayout.setVisibility(View.GONE);
            cytariaCashLayout.setVisibility(View.GONE);
            getChsTotal();
        }
        // Lets the screen open straight into a gallery or camera picker on first launch;
        // onNewIntent repeats the same check for later intents.
        if (getExtra.hasExtra("flag")) {
            if (getIntent().getStringExtra("flag").equals("gallery")) {
                open_gallery();
            } else if (getIntent().getStringExtra("flag").equals("camera")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    captureImage();
                } else {
                    captureImage2();
                }
            }
        }
        fontHelper();
    }

    /**
     * GETs live_url + "chs/confirmation/" + order_id and fills the totals from order_data. For
     * example, an order_total of "1500" is shown as "Rs. 1500". The package fields are also kept
     * for mixpanelPurchase.
     */
    private void getChsTotal() {
        JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.GET, getString(R.string.live_url) + "chs/confirmation/" + order_id, null, response -> {
            try {
                // A JSON null passes this check, because JSONObject stores it as JSONObject.NULL
                // rather than Java null, and getJSONObject then throws into the catch below.
                if (response.has("order_data") && response.get("order_data") != null) {
                    JSONObject order_data = response.getJSONObject("order_data");
                    if (order_data.has("order_id")) {
                        if (order_data.getString("order_id") != null) {
                            product_total_txt.setText("Rs. " + order_data.getString("order_total"));
                            chsPackageCost = order_data.getString("package_price");
                            chsPackageName = order_data.getString("package_title");
                            chsPackageId = order_data.getString("package_id");
                            chsPackageQty = order_data.getString("quantity");
                            discount_amount.setText("Rs. " + order_data.getString("discount"));
                            cart_total_text.setText("Rs. " + order_data.getString("order_grand_total"));
                            // The adapter is built from the single package's title, quantity,
                            // price and total rather than from cart rows, and the layout manager
                            // is attached when the data arrives.
                            adapterCartProducts = new RecyclerViewAdapterCartProducts(ThankYouActivity.this, true,
                                    order_data.getString("package_title"), order_data.getString("quantity"),
                                    order_data.getString("package_price"), order_data.getString("order_total"));
                            order_details_rv.setAdapter(adapterCartProducts);
                            order_details_rv.setLayoutManager(layoutManager);
                        } else {
                            Toast.makeText(this, "Something went wrong, please contact customer support.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(this, "Something went wrong, please contact customer support.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Something went wrong, please contact customer support.", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
            // These analytics calls run after a successful fill and also after a caught exception;
            // the three early returns above are the only paths that skip them.
            mixpanelPurchase();
            moEngageTrackPurchaseSummary();
        }, error -> {
            error.printStackTrace();
            // Crashlytics gets a log only when the error carries a network response with a
            // non-zero status code, but the generic toast is shown in every error case.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int statusCode = error.networkResponse.statusCode;
                CrashlyticsLoggingService.logCrashlytics("chs/confirmation/", this.getClass().getSimpleName(), user.get("id"), order_id, error.toString(), statusCode);
            }
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });
        // This request goes through the shared VolleySingleton queue, not through the requestQueue
        // field created in initialize_objects.
        VolleySingleton.getInstance(this).addToRequestQueue(getRequest);
    }

    /**
     * Builds the CHS-path MoEngage "Purchase Summary" from this activity's fields. "Total items"
     * is cart_list's size as text, and "Purchase Amount" and "Cart Amount" both take cartValue.
     */
    private void moEngageTrackPurchaseSummary() {
        Properties properties = new Properties();
        properties.addAttribute("Total items", String.valueOf(cart_list.size()));
        properties.addAttribute("Order Reference", orderReference);
        properties.addAttribute("Purchase Amount", cartValue);
        properties.addAttribute("Promo Code", promoCode);
        properties.addAttribute("Discount Amount", orderDiscount);
        properties.addAttribute("Cart Amount", cartValue);
        if (isLab != null) {
            if (isLab.equals("Yes")) {
                properties.addAttribute("Lab Test", "Yes");
                properties.addAttribute("Medicine", "No");
            } else {
                properties.addAttribute("Medicine", "Yes");
                properties.addAttribute("Lab Test", "No");
            }
        }
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Purchase Summary", properties);
    }

    /**
     * Regular-order overload; it builds the event from the server's MoEngageData and does nothing
     * when that is null.
     */
    private void moEngageTrackPurchaseSummary(MoEngageData moEngageData) {
        if (moEngageData == null) {
            return;
        }
        Properties properties = new Properties();
        properties.addAttribute("Total items", moEngageData.getTotalItems());
        properties.addAttribute("Cart Amount", moEngageData.getCartAmount());
        properties.addAttribute("Purchase Amount", moEngageData.getPurchaseAmount());
        properties.addAttribute("Product ID", moEngageData.getProductID().toString());
        properties.addAttribute("Total Discount Amount", moEngageData.getTotalDiscountAmount());
        properties.addAttribute("Promo Code", moEngageData.getPromoCode());
        properties.addAttribute("Promo Code Applied Amount", moEngageData.getPromoCodeAppliedAmount());
        properties.addAttribute("Order City", moEngageData.getOrderCity());
        properties.addAttribute("Order Reference", moEngageData.getOrderReference());
        if (isLab != null) {
            if (isLab.equals("Yes")) {
                properties.addAttribute("Lab Test", "Yes");
                properties.addAttribute("Medicine", "No");
            } else {
                properties.addAttribute("Medicine", "Yes");
                properties.addAttribute("Lab Test", "No");
            }
        }
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Purchase Summary", properties);
    }

    /**
     * A single Properties object is reused, so every product overwrites the four attributes and
     * fires its own "Purchase" event. For example, two deliveries holding 3 and 1 items send 4
     * events.
     */
    private void moEngageSinglePurchaseEvent(ApiOrderDetailResponse orderDetailsResponse) {
        Properties properties = new Properties();
        List<ApiOrderDelivery> deliveries = orderDetailsResponse.getDeliveries();

        for (ApiOrderDelivery delivery : deliveries) {
            for (ApiProductDetails product : delivery.getItems()) {
                properties.addAttribute("Product ID", product.getId());
                properties.addAttribute("Product name", product.getTitle());
                properties.addAttribute("Product Quantity", product.getQuantity());
                properties.addAttribute("Product Price", product.getPrice());
                MoEHelper.getInstance(this).trackEvent("Purchase", properties);
            }
        }
    }

    /**
     * Runs last in initialize_objects because it needs every view it styles to be already bound.
     */
    private void fontHelper() {
        home_btn.setTypeface(FontHelper.getTypeFaceMedium(this));
        textView6.setTypeface(FontHelper.getTypeFaceLight(this));
        textView5.setTypeface(FontHelper.getTypeFaceLight(this));
        textView7.setTypeface(FontHelper.getTypeFaceBlack(this));
        textView8.setTypeface(FontHelper.getTypeFaceLight(this));
        shipping_cost.setTypeface(FontHelper.getTypeFaceLight(this));
        discount_amount.setTypeface(FontHelper.getTypeFaceLight(this));
        product_discount_txt.setTypeface(FontHelper.getTypeFaceLight(this));
        product_total_txt.setTypeface(FontHelper.getTypeFaceLight(this));
        cytariaCashText.setTypeface(FontHelper.getTypeFaceLight(this));
        cart_total_text.setTypeface(FontHelper.getTypeFaceMedium(this));
    }

    /**
     * POSTs with no body to "consultation/rating_thankyou/" plus the user id. On status "200" it
     * stores a Rating built from data.dialog_type, and uses 2 when either data or dialog_type is
     * absent. Network errors are only printed.
     */
    public void getRating() {

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) +
                        "consultation/rating_thankyou/" + user.get("id"), null, response -> {
            try {
                if (response.has("status")) {
                    if (response.getString("status").equals("200")) {
                        JSONObject json = new JSONObject();
                        if (response.has("data")) {
                            json = response.getJSONObject("data");
                        }
                        if (json.has("dialog_type")) {
                            rating = new Rating(this, Integer.parseInt(json.getString("dialog_type")));
                        } else {
                            rating = new Rating(this, 2);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> System.out.println(error));
        requestQueue.add(jsObjRequest);
    }

    private void captureImage2() {
        try {
            Intent callCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoFile = createImageFile4();

            if (photoFile != null) {
                callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(callCameraIntent, CAPTURE_IMAGE_REQUEST);
            }
        } catch (Exception e) {
            System.out.println("Camera is not available.");
        }
    }

    /**
     * Only the camera permission is checked, but camera and write-storage are requested together
     * with code 0. onRequestPermissionsResult calls this method again when both are granted.
     * Nothing happens if no app can handle the capture intent.
     */
    private void captureImage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
                try {
                    photoFile = createImageFile();

                    if (photoFile != null) {
                        // The authority string must match the FileProvider declared for the app,
                        // or getUriForFile throws into the catch below.
                        Uri photoURI = FileProvider.getUriForFile(this, "com.cytaria.app.fileprovider", photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(takePictureIntent, CAPTURE_IMAGE_REQUEST);
                    }
                } catch (Exception e) {
                    System.out.println(e);
                }
            }
        }
    }


    /**
     * Builds Pictures/Cytaria/IMG_yyyyMMdd_HHmmss.jpg. It returns null when the folder cannot be
     * created. Two captures within the same second get the same name.
     */
    private File createImageFile4() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                System.out.println("Unable to create directory.");
                return null;
            }
        }

        // The timestamp only has second resolution and uses the default locale for formatting.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                java.util.Locale.getDefault()).format(new Date());

        return new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Creates the file in the app-specific external Pictures folder. createTempFile appends a
     * random part to the "JPEG_<timestamp>_" prefix, so repeated captures get distinct names, and
     * the absolute path is kept in mCurrentPhotoPath.
     */
    private File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();

        return image;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Code 0 is the one captureImage uses. The results follow the order of the request, camera
        // first and storage second, and capture is retried only when both are granted.
        if (requestCode == 0 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                captureImage();
            }
        }

    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and Base64-encodes it with DEFAULT flags, which
     * break the output into lines.
     */
    public String BitMapToString(android.graphics.Bitmap userImage1) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        userImage1.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    /**
     * Asks for any image through ACTION_GET_CONTENT, wrapped in a chooser titled "Select Picture".
     */
    private void open_gallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    /**
     * Back first closes the upload-prescription fragment if it is showing. Otherwise it leaves for
     * the home screen, emptying the local cart first for non-CHS orders.
     */
    @Override
    public void onBackPressed() {
        if (isPrescriptionViewVisible) {
            hideUploadPrescriptionView();
        } else {
            if (!isChs) {
                // CHS orders never touch the local cart; other orders empty it only when it holds
                // items.
                if (cartDb.cartCount() > 0) {
                    cartDb.emptyCart();
                }
            }
            Intent intent = new Intent(this, NewHomeActivity.class);
            // CLEAR_TOP returns to an existing NewHomeActivity by removing the screens above it,
            // and finish removes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // home_btn always logs a zero "Rating not submitted" event first when no rating has been
        // posted successfully.
        if (view.getId() == R.id.home_btn) {
            if (!isRatingSelected) {
                mixpanelTrackUserRating("Rating not submitted", 0);
            }
            // For this method the cart is emptied before the external app is started. A missing
            // app makes getLaunchIntentForPackage return null, so startActivity throws and the
            // catch opens the store listing instead, without finishing this screen.
            if (method.equals("JazzCash")) {
                if (!isChs) {
                    if (cartDb.cartCount() > 0) {
                        cartDb.emptyCart();
                    }
                }
                try {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.techlogix.mobilinkcustomer"));
                    finish();
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.techlogix.mobilinkcustomer")));
                }
            } else {
                if (!isChs) {
                    if (cartDb.cartCount() > 0) {
                        cartDb.emptyCart();
                    }
                }
                Intent intent = new Intent(this, NewHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } else if (view.getId() == R.id.upload_btn) {
            Intent intent = new Intent(this, PrePrescriptionTwoActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Sends one "User Rating" Mixpanel event with the given status and value; a JSON failure is
     * printed and nothing is tracked.
     */
    private void mixpanelTrackUserRating(String ratingStatus, float ratingValue) {
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        JSONObject properties = new JSONObject();
        try {
            properties.put("Rating status", ratingStatus);
            properties.put("Rating", ratingValue);
            mixpanel.track("User Rating", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With check 1, the post is refused while the bar shows zero stars and the bar's value is
     * sent; check 0 sends a rating of 0. The button is swapped for a progress bar until the
     * request finishes.
     */
    private void orderRating(int check) {
        if (check == 1) {
            if (binding.ratingThankyou.getRating() == 0) {
                Toast.makeText(this, "Please provide ratings", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        binding.submitRating.setVisibility(View.GONE);
        binding.progressBarRating.setVisibility(View.VISIBLE);
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("user_id", user.get("id"));
            jsonBody.put("order_id", order_id);
            if (check != 0) {
                jsonBody.put("rating", ratingThankyou.getRating());
            } else {
                jsonBody.put("rating", 0);
            }
            jsonBody.put("rating_type", "order_journey");
            JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.POST, getString(R.string.live_url) + "ratings/order_rating", jsonBody, response -> {
                try {
                    binding.progressBarRating.setVisibility(View.GONE);
                    binding.submitRating.setVisibility(View.VISIBLE);
                    // Status is compared as the string "200". isRatingSelected is set only when
                    // success_msg is also present. For example, 4 stars sends a "Rating Submitted"
                    // event, a second event whose name ends in a space, and opens the review flow,
                    // while 3 stars sends only the first event.
                    if (response.getString("status").equals("200")) {
                        if (response.has("success_msg")) {
                            String successMessage = response.getString("success_msg");
                            if (check == 1) {
                                mixpanelTrackUserRating("Rating Submitted", ratingThankyou.getRating());
                                if (ratingThankyou.getRating() > 3) {
                                    mixpanelTrackUserRating("Rating Submitted ", ratingThankyou.getRating());
                                    setUpAppRatingPopup();
                                }
                                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
                                binding.cvThankyouRating.setVisibility(View.GONE);
                            }
                            isRatingSelected = true;
                        }
                    } else {
                        // A non-200 reply shows error_msg; if that key is missing, getString
                        // throws and the catch only prints the exception.
                        Toast.makeText(this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, error -> {
                Toast.makeText(this, "Operation failed.", Toast.LENGTH_SHORT).show();
                binding.progressBarRating.setVisibility(View.GONE);
                binding.submitRating.setVisibility(View.VISIBLE);
                error.printStackTrace();
            });
            VolleySingleton.getInstance(this).addToRequestQueue(getRequest);
        } catch (Exception e) {
            e.printStackTrace();
            binding.progressBarRating.setVisibility(View.GONE);
            binding.submitRating.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs "first_purchase" when the server marks the order as a first-time purchase, and
     * "af_purchase" otherwise, with revenue in PKR and the order reference as the order id. Any
     * exception is swallowed, so no event is sent.
     */
    private void appsFlyerPurchase(ApiOrderDetailResponse response) {
        try {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("Category Names", response.getMoEngageData().getCategoryNames());
            eventValue.put("Product Names", response.getMoEngageData().getProductName());
            eventValue.put("Product IDs", response.getMoEngageData().getProductID());
            eventValue.put("Cart Amount", response.getMoEngageData().getPurchaseAmount());

            if (response.getMoEngageData().getPromoCode() != null && !response.getMoEngageData().getPromoCode().isEmpty()) {
                eventValue.put("Promo Code Applied", true);
                eventValue.put("Promo Code Applied Name", response.getMoEngageData().getPromoCode());
            } else {
                eventValue.put("Promo Code Applied", false);
            }
            eventValue.put("af_revenue", response.getMoEngageData().getPurchaseAmount());
            eventValue.put("af_currency", "PKR");
            eventValue.put("af_order_id", response.getMoEngageData().getOrderReference());
            if (response.isFirstTimePurchase()) {
                AppsFlyerLib.getInstance().logEvent(this, "first_purchase", eventValue);
            } else
                AppsFlyerLib.getInstance().logEvent(this, "af_purchase", eventValue);
        } catch (Exception e) {
        }
    }

    /**
     * CHS purchases report the package fields and a charge parsed from chsPackageCost. For
     * example, "2500" becomes 2500.0, while text that is not a number throws to the outer catch.
     * Regular purchases build cart properties from fields and update the Mixpanel people totals.
     */
    private void mixpanelPurchase() {
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        JSONObject properties;
        try {
            properties = new JSONObject();
            if (isChs) {
                properties.put("Package Name", chsPackageName);
                properties.put("Product ID", chsPackageId);
                properties.put("Package Cost", chsPackageCost);
                properties.put("Quantity", chsPackageQty);

                mixpanel.getPeople().trackCharge(Double.parseDouble(chsPackageCost), null);
                mixpanel.getPeople().increment("Total CHS Purchases", 1);

                if (cartDb.isPartnerShop()) {
                    mixpanel.track("partnershop complete purchase", properties);
                } else if (cartDb.isExpress()) {
                    mixpanel.track("express complete purchase", properties);
                } else {
                    mixpanel.track("CHS Complete Purchase", properties);
                }


            } else {
                // offer_value is cartValue minus shippingCost. For example, 1200 - 150 gives a
                // reported "Cart Value" of 1050. If the subtraction fails or the result is 0 or
                // less, the unreduced cartValue is reported.
                double offer_value = 0;
                try {
                    offer_value = cartValue - shippingCost;
                } catch (Exception e) {
                    logCrash(e.toString(), "Thankyou", user.get("id"));
                }

                try {
                    mixpanel.getPeople().trackCharge(cartValue, null);
                    String cartLength = String.valueOf(cart_list.size());
                    properties.put("Cart Size", cartLength);
                    properties.put("Shipping Charges", shippingCost);
                    try {
                        if (isLab != null) {
                            if (isLab.toLowerCase().equals("yes"))
                                properties.put("lab test", true);
                            else {
                                properties.put("lab test", false);
                            }
                        }
                        properties.put("Order Reference", orderReference);
                    } catch (Exception e) {
                        logCrash(e.toString(), "Thankyou", user.get("id"));
                    }
                    if (offer_value > 0) {
                        properties.put("Cart Value", offer_value);
                    } else {
                        properties.put("Cart Value", cartValue);
                    }
                    JSONArray product_id_list_json = new JSONArray(product_id_list);
                    properties.put("Cart Item Product IDs", product_id_list_json);
                    JSONArray category_name_json = new JSONArray(category_name_list);
                    properties.put("Cart Item Categories", category_name_json);
                    JSONArray product_name_json = new JSONArray(product_name_list);
                    properties.put("Cart Item Names", product_name_json);

                    // An empty or null brand list is reported as the text "Not Available" rather
                    // than as an empty array.
                    if (brand_list == null || brand_list.isEmpty()) {
                        properties.put("Cart Item Brands", "Not Available");

                    } else {
                        JSONArray brand_name_json = new JSONArray(brand_list);
                        properties.put("Cart Item Brands", brand_name_json);
                    }
                    properties.put("Total Amount", cartValue);
                    properties.put("Discount Amount", orderDiscount);
                    properties.put("Payable Amount", cartValue);
                    properties.put("Payment Type", paymentMethod);
                    properties.put("Generic Name", genericArray);
                    properties.put("Offer Name", offerName);
                    properties.put("Offer Type", offerType);
                    // A promo code is sent in upper case and also increases "Total Offers Used" by
                    // one; without one, a fixed placeholder string is sent.
                    if (promoCode != null) {
                        properties.put("Promo Code", promoCode.toUpperCase());
                        mixpanel.getPeople().increment("Total Offers Used", 1);
                    } else {
                        properties.put("Promo Code", "No Promo Code Used");
                    }
                    mixpanel.getPeople().increment("Lifetime Value", cartValue);
                    mixpanel.getPeople().increment("Total Purchases", 1);
                    mixpanel.getPeople().increment("Total Cytaria Cash Used", cytariaCash);
                    mixpanel.getPeople().increment("Lifetime Discount", orderDiscount);
                    mixpanel.getPeople().increment("Total Revenue", totalAmount);
                    mixpanel.getPeople().append("Lifetime Item IDs Purchased", product_id_list_json);
                    mixpanel.getPeople().append("Lifetime Item Categories Purchased", category_name_json);
                    // The cart size is turned back from its string form into a float for the
                    // increment.
                    mixpanel.getPeople().increment("Total Items Purchased", Float.parseFloat(cartLength));


                    if (cartDb.isPartnerShop()) {
                        mixpanel.track("partnershop complete purchase", properties);
                    } else if (cartDb.isExpress()) {
                        mixpanel.track("express complete purchase", properties);
                    } else {
                        mixpanel.track("Complete Purchase", properties);
                    }
                } catch (Exception e) {
                    logCrash(e.toString(), "Thankyou", user.get("id"));
                }


            }
        } catch (Exception e) {
            logCrash(e.toString(), "Thankyou", user.get("id"));
        }
    }

    /**
     * Both "product_list" and "product_id_list" get the product IDs. The user id is set before
     * logging, and any exception still sends a "purchase" event with no parameters.
     */
    private void trackFirebasePurchase(MoEngageData moEngageData) {
        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this);
        try {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("cart_value", moEngageData.getCartAmount().toString());
            eventBundle.putString("cart_size", moEngageData.getTotalItems());
            eventBundle.putStringArrayList("product_list", moEngageData.getProductID());
            eventBundle.putStringArrayList("product_id_list", moEngageData.getProductID());
            firebaseAnalyticsInstance.setUserId(user.get("id"));
            firebaseAnalyticsInstance.logEvent("purchase", eventBundle);
        } catch (Exception e) {
            firebaseAnalyticsInstance.logEvent("purchase", null);
        }
    }

    /**
     * Records the error text and activity name as custom keys with the user id. The exception
     * recorded is a new Throwable created here, so its stack trace points into logCrash and the
     * real cause travels only in the "error" key.
     */
    private void logCrash(String Error, String Activity, String id) {
        //========Crashlytics=============
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("error", Error);
            FirebaseCrashlytics.getInstance().setCustomKey("activity", Activity);
            FirebaseCrashlytics.getInstance().setUserId(id);
            FirebaseCrashlytics.getInstance().recordException(new Throwable());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Exception from log crash, exception : " + e.toString()));
        }
    }


}
