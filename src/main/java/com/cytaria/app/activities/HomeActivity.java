package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.cytaria.app.activities.databinding.ActivityHomeBinding;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.adapters.RecyclerViewAdapterBrands;
import com.cytaria.app.adapters.RecyclerViewAdapterHome;
import com.cytaria.app.adapters.RecyclerViewAdapterHomeopathicProducts;
import com.cytaria.app.adapters.RecyclerViewAdapterMedicalEquipmentProducts;
import com.cytaria.app.adapters.RecyclerViewAdapterMedicine;
import com.cytaria.app.adapters.RecyclerViewAdapterPersonalCare;
import com.cytaria.app.adapters.RecyclerViewAdapterSexualWellness;
import com.cytaria.app.models.Brand;
import com.cytaria.app.models.Category;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.Product;
import com.cytaria.app.models.VolleySingleton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pharmacy home: banners, medicine categories, product rails (popular, personal care, sexual
 * wellness, homeopathic, medical equipment), popular brands, and the ways to order (upload a
 * prescription, quick order, compounding, medicines A-Z or by systemic class). Opened with
 * "sendingActivity" "OrderRating" it first asks for the rating of that order.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * What the user wanted before the number check sent them on.
     */
    public enum Sender {
        FreeConsultant,
        PaidConsultant,
        Prescription
    }

    private static final java.lang.reflect.Type PRODUCT_LIST = new TypeToken<List<Product>>() {}.getType();
    private static final java.lang.reflect.Type BRAND_LIST = new TypeToken<List<Brand>>() {}.getType();

    private ActivityHomeBinding binding;
    private CartDb cartDb;
    private final Gson gson = new Gson();
    private final List<String> bannerUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cartDb = new CartDb(this);

        setupClickListeners();
        binding.swipeRefreshHome.setOnRefreshListener(() -> {
            binding.swipeRefreshHome.setRefreshing(false);
            loadHome();
        });
        loadHome();

        if ("OrderRating".equals(getIntent().getStringExtra("sendingActivity"))) {
            showOrderRating();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int count = cartDb.cartCount();
        binding.cartCount.setText(String.valueOf(count));
        binding.badgeLayout1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void showOrderRating() {
        Bundle args = new Bundle();
        args.putString("order_id", getIntent().getStringExtra("order_id"));
        args.putString("title", getIntent().getStringExtra("title"));
        args.putString("message", getIntent().getStringExtra("message"));
        OrderRatingBottomSheet sheet = new OrderRatingBottomSheet();
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), "OrderRating");
    }

    private void setupClickListeners() {
        binding.ibBack.setOnClickListener(v -> onBackPressed());
        binding.searchHome.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        binding.cartBtnHome.setOnClickListener(v -> {
            if (cartDb.cartCount() != 0) {
                startActivity(new Intent(this, CartActivity.class));
            } else {
                Toast.makeText(this, "Empty Cart", Toast.LENGTH_SHORT).show();
            }
        });
        binding.cardViewAll.setOnClickListener(v -> startActivity(new Intent(this, CategoryActivity.class)));
        binding.labTestButton.setOnClickListener(v -> startActivity(new Intent(this, LabActivity.class)));
        binding.consultButton.setOnClickListener(v -> startActivity(new Intent(this, ConsultDoctorActivity.class)));
        binding.taskeenCv.setOnClickListener(v -> startActivity(new Intent(this, TaskeenActivity.class)));
        View.OnClickListener homeServices = v -> startActivity(new Intent(this, HomeServicesActivity.class));
        binding.homeServicesButton.setOnClickListener(homeServices);
        binding.homeServiceBanner.setOnClickListener(homeServices);
        View.OnClickListener trackOrder = v -> startActivity(new Intent(this, TrackOrderActivity.class));
        binding.trackOrderButton.setOnClickListener(trackOrder);
        binding.llTrackOrder.setOnClickListener(trackOrder);
        View.OnClickListener orders = v -> startActivity(new Intent(this, OrdersActivity.class));
        binding.RecreateOrderButton.setOnClickListener(orders);
        binding.llRecreateOrder.setOnClickListener(orders);
        binding.llUploadPrescription.setOnClickListener(v -> startActivity(new Intent(this, PrePrescriptionActivity.class)));
        View.OnClickListener quickOrder = v -> startActivity(new Intent(this, PrePrescriptionActivity.class).putExtra("isOrder", true));
        binding.cardAsaanOrder.setOnClickListener(quickOrder);
        binding.buttonCreateOrder.setOnClickListener(quickOrder);
        View.OnClickListener compounding = v -> startActivity(new Intent(this, PrePrescriptionActivity.class).putExtra("isCompounding", true));
        binding.cardCompoundingPharmacy.setOnClickListener(compounding);
        binding.buttonCompoundingPharmacy.setOnClickListener(compounding);
        binding.cvMedicineAZ.setOnClickListener(v -> startActivity(new Intent(this, MedicineAZActivity.class)));
        binding.cvMedicineSystematic.setOnClickListener(v -> startActivity(new Intent(this, MedicineBySystematicClassActivity.class)));
    }

    private void loadHome() {
        getBanners();
        getCategories();
        getPharmacyHome();
    }

    private void getBanners() {
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.POST,
                getString(R.string.live_url) + "home/slider_image", null,
                response -> {
                    bannerUrls.clear();
                    for (int i = 0; i < response.length(); i++) {
                        bannerUrls.add(response.optString(i));
                    }
                    binding.bannerMedicine.setImageListener(this::setBannerImage);
                    binding.bannerMedicine.setPageCount(bannerUrls.size());
                }, error -> error.printStackTrace());
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void setBannerImage(int position, ImageView imageView) {
        Glide.with(getApplicationContext()).load(bannerUrls.get(position)).fitCenter().into(imageView);
    }

    private void getCategories() {
        binding.categoriesProgressRv.setVisibility(View.VISIBLE);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                getString(R.string.live_url) + "categories/categories_general", null,
                response -> {
                    binding.categoriesProgressRv.setVisibility(View.GONE);
                    List<Category> categories = new ArrayList<>();
                    JSONArray data = response.optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject category = data.optJSONObject(i);
                        categories.add(new Category(category.optString("id"), category.optString("name"), category.optString("image")));
                    }
                    binding.categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.categoriesRecyclerView.setAdapter(new RecyclerViewAdapterMedicine(this, categories));
                }, error -> binding.categoriesProgressRv.setVisibility(View.GONE));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * One answer holds every rail of the pharmacy home and the popular brands.
     */
    private void getPharmacyHome() {
        for (ProgressBar progress : new ProgressBar[]{binding.progressRv, binding.progressRvPersonal,
                binding.progressRvSexualWellness, binding.progressRvHomeopathic, binding.progressRvMedicalEquipment,
                binding.progressBrands}) {
            progress.setVisibility(View.VISIBLE);
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                getString(R.string.live_url) + "home/pharmacy_home", null,
                response -> {
                    showRail(binding.recyclerView, binding.progressRv,
                            new RecyclerViewAdapterHome(getApplicationContext(), products(response, "popular_products"), false));
                    showRail(binding.recyclerViewPersonal, binding.progressRvPersonal,
                            new RecyclerViewAdapterPersonalCare(this, products(response, "personal_care"), false));
                    showRail(binding.recyclerViewSexualWellness, binding.progressRvSexualWellness,
                            new RecyclerViewAdapterSexualWellness(this, products(response, "sexual_wellness"), false));
                    showRail(binding.recyclerViewHomeopathic, binding.progressRvHomeopathic,
                            new RecyclerViewAdapterHomeopathicProducts(this, products(response, "homeopathic"), false));
                    showRail(binding.recyclerViewMedicalEquipment, binding.progressRvMedicalEquipment,
                            new RecyclerViewAdapterMedicalEquipmentProducts(this, products(response, "medical_equipment"), false));
                    List<Brand> brands = listOf(response, "brands", BRAND_LIST);
                    showRail(binding.recyclerViewBrands, binding.progressBrands,
                            new RecyclerViewAdapterBrands(this, brands, position -> { }));
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                }, error -> {
                    for (ProgressBar progress : new ProgressBar[]{binding.progressRv, binding.progressRvPersonal,
                            binding.progressRvSexualWellness, binding.progressRvHomeopathic, binding.progressRvMedicalEquipment,
                            binding.progressBrands}) {
                        progress.setVisibility(View.GONE);
                    }
                    Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private List<Product> products(JSONObject response, String key) {
        return listOf(response, key, PRODUCT_LIST);
    }

    private <T> List<T> listOf(JSONObject response, String key, java.lang.reflect.Type type) {
        JSONArray array = response.optJSONArray(key);
        List<T> list = array == null ? null : gson.fromJson(array.toString(), type);
        return list == null ? new ArrayList<>() : list;
    }

    private void showRail(RecyclerView recyclerView, ProgressBar progress, RecyclerView.Adapter<?> adapter) {
        progress.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
