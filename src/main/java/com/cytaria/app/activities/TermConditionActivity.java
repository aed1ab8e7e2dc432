/*
 * Shows the terms and conditions as a list. onCreate finds the views, queues a POST for the terms
 * and attaches an adapter over tCList. The response callback appends the "main" strings and then
 * the "term" strings to that same list and tells the adapter to redraw. The spinner is hidden and
 * the list shown when either the reply or an error arrives.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.TermConditionAdapter;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TermConditionActivity extends Activity {

    private ProgressBar progressBar;
    private ListView listView;
    private TermConditionAdapter adapter;
    /**
     * The list the adapter shows. Only the response callback fills it, and the adapter is notified
     * afterwards.
     */
    private List<String> tCList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // route uncaught exceptions to the app's ExceptionHandler
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        // set content view
        setContentView(R.layout.activity_term_condition);
        initializeObjects();
        // The request is queued before the adapter exists. This works because Volley posts the
        // reply to the main thread, so the callback cannot run until onCreate has returned.
        get_data();
        adapter = new TermConditionAdapter(this, tCList);
        listView.setAdapter(adapter);
    }

    public void get_data() {
        JsonObjectRequest jsObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "terms_conditions/terms", null,
                response -> {
            System.out.println(response.toString());
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            try {
                JSONArray mainJsonArray = response.getJSONArray("main");

                JSONArray termArray = response.getJSONArray("term");
                // The "main" strings go first and the "term" strings follow, so with two of each
                // the list holds main[0], main[1], term[0], term[1].
                for(int i=0;i<mainJsonArray.length();i++){
                    tCList.add(mainJsonArray.getString(i));
                }
                for(int j = 0;j<termArray.length();j++)
                    tCList.add(termArray.getString(j));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even after a parse error, so any strings added before the failure are still
            // shown.
            adapter.notifyDataSetChanged();
        }, error -> {
            Log.d("Error.Response", error.toString());
            // On error the list is shown empty in place of the spinner.
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsObjectRequest);
    }

    private void initializeObjects() {
        progressBar = findViewById(R.id.progressBar);
        listView = findViewById(R.id.listView);
    }

    public void onBackClick(View view) {
        super.onBackPressed();
    }
}
