/*
 * Shows the amount to pay by JazzCash for the current cart. onCreateView binds the views and calls
 * jazzCashConfig, whose response sets the medicine discount factor and only then calls get_cart.
 * get_cart sums the rows of the local CartDb and either adds delivery itself or hands off to
 * getCytariaCash, which adds delivery and deducts the wallet balance. cartTotal, productTotal and
 * is_event are instance state carried across these steps, and cartTotal and productTotal are reset
 * to zero in onCreateView before the chain starts. The shown total depends on the host
 * CheckOutActivity's wellCash and total fields.
 */
package com.cytaria.app.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JazzCashFragment extends Fragment {
    private TextView cart_total,textView1,textView2,textView3,textView4,textView5,textView6,textView7;
    private SessionManagement session;
    private HashMap<String,String> user;
    private View view;
    /**
     * cartTotal is the amount after discounts, delivery and wallet deduction; productTotal is the
     * undiscounted sum used for the delivery threshold; wellCashAmount ends as the wallet amount
     * applied.
     */
    private float cartTotal,productTotal,wellCashAmount;
    private CartDb cartDb;
    /**
     * is_event starts at "0" and is overwritten by each cart row that carries the key, so the last
     * such row decides.
     */
    private String discount,is_event="0";
    private ProgressBar progressBar;

    public JazzCashFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_jazz_cash, container, false);
        cartDb = new CartDb(getActivity());
        session = new SessionManagement(getActivity());
        user = session.getUserDetails();
        cart_total = (TextView) view.findViewById(R.id.cart_total);
        textView1 = (TextView) view.findViewById(R.id.textView1);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        textView3 = (TextView) view.findViewById(R.id.textView3);
        textView4 = (TextView) view.findViewById(R.id.textView4);
        textView5 = (TextView) view.findViewById(R.id.textView5);
        textView6 = (TextView) view.findViewById(R.id.textView6);
        textView7 = (TextView) view.findViewById(R.id.textView7);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar7);

        cartTotal = 0;
        productTotal = 0;
        jazzCashConfig();
        fontHelper();
        return view;
    }

    private void jazzCashConfig(){

        LoaderService.loading(progressBar, true);
        // POST to home/jazzcash_status with the user id and device id; the loader is shown until
        // either callback hides it.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "home/jazzcash_status/" + user.get("id") + "/" + new DeviceId().getDeviceId(getActivity()), null, response -> {
            LoaderService.loading(progressBar, false);
            try {
                // jcqr_disc is a percentage off, turned into a multiplier: "10" gives (100 - 10) /
                // 100 = 0.9, stored as "0.90". Locale.US keeps the decimal point a dot so that
                // Float.parseFloat in get_cart can read it back.
                discount = String.format(Locale.US, "%.2f",(100 - Float.parseFloat(response.getString("jcqr_disc")))/100);

                // get_cart runs only from here, after discount is set, because discounted rows
                // parse it.
                get_cart();

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e){
                e.printStackTrace();
            }
        }, error -> {
            LoaderService.loading(progressBar, false);
            System.out.print(error);
        });
        VolleySingleton.getInstance(FacebookSdk.getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    private void getCytariaCash() {

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "cart/cytaria_cash/" + user.get("id"), null, response -> {

            try {
                if (response.getString("status").equals("200")) {
                    JSONObject object = response.getJSONObject("data");
                    float well_cash = Float.parseFloat(object.getString("user_cytaria_cash_available"));
                    wellCashAmount = well_cash;
                    // Delivery is added before the wallet is applied: 35 when undiscounted
                    // products reach 500, otherwise 200.
                    if (productTotal >= 500) {
                        cartTotal = cartTotal + 35;
                    } else
                        cartTotal = cartTotal + 200;
                    // Worked example: cartTotal 380 and wallet 300 leave 80 to pay with 300 used;
                    // cartTotal 250 and wallet 300 leave 0 to pay with 250 used.
                    if (cartTotal < well_cash) {
                        wellCashAmount = cartTotal;
                        cartTotal = Float.parseFloat("0.00");
                    } else if (cartTotal > well_cash) {
                        cartTotal = cartTotal - well_cash;
                    } else if (cartTotal == well_cash)
                        cartTotal = Float.parseFloat("0.00");

                    cart_total.setText(String.format("%.2f", cartTotal));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
            System.out.println(error);
        });
        VolleySingleton.getInstance(FacebookSdk.getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    private void get_cart(){

        // Column 1 of each cart row holds the item JSON with subtotal and options.product; a row
        // that fails to parse is skipped and the other rows still count.
        Cursor res = cartDb.getFromCart();
        if(res.getCount() != 0){
            while (res.moveToNext()){
                try {
                    JSONObject jsonObject = new JSONObject(res.getString(1));
                    JSONObject options = jsonObject.getJSONObject("options");
                    JSONObject product = options.getJSONObject("product");
                    if(options.has("is_event")){
                        is_event = options.getString("is_event");
                    }
                    // Medicines without a "discount" key add their full subtotal, as other products do.
                    if(product.getString("is_medicine").equals("1") && product.has("discount")){
                        float subtotal = Float.parseFloat(jsonObject.getString("subtotal"));
                        cartTotal = cartTotal + subtotal * (Float.parseFloat(discount));
                    }
                    else {
                        cartTotal = cartTotal + Float.parseFloat(jsonObject.getString("subtotal"));
                    }
                    productTotal = productTotal + Float.parseFloat(jsonObject.getString("subtotal"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // Wallet use takes priority; delivery is then added inside getCytariaCash, even for event
        // carts.
        if(((CheckOutActivity)getActivity()).wellCash.equals("Yes")){
            getCytariaCash();
        }
        else if(is_event.equals("0")) {
            if (productTotal >= 500) {
                cart_total.setText(String.format("%.2f", cartTotal + 35));
            } else {
                cart_total.setText(String.format("%.2f", cartTotal + 200));
            }
        }
        else {
            // Event carts show the checkout screen's own total instead of the sum computed here.
            cart_total.setText(((CheckOutActivity) getActivity()).total);
        }
    }

    /**
     * Needs the TextViews bound in onCreateView, which calls it only after binding them.
     */
    private void fontHelper() {
        cart_total.setTypeface(FontHelper.getTypeFaceMedium(getActivity()));
        textView7.setTypeface(FontHelper.getTypeFaceMedium(getActivity()));
        textView6.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        textView1.setTypeface(FontHelper.getTypeFaceBlack(getActivity()));
        textView2.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        textView3.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        textView4.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        textView5.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
    }
}
