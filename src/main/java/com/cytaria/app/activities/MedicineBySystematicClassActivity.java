/*
 * Requests the systemic class categories with a POST that has no body and parses the whole reply
 * with Gson into MedicineBySystematicModel. The model is handed to an expandable list adapter that
 * is set on the screen's ExpandableListView. Only the back button is wired besides this. On a
 * failed request nothing on the screen changes.
 */
package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityMedicineBySystematicClassBinding;
import com.cytaria.app.adapters.ExpandableListViewAdapterMedicineSystematic;
import com.cytaria.app.models.MedicineBySystematicModel;
import com.cytaria.app.models.VolleySingleton;
import com.google.gson.Gson;

public class MedicineBySystematicClassActivity extends AppCompatActivity {
    private ActivityMedicineBySystematicClassBinding binding;
    private LinearLayoutManager layoutManager;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMedicineBySystematicClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeObjects();
        getMedicineBySystematic();
        onClickListeners();
    }

    private void onClickListeners() {
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getMedicineBySystematic() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "categories_new/systemic_class_categories", null, response -> {
            // Gson maps the reply's JSON keys onto MedicineBySystematicModel's fields. A key with
            // no matching field is skipped, and a field with no key keeps its default.
            MedicineBySystematicModel medicineBySystematicModel = gson.fromJson(response.toString(), MedicineBySystematicModel.class);
            // A new adapter is built from each reply, so the list always shows the latest response
            // in full.
            ExpandableListViewAdapterMedicineSystematic adapterMedicineSystematic = new ExpandableListViewAdapterMedicineSystematic(medicineBySystematicModel);
            binding.expandableListView.setAdapter(adapterMedicineSystematic);
        }, error -> {

        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void initializeObjects() {
        layoutManager = new LinearLayoutManager(this);

    }
}
