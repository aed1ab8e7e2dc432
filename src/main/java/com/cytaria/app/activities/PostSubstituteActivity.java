/*
 * Shows the substitutes of one product in a two-column grid. The product id comes from the
 * "product_id" intent extra and is appended to the search endpoint path. In the response, the
 * product_data title fills two headers, and each similar_product entry becomes a Product added to
 * the list the adapter displays. A response without "data" closes the screen. The request is
 * queued before connectivity is checked, so FailActivity can open on top while the request is
 * still queued.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.adapters.RecyclerViewAdapterProduct;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.Product;
import com.cytaria.app.models.VolleySingleton;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostSubstituteActivity extends Activity {

    private RecyclerView recyclerView;
    private RecyclerViewAdapterProduct recyclerViewAdapterProduct;
    /**
     * The adapter holds this same list, so adding to it and notifying the adapter is how rows
     * appear in the grid.
     */
    private List<Product> product_list = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private String product_id;
    private TextView substitute_text, substitute_text2, category_title;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        setContentView(R.layout.activity_post_substitute);

        // Must run before get_products, because it reads product_id from the intent and attaches
        // the adapter that the response fills.
        initialize_objects();

        //ApiHits
        get_products(product_id);


        // The check runs after the request is queued; opening FailActivity does not cancel that
        // request or finish this screen.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            startActivity(new Intent(this, FailActivity.class));
        }

    }

    private void initialize_objects() {




        recyclerView = (RecyclerView) findViewById(R.id.subs_rview);
        // The grid has two columns, so substitutes are laid out two per row.
        layoutManager = new GridLayoutManager(this, 2);
        product_id = getIntent().getStringExtra("product_id");

        // Concatenating with "" makes a missing extra show as "null" rather than throw.
        Toast.makeText(this, "" + product_id, Toast.LENGTH_SHORT).show();

        substitute_text = (TextView) findViewById(R.id.substitute_text);
        substitute_text2 = (TextView) findViewById(R.id.substitute_text2);
        recyclerViewAdapterProduct = new RecyclerViewAdapterProduct(PostSubstituteActivity.this, product_list, false);
        recyclerView.setAdapter(recyclerViewAdapterProduct);
        recyclerView.setLayoutManager(layoutManager);
    }


    /*
     * Getting substitutes of the given product in the form of a grid
     * */
    public void get_products(String product_id) {

        // A POST with no body; the product id is sent only as the last path segment of the URL.
        JsonObjectRequest jsonobj = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "search/searchsubsitute/" + product_id
                , null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println(response.toString());
                try {
                    if (response.has("data")) {


                /*getting the data on the form of json object*/
                        JSONObject data_object = response.getJSONObject("data");
                        JSONObject product_data = data_object.getJSONObject("product_data");


                        /*product*/
                        substitute_text.setText(product_data.getString("title"));
                        substitute_text2.setText(product_data.getString("title"));

                        // Each entry must have p_id, title, tablet_price and save_price. A missing
                        // key throws JSONException, which ends the loop, and the entries already
                        // added stay in the grid.
                        JSONArray similar_data = data_object.getJSONArray("similar_product");

                        for (int i = 0; i < similar_data.length(); ++i) {
                            JSONObject temp_json = similar_data.getJSONObject(i);
                            String product_id = temp_json.getString("p_id");
                            String product_name = temp_json.getString("title");
                            String product_price = temp_json.getString("tablet_price");
                            String product_discount = temp_json.getString("save_price");


                            Product product = new Product();
                            product.setId(product_id);
                            product.setName(product_name);
                            product.setPrice(product_price);
                            product.setDiscount(product_discount);
                            // The response carries no image for substitutes, so an empty image
                            // string is stored.
                            product.setImage("");
                            product_list.add(product);
                            // The adapter is notified once per added item, so the grid refreshes
                            // inside the loop.
                            recyclerViewAdapterProduct.notifyDataSetChanged();

                        }

                    } else {

                        // A response without "data" is handled like a back press, leaving this
                        // screen.
                        onBackPressed();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("Error: ", error.getMessage());
            }
        });
        // Adding JsonObject request to request queue
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonobj);
    }


    /*back button*/
    public void onBackClick(View v) {
        // Uses the default back behaviour, which finishes this activity.
        super.onBackPressed();
    }

}
