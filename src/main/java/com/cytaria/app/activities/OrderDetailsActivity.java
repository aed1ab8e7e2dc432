/*
 * Shows one past order that arrives as a serialized intent extra, and lets the user re-add its
 * products to the cart or upload a prescription. On a normal launch it hosts an
 * OrderDetailsFragment. When the intent marks a "prescription" deep link, it skips the details and
 * opens the upload fragment at once, with an order reference built from the user id and the
 * Base64-decoded end of the "uri" extra. Re-creating an order flattens every delivery's items into
 * one list and POSTs them to the cart endpoint. It then matches the returned cart entries back to
 * those items by id, stores them in CartDb and opens the cart. A single visibility flag, set when
 * the upload fragment is shown and cleared when it is hidden, decides whether back pops that
 * fragment or finishes the activity.
 */
package com.cytaria.app.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityOrderDetailsBinding;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.enums.ActivityName;
import com.cytaria.app.fragments.CartAlertDialogFragment;
import com.cytaria.app.fragments.OrderDetailsFragment;
import com.cytaria.app.fragments.UploadPrescriptionFragment;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.models.api.ApiOrderDelivery;
import com.cytaria.app.models.api.ApiOrderDetailResponse;
import com.cytaria.app.models.api.ApiProductDetails;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.ExtensionFunctionUtils;
import com.cytaria.app.utils.Utils;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class OrderDetailsActivity extends Hilt_OrderDetailsActivity {

    @Inject
    ApiService apiService;

    private ActivityOrderDetailsBinding binding;

    /**
     * Holds the items of every delivery of orderDetails in delivery order, filled once in
     * initialize_objects. It is the source both for the recreate payload and for matching cart
     * response entries, and stays empty when no order extra was passed.
     */
    private final List<ApiProductDetails> products = new ArrayList<>();
    /**
     * Read from the "orderDetails" intent extra, so it is null when that extra is absent.
     */
    private ApiOrderDetailResponse orderDetails;
    private SessionManagement session;
    /**
     * Session user map; its "id" entry goes into the order reference, the analytics payload and
     * Crashlytics error logs.
     */
    private HashMap<String, String> user;
    private Tracker tracker;

    /**
     * Kept so hideUploadPrescriptionButton can forward to the fragment; it is assigned only by
     * showOrderDetails, so a deep-link launch never sets it.
     */
    private OrderDetailsFragment fragmentOrderDetails;
    /**
     * True while the upload prescription fragment is showing. It is set by
     * showUploadPrescriptionView, cleared by hideUploadPrescriptionView and read by onBackPressed.
     */
    private boolean isPrescriptionViewVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default uncaught exception handler is process-wide, so this handler receives
        // uncaught exceptions from every thread, not only this activity's.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before the branches below, which read orderDetails and user.
        initialize_objects();

        // FailActivity is started on top, but setup of this activity still continues.
        if (!new CheckNetworkState().isNetworkAvailable(this)) {
            startActivity(new Intent(this, FailActivity.class));
        }

        if (isFromDeepLink()) {
            openUploadPrescriptionViewForDeeplink();
        } else {
            setupOrderDetails();
            setupClickListener();
        }
    }

    private boolean isFromDeepLink() {
        String fromDeepLink = getIntent().getStringExtra("fromDeeplink");
        return "prescription".equals(fromDeepLink);
    }

    private void openUploadPrescriptionViewForDeeplink() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromDeepLink", true);
        bundle.putString("orderReference", getOrderReference());
        showUploadPrescriptionView(bundle);
    }

    /**
     * Takes the text after the last '/' of the "uri" extra (the whole string if there is none),
     * decodes it with the basic Base64 decoder and builds a String from the bytes in the default
     * charset. The basic decoder throws IllegalArgumentException on characters outside the
     * standard alphabet.
     */
    private String getUrlAndDecodeOrderId() {
        String url = getIntent().getStringExtra("uri");
        String hash = url.substring(url.lastIndexOf("/") + 1);
        byte[] decodedBytes = Base64.getDecoder().decode(hash);
        return new String(decodedBytes);
    }

    private void setupOrderDetails() {
        // frameLayout is visible only when the order reports getRecreate() as true, and GONE
        // otherwise.
        binding.frameLayout.setVisibility(orderDetails.getRecreate() ? View.VISIBLE : View.GONE);
        showOrderDetails();
    }

    /**
     * For user id 42 and a decoded id of 1001, this returns "CON-42-1001".
     */
    private String getOrderReference() {
        return "CON-" + user.get("id") + "-" + getUrlAndDecodeOrderId();
    }

    private void setupClickListener() {
        binding.buttonRecreateOrder.setOnClickListener(v -> {
            // The button stays disabled while the cart request is in flight; both the response and
            // error callbacks re-enable it.
            binding.buttonRecreateOrder.setEnabled(false);
            recreateOrder();
        });
        binding.imageButtonBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Adds the "from" marker to the caller's bundle, loads UploadPrescriptionFragment into
     * frameLayoutPrescription and retitles the header. hideUploadPrescriptionView undoes this by
     * popping the fragment back stack.
     */
    private void showUploadPrescriptionView(Bundle bundle) {
        bundle.putSerializable("from", ActivityName.OrderDetailsActivity);
        ExtensionFunctionUtils.Companion.loadFragment(this, new UploadPrescriptionFragment(), R.id.frameLayoutPrescription, bundle);
        binding.textViewHeader.setText("Upload Prescription");
        isPrescriptionViewVisible = true;
    }

    private void hideUploadPrescriptionView() {
        getSupportFragmentManager().popBackStack();
        binding.textViewHeader.setText("Order Details");
        isPrescriptionViewVisible = false;
    }

    /**
     * Clears the prescription-required flag on the held order and asks the details fragment to
     * hide its button. It depends on fragmentOrderDetails, which exists only after
     * showOrderDetails has run.
     */
    public void hideUploadPrescriptionButton() {
        orderDetails.getDetails().setPrescriptionRequired(false);
        fragmentOrderDetails.hideUploadPrescriptionButton();
    }

    private void showOrderDetails() {
        fragmentOrderDetails = new OrderDetailsFragment();
        // The fragment supplies the order reference when its upload button is tapped. The upload
        // view then opens over the details, so back returns to them.
        fragmentOrderDetails.setUploadPrescriptionButton(new OrderDetailsFragment.UploadPrescriptionButton() {
            @Override
            public void onClick(String orderReference) {
                Bundle bundle = new Bundle();
                bundle.putString("orderReference", orderReference);
                showUploadPrescriptionView(bundle);
            }
        });

        Bundle bundle = new Bundle();
        bundle.putSerializable("from", ActivityName.OrderDetailsActivity);
        bundle.putSerializable("orderDetails", orderDetails);
        ExtensionFunctionUtils.Companion.loadFragment(this, fragmentOrderDetails, R.id.frameLayoutOrderDetails, bundle);
    }

    private void initialize_objects() {

        // The cast yields null when the extra is absent, which the loop below guards against.
        orderDetails = (ApiOrderDetailResponse) getIntent().getSerializableExtra("orderDetails");

        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();

        // OBJECT FOR LOCAL ANALYTICS
        localAnalytics();

        // order products
        if (orderDetails != null) {
            for (ApiOrderDelivery order : orderDetails.getDeliveries()) {
                products.addAll(order.getItems());
            }
        }
    }

    private void localAnalytics() {
        CytariaAnalytics da = new CytariaAnalytics(this);
        JSONObject analytics = new JSONObject();

        try {
            analytics.put("a_url", "Orders Details Activity");
            analytics.put("r_url", "Previous Orders Activity");
            // The device id is sent as the session id; user_id falls back to "0" when no one is
            // logged in.
            analytics.put("session_id", new DeviceId().getDeviceId(this));
            analytics.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                analytics.put("user_id", user.get("id"));
            } else {
                analytics.put("user_id", "0");
            }
            try {
                // A temporary WebView is built only to read the default user agent. An
                // IllegalArgumentException there is printed and the field is left out, while the
                // other fields are still sent.
                WebView webView = new WebView(this);
                analytics.put("HTTP_USER_AGENT", webView.getSettings().getUserAgentString());
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        da.sendAnalatics(analytics);
    }

    private void recreateOrder() {
        // Captured by the response callback below, so the cart writes happen on the same CartDb
        // instance.
        CartDb cartDb = new CartDb(this);

        // BEGIN - ACTIVITY LOADER
        Dialog loader = Utils.Companion.getLoader(this);
        loader.show();
        // END - LOADER ----------------

        JSONObject requestBody = getRecreateOrderPayload();
        // The request body is also reused as the request text in the Crashlytics log when the call
        // fails.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "cart/", requestBody,
                response -> {
                    // Dismiss Loader
                    loader.cancel();
                    binding.buttonRecreateOrder.setEnabled(true);

                    try {
                        // With org.json, get throws JSONException for a missing key rather than
                        // returning null, so a missing "cart_content" lands in the catch below and
                        // the cart-count check still runs. An empty array shows the stock toast
                        // and returns without opening the cart.
                        if (response.get("cart_content") == null || response.getJSONArray("cart_content").length() < 1) {
                            Toast.makeText(this, "Products not in stock", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        JSONArray cartItems = response.getJSONArray("cart_content");
                        for (int i = 0; i < cartItems.length(); i++) {
                            JSONObject cartObj = cartItems.getJSONObject(i);
                            // Each cart entry is paired with the ordered product whose id matches
                            // its "id"; entries with no matching product are skipped.
                            ApiProductDetails productDetails = findProductById(cartObj.optString("id"));
                            if (productDetails == null) {
                                continue;
                            }
                            // add product to cart
                            if (cartDb.checkCart(Integer.parseInt(productDetails.getId()))) {
                                boolean isAdded = cartDb.addToCart(Integer.parseInt(productDetails.getId()), cartObj.toString());
                                // A failed add shows CartAlertDialogFragment, whose first action
                                // empties the cart and whose second does nothing. The return also
                                // skips the remaining entries, the success toast and the cart
                                // launch.
                                if (!isAdded) {
                                    Function0<Unit> emptyCart = () -> {cartDb.emptyCart(); return Unit.INSTANCE;};
                                    CartAlertDialogFragment fragment = new CartAlertDialogFragment(emptyCart, () -> Unit.INSTANCE);
                                    fragment.show(getSupportFragmentManager(), "alert");
                                    return;
                                }
                            }
                        }

                        Toast.makeText(this, " Items added to cart.", Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Opens CartActivity whenever the cart holds anything, including after a
                    // JSONException above.
                    if (cartDb.cartCount() > 0) {
                        startActivity(new Intent(this, CartActivity.class));
                    }
                },
                error -> {
                    // dismiss loader
                    loader.cancel();
                    binding.buttonRecreateOrder.setEnabled(true);
                    // Only failures that carry an HTTP response with a nonzero status are logged
                    // to Crashlytics. Timeouts and connection errors have no networkResponse and
                    // get just the toast and VolleyLog entry.
                    if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                        int code = error.networkResponse.statusCode;
                        CrashlyticsLoggingService.logCrashlytics("cart/", this.getClass().getSimpleName(), user.get("id"), requestBody.toString(), error.toString(), code);
                    }
                    Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    VolleyLog.e("Error: ", error.getMessage());
                });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Linear search comparing the given id to each product's getId() with equals; returns the
     * first match, or null when none matches.
     */
    private ApiProductDetails findProductById(String id) {
        for (ApiProductDetails product : products) {
            if (id.equals(product.getId())) {
                return product;
            }
        }
        return null;
    }

    @NonNull
    private JSONObject getRecreateOrderPayload() {
        // The payload has fixed flag fields and, under "vale", one object per product with the
        // quantity sent as a string, e.g. quantity 2 becomes "2". A JSONException stops filling,
        // and the partly built object is still returned.
        JSONObject jsonParams = new JSONObject();

        // creating Json array
        JSONArray valueJSONArray = new JSONArray();
        try {
            jsonParams.put("wellcash", "No");
            jsonParams.put("ip_address", "ip_address");
            jsonParams.put("discount_code", "");
            jsonParams.put("recreate_order", true);

            // products
            for (ApiProductDetails product : products) {
                JSONObject param = new JSONObject();
                param.put("image", product.getImageUrl());
                param.put("name", product.getTitle());
                param.put("p_id", product.getId());
                param.put("price", product.getPrice());
                param.put("quantity", String.valueOf(product.getQuantity()));
                valueJSONArray.put(param);
            }
            jsonParams.put("vale", valueJSONArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    /**
     * A deep-link launch has no details fragment underneath, so back finishes at once. Otherwise
     * an open upload view is popped first.
     */
    @Override
    public void onBackPressed() {
        if (isFromDeepLink()) {
            finish();
        } else if (isPrescriptionViewVisible) {
            hideUploadPrescriptionView();
        } else {
            finish();
        }
    }
}
