/*
 * Drives the payment step of checkout: a spinner of payment methods and a ViewPager of per-method
 * pages that stay in step by position. When the view is set up, the cart's product ids are posted
 * with Volley to an active-options endpoint. Each reported method is recorded in paymentMethods as
 * 1 or 0, and setupPaymentMethods then drops inactive methods from payment_array and builds pages
 * only for the rest. Selecting a spinner item or swiping a page sets the method string. The
 * confirm button runs checkout, which checks the cart and the fields held on the host
 * CheckOutActivity and sets cart_flag; only when that is true does post_cart send the order
 * through the injected ApiService and open ThankYouActivity on a body status of 200.
 */
package com.cytaria.app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.PreLoginActivity;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.adapters.ProvinceSpinnerAdapter;
import com.cytaria.app.adapters.SectionPageAdapter;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.models.City;
import com.cytaria.app.models.FacebookEvents;
import com.cytaria.app.models.FastCheckList;
import com.cytaria.app.models.GetAllAddressesModel;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.models.api.ApiPaymentClientDetails;
import com.cytaria.app.models.api.ApiPaymentItem;
import com.cytaria.app.models.api.ApiPaymentPaymentData;
import com.cytaria.app.models.api.ApiPaymentRequest;
import com.cytaria.app.models.api.ApiPaymentResponse;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.Utils;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class PaymentFragment extends Hilt_PaymentFragment implements View.OnClickListener {

    private View view;
    private Spinner spinner_payment;
    /**
     * Holds the methods on offer as the shared City instances below. onCreate adds all five and
     * setupPaymentMethods removes inactive ones, so its indices are both the spinner positions and
     * the pager page indices.
     */
    private ArrayList<City> payment_array = new ArrayList<City>();
    private ProvinceSpinnerAdapter adapter;
    private String codLimitMsg, dailyLimitMsg;
    /**
     * The payment method code: "COD", "card", "bankwire", "easypay" or "JazzCash". The spinner and
     * page listeners set it, and it stays null until one of them fires.
     */
    private String method;

    /**
     * The listeners compare payment_array entries with these by identity (==), so the list must
     * hold these exact instances rather than equal copies.
     */
    City jazzCash ,easyPay, bankWire, card, cod;
    private Button confirm_order;
    private ViewPager mViewPager;
    private SectionPageAdapter sectionPageAdapter;

    /**
     * User fields from SessionManagement.getUserDetails, read by key ("id", "firstname", "email"
     * and so on) in checkout and getCheckoutRequest.
     */
    private HashMap<String, String> user;
    private SessionManagement session;

    /**
     * Each checkout run adds every cart row's subtotal to this, truncated to int.
     */
    private int payable_total=0;
    /**
     * checkout puts userinfo, discounted_data and other keys into info and stores it under "info"
     * in final_obj. info is replaced at the start of every checkout, while userinfo and
     * discounted_data are reused and overwritten key by key.
     */
    private JSONObject final_obj=new JSONObject(),userinfo=new JSONObject(),discounted_data=new JSONObject(),info=new JSONObject();
    private JSONArray cart_array=new JSONArray();
    /**
     * Result of checkout's checks; onClick calls post_cart only when this is true after checkout
     * returns.
     */
    private boolean cart_flag=false;

    /**
     * The "discount voucher" preferences, read for the "voucher" code and the "shippingFlag"
     * boolean.
     */
    private SharedPreferences prefs;

    public static final String tag="Payment fragment";
    /**
     * Set by setMenuVisibility when the order total is above the COD limit; onPageSelected then
     * greys out and disables the confirm button on the COD page.
     */
    public Boolean isLimited = false;
    private CartDb cartDb;

    private ProgressBar progress_bar;

    private FacebookEvents events;
    private static final String TAG = "--PaymentFragment";
    /**
     * Server-reported availability per method key, 1 for active and 0 for inactive.
     * getActivePaymentMethods or its error handler fills it, and setupPaymentMethods reads it.
     */
    private HashMap<String,Integer> paymentMethods = new HashMap<>();

    @Inject
    ApiService apiService;
    /**
     * Sent as the last argument of ApiPaymentRequest; no shown code changes it from false.
     */
    private Boolean validPaymentMethod = false;

    /**
     * Runs once per fragment instance, so payment_array is filled a single time and later view
     * recreations keep whatever setupPaymentMethods removed. The add order below fixes the spinner
     * order and has to match the order in which setupPaymentMethods adds pages.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jazzCash= new City("JazzCash", "Jazz Cash");
        easyPay= new City("EasyPay", "Easy Pay");
        bankWire= new City("BankWire", "Bank Wire");
        card= new City("Card", "Card Payment");
        cod= new City("Cod", "Cash On Delivery");

        payment_array.add(cod);
        payment_array.add(card);
        payment_array.add(bankWire);
        payment_array.add(easyPay);
        payment_array.add(jazzCash);
    }


    /**
     * The steps run in this order because populate_spinner, spinnerOnChange and
     * disable_fragment_condition use the spinner and pager that initialize_objects looks up.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_payment, container, false);
        initialize_objects(view);
        populate_spinner();
        spinnerOnChange();
        disable_fragment_condition();

        return view;
    }
    OkHttpClient client = new OkHttpClient();

    /**
     * Called when this fragment's menu visibility changes. Both values are strings on
     * CheckOutActivity parsed as Double. For total "5500" and codLimit "5000" the pager moves to
     * page 1, isLimited becomes true and the activity's limitCod is set; a total equal to the
     * limit changes nothing because the test is strict.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {

        try {
            if(getActivity()!=null) {
                    Double codLimit = Double.parseDouble(((CheckOutActivity) getActivity()).codLimit);
                    Double total = Double.parseDouble(((CheckOutActivity) getActivity()).total);
                    if (total > codLimit) {
                        //move away from COD when the total exceeds the COD limit
                        mViewPager.setCurrentItem(1);
                        isLimited = true;
                        ((CheckOutActivity) getActivity()).limitCod = true;
                    }

            }

            // Reached only when the parsing and pager calls above did not throw; an exception goes
            // straight to the catch, which prints the stack trace.
            super.setMenuVisibility(visible);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes what onClick does before post_cart (button hidden, progress bar shown), so returning
     * to this screen, for example back from ThankYouActivity, shows the button again.
     */
    @Override
    public void onResume() {
        super.onResume();

        confirm_order.setVisibility(View.VISIBLE);
        progress_bar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize_objects(view);
        populate_spinner();
        spinnerOnChange();
        disable_fragment_condition();
        // getView() returns the inflated view only once onCreateView has returned, which is why
        // the keyboard is hidden here rather than there.
        InputMethodManager inputManager =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }


    /**
     * Asks the server which payment methods the cart's products allow, and records the answer in
     * paymentMethods before setupPaymentMethods builds the pages. When the activity's isChs flag
     * is true nothing is sent, so the pager keeps the adapter set earlier by initialize_objects.
     */
    private void getActivePaymentMethods()
    {
        if(((CheckOutActivity)getActivity()).isChs){
            return;
        }
        GetAllAddressesModel getAllAddressesModel=((CheckOutActivity)getActivity()).getAllAddressesModel;
        // The body is {"product_list": [...]} holding each product id from the activity's
        // GetAllAddressesModel in list order; an empty product list sends an empty array.
        JSONArray products=new JSONArray();
        for(FastCheckList p : getAllAddressesModel.getProducts()){
            products.put(p.getProduct_id());
        }
        JSONObject pData=new JSONObject();
        try {
            pData.put("product_list",products);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        String url = getString(R.string.live_url) + "address/active_payment_options/android";
        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST, url, pData,
                response -> {
                    try {
                        // Any reply other than status "200" with a non-empty data array shows the
                        // generic error toast and returns before setupPaymentMethods, leaving the
                        // pages unbuilt.
                        if (response.has("status")) {
                            if( response.getString("status").equals("200")){
                                if(response.has("data")){
                                    if(response.getJSONArray("data").length()>0){
                                        // Only the first object of data is read; later elements
                                        // are ignored.
                                        JSONObject data= response.getJSONArray("data").getJSONObject(0);
                                        if(data.has("cash_on_delivery") && data.has("cash_on_delivery"))
                                        {
                                            JSONObject p=data.getJSONObject("cash_on_delivery");
                                            // "active" is read as a string and parsed with
                                            // Boolean.parseBoolean. "true" in any letter case
                                            // gives 1, and anything else, "1" included, gives 0; a
                                            // JSON boolean true reads back as "true" and counts as
                                            // active.
                                            paymentMethods.put("cash_on_delivery",boolToInt(Boolean.parseBoolean(p.getString("active"))));
                                            if (p.has("message") && !p.getString("message").isEmpty()) {
                                            }
                                        }
                                        if(data.has("credit_card"))
                                        {
                                            JSONObject p=data.getJSONObject("credit_card");
                                            paymentMethods.put("credit_card",boolToInt(Boolean.parseBoolean(p.getString("active"))));
                                            if (p.has("message") && !p.getString("message").isEmpty()) {
                                            }
                                        }
                                        if(data.has("bank_wire"))
                                        {
                                            JSONObject p=data.getJSONObject("bank_wire");
                                            paymentMethods.put("bank_wire",boolToInt(Boolean.parseBoolean(p.getString("active"))));
                                            if (p.has("message") && !p.isNull("message") && !p.getString("message").isEmpty() ) {
                                                // Being static, this value is shared by every
                                                // BankWireFragment instance and stays set until it
                                                // is overwritten.
                                                BankWireFragment.msg  = p.getString("message");
                                            }
                                        }
                                        if(data.has("easy_paisa"))
                                        {
                                            JSONObject p=data.getJSONObject("easy_paisa");
                                            paymentMethods.put("easy_paisa",boolToInt(Boolean.parseBoolean(p.getString("active"))));
                                            if (p.has("message") && !p.getString("message").isEmpty()) {
                                            }
                                        }
                                        if(data.has("jazz_cash"))
                                        {
                                            JSONObject p=data.getJSONObject("jazz_cash");
                                            paymentMethods.put("jazz_cash",boolToInt(Boolean.parseBoolean(p.getString("active"))));
                                            if (p.has("message") && !p.getString("message").isEmpty()) {
                                            }
                                        }
                                        if(data.has("bank_channel"))
                                        {
                                            JSONObject p=data.getJSONObject("bank_channel");
                                            paymentMethods.put("bank_channel",boolToInt(Boolean.parseBoolean(p.getString("active"))));
                                            if (p.has("message") && !p.getString("message").isEmpty()) {
                                            }
                                        }
                                    }
                                    else
                                    {
                                        Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                else
                                {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            else
                            {
                                Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        else
                        {
                            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // This runs only after every present option has been recorded. A key that
                        // setupPaymentMethods reads but the response lacks counts as inactive.
                        setupPaymentMethods();

                    } catch (Exception ex) {
                        // A missing "active" key or a non-object method entry throws a
                        // JSONException that lands here and skips setupPaymentMethods; entries
                        // already recorded stay in paymentMethods.
                        ex.printStackTrace();
                    }
                }, error -> {
            // Only errors that carry an HTTP status are logged, with the endpoint, this class's
            // name, the user id and the status code. Timeouts and connection failures have no
            // networkResponse and go straight to the fallback below.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int status_code = error.networkResponse.statusCode;
                CrashlyticsLoggingService.logCrashlytics("address/active_payment_options/android", PaymentFragment.this.getClass().getSimpleName(), user.get("id"),"", error.toString(), status_code);
            }
            // On any request error, COD and card are marked active and their pages are built
            // (the other methods count as inactive), unless the user has left this screen.
            paymentMethods.put("cash_on_delivery",1);
            paymentMethods.put("credit_card",1);
            if (isAdded()) setupPaymentMethods();

        });

        // The request goes on the shared Volley queue built from the application context. Volley
        // delivers both listeners on the main thread, so they may touch views and the pager
        // directly.
        VolleySingleton.getInstance(FacebookSdk.getApplicationContext()).addToRequestQueue(jsonObject);
    }

    /**
     * Builds the order JSON into final_obj and decides cart_flag, which onClick uses to gate
     * post_cart; the request post_cart sends is built by getCheckoutRequest. Each method's
     * required fields are read from CheckOutActivity, and a missing one shows a toast and sets
     * cart_flag to false.
     */
    private void checkout() {
        info=new JSONObject();
        try {
            //user data
            if (session.isLoggedIn()) {
                userinfo.put("user_id", user.get("id"));
                userinfo.put("first_name", user.get("firstname"));
                userinfo.put("last_name", user.get("lastname"));
                userinfo.put("email", user.get("email"));
                userinfo.put("postcode", user.get("postcode"));
                userinfo.put("mobile_number", user.get("mobile_number"));
                userinfo.put("app_check", user.get("app_check"));
                userinfo.put("address_reference", ((CheckOutActivity)getActivity()).address_reference);


            } else {
                // A logged-out user is sent to the login screen and no order is placed.
                Intent i = new Intent(getActivity(), PreLoginActivity.class);
                i.putExtra("flag", "true");
                startActivity(i);
                cart_flag = false;
                return;
            }

            //cart list
            Cursor cursor= cartDb.getFromCart();
            // Each cart row has the product id in column 0 and a JSON string in column 1 with
            // "name", "qty", "price", "subtotal" and optionally "options.product_image". A row
            // missing a required key throws JSONException, which ends the method through the
            // JSONException catch.
            if (cursor.getCount() != 0) {
                cart_array = new JSONArray();
                JSONObject json,temp_json;
                String id;
                while (cursor.moveToNext()) {
                    json = new JSONObject(cursor.getString(1));
                    id = cursor.getString(0);
                    temp_json = new JSONObject();
                    temp_json.put("name", json.getString("name"));
                    temp_json.put("p_id", id);
                    temp_json.put("quantity", json.getString("qty"));
                    if(json.has("options")){
                        temp_json.put("image", json.getJSONObject("options").getString("product_image"));
                    }
                    temp_json.put("price", json.getString("price"));
                    cart_array.put(temp_json);
                    // The subtotal is parsed as float and cast to int, which drops the fraction:
                    // "1250.75" adds 1250.
                    payable_total += (int) Float.parseFloat(json.getString("subtotal"));
                }
            }

            if(cart_array.length() > 0 && cart_array != null) {

                info.put("userdata", userinfo);
                info.put("device_id", getDeviceId());
                info.put("cart", cart_array);
                //discounted data
                if (prefs.getString("voucher", "").isEmpty()) {
                    // With no saved voucher this key holds the number 0 instead of an object;
                    // otherwise discounted_data carries the voucher code, the shipping flag and
                    // the activity's discount amount.
                    info.put("discounted_data", 0);
                } else {

                    discounted_data.put("coupon_id", "0");
                    discounted_data.put("coupon_code", prefs.getString("voucher", ""));
                    discounted_data.put("shipping", prefs.getBoolean("shippingFlag", false));
                    discounted_data.put("coupon_amount", ((CheckOutActivity) getActivity()).discount_ammount);
                    discounted_data.put("status", "200");
                    discounted_data.put("success_msg", "");
                    info.put("discounted_data", discounted_data);

                }
                // Only the exact string "Yes" sends the activity's wellCashAmount; any other value
                // sends 0.
                if(((CheckOutActivity) getActivity()).wellCash.equals("Yes")){
                    info.put("wellcash", ((CheckOutActivity) getActivity()).wellCashAmount);
                }else {
                    info.put("wellcash", 0);
                }

                // If no method has been selected, method is null: put with a null value stores
                // nothing, and the equals call below throws NullPointerException. The last catch
                // turns that into the required-fields toast with cart_flag false.
                info.put("method", method);
                if (method.equals("easypay")) {
                    info.put("type", ((CheckOutActivity) getActivity()).easypay_type);
                    // The "EasyPay (OTC)" type needs only the phone number; every other easypay
                    // type needs phone, email and account number.
                    if (((CheckOutActivity) getActivity()).easypay_type.equals("EasyPay (OTC)")) {
                        if (!((CheckOutActivity) getActivity()).easypay_phone.equals("")) {
                            info.put("mobile_number", ((CheckOutActivity) getActivity()).easypay_phone);
                            cart_flag = true;
                        } else {
                            Toast.makeText(getActivity(), "Enter All Required Fields.", Toast.LENGTH_SHORT).show();
                            cart_flag = false;
                        }
                    } else {


                        // The phone check sets cart_flag, and an empty email or account number
                        // then clears it, so all three fields are needed.
                        if (!((CheckOutActivity) getActivity()).easypay_phone.equals("")) {
                            info.put("mobile_number", ((CheckOutActivity) getActivity()).easypay_phone);
                            cart_flag = true;
                        } else {
                            Toast.makeText(getActivity(), "Enter All Required Fields.", Toast.LENGTH_SHORT).show();
                            cart_flag = false;
                        }

                        if (!((CheckOutActivity) getActivity()).easypay_email.equals("")) {
                            info.put("mobile_pay_email", ((CheckOutActivity) getActivity()).easypay_email);
                        } else {
                            Toast.makeText(getActivity(), "Enter All Required Fields.", Toast.LENGTH_SHORT).show();
                            cart_flag = false;
                        }

                        if (!((CheckOutActivity) getActivity()).easypay_account.equals("")) {
                            info.put("mobile_acc_number", ((CheckOutActivity) getActivity()).easypay_account);
                        } else {
                            Toast.makeText(getActivity(), "Enter All Required Fields.", Toast.LENGTH_SHORT).show();
                            cart_flag = false;
                        }
                    }
                }
                // Card orders need card_text to be exactly six characters and card_postal to be
                // non-empty. The postal check runs last and sets cart_flag again, so its outcome
                // decides: card_text "123456" with an empty postal code ends false, and a
                // five-character card_text fails both checks.
                if (method.equals("card")) {

                    if (!((CheckOutActivity) getActivity()).card_text.equals("")) {
                        if(((CheckOutActivity) getActivity()).card_text.length() != 6){
                            Toast.makeText(getActivity(), "Enter All six numbers.", Toast.LENGTH_SHORT).show();
                            cart_flag = false;
                        }
                        else {
                            info.put("six_digit", ((CheckOutActivity) getActivity()).card_text);
                            cart_flag = true;
                        }
                    } else {
                        Toast.makeText(getActivity(), "Enter All Required Fields.", Toast.LENGTH_SHORT).show();
                        cart_flag = false;
                    }
                    if (!((CheckOutActivity) getActivity()).card_postal.equals("")) {
                        if(((CheckOutActivity) getActivity()).card_text.length() != 6){
                            Toast.makeText(getActivity(), "Enter All six numbers.", Toast.LENGTH_SHORT).show();
                            cart_flag = false;
                        }
                        else {
                            info.put("postcode", ((CheckOutActivity) getActivity()).card_postal);
                            cart_flag = true;
                        }
                    } else {
                        Toast.makeText(getActivity(), "Enter All Required Fields.", Toast.LENGTH_SHORT).show();
                        cart_flag = false;
                    }
                }
                // The prescription id and the delivery option come from the activity and are added
                // for every method.
                info.put("prescription_id", ((CheckOutActivity) getActivity()).prePrescriptionId);
                info.put("type_app", "android");

                info.put("delivery_options", ((CheckOutActivity) getActivity()).getDeliveryOption());


                // COD, JazzCash and bankwire need no extra fields, so for them a logged-in user
                // with a non-empty cart is enough to set cart_flag.
                if (method.equals("COD")) {
                    cart_flag = true;
                }
                if (method.equals("JazzCash")) {
                    cart_flag = true;
                }
                if (method.equals("bankwire")) {
                    cart_flag = true;
                }

                final_obj.put("info", info);
                // The assembled JSON is written to standard output.
                System.out.println("****************final_obj***************");
                System.out.println(final_obj);
                System.out.println("*****************final_obj*****************");


            }
            else{
                // Reached when the cart table returns no rows.
                Toast.makeText(getActivity(),"Cart is empty!",Toast.LENGTH_SHORT).show();
                cart_flag = false;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A null field on the activity, such as an unset easypay_phone, throws here through
            // equals or length and ends with the required-fields toast and cart_flag false.
            System.out.println(e);
            Toast.makeText(getActivity(), "Enter All Required Fields.", Toast.LENGTH_SHORT).show();
            cart_flag=false;
        }
    }

    /**
     * Sends the order through ApiService while a loader dialog from Utils is on screen. Retrofit
     * runs the callbacks on the main thread, and each callback cancels the loader before anything
     * else.
     */
    private void post_cart() {
        Dialog dialog = Utils.Companion.getLoader(getContext());
        dialog.show();
        apiService.checkout(getCheckoutRequest()).enqueue(new Callback<ApiPaymentResponse>() {
            @Override
            public void onResponse(Call<ApiPaymentResponse> call, Response<ApiPaymentResponse> response) {
                dialog.cancel();
                if (response.isSuccessful() && response.body() != null) {
                    // A successful HTTP response whose body status is not 200 closes the loader,
                    // shows the reply's error message (or a generic one) and gives the confirm
                    // button back.
                    if (response.body().getStatus() == 200) {
                        // The order reference, prescription id and method go to ThankYouActivity.
                        // The confirm button stays hidden here, and onResume shows it again if the
                        // user comes back.
                        Intent intent = new Intent(getActivity(), ThankYouActivity.class);
                        intent.putExtra("response", response.body().getOrderReference());
                        intent.putExtra("prescriptionId", ((CheckOutActivity)getActivity()).prePrescriptionId);
                        intent.putExtra("method", method);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), response.body().getErrorMessage() != null ? response.body().getErrorMessage() : "Failed to fetch order details.", Toast.LENGTH_SHORT).show();
                        confirm_order.setVisibility(View.VISIBLE);
                        progress_bar.setVisibility(View.GONE);
                    }
                } else {
                    // HTTP error codes and empty bodies end the same way as a network failure: a
                    // toast, and the confirm button shown again.
                    Toast.makeText(getContext(), "Failed to fetch order details.", Toast.LENGTH_SHORT).show();
                    confirm_order.setVisibility(View.VISIBLE);
                    progress_bar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ApiPaymentResponse> call, Throwable t) {
                dialog.cancel();
                Toast.makeText(getContext(), "Failed to fetch order details.", Toast.LENGTH_SHORT).show();
                confirm_order.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Gathers the request from the cart database and the host activity, sending an empty voucher
     * string when none is saved. The user id and address_reference are parsed with Long.parseLong,
     * so both must be numeric strings; a missing or non-numeric one throws NumberFormatException.
     */
    private ApiPaymentRequest getCheckoutRequest() {
        CheckOutActivity activity = (CheckOutActivity) getActivity();
        String warehouseId = activity.getWarehouseId();
        ApiPaymentClientDetails clientDetails = new ApiPaymentClientDetails("android", Utils.Companion.getBuildVersion(getContext()), Utils.Companion.getDeviceId(getContext()));
        return new ApiPaymentRequest(getItemList(), prefs.getString("voucher", ""), false,
                getPaymentMethodData(method), Long.parseLong(user.get("id")), Long.parseLong(activity.address_reference),
                activity.prePrescriptionId, activity.getDeliveryOption(), clientDetails, warehouseId, activity.isExpress(),validPaymentMethod);
    }

    /**
     * Only the method code is filled; the other four fields of ApiPaymentPaymentData are sent as
     * null.
     */
    private ApiPaymentPaymentData getPaymentMethodData(String method) {
        return new ApiPaymentPaymentData(method, null, null, null, null);
    }

    /**
     * Reads the cart through a new CartDb on the fragment's context rather than the cartDb field.
     * A row whose id or "qty" does not parse as a whole number is logged and left out, so the list
     * can be shorter than the cart: a qty of "2" gives 2, while "2.0" throws NumberFormatException
     * and drops the row.
     */
    private List<ApiPaymentItem> getItemList() {
        CartDb cartDb1 = new CartDb(getContext());
        List<ApiPaymentItem> itemList = new ArrayList<>();
        Cursor cursor = cartDb1.getFromCart();
        while (cursor.moveToNext()) {
            try {
                String productId = cursor.getString(0);
                String quantity = new JSONObject(cursor.getString(1)).getString("qty");
                itemList.add(new ApiPaymentItem(Long.parseLong(productId), Integer.parseInt(quantity)));
            }
            catch (Exception ex){
                Log.e(TAG, String.format("getItemList: %s",ex));

            }
        }
        return itemList;
    }

    /**
     * Returns the platform's ANDROID_ID for this device, sent as device_id in checkout's JSON.
     */
    private String getDeviceId() {
        String deviceId= Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId;
    }

    /**
     * The adapter is given payment_array itself, so entries that setupPaymentMethods removes later
     * are removed from the same list the spinner is built on.
     */
    private void populate_spinner(){
        adapter = new ProvinceSpinnerAdapter(getActivity(), R.layout.province_spinner_row, payment_array);
        spinner_payment.setAdapter(adapter);
    }

    /**
     * Choosing an item moves the pager, whose onPageSelected then calls setSelection with the same
     * position. A Spinner calls onItemSelected only when its selection changes, so the two
     * listeners do not loop.
     */
    private void spinnerOnChange() {

        spinner_payment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Spinner positions follow payment_array, which holds the active methods in the
                // order COD, card, bank wire, EasyPay and JazzCash. Each position selects the pager
                // page with the same index, and the method is the one at that position.
                mViewPager.setCurrentItem(position);
                if (payment_array.get(position) == cod) {
                    method ="COD";
                }
                else if (payment_array.get(position) == card) {
                    method ="card";
                }
                else if (payment_array.get(position) == bankWire) {
                    method ="bankwire";
                }
                else if (payment_array.get(position) == easyPay) {
                    method ="easypay";
                }
                else if (payment_array.get(position) == jazzCash) {
                    method ="JazzCash";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The views are looked up before getActivePaymentMethods because its asynchronous reply uses
     * the pager. setupViewPager then runs with the adapter held at that moment, which is null on a
     * fresh fragment, so the offscreen limit and page transformer are in place before
     * setupPaymentMethods attaches the real adapter.
     */
    private void initialize_objects(View view) {

        session = new SessionManagement(getActivity());
        user = session.getUserDetails();
        prefs=getActivity().getSharedPreferences("discount voucher", Context.MODE_PRIVATE);
        progress_bar=(ProgressBar)view.findViewById(R.id.progress_bar);
        spinner_payment=(Spinner)view.findViewById(R.id.spinner_payment);
        mViewPager = (ViewPager) view.findViewById(R.id.container_payment);
        confirm_order=(Button)view.findViewById(R.id.confirm_order);
        confirm_order.setOnClickListener(this);
        getActivePaymentMethods();
        cartDb=new CartDb(getActivity());
        setupViewPager(mViewPager);
        events=new FacebookEvents(FacebookSdk.getApplicationContext(),session.getUserDetails().get("id"));
    }

    /**
     * Builds the page adapter from paymentMethods and trims payment_array to match. The size check
     * lets it run only while all five methods are still listed, so after any removal later calls
     * leave the pages alone. With cash_on_delivery 1, credit_card 1 and bank_wire 0 and the rest
     * absent, the pager gets COD and Card pages, payment_array becomes [cod, card], and spinner
     * position 1 shows the card page.
     */
    private void setupPaymentMethods()
    {
        if(payment_array.size()==5){
            sectionPageAdapter = new SectionPageAdapter(getChildFragmentManager());
            // Pages are added in the same order as payment_array, and a disabled method is removed
            // from both, keeping them in step. A method missing from paymentMethods is disabled.
            if(Integer.valueOf(1).equals(paymentMethods.get("cash_on_delivery"))) {
                sectionPageAdapter.addFragment(new CodFragment(), "COD");
            }
            else{
                payment_array.remove(cod);
            }
            if(Integer.valueOf(1).equals(paymentMethods.get("credit_card"))) {
                sectionPageAdapter.addFragment(new CardFragment(), "Card");
            }
            else{
                payment_array.remove(card);
            }
            if(Integer.valueOf(1).equals(paymentMethods.get("bank_wire"))) {
                sectionPageAdapter.addFragment(new BankWireFragment(), "Bank Wire");
            }
            else{
                payment_array.remove(bankWire);
            }
            if(Integer.valueOf(1).equals(paymentMethods.get("easy_paisa"))) {
                sectionPageAdapter.addFragment(new EasyPayFragment(), "Easy Pay");
            }
            else{
                payment_array.remove(easyPay);
            }
            if(Integer.valueOf(1).equals(paymentMethods.get("jazz_cash"))) {
                sectionPageAdapter.addFragment(new JazzCashFragment(), "JazzCash");
            }
            else{
                payment_array.remove(jazzCash);
            }

            // Running setupViewPager again attaches the new adapter and sets the offscreen limit
            // and transformer again.
            setupViewPager(mViewPager);
        }
    }

    private int boolToInt(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Keeps up to three pages on each side of the current one alive, so with five pages only a
     * page four positions away is created on demand.
     */
    private void setupViewPager(ViewPager mViewPager) {
        mViewPager.setAdapter(sectionPageAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageMargin(0);
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page,  float position) {
                // transformPos is the page's offset from the current scroll in padding-adjusted
                // page widths: 0 for the centred page, -1 one page to the left and 1 one page to
                // the right.
                int pageWidth = mViewPager.getMeasuredWidth() -
                        mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();
                int pageHeight = mViewPager.getHeight();
                int paddingLeft = mViewPager.getPaddingLeft();
                float transformPos = (float) (page.getLeft() -
                        (mViewPager.getScrollX() + paddingLeft)) / pageWidth;

                // Alpha is | |pos| - 1 | + 0.5: 1.5 at the centre, 1.0 half a page away, 0.5 one
                // page away and 1.5 again two pages away.
                final float normalizedposition = Math.abs(Math.abs(transformPos) - 1);
                page.setAlpha(normalizedposition + 0.5f);

                // With a pager height of 1000 px this is -100, so the centred page is lifted 100
                // px, a page half a page away is lifted 50 px, and pages one page or more away are
                // not moved.
                int yPosition = -pageHeight/10;

                if(transformPos < -1){
                    page.setTranslationY(0);
                }else if(transformPos <= 1){
                    /*
                        shifting pages near the centre vertically by up to a tenth of the pager height.
                    */
                    page.setTranslationY(yPosition * (1 - Math.abs(transformPos)));
                }
                else{
                    page.setTranslationY(0);
                }
            }
        });

    }

    /**
     * Keeps the spinner, method and confirm button in step with the page the user lands on,
     * setting method for every page. With isLimited true, swiping to COD greys the button to alpha
     * 0.3 and makes it unclickable, and swiping on to card restores alpha 1 and clicks.
     */
    public void disable_fragment_condition() {

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Index i is valid in payment_array because setupPaymentMethods trims pages and
                // list entries together, so the spinner shows the same method as the page.
                spinner_payment.setSelection(i);
                if (payment_array.get(i) == cod) {
                    if(isLimited){
                        // The button is disabled only on the COD page when the COD limit is
                        // exceeded. Every other page re-enables it.
                        confirm_order.setClickable(false);
                        confirm_order.setAlpha(0.3f);
                    }
                    method="COD";
                }
                else if (payment_array.get(i) == card) {
                    method="card";
                    confirm_order.setClickable(true);
                    confirm_order.setAlpha(1f);
                }
                else if (payment_array.get(i) == bankWire) {
                    method="bankwire";
                    confirm_order.setClickable(true);
                    confirm_order.setAlpha(1f);
                }
                else if (payment_array.get(i) == easyPay) {
                    method="easypay";
                    confirm_order.setClickable(true);
                    confirm_order.setAlpha(1f);
                }
                else if (payment_array.get(i) == jazzCash) {
                    method="JazzCash";
                    confirm_order.setClickable(true);
                    confirm_order.setAlpha(1f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * checkout runs synchronously and leaves its result in cart_flag. Only a true result hides the
     * button and sends the order, so a failed check leaves the button in place for another try.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.confirm_order) {
            checkout();
            if(cart_flag){
                    // The button stays hidden and the progress bar visible until the order
                    // fails, or until onResume restores them when the user returns to this screen.
                    confirm_order.setVisibility(View.GONE);
                    progress_bar.setVisibility(View.VISIBLE);
                    post_cart();
            }
        }
    }


}
