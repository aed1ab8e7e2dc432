package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityCHSBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterCHS;
import com.cytaria.app.models.CHS;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.VolleySingleton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * All home health packages (CHS) in a grid; a package opens in SingleLabTestActivity.
 */
public class CHSActivity extends AppCompatActivity {

    private ActivityCHSBinding binding;
    private final List<CHS> chsList = new ArrayList<>();
    private RecyclerViewAdapterCHS adapter;
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        binding = ActivityCHSBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new RecyclerViewAdapterCHS(this, chsList);
        binding.rcvChs.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rcvChs.setAdapter(adapter);
        binding.imageButton2.setOnClickListener(v -> onBackPressed());

        getAllPackages();
    }

    private void getAllPackages() {
        binding.progressBar.setVisibility(View.VISIBLE);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                getString(R.string.live_url) + "chs/get_all_packages", null,
                response -> {
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        JSONArray packages = response.getJSONArray("chs_lab_packages");
                        chsList.clear();
                        for (int i = 0; i < packages.length(); i++) {
                            chsList.add(gson.fromJson(packages.getJSONObject(i).toString(), CHS.class));
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
