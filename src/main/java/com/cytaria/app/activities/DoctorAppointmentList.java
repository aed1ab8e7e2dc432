/*
 * Loads the signed-in user's appointments by posting their session id as doctor_id to the
 * consultation URL. Each entry of the response's data array is mapped by Gson into a
 * DoctorAppointmentModel, appended to the shared list and then pushed to the adapter. Failures are
 * only logged.
 */
package com.cytaria.app.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.adapters.DoctorAppointmentListAdapter;
import com.cytaria.app.models.DoctorAppointmentModel;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoctorAppointmentList extends AppCompatActivity {

    /**
     * Created in onCreate before the adapter, which receives this same instance both at
     * construction and through setList.
     */
    List<DoctorAppointmentModel> doctorAppointmentList;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    DoctorAppointmentListAdapter doctorAppointmentListAdapter;
    private SessionManagement session;
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_appointment_list);
        recyclerView = findViewById(R.id.appointment_recycler_view);
        // Lets RecyclerView skip re-measuring itself when only item contents change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        doctorAppointmentList = new ArrayList<>();
        session = new SessionManagement(getApplicationContext());
        gson = new Gson();
        doctorAppointmentListAdapter = new DoctorAppointmentListAdapter(doctorAppointmentList);
        recyclerView.setAdapter(doctorAppointmentListAdapter);

        getAppointmentList();

    }


    private void getAppointmentList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If the session has no "id", put receives null and drops the key, so doctor_id is
            // left out of the request.
            jsonObject.put("doctor_id",session.getUserDetails().get("id"));

        } catch (Exception e) {
            Log.d("exception occurred", e.getMessage());
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.consultation_url) + " ", jsonObject, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Throws when data is missing or not an array; the catch below leaves the list
                    // unchanged, and a failure mid-loop keeps earlier entries but skips the
                    // refresh.
                    JSONArray array = response.getJSONArray("data");

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject object = array.getJSONObject(i);
                        // The entry is serialized back to text so Gson can map its keys onto model
                        // fields by name.
                        DoctorAppointmentModel doctor = gson.fromJson(String.valueOf(object), DoctorAppointmentModel.class);

                        doctorAppointmentList.add(doctor);
                    }

                    doctorAppointmentListAdapter.setList(doctorAppointmentList);
                    doctorAppointmentListAdapter.notifyDataSetChanged();


                } catch (Exception e) {
                    Log.d("exception", e.getMessage());

                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String.valueOf turns a null message into "null" for the log call.
                Log.d("error", String.valueOf(error.getLocalizedMessage()));
            }
        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    public void onBackClick(View view) {
        // Closes the screen instead of going through the back-press handling.
        finish();
    }
}
