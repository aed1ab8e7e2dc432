/*
 * Loads a flat list of general categories with a POST request and shows them in a vertical list,
 * hiding the list behind a progress bar while loading. Each entry of the reply's "data" array
 * becomes a Category built from its id, name and image strings. The activity also installs a
 * process-wide uncaught-exception handler and launches FailActivity when no network is reported.
 * Back and search are exposed as public methods taking a View.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.RecyclerViewAdapterMedicine;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.models.Category;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.VolleySingleton;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MedicineActivity extends Activity {

    private RecyclerView recyclerView;
    private ProgressBar progress_bar;
    private List<Category> category_list;
    private CheckNetworkState checkNetworkState= new CheckNetworkState();

    private Tracker tracker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Thread.setDefaultUncaughtExceptionHandler affects every thread in the process, not just
        // this activity.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        setContentView(R.layout.activity_medicine);


        category_list = new ArrayList<>();

        initialize_objects();

        get_category();

        // The request is already queued when this check runs. FailActivity is started on top
        // without finishing this screen.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            startActivity(new Intent(this, FailActivity.class));
        }

    }

    public void get_category() {

        progress_bar.setVisibility(View.VISIBLE);
        // The list is made visible again only in the success callback; after an error it stays
        // hidden.
        recyclerView.setVisibility(View.GONE);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url)+"categories/categories_general", null,
                response -> {

                    progress_bar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    try {
                        JSONArray category_JsonArray = response.getJSONArray("data");

                        // Items are appended to category_list, which is never cleared here. Each
                        // call to get_category therefore adds to what earlier calls loaded.
                        for (int i = 0; i < category_JsonArray.length(); i++) {

                            JSONObject p = category_JsonArray.getJSONObject(i);
                            // getString throws if a key is missing. The catch below then stops the
                            // loop, and items parsed before that point stay in the list.
                            String id = p.getString("id");
                            String name = p.getString("name");
                            String image = p.getString("image");

                            category_list.add(
                                    new Category(id, name, image));

                            // A fresh adapter over the same growing list is set on every
                            // iteration, so the one set last shows every item parsed.
                            RecyclerViewAdapterMedicine recyclerViewAdapterMedicine
                                    = new RecyclerViewAdapterMedicine(this, category_list);
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView.setAdapter(recyclerViewAdapterMedicine);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                },

                volleyError -> {
                    LoaderService.loading(progress_bar, false);
                    VolleyLog.e("Error: ", volleyError.getMessage());
                });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }


    private void initialize_objects() {
        progress_bar = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.recycler_view_med);
    }

    /**
     * The single View parameter matches the signature the android:onClick layout attribute
     * requires.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }
    public void searchOnClick(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }
}
