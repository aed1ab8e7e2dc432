/*
 * Loads the signed-in user's prescriptions from the server and lists them in a RecyclerView.
 * onCreateView inflates the layout and calls initialize_objects, which reads the session's user
 * details, binds the progress bar and list, attaches the adapter to prescriptionsList and then
 * starts get_prescriptions. The Volley success callback refills that shared list, notifies the
 * adapter and swaps the progress bar for the list; a non-200 status or a failed request only shows
 * a toast. The request needs the user map and adapter to exist first, and initialize_objects sets
 * them before calling it.
 */
package com.cytaria.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.adapters.RVPrescriptionLogAdapter;
import com.cytaria.app.models.Prescriptions;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsultPrescriptionFragment extends Fragment {

    public static final String tag = "ConsultPrescription";
    private View view;
    /**
     * Session details from SessionManagement; only the "id" entry is read, to build the request
     * URL. A missing entry concatenates as the text "null".
     */
    private HashMap<String,String> user;
    private ProgressBar progress_bar;

    /**
     * Shared by reference with the adapter, so rows appear only after adding here and notifying
     * the adapter. Rows are cleared when a successful response arrives, so a second fetch into the
     * same instance replaces them.
     */
    private List<Prescriptions> prescriptionsList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RVPrescriptionLogAdapter logAdapter;
    private LinearLayoutManager layoutManager;

    private SessionManagement session;

    public ConsultPrescriptionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_consult_prescription, container, false);
        initialize_objects();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initialize_objects(){

        // The session and layout manager use the application context from FacebookSdk rather than
        // the fragment's own context.
        session = new SessionManagement(FacebookSdk.getApplicationContext());
        user = session.getUserDetails();

        progress_bar  = (ProgressBar) view.findViewById(R.id.progress_bar);

        layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView = (RecyclerView) view.findViewById(R.id.prescriptions_rcv);
        logAdapter = new RVPrescriptionLogAdapter(FacebookSdk.getApplicationContext(),prescriptionsList);
        recyclerView.setAdapter(logAdapter);
        recyclerView.setLayoutManager(layoutManager);

        // The request goes out as soon as the views are bound; the progress bar stays visible
        // until a successful response arrives.
        get_prescriptions();
    }

    private void get_prescriptions(){

        // POST with no body to live_url plus "consultation/get_prescriptions/" plus the user id;
        // the two lambdas below receive the result on the main thread, where Volley delivers by
        // default.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "consultation/get_prescriptions/" + user.get("id"), null, response -> {

            System.out.println(response.toString());

            try {
                // The status field is compared as the string "200"; any other value only shows a
                // toast and leaves the list and progress bar as they are.
                if(response.getString("status").equals("200")){

                    JSONArray data = response.getJSONArray("data");
                    prescriptionsList.clear();
                    logAdapter.notifyDataSetChanged();
                    // An empty "data" array with status "200" hides the progress bar and shows a
                    // toast.
                    if(data.length() == 0){
                        progress_bar.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(),"No Prescriptions found", Toast.LENGTH_SHORT).show();
                    }
                    // Each element maps server keys to the model: user_name becomes the doctor
                    // name and id the prescription id. A JSONException on any element jumps to the
                    // catch, so rows already added stay and later ones are dropped.
                    for(int i = 0; i < data.length();i++){
                        JSONObject object = data.getJSONObject(i);
                        System.out.println(object);

                        Prescriptions prescriptions = new Prescriptions();
                        prescriptions.setDate_time(object.getString("date_time"));
                        prescriptions.setDoctor_name(object.getString("user_name"));
                        prescriptions.setPrescription(object.getString("prescription"));
                        prescriptions.setDoctor_id(object.getString("doctor_id"));
                        prescriptions.setPatient_id(object.getString("patient_id"));
                        prescriptions.setPrescription_id((object.getString("id")));

                        prescriptionsList.add(prescriptions);
                        // The adapter is refreshed once per row; the visibility changes repeat on
                        // each pass, but only the first one has an effect.
                        logAdapter.notifyDataSetChanged();

                        progress_bar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                else{
                    Toast.makeText(FacebookSdk.getApplicationContext(),"No Prescriptions found", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
            // Network or parse errors reported by Volley only log and toast.
            VolleyLog.e("Error: ", error.getMessage());
            Toast.makeText(FacebookSdk.getApplicationContext(),"Unable to load Prescriptions", Toast.LENGTH_SHORT).show();
        });
        VolleySingleton.getInstance(FacebookSdk.getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }
}
