/*
 * Drives the shipping step of CheckOutActivity: saved addresses load into
 * RVMultipleAddressAdapter, the chosen one is stored on the activity and in UserLocationManager,
 * and its coordinates are checked for delivery eligibility. The binding's Next button then routes
 * CHS orders to CHSPaymentActivity or a web payment page, lab, express and shop orders to the next
 * ViewPager page, and others through a split-order delivery-options request first. An older form
 * path, in the separately inflated fragment_shipping layout, fills province, city and area
 * spinners over Volley and copies the form into checkoutActivity.details. onAttach must run first,
 * since nearly every path reads checkoutActivity.
 */
package com.cytaria.app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.activities.CHSPaymentActivity;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.WebViewActivity;
import com.cytaria.app.activities.databinding.FragmentShippingMultipleAddressesBinding;
import com.cytaria.app.adapters.ProvinceSpinnerAdapter;
import com.cytaria.app.adapters.RVMultipleAddressAdapter;
import com.cytaria.app.adapters.UpdateAddressCallback;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.common.AddressDetailActivity;
import com.cytaria.app.common.AddressDetailOldActivity;
import com.cytaria.app.enums.ActivityName;
import com.cytaria.app.models.AddressItem;
import com.cytaria.app.models.CHSOrderData;
import com.cytaria.app.models.City;
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryHomeBannerResponse;
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryBannerRequest;
import com.cytaria.app.models.GetAllAddressResponse;
import com.cytaria.app.models.GetAllAddressesModelCHS;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.models.api.ApiSplitOrderClientDetails;
import com.cytaria.app.models.api.ApiSplitOrderItem;
import com.cytaria.app.models.api.ApiSplitOrderPaymentData;
import com.cytaria.app.models.api.ApiSplitOrderRequest;
import com.cytaria.app.models.api.ApiSplitOrderResponse;
import com.cytaria.app.models.api.DeliveryLocation;
import com.cytaria.app.models.api.MarketPlaceHomeBannerResponse;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.network.RetrofitClient;
import com.cytaria.app.utils.TeleUtils;
import com.cytaria.app.utils.UserLocationManager;
import com.cytaria.app.utils.Utils;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShippingFragment extends Hilt_ShippingFragment implements UpdateAddressCallback {

    private final String TAG = "--ShippingFragment";
    /**
     * Binding
     */
    private FragmentShippingMultipleAddressesBinding binding;

    /**
     * Legacy form widgets, all looked up in view (the fragment_shipping layout) rather than in
     * binding; get_user_data fills them from the profile and next_onclick and address() read them
     * back.
     */
    private EditText street_text_shipping, phone_text_shipping, cell_text_shipping, firstname_text_shipping, lastname_text_shipping,
            city_chs, province_chs, postal_code_ev, email_text_shipping;
    private AppCompatCheckBox checkBox;
    private Button next_shipping;
    private ProgressBar progressBar;
    private Spinner province_spinner_shipping, city_spinner_shipping, areas_spinner_shipping;
    private TextView areasTextView;
    /**
     * Names taken from the saved profile; city_get and areas_get reselect spinner rows by
     * comparing these names, not ids, whenever city_id or area_id is non-zero.
     */
    private String city_name, area_name;
    /**
     * Request body for update_user_data, which puts checkoutActivity.details under the key
     * "details"; being a field, the same object is reused and overwritten on each call.
     */
    public final JSONObject finalDetail = new JSONObject();
    private View view;
    private SessionManagement session;
    private HashMap<String, String> user;
    /**
     * Backing lists for the province, city and area spinners; each spinner's selected position is
     * used directly as an index into its list. city_array and areas_array are replaced by a new
     * list on every city_get and areas_get call, while region_array is only appended to by
     * get_user_data.
     */
    private ArrayList<City> region_array = new ArrayList<>(), city_array = new ArrayList<>(), areas_array = new ArrayList<>();
    /**
     * Area entries from address/premium_areas; null until that request answers, and the area
     * listener skips all premium handling while it is null or empty.
     */
    private JSONArray premium_array;
    /**
     * Result of the area listener's last scan of premium_array; it picks between the express and
     * the standard delivery message.
     */
    private boolean is_premium;
    private CardView prime_shipment_cv;
    private TextView prime_shipment_notification;
    private Context context;
    /**
     * Zero means the profile held no city or area; a non-zero value makes city_get or areas_get
     * reselect the profile's row by name.
     */
    private int city_id = 0, area_id = 0;
    private ProvinceSpinnerAdapter adapterRegion, adapterCity, adapterArea;
    /**
     * Lets the first areas_get call keep the profile's area_id; every later call resets area_id to
     * 0 so a newly chosen city does not try to reselect the old area.
     */
    private boolean firstTime = true;
    /**
     * Id of the address last chosen through onSavedAddressCLicked. While it is empty,
     * nextShippingBtnClick passes its early checks and then does nothing, with no toast.
     */
    private String address_reference = "";
    private CheckOutActivity checkoutActivity;
    private SharedPreferences prefs;
    /**
     * expressErrorMessage holds the latest eligibility answer: empty when the address can be
     * served, otherwise text shown instead of proceeding. Only marketPlaceErrorMsg starts as an
     * empty string; the other three start null.
     */
    private String expressErrorMessage, expressDeliveryMessage, standardDeliveryMsg, marketPlaceErrorMsg = "";

    /**
     * Filled by getMarketPlaceDataFromLocal; warehouseID and type go into the eligibility request,
     * and type also chooses which analytics event names are sent.
     */
    private SharedPreferences marketPlacePref;
    private String warehouseName, warehouseID, type;

    @Inject
    ApiService apiService;
    @Inject
    UserLocationManager locationManager;
    /**
     * Holds the saved-address list and the current selection; a current position of -1 is treated
     * in this class as no address chosen.
     */
    private RVMultipleAddressAdapter multipleAddressAdapter;
    /**
     * Points at this fragment; getAllAddresses calls onSavedAddressCLicked through it for the
     * address matching the stored delivery location.
     */
    UpdateAddressCallback listener;
    /**
     * Read from the "isMarketPlace" argument inside getAllAddresses and forwarded to
     * CHSPaymentActivity; it stays false until a matching address has loaded.
     */
    boolean isMarketPlace = false;

    @Override
    public void onAttach(Context context) {
        // The cast requires the host to be CheckOutActivity; any other host throws
        // ClassCastException here. Everything after this reads checkoutActivity, so it must be set
        // before onCreateView.
        super.onAttach(context);
        this.context = context;
        checkoutActivity = (CheckOutActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Two layouts are inflated: view (fragment_shipping) feeds initialize_objects and the
        // legacy form, while binding's root is what this method returns and what holds the address
        // list.
        view = inflater.inflate(R.layout.fragment_shipping, container, false);
        binding = FragmentShippingMultipleAddressesBinding.inflate(inflater);
        // The "tpl" flag in app_configs chooses between AddressDetailActivity and
        // AddressDetailOldActivity and, in nextShippingBtnClick, whether coordinates are required;
        // a missing key counts as true.
        prefs = context.getSharedPreferences(
                "app_configs", Context.MODE_PRIVATE);
        // Starts with an empty list that getAllAddresses fills; it receives this fragment as its
        // callback along with the activity's CHS, express and shop flags.
        multipleAddressAdapter = new RVMultipleAddressAdapter(context,
                new ArrayList<>(), this, checkoutActivity.isChs, checkoutActivity.isExpress(), checkoutActivity.isShop());
        binding.rvAddresses.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAddresses.setAdapter(multipleAddressAdapter);
        // "Feature flags" is read here only for its "PCI" value, which nextShippingBtnClick checks
        // when a CHS address is submitted.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Feature flags", 0);
        listener = this;
        // Must come before get_user_data and getAllAddresses, because it assigns session and user,
        // which both of them read.
        initialize_objects(view);
        if ((checkoutActivity.getWarehouseId() != null) || (!checkoutActivity.getWarehouseId().equals(""))) {
            // Loads warehouse id, type and error message from preferences before any eligibility
            // request is sent with them.
            getMarketPlaceDataFromLocal();
        }
        if (session.isLoggedIn()) {
            // Profile data, limits and the region list are fetched only for a logged-in session.
            get_user_data();
        }
        // onResume calls getAllAddresses again, so the first display sends two address requests;
        // whichever answers last sets the list.
        getAllAddresses();
        next_onclick();
        // Shown in the zero-state layout when there are no saved addresses; opens the add-address
        // screen chosen by the "tpl" flag.
        binding.tvAddFirst.setOnClickListener(view -> {
            if (prefs.getBoolean("tpl", true)) {
                startActivity(new Intent(getContext(), AddressDetailActivity.class));
            } else {
                startActivity(new Intent(getContext(), AddressDetailOldActivity.class));
            }
        });
        binding.tvAddMultiple.setOnClickListener(view -> {
            // Resets the adapter's selection through setCurrentPositionDefault before leaving, so
            // onResume's reload decides the selection again.
            multipleAddressAdapter.setCurrentPositionDefault();
            if (prefs.getBoolean("tpl", true)) {
                startActivity(new Intent(getContext(), AddressDetailActivity.class));
            } else {
                startActivity(new Intent(getContext(), AddressDetailOldActivity.class));
            }
        });
        // postal code is only shown for CHS
        if (checkoutActivity.isChs) {
            binding.etPostalCode.setVisibility(View.VISIBLE);
        } else {
            binding.etPostalCode.setVisibility(View.GONE);
        }

        // Binds the binding's Next button; the legacy next_shipping button was wired separately by
        // next_onclick.
        setupClickListener(sharedPreferences);
        // The binding root is returned, so the widgets found in view are not part of what the
        // fragment shows.
        return binding.getRoot();
    }

    /**
     * Every missing key reads as an empty string, so type is "" when nothing was stored, which
     * skips the analytics calls that test for it.
     */
    private void getMarketPlaceDataFromLocal() {
        marketPlacePref = this.context.getSharedPreferences("MarketPlaceDataForShippingAddress", Context.MODE_PRIVATE);
        warehouseName = marketPlacePref.getString("wareHouseOrShopName", "");
        warehouseID = marketPlacePref.getString("wareHouseId", "");
        type = marketPlacePref.getString("type", "");
        marketPlaceErrorMsg = marketPlacePref.getString("errorMessage", "");
    }

    private void setupClickListener(SharedPreferences sharedPreferences) {
        binding.nextShipping.setOnClickListener(view -> nextShippingBtnClick(sharedPreferences));
    }

    /**
     * Runs a chain of checks and stops at the first failure: coordinates (when "tpl" is on), the
     * eligibility message, an address being chosen, the daily limit, region and city presence,
     * then a non-empty address_reference. CHS orders then go to CHSPaymentActivity or the web
     * payment page; lab, express and shop orders move straight to the payment page; any other
     * order first asks the server for split-order delivery options.
     */
    private void nextShippingBtnClick(SharedPreferences sharedPreferences) {
        // Nothing is selected yet, for example while the address list is still loading, so the
        // click is ignored without a message.
        if (multipleAddressAdapter.getSelectedAddress() == null) return;
        if (prefs.getBoolean("tpl", true)) {
            // A coordinate of exactly 0 on either axis counts as unset; the user is sent to the
            // update screen for that address instead of continuing.
            if (multipleAddressAdapter.getSelectedAddress().getLatitude() == 0d || multipleAddressAdapter.getSelectedAddress().getLongitude() == 0d) {
                Toast.makeText(getActivity(), "Kindly update your address.", Toast.LENGTH_SHORT).show();
                updateAddress(multipleAddressAdapter.getSelectedAddress());
                return;
            }
        }
        // A non-empty message left by the last eligibility check blocks checkout for every
        // checkout kind, not only express.
        if (expressErrorMessage != null && !expressErrorMessage.equals("")) {
            Toast.makeText(FacebookSdk.getApplicationContext(), expressErrorMessage, Toast.LENGTH_SHORT).show();
        } else if (checkoutActivity.isExpress() && this.expressErrorMessage != null && !this.expressErrorMessage.isEmpty()) {
            Toast.makeText(getActivity(), this.expressErrorMessage, Toast.LENGTH_SHORT).show();
        } else if (multipleAddressAdapter.getCurrentPosition() == -1) {
            Toast.makeText(getContext(), "Please select an address to proceed", Toast.LENGTH_SHORT).show();
        } else if (checkoutActivity.dailyLimitMsg != null) {
            Toast.makeText(FacebookSdk.getApplicationContext(), checkoutActivity.dailyLimitMsg, Toast.LENGTH_SHORT).show();
        } else if (multipleAddressAdapter.getSelectedAddress().getRegion_id() == null || multipleAddressAdapter.getSelectedAddress().getRegion() == null || multipleAddressAdapter.getSelectedAddress().getCity_id() == null) {
            Toast.makeText(getContext(), "Province or city is missing, please update your address", Toast.LENGTH_SHORT).show();
        } else if (!address_reference.equals("")) {
            if (checkoutActivity.isChs) {
                // CHS is offered only for city ids listed in checkoutActivity.availableChsCities;
                // the comparison uses the address's city id, not its name.
                if (!checkoutActivity.availableChsCities.contains(multipleAddressAdapter.getSelectedAddress().getCity_id())) {
                    Toast.makeText(getContext(), "CHS is not available in the selected city", Toast.LENGTH_SHORT).show();
                } else {
                    if (!binding.etPostalCode.getText().toString().equals("")) {
                        // A "PCI" value of 1 opens CHSPaymentActivity with a CHSOrderData built
                        // from the selected address; any other value, including a missing key read
                        // as 0, builds the web payment URL instead. Only the URL path carries the
                        // postal code.
                        if (sharedPreferences.getInt("PCI", 0) == 1) {
                            CHSOrderData chsOrderData = new CHSOrderData();
                            chsOrderData.setUserId(user.get("id"));
                            chsOrderData.setFirstName(multipleAddressAdapter.getSelectedAddress().getFirstname());
                            chsOrderData.setLastName(multipleAddressAdapter.getSelectedAddress().getLastname());
                            chsOrderData.setContact(multipleAddressAdapter.getSelectedAddress().getPhone_mobile());
                            chsOrderData.setEmail(multipleAddressAdapter.getSelectedAddress().getEmail());
                            chsOrderData.setCity(multipleAddressAdapter.getSelectedAddress().getCity_name());
                            chsOrderData.setAddress(multipleAddressAdapter.getSelectedAddress().getAddress1());
                            chsOrderData.setProvince(multipleAddressAdapter.getSelectedAddress().getRegion());
                            chsOrderData.setClient("android");
                            chsOrderData.setPackageId(checkoutActivity.id);
                            chsOrderData.setQuantity(checkoutActivity.qty);
                            chsOrderData.setArea(multipleAddressAdapter.getSelectedAddress().getArea());
                            startActivity(new Intent(getContext(), CHSPaymentActivity.class)
                                    .putExtra("chsOrderData", chsOrderData)
                                    .putExtra("isMarketPlace", isMarketPlace)
                                    .putExtra("chsPrice", checkoutActivity.chsPrice)
                                    .putExtra("chsName", checkoutActivity.chsName));
                        } else {
                            // Each value is URL-encoded, so spaces, '&' or '#' in names or
                            // addresses stay inside their own query parameter.
                            String url = getString(R.string.live_url) + "chs/payment?user_id=" + Uri.encode(user.get("id")) +
                                    "&first_name=" + Uri.encode(multipleAddressAdapter.getSelectedAddress().getFirstname()) +
                                    "&last_name=" + Uri.encode(multipleAddressAdapter.getSelectedAddress().getLastname()) + "&contact=" + Uri.encode(multipleAddressAdapter.getSelectedAddress().getPhone_mobile())
                                    + "&email=" + Uri.encode(multipleAddressAdapter.getSelectedAddress().getEmail()) + "&city=" + Uri.encode(multipleAddressAdapter.getSelectedAddress().getCity_name())
                                    + "&area=" + Uri.encode(multipleAddressAdapter.getSelectedAddress().getArea())
                                    + "&province=" + Uri.encode(multipleAddressAdapter.getSelectedAddress().getRegion()) + "&address=" + Uri.encode(multipleAddressAdapter.getSelectedAddress().getAddress1()) + "&postal_code=" + Uri.encode(binding.etPostalCode.getText().toString()) + "&client=android" +
                                    "&package_id=" + Uri.encode(checkoutActivity.id) + "&quantity=" + Uri.encode(checkoutActivity.qty);
                            // WebViewActivity gets the payment URL and the isChs flag; the
                            // application context is used to create the intent.
                            Intent in = new Intent(FacebookSdk.getApplicationContext(), WebViewActivity.class);
                            in.putExtra("url", url);
                            in.putExtra("isChs", true);
                            startActivity(in);
                        }
                    } else {
                        // An empty postal code stops the CHS path and marks the field.
                        Toast.makeText(getContext(), "Enter postal code", Toast.LENGTH_SHORT).show();
                        binding.etPostalCode.setError("Invalid input");
                    }
                }
            } else {
                if (multipleAddressAdapter.getCurrentPosition() != -1) {
                    try {
                        // isLab reads the first cart row and throws when the cart is empty, which
                        // the generic catch below turns into a toast with its message.
                        if (isLab() || checkoutActivity.isExpress() || checkoutActivity.isShop()) {
                            // Analytics events are sent only when a marketplace type was stored;
                            // partner shops get their own event name and every other type gets the
                            // express-shop one.
                            if (!Objects.equals(type, "")) {
                                if (Objects.equals(type, "marketplace_partner_shops")) {
                                    TeleUtils.Companion.getMixPanelInstance(requireContext()).track("partnershop view payment page");
                                } else {
                                    TeleUtils.Companion.getMixPanelInstance(requireContext()).track("expressshop view payment page");
                                }
                            }
                            proceedToPaymentMethods();
                        } else {
                            // Orders that are neither lab, express nor shop ask the server whether
                            // they can be split before reaching payment.
                            postOrderData();
                        }
                    } catch (JSONException ex) {
                        Log.d(TAG, "onCreateView: " + ex);
                        Toast.makeText(getContext(), "Some error occurred while processing, kindly empty the cart and try again", Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        Log.d(TAG, "onCreateView: " + ex);
                        Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please select an address to proceed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Opens AddressDetailActivity in update mode, whatever "tpl" says, and passes the address's
     * fields as extras. A null address id is sent as 0, while a non-numeric id makes
     * Long.parseLong throw. houseNumber is the text before the first comma of address1, so "12,
     * Main St" gives "12"; a null address1 throws through requireNonNull.
     */
    private void updateAddress(AddressItem addressItem) {
        Intent intent = new Intent(getActivity(), AddressDetailActivity.class);
        intent.putExtra("from", ActivityName.CheckoutActivity.name());
        intent.putExtra("isUpdateAddress", true);
        intent.putExtra("addressId", Long.parseLong(addressItem.getAddress_id() != null ? addressItem.getAddress_id() : "0"));
        intent.putExtra("address", addressItem.getAddress1());
        intent.putExtra("firstName", addressItem.getFirstname());
        intent.putExtra("lastName", addressItem.getLastname());
        intent.putExtra("phone", addressItem.getPhone_mobile());
        intent.putExtra("label", addressItem.getAddress_label());
        intent.putExtra("areaId", addressItem.getArea_id());
        intent.putExtra("houseNumber", Objects.requireNonNull(addressItem.getAddress1()).split(",")[0]);
        intent.putExtra("isPrimary", addressItem.is_primary());
        intent.putExtra("latitude", addressItem.getLatitude());
        intent.putExtra("longitude", addressItem.getLongitude());
        startActivity(intent);
    }

    /**
     * Replaces the activity's frameLayout with a fade and adds the transaction to the back stack,
     * so Back returns to this fragment; it does nothing when the fragment is detached.
     */
    public void loadFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.frameLayout, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Pops the top back-stack entry of the activity, undoing the last loadFragment; it does
     * nothing when detached.
     */
    public void removeFragment() {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    /**
     * Decides lab status from the first cart row only: column 1 holds JSON whose
     * options.product.is_lab must be exactly "Yes". A null or empty cursor throws Exception("Cart
     * is empty"), and any missing key throws JSONException.
     */
    private boolean isLab() throws Exception {
        Cursor cursor;
        CartDb cartDb = new CartDb(getContext());
        cursor = cartDb.getFromCart();
        if (cursor == null) {
            throw new Exception("Cart is empty");
        } else if (cursor.getCount() == 0) {
            throw new Exception("Cart is empty");
        } else {
            cursor.moveToFirst();
            String isLab = new JSONObject(cursor.getString(1)).getJSONObject("options").getJSONObject("product").getString("is_lab");
            Log.i(TAG, "isLab: " + isLab);
            return "Yes".equals(isLab);
        }

    }

    /**
     * Asks the server whether these coordinates can be served for the stored warehouseID and type.
     * When either coordinate is 0 nothing is sent and expressErrorMessage keeps its old value. A
     * successful answer sets expressErrorMessage to "" when eligible or to marketPlaceErrorMsg
     * otherwise, and passes the same text to the adapter; a failure only logs, so the previous
     * message stays.
     */
    private void checkExpressDelivery(Double lat, Double lng) {
        if (lat != 0d && lng != 0d) {
            Dialog loader = Utils.Companion.getLoader(context);
            // The loader is shown only when the legacy view exists, but both callbacks cancel it
            // either way.
            if (view != null) {
                loader.show();
            }
            ExpressDeliveryBannerRequest expressDeliveryBannerRequest = new ExpressDeliveryBannerRequest(lat.toString(), lng.toString(), warehouseID, type);
            apiService.getMarketPLaceAndExpressDeliveryBanner(expressDeliveryBannerRequest).enqueue(new Callback<MarketPlaceHomeBannerResponse>() {
                @Override
                public void onResponse(@NonNull Call<MarketPlaceHomeBannerResponse> call, @NonNull Response<MarketPlaceHomeBannerResponse> response) {
                    loader.cancel();
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            expressErrorMessage = response.body().isMarketPlaceEligible() ? "" : marketPlaceErrorMsg;
                            multipleAddressAdapter.setError(expressErrorMessage);
                        } catch (Exception ex) {
                            proceedToPaymentMethods();
                            Log.e(TAG, "onResponse: " + ex);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MarketPlaceHomeBannerResponse> call, @NonNull Throwable t) {
                    loader.cancel();
                    Log.d(TAG, "onFailure: " + t);
                }
            });
        }
    }

    /**
     * Same flow as checkExpressDelivery, but it sends fixed warehouse and type values to
     * getExpressDeliveryBanner and, when not eligible, takes the message from the response's
     * getExpressMessage instead of marketPlaceErrorMsg.
     */
    private void checkExpressDeliverys(Double lat, Double lng) {
        if (lat != 0d && lng != 0d) {
            Dialog loader = Utils.Companion.getLoader(context);
            if (view != null) {
                loader.show();
            }
            ExpressDeliveryBannerRequest expressDeliveryBannerRequest = new ExpressDeliveryBannerRequest(lat.toString(), lng.toString(), "77", "market_place");
            apiService.getExpressDeliveryBanner(expressDeliveryBannerRequest).enqueue(new Callback<ExpressDeliveryHomeBannerResponse>() {
                @Override
                public void onResponse(@NonNull Call<ExpressDeliveryHomeBannerResponse> call, @NonNull Response<ExpressDeliveryHomeBannerResponse> response) {
                    loader.cancel();
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            expressErrorMessage = response.body().isExpressEligible() ? "" : response.body().getExpressMessage();
                            multipleAddressAdapter.setError(expressErrorMessage);
                        } catch (Exception ex) {
                            proceedToPaymentMethods();
                            Log.e(TAG, "onResponse: " + ex);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ExpressDeliveryHomeBannerResponse> call, @NonNull Throwable t) {
                    loader.cancel();
                    Log.d(TAG, "onFailure: " + t);
                }
            });
        }
    }

    /**
     * Sends the cart and chosen address to getDeliveryOptions. Body status 200 with delivery
     * options true stores the response on the activity and opens SplitOrderFragment; 200 with
     * false moves on to payment; any other body status toasts the server's error and stays here.
     * An unsuccessful HTTP response, an empty body, a network failure or an exception all fall
     * through to payment, so splitting is offered only on a clear positive answer.
     */
    private void postOrderData() {
        Dialog loader = Utils.Companion.getLoader(context);
        loader.show();

        // getSplitOrderRequest runs synchronously before the call is queued, so its parsing
        // exceptions surface in nextShippingBtnClick's catch.
        apiService.getDeliveryOptions(
                getSplitOrderRequest()).enqueue(new Callback<ApiSplitOrderResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiSplitOrderResponse> call,
                                   @NonNull Response<ApiSplitOrderResponse> response) {
                loader.cancel();
                if (response.isSuccessful() && response.body() != null) {
                    // The HTTP call can succeed while the body's own status reports an error, so
                    // both are checked.
                    if (response.body().getStatus() == 200) {
                        try {
                            if (response.body().getDeliveryOptions()) {
                                checkoutActivity.setApiSplitOrder(response.body());
                                showSplitOrderScreen();
                            } else {
                                proceedToPaymentMethods();
                            }
                        } catch (Exception e) {
                            proceedToPaymentMethods();
                            Log.e(TAG, "onResponse: " + e.toString());
                        }
                    } else {
                        showErrorMessage(response.body().getErrorMessage());
                    }
                } else {
                    proceedToPaymentMethods();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiSplitOrderResponse> call, @NonNull Throwable t) {
                loader.cancel();
                Log.d(TAG, "onFailure: " + t);
                proceedToPaymentMethods();
            }
        });
    }

    /**
     * A null server message is replaced by a generic one so the toast always has text.
     */
    private void showErrorMessage(String message) {
        if (message == null) {
            message = "An error occurred";
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the split-order request with payment type "cod" and delivery "STANDARD". The user id
     * and checkoutActivity.address_reference are parsed as longs, so both must be numeric strings,
     * or NumberFormatException reaches the caller.
     */
    private ApiSplitOrderRequest getSplitOrderRequest() {
        return new ApiSplitOrderRequest(
                getItemList(),
                "",
                false,
                new ApiSplitOrderPaymentData("cod"),
                Long.parseLong(user.get("id")),
                Long.parseLong(checkoutActivity.address_reference),
                0L,
                "STANDARD",
                new ApiSplitOrderClientDetails(
                        "android",
                        Utils.Companion.getBuildVersion(getContext()),
                        Utils.Companion.getDeviceId(getContext())
                )
        );
    }

    /**
     * Builds one item per cart row from column 0 as the id and the "qty" inside column 1's JSON. A
     * row that fails to parse is logged and left out, so the list can be shorter than the cart or
     * even empty.
     */
    private List<ApiSplitOrderItem> getItemList() {
        List<ApiSplitOrderItem> list = new ArrayList<>();
        Cursor cursor = new CartDb(getContext()).getFromCart();
        while (cursor.moveToNext()) {
            try {
                String id = cursor.getString(0);
                String qty = new JSONObject(cursor.getString(1)).getString("qty");
                ApiSplitOrderItem item = new ApiSplitOrderItem(Long.parseLong(id), Integer.parseInt(qty));
                list.add(item);
            } catch (Exception e) {
                Log.e(TAG, "getItemList: " + e);
            }
        }
        return list;
    }

    /**
     * Sends the shipping-method event, rebuilds the activity's pager for split orders only while
     * attached, then shows SplitOrderFragment on the back stack.
     */
    private void showSplitOrderScreen() {
        checkoutActivity.triggerMixPanelEventSplitOrder("view shipping method");

        if (getActivity() != null) {
            checkoutActivity.setupViewPagerForSplitOrder();
        }
        loadFragment(new SplitOrderFragment());
    }

    /**
     * Advances the activity's ViewPager by one page. The "view payment option" event fires for
     * every type except the two marketplace types, including a null type; a pager exception is
     * logged and the page stays put.
     */
    private void proceedToPaymentMethods() {
        if (!Objects.equals(type, "marketplace_partner_shops") && !Objects.equals(type, "marketplace_express"))
            checkoutActivity.triggerMixPanelEvent("view payment option");
        try {
            checkoutActivity.getViewPager().setCurrentItem(checkoutActivity.getViewPager().getCurrentItem() + 1);
        } catch (Exception e) {
            Log.i("Exception ViewPager", e.toString());
        }
    }

    /**
     * Loads saved addresses: the CHS endpoint by user id, otherwise the activity's
     * getAllAddressesModel. An empty list shows the zero-state layout and hides add-another.
     * Otherwise the adapter is filled, eligibility is checked for its selection, and the address
     * whose id equals the stored delivery location is reselected and reported through
     * onSavedAddressCLicked. A failure only hides the progress bar.
     */
    private void getAllAddresses() {
        binding.progressBar5.setVisibility(View.VISIBLE);
        RetrofitClient client = new RetrofitClient();
        client.makeRequest(checkoutActivity.isChs ? client.getRetrofitInstanceForBaseUrl().getAllAddressesCHS(new GetAllAddressesModelCHS(session.getUserDetails().get("id")))
                : client.getRetrofitInstanceForBaseUrl().getAllAddresses(
                        checkoutActivity.getAllAddressesModel), new Callback<GetAllAddressResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetAllAddressResponse> call, @NonNull Response<GetAllAddressResponse> response) {
                binding.progressBar5.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getData().size() == 0) {
                        // show zero state layout
                        binding.rvAddresses.setVisibility(View.GONE);
                        binding.rlZeroStateAddress.setVisibility(View.VISIBLE);
                        binding.tvAddMultiple.setVisibility(View.GONE);
                    } else {
                        binding.rvAddresses.setVisibility(View.VISIBLE);
                        binding.rlZeroStateAddress.setVisibility(View.GONE);
                        multipleAddressAdapter.updateList(response.body().getData(), response.body().is_premium_enable());
                        if (multipleAddressAdapter.getSelectedAddress() != null) {
                            // Whatever the adapter selected after updateList is checked for
                            // eligibility at once, before the loop below may choose another
                            // address.
                            checkExpressDelivery(multipleAddressAdapter.getSelectedAddress().getLatitude(), multipleAddressAdapter.getSelectedAddress().getLongitude());
                        }
                        binding.tvAddMultiple.setVisibility(View.VISIBLE);
                        for (AddressItem addressItem : response.body().getData()) {
                            // Calls equals on the stored delivery location's id, so that location
                            // and its id must be set when the list arrives.
                            if (locationManager.getDeliveryLocation().getId().equals(addressItem.getId())) {
                                // Goes through the callback so the match takes the same path as a
                                // user tap: address ids, delivery location and the COD and
                                // eligibility checks are all refreshed.
                                listener.onSavedAddressCLicked(addressItem);
                                if (getArguments() != null) {
                                    isMarketPlace = getArguments().getBoolean("isMarketPlace", false);
                                    if (isMarketPlace) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("region", addressItem.getRegion());
                                            jsonObject.put("city", addressItem.getCity());
                                            jsonObject.put("area", addressItem.getArea());
                                            jsonObject.put("address one", addressItem.getAddress1());
                                            jsonObject.put("address two", addressItem.getAddress2());
                                            // Calls equals on type directly, so type must be
                                            // non-null here; an empty type sends no address-page
                                            // event.
                                            if (!type.equals("")) {
                                                if (type.equals("marketplace_partner_shops")) {
                                                    TeleUtils.Companion.getMixPanelInstance(requireContext()).track("partnershop view address page", jsonObject);
                                                } else {
                                                    TeleUtils.Companion.getMixPanelInstance(requireContext()).track("expressshop view address page", jsonObject);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Moves the adapter's selection to the matched row, found by its
                                // index in the response list.
                                multipleAddressAdapter.updateCurrentPosition(response.body().getData().indexOf(addressItem));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetAllAddressResponse> call, @NonNull Throwable t) {
                binding.progressBar5.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads on every return to this screen, so an address added or updated in
        // AddressDetailActivity shows up and can be selected.
        super.onResume();
        getAllAddresses();
    }

    /**
     * Loads the profile and checkout limits for the legacy form: COD limit, daily order limit, the
     * region list, delivery messages and prefilled fields. Any network error leaves checkout
     * through onBackPressed, unless the user has already left this screen.
     */
    private void get_user_data() {
        // Shows progressBar while the request runs; next_onclick ignores clicks until it is hidden
        // again.
        LoaderService.loading(progressBar, true);
        // get stuff
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Method.POST,
                getResources().getString(R.string.live_url) + "address/address_user_hash/" + user.get("app_check"), null,
                response -> {
                    LoaderService.loading(progressBar, false);

                    try {
                        final JSONObject jsonObject = response.getJSONObject("data");
                        if(jsonObject.has("cod_amount_left")){
                            if(jsonObject.get("cod_amount_left")!=null){
                                // codLimit is written only while the fragment is attached, but
                                // codLimitMsg is written whenever the key is present.
                                if (getActivity()!=null)
                                    checkoutActivity.codLimit = String.valueOf(jsonObject.get("cod_amount_left"));
                                if(jsonObject.has("cod_amount_left_message")){
                                    checkoutActivity.codLimitMsg = jsonObject.getString("cod_amount_left_message");
                                }
                            }
                        }
                        if (jsonObject.has("daily_order_limit")) {
                            // Once set, dailyLimitMsg blocks both Next buttons for the rest of
                            // checkout.
                            checkoutActivity.dailyLimitMsg = jsonObject.getString("daily_order_limit");
                        }
                        if (jsonObject.has("regions")) {
                            JSONArray array = jsonObject.getJSONArray("regions");

                            // Each region object must carry "regionId" and "region"; a missing key
                            // throws and skips everything after it, including the prefill below.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject objects = array.getJSONObject(i);
                                String id = objects.get("regionId").toString();
                                String name = objects.get("region").toString();

                                region_array.add(new City(id, name));

                            }
                            // getActivity() can be null once detached; the NullPointerException is
                            // caught so the messages and prefill below still run.
                            try {
                                adapterRegion = new ProvinceSpinnerAdapter(getActivity(), R.layout.province_spinner_row, region_array);
                                province_spinner_shipping.setAdapter(adapterRegion);
                            } catch (NullPointerException e) {
                                System.out.println(e.toString());
                            }

                        }
                        if (jsonObject.has("standard_delivery")) {
                            standardDeliveryMsg = jsonObject.getString("standard_delivery");
                        }
                        if (jsonObject.has("express_delivery")) {
                            expressDeliveryMessage = jsonObject.getString("express_delivery");
                        }
                        if (jsonObject.has("result")) {
                            JSONObject result = jsonObject.getJSONObject("result");

                            firstname_text_shipping.setText(result.getString("shipping_fname"));
                            lastname_text_shipping.setText(result.getString("shipping_lname"));
                            email_text_shipping.setText(result.getString("email"));
                            street_text_shipping.setText(result.getString("shipping_address"));
                            phone_text_shipping.setText(result.getString("shipping_phone"));
                            cell_text_shipping.setText(result.getString("shipping_mobile"));
                            // Region ids arrive as strings where the text "null" or an empty
                            // string means unset. The last matching index wins, and with no match
                            // pos stays 0, so the first region is selected; the province listener
                            // then loads that region's cities.
                            if (!result.getString("region_id").equals("null") && !result.getString("region_id").equals("")) {
                                int pos = 0;
                                for (int k = 0; k < region_array.size(); k++) {
                                    if (region_array.get(k).getId().equals(result.getString("region_id"))) {
                                        pos = k;
                                    }
                                }

                                province_spinner_shipping.setSelection(pos);
                            }
                            if (!result.getString("city_id").equals("null") && !result.getString("city_id").equals("")) {
                                // Stored so city_get can reselect the profile city by name once
                                // the city list for the selected region arrives.
                                city_id = Integer.parseInt(result.getString("city_id"));
                                city_name = result.getString("city_name");
                            }
                            // "0" is treated like "null" and empty here, leaving area_id at 0 so
                            // no area is preselected.
                            if (!result.getString("area_id").equals("null") && !result.getString("area_id").equals("") && !result.getString("area_id").equals("0")) {
                                area_id = Integer.parseInt(result.getString("area_id"));
                                area_name = result.getString("area_name");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            LoaderService.loading(progressBar, false);
            System.out.println(error);
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int code = error.networkResponse.statusCode;
                String res = error.toString();
                CrashlyticsLoggingService.logCrashlytics("address/address_user_hash/", getClass().getSimpleName(), user.get("id"), user.get("app_check"), res, code);
            }
            // Logging runs even when detached; the toast and back navigation are skipped once the
            // fragment is no longer added, because getString and getActivity need an attached
            // fragment.
            if (!isAdded()) return;
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        });
        // Requests go through the shared Volley queue, so responses arrive on the main thread and
        // may come after the fragment has left the screen.
        VolleySingleton.getInstance(FacebookSdk.getApplicationContext()).addToRequestQueue(jsonObjReq);

    }

    /**
     * Looks up the legacy form widgets in view, starts the premium-area request, wires the
     * cascading province, city and area spinners, and attaches the field watcher. session and user
     * are set here, before any request that reads user.
     */
    private void initialize_objects(View view) {
        // initialize views
        progressBar = view.findViewById(R.id.progressBar5);
        progressBar.setVisibility(View.VISIBLE);
        session = new SessionManagement(getActivity());
        user = session.getUserDetails();
        // Called after progressBar is assigned, because getPremiumAreas toggles it at once.
        getPremiumAreas();
        prime_shipment_cv = view.findViewById(R.id.premium_shipment_cv);
        prime_shipment_notification = view.findViewById(R.id.prime_shipment_notification);
        prime_shipment_cv.setVisibility(View.GONE);
        checkBox = view.findViewById(R.id.update_profile_cb);
        postal_code_ev = view.findViewById(R.id.postal_code_ev);
        next_shipping = view.findViewById(R.id.next_shipping);
        firstname_text_shipping = view.findViewById(R.id.firstname_text_shipping);
        lastname_text_shipping = view.findViewById(R.id.lastname_text_shipping);
        email_text_shipping = view.findViewById(R.id.email_text_shipping);
        street_text_shipping = view.findViewById(R.id.street_text_shipping);
        cell_text_shipping = view.findViewById(R.id.cell_text_shipping);
        // The mobile field is disabled and dimmed, so its value comes only from the profile
        // prefill.
        cell_text_shipping.setEnabled(false);
        cell_text_shipping.setAlpha(0.5f);
        phone_text_shipping = view.findViewById(R.id.phone_text_shipping);
        city_chs = view.findViewById(R.id.chs_city);
        province_chs = view.findViewById(R.id.chs_province);
        province_spinner_shipping = view.findViewById(R.id.province_spinner_shipping);
        city_spinner_shipping = view.findViewById(R.id.city_spinner_shipping);
        areas_spinner_shipping = view.findViewById(R.id.areas_spinner_shipping);
        areasTextView = view.findViewById(R.id.areasTextView);

        // Looks up the chosen area id in premium_array. Row 0 is the placeholder and hides the
        // card; later rows show the express message on one colour if premium, otherwise the
        // standard message on the other. Example: premium_array [{"area_id":"12"}] with area id
        // "12" selected gives is_premium true and the express message.
        areas_spinner_shipping.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                String areaId = areas_array.get(arg2).getId();
                if (premium_array != null && premium_array.length() >= 1) {
                    if (premium_array.length() > 0) {

                        for (int i = 0; i < premium_array.length(); i++) {
                            try {
                                if (areaId.equals(premium_array.getJSONObject(i).getString("area_id"))) {
                                    // break keeps the true result; without it a later non-matching
                                    // entry would set is_premium back to false.
                                    is_premium = true;
                                    break;
                                } else {
                                    is_premium = false;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Position 0 is the placeholder (or the single "Other" row), so no delivery
                    // card is shown for it.
                    if (arg2 > 0) {
                        if (is_premium) {
                            prime_shipment_notification.setText(expressDeliveryMessage);
                            prime_shipment_cv.setVisibility(View.VISIBLE);
                            prime_shipment_cv.setCardBackgroundColor(Color.parseColor("#21ba45"));
                        } else {
                            prime_shipment_notification.setText(standardDeliveryMsg);
                            prime_shipment_cv.setVisibility(View.VISIBLE);
                            prime_shipment_cv.setCardBackgroundColor(Color.parseColor("#2185d0"));
                        }
                    } else {
                        prime_shipment_cv.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        province_spinner_shipping.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Each province choice reloads the city list, which in turn reloads the areas
                // through the city listener.
                city_get(region_array.get(arg2).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        city_spinner_shipping.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Each city choice reloads the areas, which resets area_id after the first load.
                areas_get(city_array.get(arg2).getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // CHS hides the province and city spinners in favour of free-text city and province fields
        // plus a postal code, and loads areas for a fixed location id instead of one chosen from a
        // city spinner. This call also uses up firstTime.
        if (checkoutActivity.isChs) {
            province_spinner_shipping.setVisibility(View.GONE);
            city_spinner_shipping.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            next_shipping.setText("PROCEED TO PAYMENT");
            postal_code_ev.setVisibility(View.VISIBLE);
            city_chs.setVisibility(View.VISIBLE);
            province_chs.setVisibility(View.VISIBLE);
            areas_get("48504");

        }

        // Recolours the Next button before and after every change; beforeTextChanged still sees
        // the old text, while onTextChanged sees the new.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                emptyFieldsColorHelper();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emptyFieldsColorHelper();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // phone_text_shipping gets no watcher, and neither colour check nor the click validation
        // requires it.
        firstname_text_shipping.addTextChangedListener(textWatcher);
        lastname_text_shipping.addTextChangedListener(textWatcher);
        cell_text_shipping.addTextChangedListener(textWatcher);
        email_text_shipping.addTextChangedListener(textWatcher);
        street_text_shipping.addTextChangedListener(textWatcher);
        postal_code_ev.addTextChangedListener(textWatcher);
    }
    /**
     * Colours the legacy Next button accent when every required field has text and grey otherwise;
     * CHS also requires a postal code. Only the colour changes, and next_onclick validates again
     * on click.
     */
    private void emptyFieldsColorHelper() {
        if (checkoutActivity.isChs) {
            if (!TextUtils.isEmpty(firstname_text_shipping.getText().toString()) && !TextUtils.isEmpty(lastname_text_shipping.getText().toString())
                    && !TextUtils.isEmpty(email_text_shipping.getText().toString()) && !TextUtils.isEmpty(street_text_shipping.getText().toString())
                    &&  !TextUtils.isEmpty(cell_text_shipping.getText().toString()) && !TextUtils.isEmpty(postal_code_ev.getText().toString())) {
                next_shipping.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            } else {
                next_shipping.setBackgroundColor(getResources().getColor(R.color.grey));
            }
        } else {
            if (!TextUtils.isEmpty(firstname_text_shipping.getText().toString()) && !TextUtils.isEmpty(lastname_text_shipping.getText().toString())
                    && !TextUtils.isEmpty(email_text_shipping.getText().toString()) && !TextUtils.isEmpty(street_text_shipping.getText().toString())
                    &&  !TextUtils.isEmpty(cell_text_shipping.getText().toString())) {
                next_shipping.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            } else {
                next_shipping.setBackgroundColor(getResources().getColor(R.color.grey));
            }
        }
    }

    /**
     * GETs address/premium_areas. A response without the key, or one that fails to parse, leaves
     * premium_array as an empty array, which switches off premium handling in the area listener.
     * Errors log and toast but, unlike the other form requests, do not leave the screen.
     */
    private void getPremiumAreas() {
        LoaderService.loading(progressBar, true);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Method.GET,
                getResources().getString(R.string.live_url) + "address/premium_areas", null,
                response -> {
                    LoaderService.loading(progressBar, false);

                    try {
                        premium_array = new JSONArray();
                        if (response.has("premium_areas")) {
                            premium_array = response.getJSONArray("premium_areas");
                        }
                    } catch (Exception e) {
                        System.out.println(e);

                    }
                },
                error -> {

                    LoaderService.loading(progressBar, false);
                    if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                        int code = error.networkResponse.statusCode;
                        String res = error.toString();
                        CrashlyticsLoggingService.logCrashlytics("address/premium_areas", getClass().getSimpleName(), user.get("id"), "", res, code);
                    }
                    Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                }
        );
        VolleySingleton.getInstance(FacebookSdk.getApplicationContext())
                .addToRequestQueue(jsonObjReq);
    }

    /**
     * Loads areas for location2 into a new areas_array. Status "0" means no areas: the spinner and
     * card are hidden and a single "Other" row with id "0" is installed. Status "200" shows a
     * placeholder row with id "0" followed by each area, then reselects the profile area by name
     * when area_id is non-zero. Errors log, toast and leave checkout through onBackPressed.
     */
    private void areas_get(String location2) {
        LoaderService.loading(progressBar, true);
        areas_array = new ArrayList<>();
        // Example: a profile area_id of 7 survives the first call, which only clears firstTime;
        // choosing another city later calls this again and resets area_id to 0, so the old area is
        // not reselected.
        if (!firstTime) {
            area_id = 0;
        } else {
            firstTime = false;
        }

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Method.POST,
                getResources().getString(R.string.live_url) + "address/location3/" + location2, null,
                response -> {
                    LoaderService.loading(progressBar, false);
                    try {

                        if (response.getString("status").equals("0")) {
                            areasTextView.setVisibility(View.GONE);
                            areas_spinner_shipping.setVisibility(View.GONE);
                            prime_shipment_cv.setVisibility(View.GONE);
                            // area_id as 0
                            areas_array.add(new City("0", "Other"));
                            adapterArea = new ProvinceSpinnerAdapter(getActivity(), R.layout.province_spinner_row, areas_array);
                            areas_spinner_shipping.setAdapter(adapterArea);
                            areas_spinner_shipping.setSelection(0);
                        }

                        if (response.getString("status").equals("200")) {
                            areasTextView.setVisibility(View.VISIBLE);
                            areas_spinner_shipping.setVisibility(View.VISIBLE);
                            JSONArray data = response.getJSONArray("data");
                            // The placeholder's id "0" is what next_onclick checks to see that no
                            // area was chosen.
                            areas_array.add(new City("0", "Please select an area near you"));
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject object = data.getJSONObject(i);
                                String a_city_id = object.get("a_city_id").toString();
                                String area = object.get("area").toString();
                                areas_array.add(new City(a_city_id, area));
                            }
                            try {
                                adapterArea = new ProvinceSpinnerAdapter(getActivity(), R.layout.province_spinner_row, areas_array);
                                areas_spinner_shipping.setAdapter(adapterArea);
                            } catch (NullPointerException e) {
                                System.out.println(e.toString());
                            }

                            // Matches by name; the last match wins, and with no match the
                            // placeholder at 0 stays selected.
                            if (area_id != 0) {
                                int pos = 0;
                                for (int k = 0; k < areas_array.size(); k++) {
                                    if (areas_array.get(k).getName().equals(area_name)) {
                                        pos = k;
                                    }
                                }

                                areas_spinner_shipping.setSelection(pos);

                            } else {
                                areas_spinner_shipping.setSelection(0);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {

                    // Same handling as the other form requests: the failure is logged with
                    // location2, a generic toast is shown and the user leaves checkout.
                    LoaderService.loading(progressBar, false);
                    System.out.println(error);
                    if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                        int code = error.networkResponse.statusCode;
                        String res = error.toString();
                        CrashlyticsLoggingService.logCrashlytics("address/location3/", getClass().getSimpleName(), user.get("id"), location2, res, code);
                    }
                    Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                }
        );
        VolleySingleton.getInstance(FacebookSdk.getApplicationContext())
                .addToRequestQueue(jsonObjReq);
    }

    /**
     * Loads the cities of region location1 into a new city_array and adapter, reading the "CityId"
     * and "City" keys. The city listener then loads areas for whichever row is selected. Errors
     * log, toast and leave checkout through onBackPressed.
     */
    private void city_get(String location1) {
        LoaderService.loading(progressBar, true);
        city_array = new ArrayList<>();

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Method.POST,
                getResources().getString(R.string.live_url) + "address/location2/" + location1, null,
                response -> {
                    LoaderService.loading(progressBar, false);
                    try {

                        JSONArray data = response.getJSONArray("data");

                        for (int i = 0; i < data.length(); i++) {

                            JSONObject object = data.getJSONObject(i);

                            String id = object.get("CityId").toString();
                            String name = object.get("City").toString();

                            city_array.add(new City(id, name));

                        }

                        try {
                            adapterCity = new ProvinceSpinnerAdapter(getActivity(), R.layout.province_spinner_row, city_array);
                            city_spinner_shipping.setAdapter(adapterCity);
                        } catch (NullPointerException e) {
                            System.out.println(e.toString());
                        }

                        // city_id is never reset after the profile load, so the profile's city is
                        // reselected by name in every region's list that contains it; the last
                        // match wins and no match keeps row 0.
                        if (city_id != 0) {
                            int pos = 0;
                            for (int k = 0; k < city_array.size(); k++) {
                                if (city_array.get(k).getName().equals(city_name)) {
                                    pos = k;
                                }
                            }
                            city_spinner_shipping.setSelection(pos);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            LoaderService.loading(progressBar, false);
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int code = error.networkResponse.statusCode;
                String res = error.toString();
                CrashlyticsLoggingService.logCrashlytics("address/location2/", getClass().getSimpleName(), user.get("id"), location1, res, code);
            }
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        }
        );
        VolleySingleton.getInstance(FacebookSdk.getApplicationContext())
                .addToRequestQueue(jsonObjReq);
    }

    /**
     * Copies the form into checkoutActivity.details as shipping_* keys and writes the same values
     * again as billing_*, so billing always equals shipping here. Province, city and area come
     * from each list at its spinner's selected position. A JSONException stops the copy part-way,
     * leaving the keys written so far.
     */
    private void address() {
        try {
            // shipping details
            checkoutActivity.details.put("shipping_firstname", firstname_text_shipping.getText());
            checkoutActivity.details.put("shipping_lastname", lastname_text_shipping.getText());
            checkoutActivity.details.put("shipping_email", email_text_shipping.getText());
            checkoutActivity.details.put("shipping_address", street_text_shipping.getText());
            checkoutActivity.details.put("shipping_phonenumber", phone_text_shipping.getText());
            checkoutActivity.details.put("shipping_mobilenumber", cell_text_shipping.getText());
            checkoutActivity.details.put("shipping_province", region_array.get(province_spinner_shipping.getSelectedItemPosition()).getId());
            checkoutActivity.details.put("shipping_city", city_array.get(city_spinner_shipping.getSelectedItemPosition()).getId());
            checkoutActivity.details.put("shipping_area_id", areas_array.get(areas_spinner_shipping.getSelectedItemPosition()).getId());
            checkoutActivity.details.put("shipping_area", areas_array.get(areas_spinner_shipping.getSelectedItemPosition()).getName());
            // adding same shipping to billing
            checkoutActivity.details.put("billing_firstname", firstname_text_shipping.getText());
            checkoutActivity.details.put("billing_lastname", lastname_text_shipping.getText());
            checkoutActivity.details.put("billing_email", email_text_shipping.getText());
            checkoutActivity.details.put("billing_address", street_text_shipping.getText());
            checkoutActivity.details.put("billing_phonenumber", phone_text_shipping.getText());
            checkoutActivity.details.put("billing_mobilenumber", cell_text_shipping.getText());
            checkoutActivity.details.put("billing_province", region_array.get(province_spinner_shipping.getSelectedItemPosition()).getId());
            checkoutActivity.details.put("billing_city", city_array.get(city_spinner_shipping.getSelectedItemPosition()).getId());
            checkoutActivity.details.put("billing_area_id", areas_array.get(areas_spinner_shipping.getSelectedItemPosition()).getId());
            checkoutActivity.details.put("billing_area", areas_array.get(areas_spinner_shipping.getSelectedItemPosition()).getName());
            // update_profile is sent as the string "yes" or "no", while updateDetails keeps the
            // same choice as a boolean on the activity.
            checkoutActivity.details.put("update_profile", boolToString(checkBox.isChecked()));
            checkoutActivity.updateDetails = checkBox.isChecked();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException a) {
            a.printStackTrace();
        }

    }

    /**
     * Puts details into finalDetail and POSTs it to live_url + location + app_check. Success
     * toasts success_msg when present. Errors log with a fixed label, whatever location was
     * passed, then toast and leave checkout through onBackPressed.
     */
    private void update_user_data(String location) {
        LoaderService.loading(progressBar, true);
        try {
            finalDetail.put("details", checkoutActivity.details);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Method.POST,
                getResources().getString(R.string.live_url) + location + user.get("app_check"), finalDetail,
                successObject -> {
                    LoaderService.loading(progressBar, false);
                    if (successObject.has("success_msg")) {
                        try {
                            Toast.makeText(getActivity(), successObject.getString("success_msg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, error -> {
            LoaderService.loading(progressBar, false);
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int code = error.networkResponse.statusCode;
                String res = error.toString();
                CrashlyticsLoggingService.logCrashlytics("address/update_shipping/", getClass().getSimpleName(), user.get("id"), finalDetail.toString(), res, code);
            }
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        }
        );
        VolleySingleton.getInstance(FacebookSdk.getApplicationContext())
                .addToRequestQueue(jsonObjReq);
    }

    /**
     * Binds the legacy next_shipping button. Clicks do nothing while progressBar is not GONE;
     * otherwise the daily limit, optional session update, email format and required fields are
     * checked in turn before the order moves on.
     */
    private void next_onclick() {
        final Pattern EMAIL_ADDRESS_PATTERN = Pattern
                .compile("^[\\w.!$^&*-]*@[\\w.!$^&*-]*[.][\\w]+$");
        next_shipping.setOnClickListener(v -> {
            try {
                if (progressBar.getVisibility() != (View.GONE)) {

                } else if (checkoutActivity.dailyLimitMsg != null) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), checkoutActivity.dailyLimitMsg, Toast.LENGTH_SHORT).show();
                } else {

                    try {
                        // With the box ticked the session takes the typed name, email and mobile
                        // number at once, before the email is validated below.
                        if (checkBox.isChecked()) {
                            session.updateSession(firstname_text_shipping.getText().toString(), lastname_text_shipping.getText().toString(),
                                    email_text_shipping.getText().toString(), cell_text_shipping.getText().toString(), "Not Available");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Move to next screen
                    // if CHS, straight redirect to webview
                    // else move to next tab and do normal stuff
                    if (!EMAIL_ADDRESS_PATTERN.matcher(
                            email_text_shipping.getText().toString()).matches()){
                        email_text_shipping.setError("Invalid Email Address");
                    } else if (!checkoutActivity.isChs) {
                        // normal code
                        // throws if no city is selected
                        city_array.get(city_spinner_shipping.getSelectedItemPosition()).getName();
                        // Both lists empty means nothing loaded from the server, so the user is
                        // asked to complete the fields.
                        if (region_array.size() == 0 && city_array.size() == 0) {
                            // no provinces or cities loaded
                            Toast.makeText(getActivity(), "Complete all fields marked with *", Toast.LENGTH_SHORT).show();
                        } else {

                            if (firstname_text_shipping.getText().length() != 0 && lastname_text_shipping.getText().length() != 0
                                    && email_text_shipping.getText().length() != 0 && street_text_shipping.getText().length() != 0 && cell_text_shipping.getText().length() != 0) {
                                // The placeholder id "0" blocks only while the area spinner is
                                // visible; when areas_get hid it, the "Other" row passes.
                                if (areas_array.get(areas_spinner_shipping.getSelectedItemPosition()).getId().equals("0") && areas_spinner_shipping.getVisibility() == View.VISIBLE) {
                                    Toast.makeText(getActivity(), "Complete all fields marked with *", Toast.LENGTH_SHORT).show();
                                } else {
                                    // it entered your area
                                    try {
                                        // address() fills details before update_user_data reads
                                        // them into finalDetail, so this order must stay.
                                        address();

                                    } catch (ArrayIndexOutOfBoundsException a) {
                                        System.out.println(a);
                                    }
                                    update_user_data("address/update_shipping/");
                                    // The pager advances right away without waiting for the update
                                    // response; a later failure still calls onBackPressed.
                                    checkoutActivity.getViewPager().setCurrentItem(checkoutActivity.getViewPager().getCurrentItem() + 1);
                                    System.out.println(checkoutActivity.details);
                                }
                            } else {
                                Toast.makeText(getActivity(), "Complete all fields marked with *", Toast.LENGTH_SHORT).show();
                            }

                        }

                    } else {
                        // input validation for CHS

                        // check if everything is filled or not
                        if (firstname_text_shipping.getText().length() != 0 && lastname_text_shipping.getText().length() != 0
                                && email_text_shipping.getText().length() != 0 && street_text_shipping.getText().length() != 0
                                && cell_text_shipping.getText().length() != 0 && postal_code_ev.getText().length() >= 4 && city_chs.getText().length() != 0
                        && province_chs.getText().length() != 0) {
                            if (areas_array.get(areas_spinner_shipping.getSelectedItemPosition()).getId().equals("0") && areas_spinner_shipping.getVisibility() == View.VISIBLE) {
                                Toast.makeText(getActivity(), "Complete all fields marked with *", Toast.LENGTH_SHORT).show();
                            } else {
                                // it entered your area
                                // redirect to chs url
                                String url = getString(R.string.live_url) + "chs/payment?user_id=" + user.get("id") +
                                        "&first_name=" + firstname_text_shipping.getText() + "&last_name=" + lastname_text_shipping.getText()
                                        + "&contact=" + cell_text_shipping.getText() + "&email=" + email_text_shipping.getText() + "&city="
                                        + city_chs.getText() + "&area=" + areas_array.get(areas_spinner_shipping.getSelectedItemPosition()).getName() +
                                        "&province=" + province_chs.getText() + "&address=" + street_text_shipping.getText() + "&postal_code=" + postal_code_ev.getText() + "&client=android" +
                                        "&package_id=" + checkoutActivity.id + "&quantity=" + checkoutActivity.qty;
                                Intent in = new Intent(FacebookSdk.getApplicationContext(), WebViewActivity.class);
                                in.putExtra("url", url);
                                in.putExtra("isChs", true);
                                startActivity(in);
                            }
                        } else {
                            Toast.makeText(getActivity(), "Complete all fields marked with *", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            } catch (Exception e) {
                // Exceptions here, such as the city lookup above when no city row is selected, are
                // only printed, so the click ends with no visible result.
                e.printStackTrace();
            }

        });


    }

    @Override
    public void onUpdateAddressClicked(AddressItem addressItem) {
        updateAddress(addressItem);
    }

    /**
     * Records the chosen address id here and on the activity; getSplitOrderRequest later parses
     * the activity's copy as a number. checkoutActivity is null before onAttach, in which case
     * only the local id is kept.
     */
    @Override
    public void onSavedAddressCLicked(AddressItem addressItem) {
        address_reference = addressItem.getId();
        if (checkoutActivity != null) {
            checkoutActivity.address_reference = addressItem.getId();
            // store the delivery location and, if not CHS, refresh COD and express availability
            locationManager.setDeliveryLocation(getDeliveryLocation(addressItem));
            if (!checkoutActivity.isChs) {
                // Outside CHS, the PCI fragment's COD check is rerun for the new address, and
                // express or shop orders get a fresh eligibility check for its coordinates.
                checkoutActivity.getPciFragment().performCodOnClick();
                if (checkoutActivity.isExpress() || checkoutActivity.isShop()) {
                    checkExpressDelivery(addressItem.getLatitude(), addressItem.getLongitude());
                }
            }
        }
    }

    /**
     * Copies id, city, first address line and coordinates into the DeliveryLocation that
     * getAllAddresses later matches by id.
     */
    private DeliveryLocation getDeliveryLocation(AddressItem addressItem) {
        return new DeliveryLocation(addressItem.getId(), addressItem.getCity(), addressItem.getAddress1(), addressItem.getLatitude(), addressItem.getLongitude());
    }

    private String boolToString(boolean isChecked) {
        return isChecked ? "yes" : "no";
    }
}
