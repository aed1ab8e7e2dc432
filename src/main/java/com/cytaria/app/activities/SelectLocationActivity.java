/*
 * Lets the user pick a city. On creation it shows a spinner and fetches popular cities into the
 * visible list, and separately fetches the full city list used for search. Both requests go
 * through the shared Volley queue and may finish in either order. Typing three or more characters
 * filters the full list into the displayed list, and clearing the box shows every city. Tapping a
 * row stores the city in LocationSingleton and goes back, or sends a signed-out user to pre-login.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivitySelectLocationBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterTopCities;
import com.cytaria.app.models.LabCitesData;
import com.cytaria.app.models.LabCitiesResponse;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.RecyclerViewClickInterface;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectLocationActivity extends AppCompatActivity implements RecyclerViewClickInterface {
    /**
     * Search source only, never shown directly; empty until get_all_cities answers, and it stays
     * empty if that request fails, so searches then match nothing.
     */
    private List<LabCitesData> labAllCitiesList;
    /**
     * The list the adapter displays, so onItemClick positions index into it; it is both replaced
     * and cleared in place by the search handler.
     */
    private List<LabCitesData> filterSearchCitiesList;
    private RecyclerViewAdapterTopCities recyclerViewAdapterTopCities;
    private SharedPreferences.Editor editor;
    private SessionManagement session;
    private Boolean NewHomeActivityFlag;
    MixpanelAPI mixpanelAPI;
    private ActivitySelectLocationBinding binding;
    private String query, searchQuery;
    private Gson gson = new Gson();
    /**
     * Shared across taps; each submit overwrites the Location key before tracking.
     */
    JSONObject eventProp = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        binding = ActivitySelectLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeObject();
        onClickListeners();
    }

    private void getAllCities() {
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET,
                getResources().getString(R.string.live_url) + "labtest/get_all_cities",
                null,
                res -> {
                    // Errors are ignored here, leaving the list as it was.
                    labAllCitiesList = gson.fromJson(res.toString(), LabCitiesResponse.class).getData();
                }, error -> {
                });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(req);

    }

    private void getTopCities() {
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET,
                getResources().getString(R.string.live_url) + "labtest/get_popular_cities",
                null,
                res -> {
                    LabCitiesResponse labCitiesResponse = gson.fromJson(res.toString(), LabCitiesResponse.class);
                    filterSearchCitiesList = labCitiesResponse.getData();
                    // The popular cities are what the screen first shows, and the spinner hides on
                    // success or failure.
                    recyclerViewAdapterTopCities.updateList(filterSearchCitiesList);
                    binding.progressBar.setVisibility(View.GONE);
                }, error -> {
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(SelectLocationActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(req);

    }


    private void initializeObject() {
        mixpanelAPI = MixpanelAPI.getInstance(SelectLocationActivity.this,getString(R.string.mixpanel_token));
        session = new SessionManagement(getApplicationContext());
        labAllCitiesList = new ArrayList<>();
        filterSearchCitiesList = new ArrayList<>();

        recyclerViewAdapterTopCities = new RecyclerViewAdapterTopCities(getApplicationContext(),
                filterSearchCitiesList, this);
        binding.rvTopCities.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false));
        binding.rvTopCities.setAdapter(recyclerViewAdapterTopCities);
        binding.progressBar.setVisibility(View.VISIBLE);
        NewHomeActivityFlag = getIntent().getBooleanExtra("fromNewHomeActivity", false);
        getTopCities();
        getAllCities();
    }

    private void onClickListeners() {
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box restores a copy of all cities, not the popular list shown at start.
                if (binding.searchEditText.getText().length() < 1) {
                    filterSearchCitiesList = new ArrayList<>(labAllCitiesList);
                    recyclerViewAdapterTopCities.updateList(filterSearchCitiesList);
                }
                // One or two characters leave the list unchanged. At three, for example "pun",
                // every city containing that text in any case, such as "Pune", is kept in the
                // original order.
                if (binding.searchEditText.getText().length() >= 3) {
                    query = binding.searchEditText.getText().toString();
                    binding.tv4.setText("All Cities");
                    // Cleared in place and refilled, so the adapter's positions stay in step with
                    // this list.
                    filterSearchCitiesList.clear();
                    for (int i = 0; i < labAllCitiesList.size(); i++) {
                        if (labAllCitiesList.get(i).getCity().toLowerCase().contains(query.toLowerCase()))
                            filterSearchCitiesList.add(labAllCitiesList.get(i));
                    }
                    recyclerViewAdapterTopCities.updateList(filterSearchCitiesList);
                }
            }
        });
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectLocationActivity.super.onBackPressed();
            }
        });
    }


    @Override
    public void onItemClick(int adapterPosition) {
        // Only logged-in users can set a city; signed-out users are sent to pre-login and this
        // screen stays open.
        if (session.isLoggedIn()) {
            getSharedPreferences("CityByCurrentLocation", MODE_PRIVATE);

            mixPanelLocationSubmit(adapterPosition);
            LocationSingleton.INSTANCE.setCity(filterSearchCitiesList.get(adapterPosition).getCity());
            // The chosen city goes into the shared LocationSingleton before leaving, for the
            // previous screen to read.
            SelectLocationActivity.super.onBackPressed();
        } else {
            startActivity(new Intent(SelectLocationActivity.this, PreLoginActivity.class));
        }
    }

    private void mixPanelLocationSubmit(int adapterPosition) {
        //Mix panel events
        try {
            eventProp.put("Location", filterSearchCitiesList.get(adapterPosition).getCity());
            mixpanelAPI.track("Deliver to Location Submit", eventProp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
