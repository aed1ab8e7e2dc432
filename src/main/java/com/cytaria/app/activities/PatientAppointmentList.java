/*
 * Lists the signed-in patient's bookings. It POSTs the session's user id to booking/user_bookings
 * on the consultation server, turns each element of the reply's data array into a
 * PatientAppointmentModel with Gson, and shows them in a vertical RecyclerView. A placeholder text
 * appears when the list is empty or the reply cannot be read.
 */
package com.cytaria.app.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.PatientAppointmentListAdapter;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.example.PatientAppointmentModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PatientAppointmentList extends AppCompatActivity {
    /**
     * Filled by the request callback; the adapter is given this same list.
     */
    List<PatientAppointmentModel> patientAppointmentList;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private SessionManagement session;
    Gson gson;
    private TextView noAppointmentsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_appointment_list);
        noAppointmentsText = findViewById(R.id.noAppointmentsText);
        recyclerView = findViewById(R.id.appointment_recycler_view);
        // Fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(PatientAppointmentList.this);
        recyclerView.setLayoutManager(layoutManager);
        patientAppointmentList = new ArrayList<>();
        session = new SessionManagement(getApplicationContext());
        gson = new Gson();
        getAppointmentList();
    }
    private void getAppointmentList() {
        // The user id comes from the stored session's "id" entry; the Firebase uid is read
        // separately and passed to the adapter.
        String userId = (String) session.getUserDetails().get("id");
        String doctorId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
        } catch (Exception e) {
            Log.d("exception occurred", e.getMessage());
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST
                , getResources().getString(R.string.consultation_url)+"booking/user_bookings",
                params, response -> {
            try {
                JSONArray jsonArray = response.getJSONArray("data");

                for(int i = 0; i < jsonArray.length(); i++)  {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each element is turned back into a JSON string and parsed by Gson, which
                    // fills model fields by matching key names.
                    PatientAppointmentModel patientAppointmentModel = gson.fromJson(String.valueOf(jsonObject), PatientAppointmentModel.class);

                    patientAppointmentList.add(patientAppointmentModel);
                    // A new adapter is built and set on every pass, so after the loop the one
                    // shown holds every parsed appointment; for example, three items create three
                    // adapters, and the last covers all three.
                    PatientAppointmentListAdapter patientAppointmentListAdapter = new PatientAppointmentListAdapter(patientAppointmentList, doctorId);
                    recyclerView.setAdapter(patientAppointmentListAdapter);
                }
                // An empty data array shows the placeholder and leaves no adapter set.
                if (jsonArray.length() == 0) {
                    noAppointmentsText.setVisibility(View.VISIBLE);
                }
            }
            catch(Exception e) {
                // A reply with no data array, or one Gson cannot map, also shows the placeholder;
                // items added before the failure stay listed.
                noAppointmentsText.setVisibility(View.VISIBLE);
            }

        }, error -> Log.d("error", String.valueOf(error.getLocalizedMessage())));


        // Network failures only log their message, and the placeholder stays hidden.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    public void onBackClick(View view) {
        finish();
    }
}
