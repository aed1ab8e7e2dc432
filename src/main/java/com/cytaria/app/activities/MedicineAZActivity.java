/*
 * Shows a horizontal strip of the letters A to Z above a two-column product grid, and fills the
 * grid from a paged POST request for the selected letter. Tapping a letter resets paging and loads
 * page 0, which replaces the grid. A downward drag that reaches the last item loads the next page,
 * which is appended. The fields alphabet and page are shared by the tap handler, the scroll
 * listener and the request callbacks; a reply is applied only while its letter is still selected.
 * The cart badge is refreshed on every resume.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityMedicineAZBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterMedicineAZ;
import com.cytaria.app.adapters.RecyclerViewAdapterProductAZ;
import com.cytaria.app.models.MedicineA_ZData;
import com.cytaria.app.models.MedicineA_ZModel;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.RecyclerViewClickInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicineAZActivity extends AppCompatActivity implements RecyclerViewClickInterface {
    private final Gson gson = new Gson();
    ActivityMedicineAZBinding binding;
    private RecyclerViewAdapterProductAZ recyclerViewAdapterProductAZ;
    private CartDb cartDb;
    private GridLayoutManager layoutManager;
    /**
     * Tap positions in the letter strip index this array, so position 0 is 'A' and position 25 is
     * 'Z'.
     */
    final char[] characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    /**
     * The currently selected letter; request callbacks compare their own letter against this field
     * to discard stale replies.
     */
    private char alphabet = 'A';
    /**
     * The last page requested for the current letter; it is reset to 0 on a letter tap and rolled
     * back when a later page fails.
     */
    private int page = 0;
    private int currentItem;
    private int totalItem;
    private int scrollOutItem;
    private Boolean isScrolling = false;

    /**
     * Shared with the product adapter at construction and replaced whenever a page-0 reply
     * arrives.
     */
    private List<MedicineA_ZData> medicineA_zDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMedicineAZBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initializeObjects must run before any reply can arrive, because the callbacks and the
        // scroll listener use the adapter and layoutManager it creates.
        getAlphabets();
        initializeObjects();
        getMedicineA_Z(alphabet, page);
        onClickListeners();
    }

    @Override
    protected void onResume() {
        // The count is read again on each resume, so items added on another screen show on return.
        // cartDb is already set because onCreate always runs before onResume.
        super.onResume();
        RefreshCartCount();
    }

    private void RefreshCartCount() {
        binding.cartCount.setText(String.valueOf(cartDb.cartCount()));
    }

    private void onClickListeners() {
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.cartBtnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen opens only when at least one item is stored; otherwise a toast
                // is shown and no navigation happens.
                if (cartDb.cartCount() != 0) {
                    Intent intent = new Intent(getApplicationContext(), CartActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Empty Cart", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getAlphabets() {
        RecyclerViewAdapterMedicineAZ recyclerViewAdapterMedicineAZ = new RecyclerViewAdapterMedicineAZ(getApplicationContext(), characters, this::onItemClick);
        binding.rvAZ.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvAZ.setAdapter(recyclerViewAdapterMedicineAZ);
    }

    private void initializeObjects() {
        layoutManager = new GridLayoutManager(this, 2);
        recyclerViewAdapterProductAZ = new RecyclerViewAdapterProductAZ(getApplicationContext(), medicineA_zDataList);
        binding.rvProduct.setLayoutManager(layoutManager);
        binding.rvProduct.setAdapter(recyclerViewAdapterProductAZ);
        // Created after the adapters, but before onResume first reads the cart count.
        cartDb = new CartDb(this);
        onScroll();
    }

    private void getMedicineA_Z(char alphabet, int pageNo) {
        JSONObject jsonBody = new JSONObject();
        try {
            // The page number travels in the body, while the letter is appended to the URL path.
            jsonBody.put("page_no", pageNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The indicator is hidden by the current letter's success or error callback. A stale reply
        // returns before touching it.
        binding.medicineProgressRv.setVisibility(View.VISIBLE);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "categories_new/medicine_a_z/" + alphabet, jsonBody, response -> {
            MedicineA_ZModel medicineA_ZModel = gson.fromJson(response.toString(), MedicineA_ZModel.class);

            // A late reply for a letter other than the one now selected is dropped.
            if (alphabet != MedicineAZActivity.this.alphabet) {
                return;
            }
            binding.tvMedicineAZ.setText("Medicines Starting With " + alphabet);
            // Responses are applied by their own page number.
            if (pageNo > 0) {
                // A later page adds its products after the existing ones. A page-0 reply, shown in
                // the branch below, replaces the whole list.
                recyclerViewAdapterProductAZ.appendList(medicineA_ZModel.getProducts());
                binding.medicineProgressRv.setVisibility(View.GONE);
            } else {
                medicineA_zDataList = medicineA_ZModel.getProducts();
                recyclerViewAdapterProductAZ.updateList(medicineA_zDataList);
                binding.medicineProgressRv.setVisibility(View.GONE);
            }
        }, error -> {
            // On failure the progress indicator is hidden, the grid keeps its last contents and
            // the failed page can be requested again.
            String v = getLocalClassName();
            if (alphabet != MedicineAZActivity.this.alphabet) {
                return;
            }
            binding.medicineProgressRv.setVisibility(View.GONE);
            // The rollback applies only if no newer page was requested meanwhile. Example: page 3
            // fails while page is 3, so page becomes 2, and the next scroll trigger asks for page
            // 3 again.
            if (pageNo > 0 && page == pageNo) {
                page = pageNo - 1;
            }
        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }


    @Override
    public void onItemClick(int position) {
        alphabet = characters[position];
        // The page is reset before the request, so the first scroll trigger for the new letter
        // asks for page 1.
        page = 0;
        getMedicineA_Z(alphabet, page);
    }

    public void onScroll() {
        binding.rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a user drag arms the trigger, so layout changes or a fling's continuation
                // cannot start a load on their own.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Upward scrolling can never reach the end, so it is ignored.
                if (dy < 0) {
                    return;
                }

                // Load the next page once the last item becomes visible
                int childCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Visible children plus the first visible index equals the total once the last
                // item is on screen. Example: 20 items, first visible 16, 4 children gives 20, so
                // the next page loads. Clearing isScrolling limits this to one request per drag.
                if (isScrolling && (childCount + firstVisibleItemPosition == totalItemCount)) {
                    isScrolling = false;
                    page = page + 1;
                    getMedicineA_Z(alphabet, page);
                }
            }
        });

    }
}
