/*
 * Shows the compounding pharmacy page. It fetches the compounding_pharmacy endpoint, maps its
 * "data" object with Gson to Compounded, and fills a banner carousel, a header, four step rows and
 * one partner row through view binding. Missing data, a parsing or layout failure, or a network
 * error shows a generic message and closes the screen. Every successful HTTP response records a
 * visit in Mixpanel, even when the layout could not be filled. The upload button opens
 * PrePrescriptionActivity with isCompounding set to true.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.cytaria.app.activities.databinding.ActivityCompoundingBinding;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.models.Compounded;
import com.cytaria.app.models.CompoundedPartners;
import com.cytaria.app.models.CompoundedSteps;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.synnapps.carouselview.ImageListener;

import java.util.HashMap;

import org.json.JSONObject;

public class CompoundingActivity extends AppCompatActivity {


    /**
     * Every view used by this class is reached through this binding, which is only set inside
     * initialize.
     */
    private ActivityCompoundingBinding binding;
    private Gson gson;
    private SessionManagement session;
    private HashMap<String, String> user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compounding);

        // initialize must run before the request: it creates gson, binding and user, and the
        // callbacks read all three.
        initialize();
        getCompoundedData();

    }

    private void initialize() {

        gson = new Gson();
        binding = ActivityCompoundingBinding.inflate(getLayoutInflater());
        // The binding's root replaces the layout set in onCreate, so the views shown are the ones
        // this binding owns.
        setContentView(binding.getRoot());

        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();


        binding.cvUploadBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), PrePrescriptionActivity.class);
            intent.putExtra("isCompounding" , true);
            startActivity(intent);
        });

    }

    public void onBackClick(View view)
    {
        // Calls the superclass back handling directly, closing the screen as the back key would.
        super.onBackPressed();
    }

    private void getCompoundedData() {

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET ,
                getString(R.string.live_url) + "compounding_pharmacy" ,
                null,
                response -> {
                    // The upload button is shown and the spinner hidden on every successful HTTP
                    // response, before the body is checked.
                    binding.cvUploadBtn.setVisibility(View.VISIBLE);
                    binding.progressBar7.setVisibility(View.GONE);
                    try
                    {
                        // A missing "data" key or a JSON null value is treated the same way as a
                        // parse error.
                        if (response.has("data") && !response.isNull("data"))
                        {
                            JSONObject data = response.getJSONObject("data");
                            Compounded compoundedResponse = gson.fromJson(data.toString(), Compounded.class);
                           // The call sits inside the try, so an exception from setCompoundedUI,
                           // such as a short step list, also reaches the catch below.
                           setCompoundedUI(compoundedResponse);

                        }
                        else
                        {
                            Toast.makeText(CompoundingActivity.this, getString(R.string.generic_error_msg) , Toast.LENGTH_SHORT).show();
                            // Inside a lambda, super still means the activity's superclass,
                            // because lambdas bring no scope of their own.
                            super.onBackPressed();
                        }
                    }
                    catch (Exception e) {
                        Toast.makeText(CompoundingActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                        super.onBackPressed();
                    }
                    // This call sits after the try and catch, so the visit is tracked even when
                    // the screen is closing because of bad data.
                    mixpanelCompoundingVisit();
                }
                , error -> {
                    // Timeouts and connection failures carry no networkResponse. Only errors with
                    // an HTTP status are logged to Crashlytics, together with the user id and the
                    // status code.
                    if (error.networkResponse != null && error.networkResponse.statusCode != 0)
                    {
                        int statusCode = error.networkResponse.statusCode;
                        CrashlyticsLoggingService.logCrashlytics("compounding_pharmacy" , "Compounded" , user.get("id") , "" , error.toString() , statusCode );
                    }
                    Toast.makeText(CompoundingActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    super.onBackPressed();
                }

                );

        VolleySingleton.getInstance(CompoundingActivity.this).addToRequestQueue(request);
    }

    private void setCompoundedUI(Compounded response) {
        // The carousel passes each page index to this listener, and Glide loads the banner URL at
        // that index into the page's ImageView.
        ImageListener imageListener = (position, imageView) -> {
            Glide.with(getApplicationContext())
                    .load(response.getBanners().get(position))
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        };

        binding.bannerCompounding.setImageListener(imageListener);
        // The page count equals the size of the banner list, so every index passed to the listener
        // is in range.
        binding.bannerCompounding.setPageCount(response.getBanners().size());
        binding.bannerCompounding.setVisibility(View.VISIBLE);
        binding.header.setText(response.getTitle());

        // Steps are read at fixed indexes 0 to 3 and partners at index 0. With fewer than four
        // steps or no partner, get throws, and the caller shows the error and closes.
        Glide.with(CompoundingActivity.this)
                .load(response.getSteps().get(0).getIcon())
                .into(binding.image1);

        binding.title1.setText(response.getSteps().get(0).getTitle());
        binding.description1.setText(response.getSteps().get(0).getDescription());

        Glide.with(CompoundingActivity.this)
                .load(response.getSteps().get(1).getIcon())
                .into(binding.image2);

        binding.title2.setText(response.getSteps().get(1).getTitle());
        binding.description2.setText(response.getSteps().get(1).getDescription());

        Glide.with(CompoundingActivity.this)
                .load(response.getSteps().get(2).getIcon())
                .into(binding.image3);

        binding.title3.setText(response.getSteps().get(2).getTitle());
        binding.description3.setText(response.getSteps().get(2).getDescription());

        Glide.with(CompoundingActivity.this)
                .load(response.getSteps().get(3).getIcon())
                .into(binding.image4);

        binding.title4.setText(response.getSteps().get(3).getTitle());
        binding.description4.setText(response.getSteps().get(3).getDescription());

        Glide.with(CompoundingActivity.this)
                .load(response.getPartners().get(0).getIcon())
                .into(binding.brandImage);

        binding.partnerTitle.setText(response.getPartners().get(0).getTitle());
        binding.brandDescription.setText(response.getPartners().get(0).getDescription());



    }

    private void mixpanelCompoundingVisit() {
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        // The people counter is raised only for logged-in users, while the event itself is tracked
        // for every visitor.
        if(session.isLoggedIn())
            mixpanel.getPeople().increment("Lifetime Compounding Visits",1);
        mixpanel.track("Compounding Pharmacy Visit");
    }
}
