package com.cytaria.app.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.cytaria.app.activities.databinding.ActivityBrandStorePageBinding;
import com.cytaria.app.adapters.SectionPageAdapter;
import com.cytaria.app.fragments.BrandStoreHomeFragment;
import com.cytaria.app.fragments.BrandStoreProductFragment;
import com.cytaria.app.models.BrandStoreBanner;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.BannerDataCallback;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A brand's store ("brandId", titled "brandTitle"): its banner over two tabs, the brand's home
 * (product rails) and all its products with filters and sort. The search bar searches the brand's
 * products.
 */
public class BrandStorePageActivity extends AppCompatActivity {

    /**
     * Read by the tabs when their views are created.
     */
    public String brandId;

    private ActivityBrandStorePageBinding binding;
    private BannerDataCallback callback;
    private BrandStoreProductFragment productFragment;
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        binding = ActivityBrandStorePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        brandId = getIntent().getStringExtra("brandId");
        binding.brandTitle.setText(getIntent().getStringExtra("brandTitle"));
        binding.backBtnBrandStorePage.setOnClickListener(v -> onBackPressed());

        productFragment = new BrandStoreProductFragment();
        SectionPageAdapter adapter = new SectionPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new BrandStoreHomeFragment(), "Home");
        adapter.addFragment(productFragment, "Products");
        binding.viewPagerBrandPage.setAdapter(adapter);
        binding.viewPagerBrandPage.setOffscreenPageLimit(2);
        binding.tabsBrandStorePage.setupWithViewPager(binding.viewPagerBrandPage);

        binding.searchIcon.setOnClickListener(v -> search());
        binding.searchBarTxt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });

        getBanner();
    }

    /**
     * The home tab registers here when it attaches; it gets the banner once it has arrived.
     */
    public void setCallback(BannerDataCallback callback) {
        this.callback = callback;
    }

    private void search() {
        String text = binding.searchBarTxt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        binding.viewPagerBrandPage.setCurrentItem(1);
        productFragment.getFilteredResults(text);
    }

    /**
     * The banner comes with the brand's home categories, under "banner".
     */
    private void getBanner() {
        JSONObject data = new JSONObject();
        try {
            data.put("brand_id", brandId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                getString(R.string.live_url) + "brands/home_categories", data,
                response -> {
                    JSONObject bannerJson = response.optJSONObject("banner");
                    BrandStoreBanner banner = bannerJson == null ? new BrandStoreBanner()
                            : gson.fromJson(bannerJson.toString(), BrandStoreBanner.class);
                    if (banner.getVideo() == null) {
                        banner.setVideo("");
                    }
                    if (!TextUtils.isEmpty(banner.getMainBanner())) {
                        Glide.with(this).load(banner.getMainBanner()).into(binding.brandStoreMainBanner);
                    }
                    if (callback != null) {
                        callback.passData(banner);
                    }
                }, error -> {
                    if (callback != null) {
                        BrandStoreBanner banner = new BrandStoreBanner();
                        banner.setVideo("");
                        callback.passData(banner);
                    }
                });
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
