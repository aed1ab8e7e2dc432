/*
 * Fills the cash screen from two sources. Balance and full name come straight from the stored
 * session. History rows come from a GET keyed by the session's user id and are mapped by Gson into
 * CytariaCashHistory objects for a RecyclerView. An empty data array shows a notice and a parsing
 * failure shows a generic error. A network failure also logs the endpoint, user id and error to
 * Crashlytics and then leaves the screen.
 */
package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.RecyclerViewAdapterCytariaCashHistory;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.models.CytariaCashHistory;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the user's Cytaria Cash balance and history, read from the session and the history
 * endpoint.
 */
public class CytariaCashHistoryActivity extends AppCompatActivity {
    private LinearLayoutManager layoutManager;
    private RecyclerViewAdapterCytariaCashHistory adapterCytariaCashHistory;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private HashMap<String, String> user;
    private List<CytariaCashHistory> historyList;
    private SessionManagement session;

    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cytaria_cash_history);
        initializeObjects();
    }

    private void initializeObjects() {
        progressBar = findViewById(R.id.progress_cytaria_history);
        // Hidden at first; getHistory shows it once the request is queued.
        progressBar.setVisibility(View.GONE);
        historyList = new ArrayList<>();
        TextView tvFullName = findViewById(R.id.fullname_text);
        layoutManager = new LinearLayoutManager(this);
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        TextView tvWallet = findViewById(R.id.cytaria_wallet);
        // Balance comes from the session as stored, with no request. A null value shows empty
        // text.
        tvWallet.setText(user.get("wellCash"));
        tvFullName.setText(user.get("firstname") + " " + user.get("lastname"));
        recyclerView = findViewById(R.id.cytaria_cash_history_rcv);

        getHistory();
    }


    public void onBackClick(View view) {
        super.onBackPressed();
    }

    private void getHistory() {
        progressBar.setVisibility(View.VISIBLE);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                getString(R.string.live_url) + "dashboard/cytaria_cash_history/" + user.get("id"), null,
                response -> {
                    // Called before any parsing, so the loader ends whatever the reply contains.
                    LoaderService.loading(progressBar, false);
                    try {
                        // has is checked first so a missing key reaches the empty-history notice
                        // rather than the catch. A zero-length array takes the same early return.
                        if (!response.has("data") || response.getJSONArray("data") == null
                                || response.getJSONArray("data").length() <= 0) {
                            //history data is empty
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(this, "You do not have any Cytaria Cash History.",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                       JSONArray jsonArray = response.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each element goes through its JSON text into Gson, so the fields
                            // follow CytariaCashHistory's Gson mapping.
                            CytariaCashHistory model = gson.fromJson(jsonObject.toString(), CytariaCashHistory.class);

                            historyList.add(model);

                            // A new adapter over the whole list so far is built and set on every
                            // pass. After the last pass the view shows every row.
                            adapterCytariaCashHistory = new RecyclerViewAdapterCytariaCashHistory(this,
                                    historyList);
                            recyclerView.setAdapter(adapterCytariaCashHistory);
                            recyclerView.setLayoutManager(layoutManager);
                            adapterCytariaCashHistory.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        // Any exception, such as a data value that is not an array, shows the
                        // generic message. Rows added before it stay in historyList.
                        Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    }

                }, error -> {
            LoaderService.loading(progressBar, false);
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            // Logs the failure first, then leaves the screen through the back action.
            logCrashes("dashboard/cytaria_cash_history/", user.get("id"), error.toString());
            super.onBackPressed();
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Sets endpoint, user id and error text as custom keys, then records a bare Throwable so they
     * are sent with a non-fatal report. If setting any key throws, a single Throwable carrying the
     * endpoint and exception text is recorded instead.
     */
    private void logCrashes(String endPoint, String userId, String error) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("endpoint", endPoint);
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", userId);
            FirebaseCrashlytics.getInstance().setCustomKey("error", error);
            FirebaseCrashlytics.getInstance().recordException(new Throwable());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Invalid response from " + endPoint + " " +
                    "Exception : " + e.toString()));
        }
    }

}
