/*
 * Shows the mental-health consultation screen. It records an analytics visit, loads doctor names,
 * designations, working days, hours and optional Urdu and English messages from the server into
 * two cards, and routes the consult button to a doctor screen. initialize runs once from onCreate.
 * It must set up the binding, the analytics instance and the session before the analytics call and
 * the data request, because both read them. getDetails runs through the Volley queue and
 * checkIfDoctor through Retrofit, and their callbacks write to the binding or start the next
 * activity.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityTaskeenBinding;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.TeleDoctorActivity;
import com.cytaria.app.models.IsDoctor;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.network.RetrofitClient;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskeenActivity extends AppCompatActivity {
    /**
     * Created in initialize. Every view access in the request callbacks goes through it, so it
     * must be set before getDetails queues its request.
     */
    private ActivityTaskeenBinding binding;
    /**
     * Read for the login state, both for analytics and for the user id that checkIfDoctor sends.
     */
    private SessionManagement session;
    private MixpanelAPI mixpanelAPI;
    private HashMap<String, String> user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root set in initialize replaces this content view, so the screen's views are
        // the ones inflated by the binding.
        setContentView(R.layout.activity_taskeen);
        initialize();
    }

    /**
     * Takes a View so a layout onClick attribute can call it, and performs the default back
     * navigation.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }

    /**
     * The profile counter is raised only for a logged-in user, while the visit event is tracked
     * for everyone. Any exception is caught, so an analytics problem cannot stop the screen from
     * setting up.
     */
    private void mixpanelTaskeen() {
        try {
            if (session.isLoggedIn())
                mixpanelAPI.getPeople().increment("Total Mental Health Impressions", 1.0);
            mixpanelAPI.track("Mental Health Visit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initialize() {
        try {
            // Inflate the layout using view binding
            binding = ActivityTaskeenBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // Must be assigned, together with the session below, before mixpanelTaskeen runs,
            // because that method reads both.
            mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
            session = new SessionManagement(getApplicationContext());
            user = session.getUserDetails();

            // A tap asks the server whether the user is a doctor before choosing which screen to
            // open.
            binding.consultNowTaskeenBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkIfDoctor();
                }
            });

            // Both calls rely on the binding, mixpanelAPI and session assigned above. An exception
            // earlier in this block skips them.
            mixpanelTaskeen();
            getDetails();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void isNumberVerified() {
        binding.progressBar2.setVisibility(View.VISIBLE);
        try {
            JSONObject parameters = new JSONObject();
            parameters.put("user_id", user.get("id"));
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getString(R.string.live_url) + "dashboard/get_profile_verified", parameters,
                    response -> {
                        try {
                            binding.progressBar2.setVisibility(View.GONE);
                            if (response.has("status")) {
                                if (response.has("number_verified")) {
                                    String number_verified = response.getString("number_verified");
                                    if (number_verified.equals("1"))
                                        startActivity(new Intent(this, ChatHomeActivity.class));
                                    else {
                                        startActivity(new Intent(getApplicationContext(), AuthNumberActivity.class));
                                    }
                                } else {
                                    Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                super.onBackPressed();
                            }
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                            binding.progressBar2.setVisibility(View.GONE);
                        }
                    }, error -> {
                error.printStackTrace();
                Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                binding.progressBar2.setVisibility(View.GONE);
            });
            VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
        } catch (Exception exception) {
            exception.printStackTrace();
            binding.progressBar2.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the consultancy data with a GET and fills the two doctor cards from the first two
     * entries of taskeen_data. If the array is missing or empty, the views keep their layout
     * contents and only the progress bar is hidden.
     */
    private void getDetails() {
        try {
            binding.progressBar2.setVisibility(View.VISIBLE);
            // Volley delivers this response on the main thread, so the views can be updated
            // directly here.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getString(R.string.live_url) + "Taskeen_consultancy/get_consultancy_data", null, response -> {
                try {
                    if (response.has("taskeen_data")) {
                        if (response.getJSONArray("taskeen_data").length() > 0) {
                            JSONArray result = response.getJSONArray("taskeen_data");
                            // The first entry fills the first card and also supplies the optional
                            // messages.
                            JSONObject object = result.getJSONObject(0);
                            binding.docName.setText(object.getString("doctor_name"));
                            binding.specialization.setText(object.getString("designation"));

                            // Each range is split across two views. For a start_day of "Mon" and
                            // an end_day of "Fri", the first view shows "Mon - " and the second
                            // shows "Fri". Times are built the same way.
                            binding.startDay.setText(object.getString("start_day"));
                            binding.startDay.append(" - ");
                            binding.endDay.setText(object.getString("end_day"));

                            binding.startTime.setText(object.getString("start_time"));
                            binding.startTime.append(" - ");
                            binding.endTime.setText(object.getString("end_time"));

                            JSONObject object2 = result.getJSONObject(1);
                            binding.docName2.setText(object2.getString("doctor_name"));
                            binding.specialization2.setText(object2.getString("designation"));

                            binding.startDay2.setText(object2.getString("start_day"));
                            binding.startDay2.append(" - ");
                            binding.endDay2.setText(object2.getString("end_day"));

                            binding.startTime2.setText(object2.getString("start_time"));
                            binding.startTime2.append(" - ");
                            binding.endTime2.setText(object2.getString("end_time"));

                            // Each message is taken from the first entry only. When its key is
                            // absent the view is hidden rather than left with its layout text.
                            if (object.has("taskeen_urdu_message"))
                                binding.textView23.setText(object.getString("taskeen_urdu_message"));
                            else binding.textView23.setVisibility(View.GONE);

                            if (object.has("taskeen_english_message"))
                                binding.taskeenEnglishTv.setText(object.getString("taskeen_english_message"));
                            else binding.taskeenEnglishTv.setVisibility(View.GONE);
                        }
                    }
                    // Reached whether or not taskeen_data had entries, so the spinner is cleared
                    // on an empty reply as well.
                    binding.progressBar2.setVisibility(View.GONE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }, error -> {
                // A network error is only printed, and the card views keep their layout contents.
                error.printStackTrace();
            });
            VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends the user's id, or "0" when nobody is logged in, to the doctor check, and opens the
     * screen that matches the answer.
     */
    private void checkIfDoctor() {
        String id = "0";

        if (session.isLoggedIn())
            id = session.getUserDetails().get("id");

        RetrofitClient retrofitClient = new RetrofitClient();
        Call<IsDoctor> call = retrofitClient.getRetrofitInstance().isDoctor(id);

        retrofitClient.makeRequest(call, new Callback<IsDoctor>() {
            @Override
            public void onResponse(Call<IsDoctor> call, Response<IsDoctor> response) {

                if (response.isSuccessful()) {
                    // A doctor goes to TeleDoctorActivity with the returned type as the "type"
                    // extra; anyone else goes to ConsultDoctorActivity.
                    if (response.body().getDoctor()) {
                        startActivity(new Intent(TaskeenActivity.this, TeleDoctorActivity.class).putExtra("type", response.body().getType()));
                    } else {
                        startActivity(new Intent(TaskeenActivity.this, ConsultDoctorActivity.class));
                    }

                    // This screen is closed after either start, so going back does not return
                    // here. A non-successful HTTP status skips this whole block and leaves the
                    // user here without a message.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<IsDoctor> call, Throwable t) {
                // Retrofit calls this on a network failure or when the reply cannot be processed,
                // and it only shows a toast.
                Toast.makeText(TaskeenActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
