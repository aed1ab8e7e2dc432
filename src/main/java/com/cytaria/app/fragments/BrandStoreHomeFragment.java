/*
 * Shows a brand store's home tab as a vertical list of category sections, each paired with banner
 * data that the host activity supplies. Attaching the fragment registers it with
 * BrandStorePageActivity as a BannerDataCallback, and onCreateView reads the brand id from that
 * activity. When the activity calls passData, the banner is stored and a Volley POST for the
 * brand's home categories is queued. The response fills the RecyclerView through a new adapter
 * built from both the category list and the stored banner. So the list only appears after the
 * banner has been delivered.
 */
package com.cytaria.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.activities.BrandStorePageActivity;
import com.cytaria.app.activities.databinding.FragmentBrandStoreHomeBinding;
import com.cytaria.app.adapters.RVAdapterBrandHomeFragment;
import com.cytaria.app.models.BrandHomeFragmentModel;
import com.cytaria.app.models.BrandHomeList;
import com.cytaria.app.models.BrandStoreBanner;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.BannerDataCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandStoreHomeFragment extends Fragment implements BannerDataCallback {
    FragmentBrandStoreHomeBinding binding;
    private String brandId;
    private LinearLayoutManager layout;
    private RecyclerView rvBrandHomeFragment;
    private RVAdapterBrandHomeFragment rvAdapterBrandHomeFragment;
    private String bottomBanner;
    private String sideBanner;
    private Gson gson = new Gson();
    private List<BrandHomeList> brandHomeLists = new ArrayList<>();

    /**
     * Banner received through passData; it is read when the adapter is created inside the request
     * callback.
     */
    BrandStoreBanner bannerData;

    public BrandStoreHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        // Registering here, before any view exists, lets the host deliver banner data at any point
        // afterwards; the cast requires the host to be BrandStorePageActivity.
        super.onAttach(context);
        ((BrandStorePageActivity)getActivity()).setCallback(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentBrandStoreHomeBinding.inflate(inflater);
        // getBrandHomeProduct puts this id in its request body, so it must be set before passData
        // arrives; if it is still null, JSONObject.put removes the key and the body goes out
        // empty.
        brandId = ((BrandStorePageActivity) getActivity()).brandId;
        return binding.getRoot();
    }

    private void setBannerData() {

    }


    private void getBrandHomeProduct() {
        JSONObject data = new JSONObject();
        try {
            data.put("brand_id", brandId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts {"brand_id": id} to the live base URL plus "brands/home_categories"; the response
        // lambda runs on the main thread, so it can touch the views directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "brands/home_categories", data,
                response -> {
                    // Gson maps the whole response onto BrandHomeFragmentModel, and only its data
                    // list is kept, replacing any earlier list.
                    brandHomeLists = gson.fromJson(response.toString(),BrandHomeFragmentModel.class).getData();
                    layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    // Each response builds a new layout manager and adapter rather than updating
                    // the old ones, so a repeated passData redraws the list from scratch with the
                    // latest banner.
                    rvAdapterBrandHomeFragment = new RVAdapterBrandHomeFragment(getContext(), brandHomeLists,bannerData);

                    binding.rvBrandHomeFragment.setLayoutManager(layout);
                    binding.rvBrandHomeFragment.setAdapter(rvAdapterBrandHomeFragment);
                    rvAdapterBrandHomeFragment.notifyDataSetChanged();

                },
                error -> {
                });

        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void passData(BrandStoreBanner data) {
        // The banner is stored before the request is queued because the response callback reads
        // bannerData when it builds the adapter.
        this.bannerData = data;
        getBrandHomeProduct();

    }
}
