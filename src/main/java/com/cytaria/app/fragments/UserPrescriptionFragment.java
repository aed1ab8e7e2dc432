/*
 * Shows the signed-in user's prescriptions in a vertical RecyclerView, loaded from the server with
 * one Volley POST each time the view is built. onCreateView inflates the layout and then calls
 * initialize_objects, which wires the list, adapter and spinner and starts get_prescriptions. The
 * response is parsed with Gson and handed to the adapter. The spinner and list visibility only
 * change on a successful parse, so on any failure the spinner stays on screen.
 */
package com.cytaria.app.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.adapters.RVAllPrescriptionsAdapter;
import com.cytaria.app.models.PrescriptionResponseData;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.UserPrescriptionResponse;
import com.cytaria.app.models.VolleySingleton;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPrescriptionFragment extends Fragment {
    private static final int REQUEST_PERMISSION = 200;
    public static final String tag = "UserPrescription";
    private View view;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private RVAllPrescriptionsAdapter adapter;
    private ProgressBar progress_bar;
    private SessionManagement session;
    private HashMap<String, String> user;
    private UserPrescriptionResponse userPrescriptionResponse = new UserPrescriptionResponse();
    /**
     * Starts empty and is given to the adapter before any data arrives; a successful response
     * replaces it with the parsed list.
     */
    private List<PrescriptionResponseData> userPrescriptionList = new ArrayList<>();
    private Gson gson = new Gson();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // view must be assigned before initialize_objects runs, because that method looks up child
        // views through this field.
        view = inflater.inflate(R.layout.fragment_user_prescription, container, false);
        initialize_objects();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initialize_objects() {
        session = new SessionManagement(FacebookSdk.getApplicationContext());
        user = session.getUserDetails();
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView = (RecyclerView) view.findViewById(R.id.prescriptions_rcv);
        // The adapter is built on the still-empty list, so the screen renders nothing until
        // setList is called from the response handler.
        adapter = new RVAllPrescriptionsAdapter(FacebookSdk.getApplicationContext(), userPrescriptionList);
        recyclerView.setAdapter(adapter);
        // LinearLayoutManager defaults to vertical, so the divider is drawn between stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        recyclerView.setLayoutManager(layoutManager);
        // Called here, inside onCreateView, so every recreation of the view sends a new request.
        get_prescriptions();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first entry of grantResults is checked, and only for the request code this
        // fragment uses.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(FacebookSdk.getApplicationContext(),"here",Toast.LENGTH_SHORT).show();

            }
        }
    }

    private void get_prescriptions() {
        JSONObject json_obj = new JSONObject();
        try {
            // The body is {"user_id": <id>}; if the session map has no "id" entry, org.json drops
            // the key and an empty object is sent.
            json_obj.put("user_id", user.get("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint is the live_url string resource with "dashboard/get_all_prescriptions"
        // appended.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard/get_all_prescriptions", json_obj,
                object -> {
            System.out.println(object.toString());
                    try {
                        // getJSONArray throws when the key is absent or not an array, so that case
                        // goes to the catch below rather than skipping this block.
                        if(object.getJSONArray("prescriptions_data") != null) {
                            // The whole response is mapped again with Gson; the JSONObject check
                            // above only decides whether parsing happens.
                            userPrescriptionResponse = gson.fromJson(object.toString(), UserPrescriptionResponse.class);
                            userPrescriptionList = userPrescriptionResponse.getPrescriptionsData();

                            adapter.setList(userPrescriptionList);

                            progress_bar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    // On a network or server error the spinner is left visible and only a toast is
                    // shown.
                    VolleyLog.e("Error: ", error.getMessage());
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Unable to load Prescriptions", Toast.LENGTH_SHORT).show();
                });

        VolleySingleton.getInstance(FacebookSdk.getApplicationContext()).addToRequestQueue(request);
    }
}
