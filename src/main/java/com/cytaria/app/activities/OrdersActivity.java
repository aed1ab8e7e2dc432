/*
 * Lists the logged-in customer's orders in pages of ten, fetched through the injected Retrofit
 * ApiService. The first page is loaded on create behind a loader dialog. A scroll listener
 * requests the next page once the user nears the end of the list. Three fields shared between the
 * listener and the callbacks keep requests from overlapping and stop paging after the last page:
 * isLoading, currentPage and totalPages. Tapping an order opens OrderDetailsActivity with that
 * order as a serialized extra.
 */
package com.cytaria.app.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.adapters.RVAdapterOrders;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.api.ApiOrdersPagination;
import com.cytaria.app.models.api.ApiOrdersRequest;
import com.cytaria.app.models.api.ApiOrdersResponse;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.Utils;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class OrdersActivity extends Hilt_OrdersActivity {

    private static final String TAG = "--OrderActivity";

    /**
     * Injected by Hilt during super.onCreate, before getOrders first uses it.
     */
    @Inject
    ApiService apiService;

    /**
     * The page size sent with every request.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Starts true so the scroll listener cannot fetch before the first response arrives. getOrders
     * sets it true and both callbacks set it false, so only one request runs at a time.
     */
    private boolean isLoading = true;
    /**
     * The 1-based number of the last page successfully inserted.
     */
    private int currentPage = 1;
    /**
     * Taken from the latest response; starting at 1 blocks paging until the first page reports the
     * real total.
     */
    private int totalPages = 1;

    private RVAdapterOrders adapterOrders;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;


    private SessionManagement session;
    private HashMap<String, String> user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_orders);
        initializeObjects();
        // The first fetch is queued before the network check, so it still runs when FailActivity
        // is launched.
        fetchInitialOrders();

        if (!new CheckNetworkState().isNetworkAvailable(this)) {
            startActivity(new Intent(this, FailActivity.class));
        }
    }


    private void initializeObjects() {
        recyclerView = findViewById(R.id.orders_rcv);
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        setupRecyclerView();

        setupTracker();

        // OBJECT FOR LOCAL ANALYTICS
        localAnalytics();
    }

    private void setupRecyclerView() {
        adapterOrders = new RVAdapterOrders();
        adapterOrders.setClickListener(orderDetails -> {
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            // The order goes under the "orderDetails" extra, which OrderDetailsActivity reads back
            // as its order.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("orderDetails", orderDetails);
            startActivity(intent);
        });
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterOrders);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Prefetch rule: with 10 items loaded and 4 visible starting at position 1, 4 + 1
                // = 5 >= 10 - 5, so the next page is requested. findFirstVisibleItemPosition
                // returns -1 when nothing is laid out, and the second condition excludes that
                // case.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                if (!isLoading && currentPage < totalPages) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 5
                            && pastVisibleItems >= 0) {
                        fetchMoreOrders();
                    }
                }
            }
        });
    }



    private void localAnalytics() {
        CytariaAnalytics da = new CytariaAnalytics(this);
        JSONObject analytics = new JSONObject();

        try {
            // Uses the same analytics fields as the order details screen; user_id falls back to
            // "0" when no one is logged in.
            analytics.put("a_url", "Previous Orders Actvity");
            analytics.put("r_url", "Dashboard Activity");
            analytics.put("session_id", new DeviceId().getDeviceId(this));
            analytics.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                analytics.put("user_id", user.get("id"));
            } else {
                analytics.put("user_id", "0");
            }
            try {
                WebView webview = new WebView(this);
                analytics.put("HTTP_USER_AGENT", webview.getSettings().getUserAgentString());
            } catch (IllegalArgumentException e) {
                System.out.println(e.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        da.sendAnalatics(analytics);
    }

    private void setupTracker() {
    }

    /**
     * Public with a single View parameter, the signature an XML android:onClick handler needs.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }


    private void fetchInitialOrders() {
        ApiOrdersPagination pagination = new ApiOrdersPagination(currentPage, PAGE_SIZE, totalPages);
        getOrders(pagination);
    }


    private void fetchMoreOrders() {
        // Requests the page after the current one; currentPage advances only once that page is
        // inserted.
        ApiOrdersPagination pagination = new ApiOrdersPagination(currentPage + 1, PAGE_SIZE, totalPages);
        getOrders(pagination);
    }


    private void getOrders(ApiOrdersPagination pagination) {
        isLoading = true;
        // BEGIN - ACTIVITY LOADER
        Dialog loader = Utils.Companion.getLoader(this);
        // The loader appears only for the first page; later pages load without it.
        if (pagination.getPage() == 1) {
            loader.show();
        }
        // END - LOADER ----------------

        long customerId = Long.parseLong(Objects.requireNonNull(user.get("id")));
        // The customer id comes from the session's "id". requireNonNull throws
        // NullPointerException when none is stored, and parseLong throws NumberFormatException for
        // a non-numeric id, both before any request is made.
        apiService.getOrders(new ApiOrdersRequest(customerId, pagination)).enqueue(new Callback<ApiOrdersResponse>() {

            @Override
            public void onResponse(@NonNull Call<ApiOrdersResponse> call, @NonNull Response<ApiOrdersResponse> response) {

                // dismiss loader
                loader.cancel();
                isLoading = false;

                // An HTTP failure or empty body shows a generic message. Because isLoading is
                // already false, further scrolling can retry the same page.
                if (!response.isSuccessful() || response.body() == null) {
                    showErrorMessage("Failed to fetch order details.");
                    return;
                }

                // The body carries its own status, separate from the HTTP status; anything but 200
                // shows the server's message.
                if (response.body().getStatus() != 200) {
                    showErrorMessage(response.body().getErrorMessage());
                    return;
                }

                try {
                    adapterOrders.insertItems(response.body().getOrders());
                    // These steps run in order, so an exception from getPagination leaves the page
                    // inserted and currentPage advanced but totalPages unchanged. An exception in
                    // insertItems leaves all three untouched.
                    currentPage = pagination.getPage();
                    totalPages = response.body().getPagination().getTotalPages();
                } catch (Exception e) {
                    showErrorMessage("No data received form server");
                    Log.e(TAG, "onResponse: " + e.toString());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiOrdersResponse> call, @NonNull Throwable t) {
                // dismiss loader
                loader.cancel();
                isLoading = false;
                showErrorMessage("Failed to fetch order details.");
            }
        });
    }

    private void showErrorMessage(String message) {
        // Falls back to a generic text when the server's message is null.
        Toast.makeText(this, message != null ? message : "An error occurred", Toast.LENGTH_LONG).show();
    }


}
