package com.cytaria.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytaria.app.activities.databinding.ActivityCartBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterCartProducts;
import com.cytaria.app.enums.DeliveryOption;
import com.cytaria.app.fragments.VoucherCodeFragment;
import com.cytaria.app.models.Cart;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.FastCheckList;
import com.cytaria.app.models.GetAllAddressesModel;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.api.ApiPaymentClientDetails;
import com.cytaria.app.models.api.ApiPaymentItem;
import com.cytaria.app.models.api.ApiPaymentPaymentData;
import com.cytaria.app.models.api.ApiPaymentRequest;
import com.cytaria.app.models.api.ApiPricingResponse;
import com.cytaria.app.models.api.ApiPricingSummary;
import com.cytaria.app.models.api.VoucherRequest;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cart: the items kept in CartDb with their quantities, a voucher (typed in, picked from the
 * user's vouchers, or passed back as "voucherName"), the choice to spend Cytaria Cash, and the
 * server's price summary for all of it (cart/summary). Checkout carries the totals and the cart
 * lines on to CheckOutActivity.
 */
@AndroidEntryPoint
public class CartActivity extends Hilt_CartActivity implements RecyclerViewAdapterCartProducts.CartProductsChangeListner {

    /**
     * The checkout payload of the cart last sent to checkout; cleared once an order is placed.
     */
    public static JSONObject finalObj;

    @Inject
    ApiService apiService;

    private ActivityCartBinding binding;
    private CartDb cartDb;
    private SessionManagement session;
    private HashMap<String, String> user;
    private SharedPreferences voucherPrefs, marketPlacePref;
    private final List<Cart> cartList = new ArrayList<>();
    private RecyclerViewAdapterCartProducts cartAdapter;
    private CartPricingAdapter pricingAdapter;
    private ApiPricingSummary summary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        binding = ActivityCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cartDb = new CartDb(this);
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        voucherPrefs = getSharedPreferences("discount voucher", Context.MODE_PRIVATE);
        marketPlacePref = getSharedPreferences("MarketPlaceDataForShippingAddress", Context.MODE_PRIVATE);

        String voucherName = getIntent().getStringExtra("voucherName");
        if (!TextUtils.isEmpty(voucherName)) {
            voucherPrefs.edit().putString("voucher", voucherName).apply();
        }

        binding.cartRv.setLayoutManager(new LinearLayoutManager(this));
        pricingAdapter = new CartPricingAdapter();
        binding.cartPricingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.cartPricingRecyclerView.setAdapter(pricingAdapter);

        String cytariaCash = user.get(SessionManagement.KEY_WELLCASH);
        binding.cytariaCashText.setText("Rs. " + (cytariaCash == null ? "0" : cytariaCash));
        binding.checkboxDawaaicash.setOnCheckedChangeListener((buttonView, isChecked) -> updatePricing());

        binding.ibBack.setOnClickListener(v -> onBackPressed());
        binding.continueShoppingTv.setOnClickListener(v -> finish());
        binding.flContinueShopping.setOnClickListener(v -> finish());
        binding.cvVoucher.setOnClickListener(v -> openVouchers());
        binding.discountBtn.setOnClickListener(v -> applyVoucher(binding.discountText.getText().toString().trim()));
        binding.removeDiscountBtn.setOnClickListener(v -> removeVoucher());
        binding.ivVoucherClose.setOnClickListener(v -> removeVoucher());
        binding.linearLayoutOrder.setOnClickListener(v -> checkout());
    }

    private String voucher() {
        return voucherPrefs.getString("voucher", "");
    }

    /**
     * Rebuilds the cart lines from CartDb; an empty cart shows the empty-cart view instead.
     */
    private void loadCart() {
        cartList.clear();
        Cursor cursor = cartDb.getFromCart();
        while (cursor.moveToNext()) {
            try {
                cartList.add(toCart(cursor.getString(0), new JSONObject(cursor.getString(1))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();

        boolean empty = cartList.isEmpty();
        binding.cartLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.linearLayoutOrder.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.frameCartImage.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.flContinueShopping.setVisibility(empty ? View.VISIBLE : View.GONE);

        JSONObject eventObject = new JSONObject();
        try {
            eventObject.put("is_event", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cartAdapter = new RecyclerViewAdapterCartProducts(this, cartList, false, eventObject, this);
        binding.cartRv.setAdapter(cartAdapter);
        showVoucher();
        if (!empty) {
            updatePricing();
        }
    }

    private static Cart toCart(String id, JSONObject details) throws JSONException {
        JSONObject options = details.optJSONObject("options");
        JSONObject product = options == null ? null : options.optJSONObject("product");
        if (product == null) {
            product = new JSONObject();
        }
        int quantity = Integer.parseInt(details.optString("qty", "1"));
        String price = details.optString("price", "0");

        Cart cart = new Cart();
        cart.setId(id);
        cart.setName(details.optString("name"));
        cart.setDesc(product.optString("brand_name"));
        cart.setBrand_name(product.optString("brand_name"));
        cart.setImage_url(product.optString("image"));
        cart.setQuantity(quantity);
        cart.setUnit_price(price);
        cart.setPrice(details.has("subtotal") ? (float) details.optDouble("subtotal") : Float.parseFloat(price) * quantity);
        cart.setPrescription_flag(details.optString("p_prescription", "No"));
        cart.setProduct_type(product.optString("product_type"));
        cart.setIs_premium(product.optString("is_premium", "0"));
        cart.setP_buy_limit(product.optString("p_buy_limit", "0"));
        cart.setStripPerPack(product.optString("strip_per_pack", "0"));
        cart.setAllowStrip(product.optString("allow_strip_orders", "1"));
        cart.setDiscount(product.optDouble("discount", 0));
        cart.setCategory_discount(product.optDouble("category_discount", 0));
        cart.setIs_medicine("1".equals(product.optString("is_medicine")));
        cart.setIs_lab("Yes".equals(product.optString("is_lab")));
        cart.setIsExpress("marketplace_express".equals(details.optString("type")));
        return cart;
    }

    private List<ApiPaymentItem> getItemList() {
        List<ApiPaymentItem> list = new ArrayList<>();
        for (Cart cart : cartList) {
            list.add(new ApiPaymentItem(Long.parseLong(cart.getId()), cart.getQuantity()));
        }
        return list;
    }

    private long userId() {
        String id = user.get(SessionManagement.KEY_ID);
        return TextUtils.isEmpty(id) ? 0 : Long.parseLong(id);
    }

    private ApiPaymentClientDetails clientDetails() {
        return new ApiPaymentClientDetails("android", Utils.Companion.getBuildVersion(this), Utils.Companion.getDeviceId(this));
    }

    private String deliveryOption() {
        String type = marketPlacePref.getString("type", "");
        if ("marketplace_partner_shops".equals(type)) {
            return DeliveryOption.SHOPS.name();
        } else if ("marketplace_express".equals(type)) {
            return DeliveryOption.EXPRESS.name();
        }
        return DeliveryOption.STANDARD.name();
    }

    private String warehouseId() {
        String warehouseId = getIntent().getStringExtra("warehouseId");
        return warehouseId != null ? warehouseId : marketPlacePref.getString("wareHouseId", "");
    }

    /**
     * Prices the cart as it stands, with the voucher and the Cytaria Cash choice; no address or
     * payment method is chosen yet.
     */
    private ApiPaymentRequest pricingRequest() {
        return new ApiPaymentRequest(getItemList(), voucher(), binding.checkboxDawaaicash.isChecked(),
                new ApiPaymentPaymentData("cod", null, null, null, null), userId(), 0L, "0",
                deliveryOption(), clientDetails(), warehouseId(), DeliveryOption.EXPRESS.name().equals(deliveryOption()), false);
    }

    private void updatePricing() {
        if (cartList.isEmpty()) {
            return;
        }
        // The last summary no longer matches the cart; checkout waits for the new one.
        summary = null;
        binding.cartProgressBar.setVisibility(View.VISIBLE);
        apiService.updatePricing(pricingRequest()).enqueue(new Callback<ApiPricingResponse>() {
            @Override
            public void onResponse(Call<ApiPricingResponse> call, Response<ApiPricingResponse> response) {
                binding.cartProgressBar.setVisibility(View.GONE);
                ApiPricingResponse body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Toast.makeText(CartActivity.this, "Failed to update pricing data.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (body.getStatus() != 200) {
                    Toast.makeText(CartActivity.this, body.getErrorMessage() != null ? body.getErrorMessage() : "Failed to update pricing data.", Toast.LENGTH_SHORT).show();
                    // A voucher the server turns down is dropped from the cart.
                    if (!TextUtils.isEmpty(voucher())) {
                        removeVoucher();
                    }
                    return;
                }
                if (body.getVoucher() != null && !TextUtils.isEmpty(body.getVoucher().getMessage())) {
                    binding.tvVoucherDescription.setText(body.getVoucher().getMessage());
                }
                showSummary(body.getSummary());
            }

            @Override
            public void onFailure(Call<ApiPricingResponse> call, Throwable t) {
                binding.cartProgressBar.setVisibility(View.GONE);
                Toast.makeText(CartActivity.this, "Failed to update pricing data.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showSummary(ApiPricingSummary summary) {
        this.summary = summary;
        pricingAdapter.setupItems(summary.getPricingItems());
        binding.cartTotalText.setText("Rs. " + String.format("%.2f", summary.getTotalPayable() == null ? 0 : summary.getTotalPayable()));
        binding.cytariaCashTextCart.setText("Rs. " + String.format("%.2f", summary.getRemainingCytariaCash()));
        String notification = summary.getShowNotification();
        if (notification != null && !notification.isEmpty() && !notification.equals("false")) {
            binding.primeNotificationCv.setVisibility(View.VISIBLE);
            binding.premiumNotificationText.setText(notification);
        } else {
            binding.primeNotificationCv.setVisibility(View.GONE);
        }
    }

    private void showVoucher() {
        String voucher = voucher();
        boolean applied = !TextUtils.isEmpty(voucher);
        binding.layoutDiscountVoucher.setVisibility(applied ? View.VISIBLE : View.GONE);
        binding.removeDiscountBtn.setVisibility(applied ? View.VISIBLE : View.GONE);
        binding.tvVoucher.setText(applied ? voucher.toUpperCase() : "");
        String description = getIntent().getStringExtra("voucherDescription");
        binding.tvVoucherDescription.setText(applied && description != null ? description : "");
    }

    private void applyVoucher(String code) {
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "Please enter your voucher code", Toast.LENGTH_SHORT).show();
            return;
        }
        voucherPrefs.edit().putString("voucher", code).apply();
        binding.discountText.setText("");
        showVoucher();
        updatePricing();
    }

    private void removeVoucher() {
        voucherPrefs.edit().putString("voucher", "").apply();
        showVoucher();
        updatePricing();
    }

    /**
     * The user's vouchers for this cart; picking one reopens the cart with it.
     */
    private void openVouchers() {
        if (userId() == 0) {
            startActivity(new Intent(this, PreLoginActivity.class));
            return;
        }
        Bundle args = new Bundle();
        int warehouse = 0;
        try {
            warehouse = Integer.parseInt(warehouseId());
        } catch (NumberFormatException ignored) {
            // no warehouse chosen: the standard pharmacy
        }
        args.putSerializable("voucherData", new VoucherRequest(getItemList(), userId(), clientDetails(), warehouse));
        VoucherCodeFragment fragment = new VoucherCodeFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void removeButtonOnClick(View view, int position, float price) {
        if (position >= 0 && position < cartList.size()) {
            cartDb.removeFromCart(cartList.get(position).getId());
            loadCart();
        }
    }

    @Override
    public void quantityPlusOnClick(View view, float price) {
        reloadQuantities();
    }

    @Override
    public void quantityMinusOnClick(View view, float price) {
        reloadQuantities();
    }

    /**
     * The adapter has written the new quantity to CartDb; the lines and the price follow it.
     */
    private void reloadQuantities() {
        loadCart();
    }

    private void checkout() {
        if (cartList.isEmpty()) {
            Toast.makeText(this, "Empty Cart", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!session.isLoggedIn()) {
            startActivity(new Intent(this, PreLoginActivity.class));
            return;
        }
        if (summary == null) {
            updatePricing();
            return;
        }

        ArrayList<String> idList = new ArrayList<>();
        ArrayList<String> productNameList = new ArrayList<>();
        ArrayList<String> brandsList = new ArrayList<>();
        JSONArray items = new JSONArray();
        List<FastCheckList> products = new ArrayList<>();
        float productTotal = 0;
        for (Cart cart : cartList) {
            idList.add(cart.getId());
            productNameList.add(cart.getName());
            if (!TextUtils.isEmpty(cart.getBrand_name())) {
                brandsList.add(cart.getBrand_name());
            }
            productTotal += cart.getPrice();
            products.add(new FastCheckList(cart.getId(), String.valueOf(cart.getQuantity())));
            try {
                items.put(new JSONObject().put("p_id", cart.getId()).put("qty", cart.getQuantity()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        double totalPayable = summary.getTotalPayable() == null ? 0 : summary.getTotalPayable();
        String shippingCost = "0";
        String discount = "0";
        for (com.cytaria.app.models.api.ApiOrderSummaryItem item : summary.getPricingItems()) {
            String label = item.getLabel() == null ? "" : item.getLabel().toLowerCase();
            if (label.contains("shipping") || label.contains("delivery")) {
                shippingCost = numberOf(item.getValue());
            } else if (label.contains("discount")) {
                discount = numberOf(item.getValue());
            }
        }

        try {
            finalObj = new JSONObject()
                    .put("items", items)
                    .put("voucher", voucher())
                    .put("cytaria_cash", binding.checkboxDawaaicash.isChecked())
                    .put("total", totalPayable);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, CheckOutActivity.class);
        intent.putExtra("cart_total", String.valueOf(totalPayable));
        intent.putExtra("shippingCost", shippingCost);
        intent.putExtra("discount_ammount", discount);
        intent.putExtra("Promo", TextUtils.isEmpty(voucher()) ? null : voucher());
        intent.putExtra("wellCash", binding.checkboxDawaaicash.isChecked() ? "Yes" : "No");
        intent.putExtra("wellCashAmount", (float) summary.getRemainingCytariaCash());
        intent.putExtra("cartSize", String.valueOf(cartList.size()));
        intent.putStringArrayListExtra("idList", idList);
        intent.putStringArrayListExtra("productNameList", productNameList);
        intent.putStringArrayListExtra("categoryList", new ArrayList<>());
        intent.putStringArrayListExtra("cartItemBrands", brandsList);
        intent.putExtra("productTotal", productTotal);
        intent.putExtra("productsDiscount", Float.parseFloat(discount));
        intent.putExtra("getAddressesModel", new GetAllAddressesModel(user.get(SessionManagement.KEY_ID), products));
        startActivity(intent);
    }

    /**
     * "Rs. 1,250.00" → "1250.00"; a value without digits counts as 0.
     */
    private static String numberOf(String value) {
        if (value == null) {
            return "0";
        }
        String digits = value.replace("Rs.", "").replaceAll("[^0-9.]", "");
        return digits.isEmpty() || digits.equals(".") ? "0" : digits;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is read on every return, since a product page or checkout may have changed it.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            loadCart();
        }
    }
}
