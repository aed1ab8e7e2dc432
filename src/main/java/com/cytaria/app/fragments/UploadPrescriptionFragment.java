package com.cytaria.app.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.OrderDetailsActivity;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.activities.databinding.FragmentUploadPrescriptionBinding;
import com.cytaria.app.adapters.RVUploadPrescriptionAdapter;
import com.cytaria.app.adapters.RecyclerViewAdapterPrescriptionImages;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.models.api.ApiUploadPrescriptionResponse;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.network.RetrofitClient;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Upload of up to five prescription images. In checkout (no "from" argument) it is the first
 * step: the images are uploaded as a prescription whose id goes with the order, then the checkout
 * moves on; "later" skips it, except for express and shop orders ("isExpress", "isShop"), which
 * are dispatched at once. For an order already placed ("from" OrderDetailsActivity or
 * ThankYouActivity, "orderReference") the images are attached to that order.
 */
@AndroidEntryPoint
public class UploadPrescriptionFragment extends Hilt_UploadPrescriptionFragment
        implements RecyclerViewAdapterPrescriptionImages.UploadImagesInterface {

    private static final int PICK_IMAGE_REQUEST = 1;
    private static final int MAX_IMAGES = 5;

    @Inject
    ApiService apiService;

    private FragmentUploadPrescriptionBinding binding;
    private final ArrayList<Uri> images = new ArrayList<>();
    private RVUploadPrescriptionAdapter adapter;
    private Bundle args;

    public UploadPrescriptionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUploadPrescriptionBinding.inflate(inflater, container, false);
        args = getArguments() != null ? getArguments() : new Bundle();

        adapter = new RVUploadPrescriptionAdapter(requireContext(), images, this);
        binding.rvPrescriptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPrescriptions.setAdapter(adapter);
        adapter.setupImages(images);

        binding.cvAddImage.setOnClickListener(v -> openGallery());
        binding.buttonSubmit.setOnClickListener(v -> submit());
        if (!isCheckout() || args.getBoolean("isExpress", false) || args.getBoolean("isShop", false)) {
            binding.buttonLater.setVisibility(View.GONE);
        }
        binding.buttonLater.setOnClickListener(v -> nextCheckoutStep());
        binding.pb.setVisibility(View.GONE);
        updateSubmitButton();
        return binding.getRoot();
    }

    private boolean isCheckout() {
        return args.getSerializable("from") == null && !args.getBoolean("isFromDeepLink", false);
    }

    private void openGallery() {
        if (images.size() >= MAX_IMAGES) {
            Toast.makeText(getContext(), "You can select a maximum of 5 images", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount() && images.size() < MAX_IMAGES; i++) {
                images.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null && images.size() < MAX_IMAGES) {
            images.add(data.getData());
        }
        adapter.setupImages(images);
        updateSubmitButton();
    }

    @Override
    public void deleteItem(int position) {
        if (position >= 0 && position < images.size()) {
            images.remove(position);
            adapter.setupImages(images);
            updateSubmitButton();
        }
    }

    private void updateSubmitButton() {
        binding.buttonSubmit.setEnabled(!images.isEmpty());
        binding.buttonSubmit.setAlpha(images.isEmpty() ? 0.5f : 1f);
    }

    private JSONArray imagesAsBase64() throws Exception {
        JSONArray array = new JSONArray();
        for (Uri uri : images) {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), uri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
            array.put(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        }
        return array;
    }

    private void submit() {
        if (images.isEmpty()) {
            Toast.makeText(getContext(), "Please add a prescription image", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.pb.setVisibility(View.VISIBLE);
        binding.buttonSubmit.setEnabled(false);
        try {
            if (isCheckout()) {
                uploadForCheckout();
            } else {
                uploadForOrder();
            }
        } catch (Exception e) {
            e.printStackTrace();
            uploadFailed(getString(R.string.generic_error_msg));
        }
    }

    private void uploadFailed(String message) {
        binding.pb.setVisibility(View.GONE);
        updateSubmitButton();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The uploaded prescription's id goes with the order being checked out.
     */
    private void uploadForCheckout() throws Exception {
        JSONObject params = new JSONObject();
        params.put("images", imagesAsBase64());
        params.put("type", "O");
        params.put("route", "from_checkout");
        params.put("user_id", new SessionManagement(requireContext()).getUserDetails().get("id"));

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                getString(R.string.live_url) + "Uploadimage/user_upload_prescription/", params,
                response -> {
                    if (!isAdded()) {
                        return;
                    }
                    JSONArray records = response.optJSONArray("user_data");
                    if ("200".equals(response.optString("status")) && records != null && records.length() > 0) {
                        binding.pb.setVisibility(View.GONE);
                        CheckOutActivity checkout = (CheckOutActivity) requireActivity();
                        checkout.prePrescriptionId = records.optJSONObject(0).optString("prescriptionReference", "0");
                        Toast.makeText(getContext(), "Prescription uploaded", Toast.LENGTH_SHORT).show();
                        nextCheckoutStep();
                    } else {
                        uploadFailed(response.optString("error_msg", getString(R.string.generic_error_msg)));
                    }
                }, error -> {
                    if (isAdded()) {
                        uploadFailed(getString(R.string.generic_error_msg));
                    }
                });
        VolleySingleton.getInstance(requireContext()).addToRequestQueue(request);
    }

    private void nextCheckoutStep() {
        CheckOutActivity checkout = (CheckOutActivity) requireActivity();
        checkout.getViewPager().setCurrentItem(checkout.getViewPager().getCurrentItem() + 1);
    }

    private void uploadForOrder() throws Exception {
        JSONObject params = new JSONObject();
        params.put("order_reference", args.getString("orderReference"));
        params.put("user_id", new SessionManagement(requireContext()).getUserDetails().get("id"));
        params.put("images", imagesAsBase64());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());

        RetrofitClient retrofitClient = new RetrofitClient();
        Call<ApiUploadPrescriptionResponse> call = retrofitClient.getRetrofitInstanceForBaseUrl().uploadPostPrescription(body);
        retrofitClient.makeRequest(call, new Callback<ApiUploadPrescriptionResponse>() {
            @Override
            public void onResponse(Call<ApiUploadPrescriptionResponse> call, Response<ApiUploadPrescriptionResponse> response) {
                if (!isAdded()) {
                    return;
                }
                ApiUploadPrescriptionResponse result = response.body();
                if (response.isSuccessful() && result != null && result.getStatus() == 200) {
                    binding.pb.setVisibility(View.GONE);
                    Toast.makeText(getContext(), result.getSuccessMessage() != null ? result.getSuccessMessage() : "Prescription uploaded", Toast.LENGTH_SHORT).show();
                    orderPrescriptionUploaded();
                } else {
                    uploadFailed(result != null && result.getErrorMessage() != null ? result.getErrorMessage() : getString(R.string.generic_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ApiUploadPrescriptionResponse> call, Throwable t) {
                if (isAdded()) {
                    uploadFailed(getString(R.string.generic_error_msg));
                }
            }
        });
    }

    /**
     * The order no longer asks for a prescription; the host closes this view on back. From a
     * deep link there is no order view underneath, so the screen closes.
     */
    private void orderPrescriptionUploaded() {
        Activity host = requireActivity();
        if (args.getBoolean("isFromDeepLink", false)) {
            host.finish();
            return;
        }
        if (host instanceof OrderDetailsActivity) {
            ((OrderDetailsActivity) host).hideUploadPrescriptionButton();
        } else if (host instanceof ThankYouActivity) {
            ((ThankYouActivity) host).hideUploadPrescriptionButton();
        }
        host.onBackPressed();
    }
}
