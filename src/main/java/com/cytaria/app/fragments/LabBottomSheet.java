/*
 * Shows a bottom sheet over SingleLabTestActivity where the user picks one of up to two lab offers
 * for a test group, sees each offer's discounted price beside its struck-through original price,
 * and adds the chosen offer to the cart. onAttach reads the group data from the arguments.
 * onCreateView then builds the binding, fills the rows in initializeObjects and wires the buttons
 * in onClickListeners. Select Lab needs a checked lab and a non-empty delivery address; it logs an
 * analytics event and calls addToCart, which posts the cart body with Volley and, in the response
 * callback, saves the matching cart_content entry to CartDb. The host activity is told to refresh
 * through getBottomSheetResult after a save or after the cart is emptied.
 */
package com.cytaria.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.databinding.LabBottomSheetBinding;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.models.NewCartModel;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.SingleLabGroupResponse;
import com.cytaria.app.models.SingleLabGroups;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.UserLocationManager;
import com.cytaria.app.utils.ViewExtensionsKt;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.hilt.android.AndroidEntryPoint;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt assigns locationManager during attach, before the views are built; initializeObjects reads
 * it to get the delivery address.
 */
@AndroidEntryPoint
public class LabBottomSheet extends Hilt_LabBottomSheet {
    /**
     * Local cart store opened in initializeObjects; the click handlers and the addToCart response
     * callback read and change it.
     */
    private CartDb cartDb;

    private LabBottomSheetBinding binding;

    /**
     * Host activity, cast in onAttach, so attaching this sheet to any other activity type throws
     * ClassCastException.
     */
    SingleLabTestActivity singleLabTestActivity;
    /**
     * Group data from the arguments; product index 0 fills the first lab row and
     * radioButtonChughtaiLab, and index 1 fills the second row and rbEssa.
     */
    SingleLabGroupResponse singleLabGroupResponse;
    /**
     * Kept so the click handler can copy productId, name, price and quantity later; onAttach needs
     * it to be non-null.
     */
    Bundle arguments;
    private Gson gson = new Gson();
    private SessionManagement session;
    /**
     * Session user details; only the id entry is read, for the request body and the error log.
     */
    private HashMap<String, String> user;

    private String groupId = "8266";
    /**
     * addToCart sets p_id from the selected product and its response callback reads it. Name,
     * price, quantity and id come from the arguments, and the item fields hold values from the
     * first response entry for analytics.
     */
    private String p_id, name, quantity, price, id, itemName, productId, itemBrand, itemCost;
    private SharedPreferences sharedPreferences;
    /**
     * Delivery address text from locationManager; an empty value stops Select Lab with a toast.
     */
    private String cityText;

    @Inject UserLocationManager locationManager;

    /**
     * The framework recreates fragments through a no-argument constructor, so all inputs come from
     * the arguments Bundle read in onAttach.
     */
    public LabBottomSheet() {
        // Required empty public constructor
    }

    /**
     * Runs before onCreateView; getArguments returning null here throws, and the group data must
     * be stored under the key Java Object.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        singleLabTestActivity = (SingleLabTestActivity) activity;

        arguments = getArguments();
        singleLabGroupResponse = arguments.getParcelable("Java Object");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.lab_bottom_sheet, container, false);
        // The binding must exist before the next two calls, which both read its views; its root,
        // not the view inflated above, is the one returned.
        binding = LabBottomSheetBinding.inflate(inflater);
        initializeObjects();
        onClickListeners();
        return binding.getRoot();
    }

    private void onClickListeners() {

        binding.btnSelectLab.setOnClickListener(view -> {
            if (binding.rbEssa.isChecked() || binding.radioButtonChughtaiLab.isChecked()) {
                // A checked lab with an empty delivery address only shows a toast, and nothing is
                // sent.
                if (cityText.isEmpty()) {
                    Toast.makeText(singleLabTestActivity, "Please Select City ", Toast.LENGTH_SHORT).show();

                } else {
                    mixpanelSelectLabClick();
                    addToCart();
                }
            } else {
                // With no lab checked, the argument values are copied into fields; these are the
                // name and price that a later addToCart puts in the request body.
                Toast.makeText(getActivity(), "Please select lab ", Toast.LENGTH_SHORT).show();
                id = arguments.getString("productId");
                name = arguments.getString("name");
                price = arguments.getString("price");
                quantity = arguments.getString("quantity");
            }
        });

        // Whatever state the click leaves, this row ends checked and rbEssa ends cleared, so the
        // two buttons act as one group and a click cannot uncheck this one.
        binding.radioButtonChughtaiLab.setOnClickListener(view -> {
            if (binding.radioButtonChughtaiLab.isChecked()) {
                binding.rbEssa.setChecked(false);
            } else {
                binding.radioButtonChughtaiLab.setChecked(true);
                binding.rbEssa.setChecked(false);
            }
        });

        // Mirror of the handler above: the second row always ends checked and the first ends
        // cleared.
        binding.rbEssa.setOnClickListener(view -> {
            binding.radioButtonChughtaiLab.setChecked(false);
            binding.rbEssa.setChecked(true);
        });

        binding.btnEmptyCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the local cart before dismissing, then asks the host to refresh its view
                // of the cart.
                cartDb.emptyCart();
                dismiss();
                singleLabTestActivity.getBottomSheetResult();
                Toast.makeText(getActivity(), "Cart Empty", Toast.LENGTH_SHORT).show();
            }
        });

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

    }

    /**
     * Sends Select Lab Click with the group's name and id; a JSONException from put is printed and
     * the event is not sent.
     */
    private void mixpanelSelectLabClick() {
        JSONObject properties = new JSONObject();
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(getActivity(), getString(R.string.mixpanel_token));
        try {
            properties.put("Group Name", singleLabGroupResponse.getData().getGroupName());
            properties.put("Group ID", singleLabGroupResponse.getData().getGroupId());
            mixpanel.track("Select Lab Click", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the host address of the first non-loopback address found while walking interfaces
     * and their addresses in enumeration order, which may be IPv4 or IPv6. If there is none, or
     * any exception occurs (a null interface list included), it returns null.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        return ip;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }
        return null;
    }

    private String getDeviceId() {
        // Reading ANDROID_ID needs an attached activity; getActivity returning null here would
        // throw.
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        return android_id;
    }

    /**
     * Posts a single-item cart to the server with quantity fixed at 1, then stores the returned
     * cart_content entry for the chosen p_id in the local cart.
     */
    private void addToCart() {
        // The body holds user_details only when logged in, plus ip_address, device_id, wellcash,
        // an empty discount_code and a one-item array under vale.
        JSONObject cartObject = new JSONObject();
        JSONArray myJsonArray = new JSONArray();
        JSONObject innerObject = new JSONObject();
        try {
            if (session.isLoggedIn()) {
                cartObject.put("user_details", user.get("id"));
            }
            // org.json removes a key when put is given null, so a null address leaves ip_address
            // out of the body.
            cartObject.put("ip_address", getLocalIpAddress()); // getting Ip address
            cartObject.put("device_id", getDeviceId()); //getting device id
            cartObject.put("wellcash", "Yes");
            cartObject.put("discount_code", "");
            // The first lab maps to product 0 and any other checked state maps to product 1, so
            // the second path needs at least two products.
            if (binding.radioButtonChughtaiLab.isChecked()) {
                p_id = singleLabGroupResponse.getData().getProduts().get(0).getpId();
                innerObject.put("p_id", p_id);
            } else {
                p_id = singleLabGroupResponse.getData().getProduts().get(1).getpId();
                innerObject.put("p_id", p_id);
            }
            innerObject.put("image", "");
            innerObject.put("name", name);
            innerObject.put("price", price);
            // Quantity is always 1 here; the quantity field is not sent.
            innerObject.put("quantity", 1);
            myJsonArray.put(innerObject);
            cartObject.put("vale", myJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Final copy of the body so the error callback can log what was sent.
        final JSONObject postFinal = cartObject;

        // The web service takes a json body and returns a json data structure as well.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "cart/", cartObject,
                response -> {
                    NewCartModel cartModel = gson.fromJson(String.valueOf(response), NewCartModel.class);

                    try {
                        // For logged-in users, the cash balance from the response is stored in the
                        // session.
                        if (session.isLoggedIn()) {
                            session.updateCytariaCash(response.getString("user_cytaria_cash_available"));
                        }

                        // A missing cart_content key, or an empty array at the get(0) reads below,
                        // throws JSONException, and the catch skips all saving.
                        JSONArray cartContentArray = response.getJSONArray("cart_content");
                        // getJSONObject throws instead of returning null on a missing key, so a
                        // first entry without options or product also ends in the catch.
                        if (cartContentArray.getJSONObject(0).getJSONObject("options").getJSONObject("product") != null) {
                            itemName = cartContentArray.getJSONObject(0).getJSONObject("options").getJSONObject("product").getString("p_title");
                            productId = cartContentArray.getJSONObject(0).getJSONObject("options").getJSONObject("product").getString("p_id");
                            itemBrand = cartContentArray.getJSONObject(0).getJSONObject("options").getJSONObject("product").getString("brand_name");
                            itemCost = cartContentArray.getJSONObject(0).getJSONObject("options").getJSONObject("product").getString("p_price");
                        }
                        // Only the entry whose product matches the chosen p_id is stored under it.
                        for (int i = 0; i < cartContentArray.length(); i++) {
                            // The opt lookups let entries that lack options or product be skipped
                            // instead of ending the loop.
                            JSONObject object = cartContentArray.getJSONObject(i);
                            JSONObject options = object.optJSONObject("options");
                            JSONObject product = options == null ? null : options.optJSONObject("product");
                            if (product == null || !p_id.equals(product.optString("p_id"))) continue;

                            // p_id must parse as an int, since NumberFormatException is not caught
                            // by the JSONException handler. checkCart returning true leads to an
                            // insert, and false leads to update_cart with an already-in-cart
                            // toast.
                            if (cartDb.checkCart(Integer.parseInt(p_id))) {
                                // A refused insert shows the mixed-cart Snackbar, closes the sheet
                                // and returns, ending the callback.
                                if (!cartDb.addToCart(Integer.parseInt(p_id), object.toString())) {
                                    Snackbar.make(singleLabTestActivity.findViewById(android.R.id.content), "Cannot add product and lab in the same cart. Please make a separate order.", Snackbar.LENGTH_LONG).show();

                                    dismiss();
                                    return;
                                } else {
                                    // On a successful insert the sheet closes, the host refreshes,
                                    // and the analytics event uses the values read from the first
                                    // entry.
                                    dismiss();
                                    Toast.makeText(singleLabTestActivity, "Added To Cart.", Toast.LENGTH_SHORT).show();
                                    singleLabTestActivity.getBottomSheetResult();
                                    mixpanelAddToCart(
                                            itemName,
                                            itemCost,
                                            itemBrand,
                                            productId);
                                }
                            } else {
                                // Replaces the stored JSON for an id that is already in the cart.
                                cartDb.update_cart(Integer.parseInt(p_id), object.toString());
                                Toast.makeText(singleLabTestActivity, "This item has already in your cart", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            // Only errors that carry an HTTP response with a non-zero status go to Crashlytics,
            // along with the request body; timeouts and connection failures have no
            // networkResponse and reach only VolleyLog.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                //Checking for error here
                int statusCode = error.networkResponse.statusCode;
                //This method will send exception
                CrashlyticsLoggingService.logCrashlytics(
                        "cart/",
                        this.getClass().getSimpleName(),
                        user.get("id"),
                        String.valueOf(postFinal),
                        error.toString(),
                        statusCode
                );
            }
            VolleyLog.e("Error: ", error.getMessage());
        });

        // Adding request to request queue
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }


    /**
     * Sends Add Lab Item To Cart with the item values; any exception is printed and the event is
     * dropped.
     */
    private void mixpanelAddToCart(String itemName, String itemCost, String itemBrand, String productId) {
        try {
            JSONObject properties = new JSONObject();
            MixpanelAPI mixpanel = MixpanelAPI.getInstance(getActivity(), getString(R.string.mixpanel_token));
            properties.put("Item Name", itemName);
            properties.put("Cost", itemCost);
            properties.put("Item Brand", itemBrand);
            properties.put("Product ID", productId);
            mixpanel.track("Add Lab Item To Cart", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs singleLabGroupResponse from onAttach and the injected locationManager. It sets
     * session, user, cartDb and cityText before any click handler can use them, then lays out one
     * or two lab rows.
     */
    private void initializeObjects() {
        session = new SessionManagement(getActivity());
        user = session.getUserDetails();
        cartDb = new CartDb(getActivity());
        sharedPreferences = getActivity().getSharedPreferences("CityByCurrentLocation", Context.MODE_PRIVATE);
        cityText = locationManager.getDeliveryLocation().getAddress();

        // Two or more products fill both rows, and one product fills only the first; the get(0)
        // calls in either branch need a non-empty list.
        if (singleLabGroupResponse.getData().getProduts().size() > 1) {
            // Any isCityAllowed value other than 1 dims and disables the second lab so it cannot
            // be picked.
            if (singleLabGroupResponse.getData().getProduts().get(1).getIsCityAllowed() != 1) {
                binding.tv2.setVisibility(View.INVISIBLE);
                binding.tv3.setText("This product is not available in your city");
                binding.rlEssa.setAlpha(.5f);
                binding.rbEssa.setEnabled(false);
            }

            binding.labName.setText(singleLabGroupResponse.getData().getProduts().get(0).getBrandName());
            // calculateDiscountExtension turns the product price and discount into the shown
            // price, and the raw price is shown struck through beside it.
            String discountedPrice1 = ViewExtensionsKt.calculateDiscountExtension(singleLabGroupResponse.getData().getProduts().get(0).getpPrice(), singleLabGroupResponse.getData().getProduts().get(0).getDiscount());
            binding.price.setText("RS " + discountedPrice1);
            binding.discountedPrice.setText("RS " + singleLabGroupResponse.getData().getProduts().get(0).getpPrice());
            // The OR keeps the view's existing paint flags while adding strike-through.
            binding.discountedPrice.setPaintFlags(binding.discountedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            binding.labName1.setText(singleLabGroupResponse.getData().getProduts().get(1).getBrandName());
            String discountedPrice = ViewExtensionsKt.calculateDiscountExtension(singleLabGroupResponse.getData().getProduts().get(1).getpPrice(), singleLabGroupResponse.getData().getProduts().get(1).getDiscount());
            binding.price1.setText("RS " + discountedPrice);
            binding.discountedPrice1.setText("RS " + singleLabGroupResponse.getData().getProduts().get(1).getpPrice());
            binding.discountedPrice1.setPaintFlags(binding.discountedPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        } else {

            // A single product whose brand contains essa, in any letter case, gets that lab's logo
            // and the visit-charge text.
            if (singleLabGroupResponse.getData().getProduts().get(0).getBrandName().toLowerCase().contains("essa")) {
                binding.ivChugtai.setImageDrawable(getActivity().getDrawable(R.drawable.essa_lab_logo));
                binding.tvVisitCharge2.setVisibility(View.VISIBLE);
            }

            binding.labName.setText(singleLabGroupResponse.getData().getProduts().get(0).getBrandName());

            String discountedPrice = ViewExtensionsKt.calculateDiscountExtension(singleLabGroupResponse.getData().getProduts().get(0).getpPrice(), singleLabGroupResponse.getData().getProduts().get(0).getDiscount());

            binding.price.setText("RS " + discountedPrice);
            binding.discountedPrice.setText("RS " + singleLabGroupResponse.getData().getProduts().get(0).getpPrice());
            binding.discountedPrice.setPaintFlags(binding.discountedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The second row and ll are hidden in the single-product layout.
            binding.rlEssa.setVisibility(View.GONE);
            binding.ll.setVisibility(View.GONE);

            if (cartDb.cartCount() > 0) {
                if (singleLabGroupResponse.getData().getProduts().size() > 1) {
                    binding.ll.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs after the layout above, so its tv3 and button visibility settings override earlier
        // ones.
        checkCartIsEmpty();
        checkCartLabs();
    }

    private void checkCartLabs() {
    }

    /**
     * With an empty cart it hides the empty-cart button and tv3, then shows tv3 again with the
     * not-available note if the second lab's city is not allowed. With a non-empty cart it shows
     * both, but hides the button in that same not-allowed case.
     */
    private void checkCartIsEmpty() {

        if (cartDb.cartCount() == 0) {
            binding.btnEmptyCart.setVisibility(View.GONE);
            binding.tv3.setVisibility(View.GONE);


            if (singleLabGroupResponse.getData().getProduts().size() > 1) {
                if (singleLabGroupResponse.getData().getProduts().get(1).getIsCityAllowed() != 1) {
                    binding.tv3.setVisibility(View.VISIBLE);
                    binding.tv3.setText("This product is not available in your city");
                }
            }
        } else {
            binding.btnEmptyCart.setVisibility(View.VISIBLE);
            binding.tv3.setVisibility(View.VISIBLE);

            if (singleLabGroupResponse.getData().getProduts().size() > 1) {
                if (singleLabGroupResponse.getData().getProduts().get(1).getIsCityAllowed() != 1) {
                    binding.btnEmptyCart.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }
}
