/*
 * Lists the coupons available to the current user. A logged-in session fetches them by the user's
 * app_check value, and any other session fetches them by device id. Both replies are parsed the
 * same way into Coupon objects and appended to a list that the RecyclerView adapter was given.
 * Coupons whose remaining count is "0" are left out. An empty-state text replaces the list when
 * nothing is left. Opening the screen also stores a true flag in the coupon_flag preferences.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.RecyclerViewAdapterCoupon;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.Coupon;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponActivity extends Activity {

    private RecyclerView coupon_rcv;
    private RecyclerViewAdapterCoupon recyclerViewAdapterCoupon;
    /**
     * The adapter was given this list, so the responses append here and then call
     * notifyDataSetChanged.
     */
    private List<Coupon> couponList = new ArrayList<>();
    private ProgressBar progressBar;
    private TextView textView1;
    private Tracker tracker;
    private SessionManagement session;
    /**
     * Session details; the user request reads its "app_check" entry.
     */
    private HashMap<String, String> user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(CouponActivity.this));
        setContentView(R.layout.activity_coupon);
        initialize_objects();
        // initialize_objects must run first, since it creates session.
        if (session.isLoggedIn()) {
            get_coupons_user();
        } else {
            get_coupons_device();
        }
    }

    private void initialize_objects() {

        SharedPreferences shpref = getSharedPreferences("coupon_flag", MODE_PRIVATE);
        SharedPreferences.Editor editor = shpref.edit();

        // Records that the coupon screen was opened. apply writes in the background and does not
        // report failure.
        editor.putBoolean("flag", true);
        editor.apply();

        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();

        coupon_rcv = (RecyclerView) findViewById(R.id.coupon_rcv);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        textView1 = findViewById(R.id.textView1);

        recyclerViewAdapterCoupon = new RecyclerViewAdapterCoupon(getApplicationContext(), couponList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        coupon_rcv.setLayoutManager(layoutManager);

        coupon_rcv.setAdapter(recyclerViewAdapterCoupon);

    }

    public void get_coupons_user() {

        progressBar.setVisibility(View.VISIBLE);
        // Method 1 is Volley's Request.Method.POST, sent here without a body.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1,
                getResources().getString(R.string.live_url) + "home/user_coupons/" + user.get("app_check"), null,

                response -> {

                    try {

                        // Any reply ends the wait, whatever its status.
                        progressBar.setVisibility(View.GONE);
                        // Any other status leaves the list and the empty-state text as they were.
                        if (response.getString("status").equals("200")) {
                            coupon_rcv.setVisibility(View.VISIBLE);
                            JSONArray coupon_array = response.getJSONArray("data");
                            System.out.println(coupon_array);

                            for (int i = 0; i < coupon_array.length(); i++) {

                                JSONObject obj = coupon_array.getJSONObject(i);

                                Coupon mycoupon = new Coupon();

                                mycoupon.setCoupon_title(obj.getString("coupon_title"));
                                mycoupon.setCoupon_amount(obj.getString("coupon_amount"));
                                mycoupon.setCoupon_code(obj.getString("coupon_code"));
                                mycoupon.setCoupon_expire(obj.getString("coupon_expire"));
                                mycoupon.setCoupon_min_amount(obj.getString("coupon_min_amount"));
                                mycoupon.setCoupon_remaining(obj.getString("coupon_remaining"));
                                mycoupon.setCoupon_start(obj.getString("coupon_start"));
                                mycoupon.setCoupon_type(obj.getString("coupon_type"));

                                // A coupon with remaining "5" is added and one with "0" is not,
                                // although all of its fields were parsed first. A missing key
                                // throws JSONException, which ends the loop; coupons added before
                                // it stay.
                                if (!obj.getString("coupon_remaining").equals("0")) {
                                    couponList.add(mycoupon);
                                }

                                // Runs after every item, so the empty-state text follows the count
                                // so far. An empty data array skips the loop and keeps the list
                                // shown.
                                recyclerViewAdapterCoupon.notifyDataSetChanged();

                                if (recyclerViewAdapterCoupon.getItemCount() == 0) {
                                    textView1.setVisibility(View.VISIBLE);
                                    coupon_rcv.setVisibility(View.GONE);
                                } else {
                                    textView1.setVisibility(View.GONE);
                                    coupon_rcv.setVisibility(View.VISIBLE);
                                }
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, error -> {
            // A failure only hides the progress bar and prints the error; the list stays empty.
            progressBar.setVisibility(View.GONE);
            System.out.println(error);
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Parses exactly as get_coupons_user does, but the request is keyed by the DeviceId value, and
     * list visibility is set only by the per-item check.
     */
    public void get_coupons_device() {

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1,
                getResources().getString(R.string.live_url) + "home/coupons_device/" + new DeviceId().getDeviceId(this), null,

                response -> {
                    try {

                        progressBar.setVisibility(View.GONE);
                        if (response.getString("status").equals("200")) {
                            JSONArray coupon_array = response.getJSONArray("data");
                            System.out.println(coupon_array);

                            for (int i = 0; i < coupon_array.length(); i++) {

                                JSONObject obj = coupon_array.getJSONObject(i);

                                Coupon mycoupon = new Coupon();

                                mycoupon.setCoupon_title(obj.getString("coupon_title"));
                                mycoupon.setCoupon_amount(obj.getString("coupon_amount"));
                                mycoupon.setCoupon_code(obj.getString("coupon_code"));
                                mycoupon.setCoupon_expire(obj.getString("coupon_expire"));
                                mycoupon.setCoupon_min_amount(obj.getString("coupon_min_amount"));
                                mycoupon.setCoupon_remaining(obj.getString("coupon_remaining"));
                                mycoupon.setCoupon_start(obj.getString("coupon_start"));
                                mycoupon.setCoupon_type(obj.getString("coupon_type"));

                                if (!obj.getString("coupon_remaining").equals("0")) {
                                    couponList.add(mycoupon);
                                }

                                recyclerViewAdapterCoupon.notifyDataSetChanged();

                                if (recyclerViewAdapterCoupon.getItemCount() == 0) {
                                    textView1.setVisibility(View.VISIBLE);
                                    coupon_rcv.setVisibility(View.GONE);
                                } else {
                                    textView1.setVisibility(View.GONE);
                                    coupon_rcv.setVisibility(View.VISIBLE);
                                }

                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, error -> {
            progressBar.setVisibility(View.GONE);
            System.out.println(error);
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Has the View-parameter shape of a layout onClick handler, and performs the normal back
     * action.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }
}
