/*
 * Lets the user choose how to pay for the checkout order held by the host CheckOutActivity: cash
 * on delivery, bank wire, or a saved or newly entered card. On view creation it fires Volley
 * requests for the wallet balance, the server's active payment options and the user's saved card
 * tokens. It then wires the selection listeners and asks the injected ApiService for pricing. The
 * selection handlers write shared state (method, validPaymentMethod, selectedCard, tokenId,
 * sixDigits), and getCheckoutRequest reads it for both the pricing call and the final checkout
 * call, so almost every selection change triggers a reprice. Card entry and editing happen in
 * AddCardBottomSheetFragment, whose result comes back through onActivityResult as a local card
 * with id "000". onAttach must run before anything else, and pricing and checkout both wait until
 * the activity has an address reference.
 */
package com.cytaria.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.activities.CartDb;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.activities.WebViewActivity;
import com.cytaria.app.activities.databinding.FragmentPCIBinding;
import com.cytaria.app.activities.databinding.ItemVoucherDialogForPaymentOptionsBinding;
import com.cytaria.app.adapters.RVSavedCardsAdapter;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.models.City;
import com.cytaria.app.models.PCIPayModel;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.TokenData;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.models.api.ApiPaymentClientDetails;
import com.cytaria.app.models.api.ApiPaymentItem;
import com.cytaria.app.models.api.ApiPaymentPaymentData;
import com.cytaria.app.models.api.ApiPaymentRequest;
import com.cytaria.app.models.api.ApiPaymentResponse;
import com.cytaria.app.models.api.ApiPricingResponse;
import com.cytaria.app.models.api.ApiPricingSummary;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.utils.CurrencyFormatter;
import com.cytaria.app.utils.PCICompleteNotifier;
import com.cytaria.app.utils.Utils;
import com.cytaria.app.utils.ViewUtils;
import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.dalsalio.TrustDefender.RL.TMXConfig;
import com.dalsalio.TrustDefender.RL.TMXProfiling;
import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.TMXProfilingConnections;
import com.dalsalio.TrustDefender.RL.TMXProfilingOptions;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt generates Hilt_PCIFragment as the superclass and injects apiService through it.
 * Implementing the adapter callback lets RVSavedCardsAdapter report card selection, deletion and
 * edit taps back to this fragment.
 */
@AndroidEntryPoint
public class PCIFragment extends Hilt_PCIFragment implements RVSavedCardsAdapter.SavedCardClickCallback {

    private static final String TAG = "--PCIFragment";

    @Inject
    ApiService apiService;
    Bundle arguments;
    private SessionManagement session;
    private HashMap<String, String> user;
    Dialog dialog;
    String bankWireName;
    String bankWireNumber;
    String bankWireBranchName;
    FragmentPCIBinding binding;
    /**
     * Wallet balance taken from the cart/cytaria_cash response. It is copied into
     * checkDiscountJSON under "cytaria_cash" while the wallet checkbox is ticked.
     */
    float wellCashAmount = 0F;
    /**
     * Set to this in onCreate so that code paths which reselect a card (delete, add, edit) go
     * through the same handler as a user tap.
     */
    RVSavedCardsAdapter.SavedCardClickCallback listener;
    private final Gson gson = new Gson();
    ItemVoucherDialogForPaymentOptionsBinding dialogBinding;
    private SharedPreferences prefs;
    private CartDb cartDb;
    /**
     * Payment option objects added to payment_array in onCreate; setupPaymentMethods removes the
     * ones the server reports as inactive.
     */
    City easyPay, jazzCash, cod, card, bankWire;
    private Context context;
    /**
     * Only reported as attributes of the payment-failure analytics event in
     * moEngagePaymentFailure.
     */
    private double purchaseAmount;
    private double cartAmount;
    private int numberOfItems;
    private float temp = 0;
    private CheckOutActivity checkoutActivity;
    private boolean cart_flag = false, isLab;
    /**
     * Maps server option keys such as "cash_on_delivery" or "bank_wire" to 1 (active) or 0
     * (inactive), as filled by getActivePaymentMethods.
     */
    private final HashMap<String, Integer> paymentMethods = new HashMap<>();
    private final ArrayList<City> payment_array = new ArrayList<>();
    /**
     * Selected method: "COD", "card", "bankwire", or "" after the selected card is deleted.
     * getPaymentMethodData turns it into the request payload.
     */
    private String method = "COD";
    private JSONObject userinfo = new JSONObject();
    private JSONObject discounted_data = new JSONObject();
    private JSONObject info = new JSONObject();
    private JSONArray cart_array = new JSONArray();
    AddCardBottomSheetFragment addCardBottomSheetFragment;
    /**
     * The same list instance is handed to the adapter, so it is edited here and then pushed back
     * with setList.
     */
    List<TokenData> cardTokenList = new ArrayList<>();
    PCIPayModel pciPayModel = new PCIPayModel();
    RVSavedCardsAdapter rvSavedCardsAdapter;
    double wellCashUsed = 0;
    /**
     * Empty for a card entered on this screen (id "000"), in which case the card's encrypted token
     * is sent instead of a saved token id.
     */
    String tokenId = "";

    /**
     * Collects the promo code and the wallet amount picked on this screen.
     */
    JSONObject checkDiscountJSON = new JSONObject();
    /**
     * First six digits of the selected card number. The card branch of getPaymentMethodData parses
     * them as an int; choosing COD or bank wire clears them.
     */
    String sixDigits = "", discount_code = "";
    TokenData selectedCard = new TokenData();

    /**
     * Holds the bare UUID from setupTXM, without the prefix that the profiling call itself
     * receives. The card payment payload carries it.
     */
    private String sessionId = "";
    /**
     * Gates the confirm button and is also sent inside the request. It becomes true only after an
     * explicit selection; performCodOnClick resets it to false.
     */
    private Boolean validPaymentMethod = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both references are needed before onCreateView runs. The cast requires the host to be a
        // CheckOutActivity; any other host throws ClassCastException here.
        this.context = context;
        checkoutActivity = (CheckOutActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the five option objects once per fragment instance. setupPaymentMethods relies on
        // payment_array holding exactly these five before it prunes.
        jazzCash = new City("JazzCash", "Jazz Cash");
        easyPay = new City("EasyPay", "Easy Pay");
        bankWire = new City("BankWire", "Bank Wire");
        card = new City("Card", "Card Payment");
        cod = new City("Cod", "Cash On Delivery");

        payment_array.add(cod);
        payment_array.add(card);
        payment_array.add(bankWire);
        payment_array.add(easyPay);
        payment_array.add(jazzCash);

        listener = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent; the fragment framework attaches the returned root view.
        binding = FragmentPCIBinding.inflate(inflater);

        // Must run first, because session, user, prefs and arguments are read by every later call
        // in this sequence.
        initializeDependencies();
        // The three Volley requests complete asynchronously on the main thread after this method
        // returns. That is why getUserCards can safely call rvSavedCardsAdapter.setList even
        // though the adapter is only created by setupRecyclerView further down.
        getCytariaCash();
        getActivePaymentMethods();
        getUserCards();
        applyPromoCode();
        setupRecyclerView();
        initializeClickListener();
        // The first reprice. It returns at once if the activity has no address reference yet.
        updatePricing();
        setupTXM();
        return binding.getRoot();
    }

    /**
     * Configures and starts device profiling for this checkout session, using a fresh random
     * session id each time the view is created.
     */
    private void setupTXM() {
        // Connection timeout and retry count used by the profiling SDK
        TMXProfilingConnections connections = new TMXProfilingConnections()
                .setConnectionTimeout(20, TimeUnit.SECONDS)
                .setRetryTimes(3);

        //Create tmxconfig and add the profiling connection object to the config
        TMXConfig config = new TMXConfig()
                .setOrgId("YOUR_TMX_ORG_ID")
                .setFPServer("acme-store.example")
                .setContext(FacebookSdk.getApplicationContext());
        // The connection settings only take effect once they are attached to the config before
        // init.
        config.setProfilingConnections(connections);

        //Init TMXProfiling with the config
        TMXProfiling.getInstance().init(config);

        // No custom attributes are sent with the profiling request.
        TMXProfilingOptions options = new TMXProfilingOptions().setCustomAttributes(null);

        // The profiler receives the id with a fixed prefix added, while the sessionId field keeps
        // the plain UUID that goes into the card payload.
        String sessionId = UUID.randomUUID().toString();
        options.setSessionID("acme_store" + sessionId);
        // Profiling runs in the background, and PCICompleteNotifier receives its completion;
        // nothing here waits for it.
        TMXProfiling.getInstance().profile(options, new PCICompleteNotifier());

        this.sessionId = sessionId;
    }

    private void initializeClickListener() {
        // Opens the card-entry sheet with this fragment as target and request code 1, which
        // onActivityResult matches. No cardPosition is put in these arguments, unlike the edit
        // flow.
        binding.tvAddNewCard.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("route", "fromFragment");
            addCardBottomSheetFragment = new AddCardBottomSheetFragment();
            addCardBottomSheetFragment.setArguments(args);
            addCardBottomSheetFragment.setTargetFragment(this, 1);
            addCardBottomSheetFragment.show(getFragmentManager(), "ModalBottomSheet");
        });

        // The card view and its radio button share identical listeners, so a tap on either
        // performs the same selection.
        binding.cvBankWire.setOnClickListener(getBankWireClickListener());

        binding.rbBankWire.setOnClickListener(getBankWireClickListener());

        binding.rbCOD.setOnClickListener(getCashOnDeliveryClickListener());

        binding.cvCashOnDelivery.setOnClickListener(getCashOnDeliveryClickListener());

        binding.buttonConfirmOrder.setOnClickListener(v -> {
            // The spinner is shown before validation. The invalid branch hides it, and on the
            // checkout path apiFailure hides it if the call fails.
            binding.progressBar.setVisibility(View.VISIBLE);
            if (validPaymentMethod) {
                checkOut();
            } else {
                Toast.makeText(context, "Please Select Payment Option", Toast.LENGTH_SHORT).show();
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        // Only the JSON value changes here; the pricing request reads
        // binding.cbCytariaCash.isChecked() directly when it is rebuilt by updatePricing.
        binding.cbCytariaCash.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                try {
                    checkDiscountJSON.put("cytaria_cash", 0);
                    updatePricing();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    checkDiscountJSON.put("cytaria_cash", wellCashAmount);
                    updatePricing();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private View.OnClickListener getBankWireClickListener() {
        // Opens the bank details sheet on every tap, then marks the choice valid, clears any card
        // selection and the card digits, and reprices with method "bankwire".
        return v -> {
            showBankWireBottomSheet();
            validPaymentMethod = true;
            binding.rbBankWire.setChecked(true);
            binding.rbCOD.setChecked(false);
            rvSavedCardsAdapter.setLastCheckedPositionDefault();
            method = "bankwire";
            binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#2AC940"));
            sixDigits = "";
            updatePricing();
        };
    }

    private View.OnClickListener getCashOnDeliveryClickListener() {
        // Same as the bank wire listener except that no sheet is shown and method becomes "COD".
        // updatePricing(summary) also triggers this listener through performClick when the total
        // is zero.
        return v -> {
            validPaymentMethod = true;
            binding.rbCOD.setChecked(true);
            binding.rbBankWire.setChecked(false);
            rvSavedCardsAdapter.setLastCheckedPositionDefault();
            method = "COD";
            binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#2AC940"));
            sixDigits = "";
            updatePricing();
        };
    }

    private void showBankWireBottomSheet() {
        // The account fields come from the bank_wire block of the active-options response. They
        // are null if that response has not arrived or carried no bank info.
        BankWireBottomSheetFragment bankWireBottomSheetFragment = new BankWireBottomSheetFragment();
        Bundle args = new Bundle();
        args.putBoolean("isLab", isLab);
        args.putString("accountName", bankWireName);
        args.putString("accountNumber", bankWireNumber);
        args.putString("accountBranchName", bankWireBranchName);
        bankWireBottomSheetFragment.setArguments(args);
        bankWireBottomSheetFragment.show(getFragmentManager(), "ModalBottomSheet");
    }

    private void setupRecyclerView() {
        // Passing this as the callback routes card taps, deletions and edits to the
        // SavedCardClickCallback methods of this class.
        rvSavedCardsAdapter = new RVSavedCardsAdapter(getContext(), cardTokenList, this);
        binding.rvCards.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCards.setAdapter(rvSavedCardsAdapter);
    }

    private void applyPromoCode() {
        // Runs only when the fragment was created with arguments. With Android's org.json, putting
        // a null value removes the key, so a missing "promo" leaves no discount_code entry.
        if (arguments != null) {
            discount_code = arguments.getString("promo");
            final String finalDiscountCode = discount_code;
            try {
                checkDiscountJSON.put("discount_code", finalDiscountCode);
                updatePricing();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initializeDependencies() {
        // The user details map must contain "id". It is used in request URLs and parsed as a long
        // in getCheckoutRequest.
        session = new SessionManagement(getContext());
        user = session.getUserDetails();
        cartDb = new CartDb(context);
        // The "voucher" entry of this preference file is the voucher code sent with each pricing
        // and checkout request.
        prefs = context.getSharedPreferences("discount voucher", Context.MODE_PRIVATE);
        arguments = getArguments();

        checkoutActivity.isShop();
    }

    /**
     * Resets to COD but leaves the choice invalid, so the user must still pick an option before
     * confirming. Called after the voucher conflict dialog closes.
     */
    public void performCodOnClick() {
        method = "COD";
        validPaymentMethod = false;
        updatePricing();
    }

    private void getUserCards() {
        // Loads the user's saved card tokens and appends them to cardTokenList.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getResources().getString(R.string.live_url) + "Payment_gateway_call/get_user_payment_data/" + user.get("id"), null,
                response -> {
                    try {
                        if (response.has("status")) {
                            // An explicit error status shows the server message and leaves the
                            // card list unchanged.
                            if (response.getString("status").equals("error")) {
                                Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (response.has("data")) {
                                JSONObject dataObj = response.getJSONObject("data");
                                if (dataObj.has("tokens")) {
                                    JSONArray tokenJSONArray = dataObj.getJSONArray("tokens");
                                    for (int i = 0; i < tokenJSONArray.length(); i++) {
                                        JSONObject tokenJSONObject = tokenJSONArray.getJSONObject(i);
                                        TokenData tokenData = gson.fromJson(tokenJSONObject.toString(), TokenData.class);
                                        // Expiry arrives as digits and is split after the month.
                                        // For example "0527" becomes "05/27". This requires at
                                        // least two characters.
                                        tokenData.setExpiry(tokenData.getExpiry().substring(0, 2) + "/" + tokenData.getExpiry().substring(2));
                                        cardTokenList.add(tokenData);
                                    }

                                    rvSavedCardsAdapter.setList(cardTokenList);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
            Toast.makeText(getContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            logCrashes("token/retrieve/", user.get("id"), "", "");
        });
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }

    private void getCytariaCash() {

        // Fetches the wallet balance with an empty POST body.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "cart/cytaria_cash/" + user.get("id"), null,
                response -> {
                    try {
                        // The status is compared as the string "200", so a status field holding a
                        // different representation of that value does not match.
                        if (response.getString("status").equals("200")) {
                            JSONObject data = response.getJSONObject("data");
                            wellCashAmount = Float.parseFloat(data.getString("user_cytaria_cash_available"));
                            // A zero balance hides the wallet card completely, so the checkbox
                            // cannot be ticked.
                            if (wellCashAmount == 0) {
                                binding.cvCytariaCash.setVisibility(View.GONE);
                            } else {
                                binding.cvCytariaCash.setVisibility(View.VISIBLE);
                            }
                            // Two decimals. For example a balance of 150.5 shows as "Rs. 150.50".
                            // updatePricing(summary) later overwrites this text with the remaining
                            // balance.
                            binding.tvWellCashAmount.setText(String.format("Rs. %.2f", wellCashAmount));
                            // Keeps the session copy of the balance in step with the server value.
                            session.updateCytariaCash(data.getString("user_cytaria_cash_available"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            Toast.makeText(getContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            logCrashes("cart/cytaria_cash", user.get("id"), user.get("id"), error.toString());
        });

        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Custom keys are set before recordException so that they are attached to that non-fatal
     * report.
     */
    private void logCrashes(String endpoint, String userId, String inputData, String error) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("endpoint", endpoint);
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", userId);
            FirebaseCrashlytics.getInstance().setCustomKey("input_data", inputData);
            FirebaseCrashlytics.getInstance().setCustomKey("error", error);
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Invalid response from " + endpoint));
        } catch (Exception e) {
            // A failure while setting keys is reported as a separate non-fatal with the exception
            // text.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Unparseable response from server, catch : " + e.toString()));
        }
    }

    @Override
    public void onSavedCardClicked(TokenData tokenData) {
        // Keeps the whole token so that getPaymentMethodData can read its token and operation. The
        // radio buttons are unchecked because a card choice replaces COD and bank wire.
        selectedCard = tokenData;
        binding.rbBankWire.setChecked(false);
        binding.rbCOD.setChecked(false);
        method = "card";
        validPaymentMethod = true;
        binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#2AC940"));
        // Cards added locally carry the id "000" and have no saved token id yet
        if (tokenData.getId().equals("000")) {
            tokenId = "";
        } else {
            tokenId = tokenData.getId();
        }
        // Takes the leading six digits. For example a number beginning 512345 yields "512345". The
        // card number must have at least six characters.
        sixDigits = tokenData.getCardNumber().substring(0, 6);
        updatePricing();
    }

    @Override
    public void onDeleteCard(TokenData tokenData) {
        // Payload for the server-side delete. It is built even for local cards, which never send
        // it.
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("user_id", session.getUserDetails().get("id"));
            reqObj.put("token_id", tokenData.getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only server-saved tokens need a delete request; a card with id "000" exists only in this
        // list and is removed locally in the else branch.
        if (!tokenData.getId().equals("000")) {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "Payment_gateway_call/delete_card_token", reqObj,
                    response -> {
                        binding.progressBarDiscount.setVisibility(View.INVISIBLE);
                        if (response.has("status")) {
                            try {
                                if (response.getString("status").equals("success")) {
                                    if (rvSavedCardsAdapter.getLastCheckedPosition() != -1) {
                                        // Deleting the currently selected card drops the
                                        // selection, greys the confirm button and reprices without
                                        // card data.
                                        if (selectedCard.getCardNumber().equals(tokenData.getCardNumber())) {
                                            method = "";
                                            binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#d3d3d3"));
                                            sixDigits = "";
                                            updatePricing();
                                        }
                                    }
                                }
                                // The list is edited in place and pushed back to the adapter.
                                cardTokenList.remove(tokenData);
                                rvSavedCardsAdapter.setList(cardTokenList);
                                if (cardTokenList.size() > 0) {
                                    // When cards remain, the last one becomes the selection
                                    // through the normal click handler, which sets method back to
                                    // "card".
                                    listener.onSavedCardClicked(cardTokenList.get(cardTokenList.size() - 1));
                                }
                                // Syncs the adapter's checked row with selectedCard. If the list
                                // is now empty, selectedCard is still the removed card, so indexOf
                                // returns -1.
                                rvSavedCardsAdapter.updateLastCheckedPosition(cardTokenList.indexOf(selectedCard));
                                Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, error -> {
                binding.progressBarDiscount.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                logCrashes("delete_card_token", user.get("id"), "", "");
            });
            VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
        } else {
            // The local path mirrors the server success path: clear the selection if needed,
            // remove the card, reselect the last card, and sync the checked position.
            binding.progressBarDiscount.setVisibility(View.INVISIBLE);
            if (rvSavedCardsAdapter.getLastCheckedPosition() != -1) {
                if (selectedCard.getCardNumber().equals(tokenData.getCardNumber())) {
                    method = "";
                    sixDigits = "";
                    updatePricing();
                    binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#d3d3d3"));
                }
            }
            cardTokenList.remove(tokenData);
            rvSavedCardsAdapter.setList(cardTokenList);
            if (cardTokenList.size() > 0) {
                listener.onSavedCardClicked(cardTokenList.get(cardTokenList.size() - 1));
            }
            rvSavedCardsAdapter.updateLastCheckedPosition(cardTokenList.indexOf(selectedCard));
            Toast.makeText(getContext(), "Card has been deleted successfully", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEditCardClicked(TokenData tokenData, int position) {
        // Prefills the card sheet and includes cardPosition, so the result replaces the card at
        // that index instead of appending a new one.
        Bundle args = new Bundle();
        args.putString("route", "fromFragment");
        args.putString("cardNumber", tokenData.getCardNumber());
        args.putString("cardExpiry", tokenData.getExpiry());
        args.putString("cardName", tokenData.getName());
        args.putString("cardCvv", tokenData.getCvv());
        args.putString("cardOperation", tokenData.getOperation());
        args.putString("editCard", "editCard");
        args.putInt("cardPosition", position);
        addCardBottomSheetFragment = new AddCardBottomSheetFragment();
        addCardBottomSheetFragment.setArguments(args);
        addCardBottomSheetFragment.setTargetFragment(this, 1);
        addCardBottomSheetFragment.show(getFragmentManager(), "ModalBottomSheet");
    }

    /**
     * Skips pricing while detached (the legacy payment step is in use) and until the host activity
     * has an address reference, because getCheckoutRequest parses it as a long.
     */
    private void updatePricing() {
        if (checkoutActivity == null || checkoutActivity.address_reference == null) return;
        // Blocking loader; both callbacks cancel it before handling the result.
        Dialog dialog = Utils.Companion.getLoader(context);
        dialog.show();
        apiService.updatePricing(getCheckoutRequest()).enqueue(new Callback<ApiPricingResponse>() {
            @Override
            public void onResponse(Call<ApiPricingResponse> call, Response<ApiPricingResponse> response) {
                dialog.cancel();
                // Three failure levels are checked: HTTP error or empty body, a body status other
                // than 200, and an exception while rendering the summary.
                if (!response.isSuccessful() || response.body() == null) {
                    showErrorMessage("Failed to update pricing data.");
                    return;
                } else if (response.body().getStatus() != 200) {
                    showErrorMessage(response.body().getErrorMessage());
                    return;
                }

                // Boolean.TRUE.equals treats a null flag as false. When the dialog is shown, the
                // summary below is still rendered.
                if (Boolean.TRUE.equals(response.body().getVoucher().getRemoveVoucherDialog())) {
                    showPaymentErrorDialogForVouchers();
                }

                try {
                    updatePricing(response.body().getSummary());
                } catch (Exception e) {
                    showErrorMessage("No data received form server", e.toString());
                    Log.e(TAG, "onResponse: " + e.toString());
                }

            }

            @Override
            public void onFailure(Call<ApiPricingResponse> call, Throwable t) {
                dialog.cancel();
                showErrorMessage("Failed to update pricing data.", t.getMessage());
            }
        });
    }

    private void showErrorMessage(String message) {
        // A null server message falls back to a generic text. apiFailure then restores the confirm
        // button and logs the analytics event.
        if (message == null) {
            message = "An error occurred";
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        apiFailure(message);
    }

    private void showErrorMessage(String message, String errorString) {
        if (message == null) {
            message = "An error occurred";
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        // The raw error text is appended directly, without a separator, for the analytics event
        // only; the toast shows just the message.
        apiFailure(message + errorString);
    }

    private void updatePricing(ApiPricingSummary summary) {
        // The notification text appears unless it is null, empty or the literal "false".
        if (summary.getShowNotification() != null &&
                !summary.getShowNotification().equals("false") &&
                !summary.getShowNotification().isEmpty()) {
            binding.tvDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscount.setText(summary.getShowNotification());
        } else {
            binding.tvDiscount.setVisibility(View.GONE);
        }

        // Clears the previous rows so that repeated pricing calls do not stack summaries.
        binding.layoutOrderSummary.removeAllViews();
        ViewUtils.INSTANCE.setupOrderSummary(binding.layoutOrderSummary, summary.getPricing());

        binding.tvWellCashAmount.setText(CurrencyFormatter.Companion.getFormattedFigure(summary.getRemainingCytariaCash()));

        // A zero total forces cash on delivery. The click reprices once more; on that pass method
        // is already "COD", so no further click happens and the loop ends.
        if (summary.getTotalPayable().doubleValue() == 0) {
            if (!method.equals("COD")) {
                binding.cvCashOnDelivery.performClick();
            }

            // With nothing to pay, the bank wire and card options are hidden.
            binding.cvBankWire.setVisibility(View.GONE);
            binding.cvCreditCards.setVisibility(View.GONE);
        } else if (checkoutActivity.isExpress() || checkoutActivity.isShop()) {
            //Do nothing
        } else {
            binding.cvBankWire.setVisibility(View.VISIBLE);
            binding.cvCreditCards.setVisibility(View.VISIBLE);
        }
    }

    public String getLocalIpAddress() {
        // Returns the first non-loopback address in interface enumeration order, which may be IPv4
        // or IPv6. Returns null if there is none or if enumeration fails.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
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

    private void getActivePaymentMethods() {
        // The active options depend on the delivery option chosen in the host activity.
        final JSONObject obj = new JSONObject();
        try {
            obj.put("delivery_option", checkoutActivity.getDeliveryOption());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getString(R.string.live_url) + "address/active_payment_options/" + "android", obj,
                response -> {
                    try {
                        if (response.has("status")) {
                            if (response.getString("status").equals("200")) {

                                if (response.has("data")) {
                                    JSONArray payment_methods = response.getJSONArray("data");
                                    // Only the first element of the data array is read.
                                    if (payment_methods.length() > 0) {
                                        JSONObject payment_method = payment_methods.getJSONObject(0);

                                        String message = "";
                                        JSONObject object;
                                        if (payment_method.has("cash_on_delivery")) {
                                            if (payment_method.has("cash_on_delivery")) {
                                                object = payment_method.getJSONObject("cash_on_delivery");
                                                // Each "active" string becomes 1 or 0.
                                                // Boolean.parseBoolean accepts only "true", ignoring
                                                // case, so any other text, such as "1", counts as
                                                // inactive.
                                                paymentMethods.put("cash_on_delivery", boolToInt(Boolean.parseBoolean(object.getString("active"))));
                                                if (object.has("message")) {
                                                    if (!object.getString("message").isEmpty()) {
                                                        message = object.getString("message");
                                                    }
                                                }
                                            }
                                        }

                                        if (payment_method.has("credit_card")) {
                                            object = payment_method.getJSONObject("credit_card");
                                            paymentMethods.put("credit_card", boolToInt(Boolean.parseBoolean(object.getString("active"))));
                                            if (object.has("message")) {
                                                if (!object.getString("message").isEmpty()) {
                                                    message = object.getString("message");
                                                }
                                            }
                                        }

                                        if (payment_method.has("bank_wire")) {
                                            object = payment_method.getJSONObject("bank_wire");
                                            paymentMethods.put("bank_wire", boolToInt(Boolean.parseBoolean(object.getString("active"))));
                                            if (object.has("message") && !object.isNull("message")) {
                                                if (!object.getString("message").isEmpty()) {
                                                    // The bank wire message is stored in a static field
                                                    // of BankWireFragment rather than in the local
                                                    // message.
                                                    BankWireFragment.msg = object.getString("message");
                                                }
                                            }
                                            if (object.has("data")) {
                                                // Keeps the account details that
                                                // showBankWireBottomSheet passes to the bank wire
                                                // sheet.
                                                JSONObject bankInfoObj = object.getJSONObject("data").getJSONObject("bank_info");
                                                if (bankInfoObj != null) {
                                                    bankWireName = bankInfoObj.getString("account_name");
                                                    bankWireNumber = bankInfoObj.getString("account_number");
                                                    bankWireBranchName = bankInfoObj.getString("bank_name");
                                                }
                                            }
                                        }

                                        if (payment_method.has("easy_paisa")) {
                                            object = payment_method.getJSONObject("easy_paisa");
                                            paymentMethods.put("easy_paisa", boolToInt(Boolean.parseBoolean(object.getString("active"))));
                                            if (object.has("message")) {
                                                if (!object.getString("message").isEmpty()) {
                                                    message = object.getString("message");
                                                }
                                            }
                                        }

                                        if (payment_method.has("jazz_cash")) {
                                            object = payment_method.getJSONObject("jazz_cash");
                                            paymentMethods.put("jazz_cash", boolToInt(Boolean.parseBoolean(object.getString("active"))));
                                            if (object.has("message")) {
                                                if (!object.getString("message").isEmpty()) {
                                                    message = object.getString("message");
                                                }
                                            }
                                        }

                                        if (payment_method.has("bank_channel")) {
                                            object = payment_method.getJSONObject("bank_channel");
                                            paymentMethods.put("bank_channel", boolToInt(Boolean.parseBoolean(object.getString("active"))));
                                            if (object.has("message")) {
                                                if (!object.getString("message").isEmpty()) {
                                                    message = object.getString("message");
                                                }
                                            }
                                        }

                                        // Applies the flags to the views. This runs only on a
                                        // fully successful response.
                                        setupPaymentMethods();

                                    } else {
                                        Toast.makeText(getContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
            // On an HTTP error with a status code, the failure is logged and COD and card are
            // recorded as active in the map.
            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode != 0) {
                    CrashlyticsLoggingService.logCrashlytics("address/active_payment_options/" + "android", getClass().getSimpleName(), user.get("id"), "", error.toString(), error.networkResponse.statusCode);
                    paymentMethods.put("cash_on_delivery", 1);
                    paymentMethods.put("credit_card", 1);
                }
            }
        });

        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }

    private void setupPaymentMethods() {
        // Pruning runs only while the list still holds all five options, so a later call after any
        // removal changes nothing.
        if (payment_array.size() == 5) {
            if (paymentMethods.get("cash_on_delivery").equals(1)) {
                binding.cvCashOnDelivery.setVisibility(View.VISIBLE);
            } else {
                payment_array.remove(cod);
            }

            if (paymentMethods.get("credit_card").equals(1)) {
                binding.cvCreditCards.setVisibility(View.VISIBLE);
            } else {
                binding.cvCreditCards.setVisibility(View.GONE);
                payment_array.remove(card);
            }

            if (paymentMethods.get("bank_wire").equals(1)) {
                binding.cvBankWire.setVisibility(View.VISIBLE);
            } else {
                binding.cvBankWire.setVisibility(View.GONE);
                payment_array.remove(bankWire);
            }

            // Easy pay and JazzCash have no cards in this layout; they are only removed from
            // payment_array.
            if (!paymentMethods.get("easy_paisa").equals(1)) {
                payment_array.remove(easyPay);
            }

            if (!paymentMethods.get("jazz_cash").equals(1)) {
                payment_array.remove(jazzCash);
            }
        }
    }

    private void checkOut() {

        // The same precondition as updatePricing, because getCheckoutRequest parses the address
        // reference as a long.
        if (checkoutActivity.address_reference == null) return;

        Dialog dialog = Utils.Companion.getLoader(getContext());
        dialog.show();
        // Sends the same request body that pricing uses, built from the current selection.
        apiService.checkout(getCheckoutRequest()).enqueue(new Callback<ApiPaymentResponse>() {
            @Override
            public void onResponse(Call<ApiPaymentResponse> call, Response<ApiPaymentResponse> response) {
                dialog.cancel();
                if (!response.isSuccessful() || response.body() == null) {
                    showErrorMessage("Checkout failed.");
                    return;
                } else if (response.body().getStatus() != 200) {
                    showErrorMessage(response.body().getErrorMessage());
                    return;
                }
                try {
                    // The response decides the next screen. An order reference opens
                    // ThankYouActivity, a URL opens WebViewActivity, and anything else shows the
                    // success message as a toast.
                    if (response.body().getOrderReference() != null) {
                        Intent intent = new Intent(context, ThankYouActivity.class);
                        intent.putExtra("response", response.body().getOrderReference());
                        intent.putExtra("prescriptionId", checkoutActivity.prePrescriptionId);
                        intent.putExtra("method", method);
                        intent.putExtra("prescriptionUploadStatus", checkoutActivity.isPrescriptionUploaded());
                        startActivity(intent);

                        // Clears the stored voucher name once an order reference has been
                        // received.
                        PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit().putString("voucherNameFromPref", "").apply();

                    } else if (response.body().getUrl() != null) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", response.body().getUrl());
                        startActivity(intent);
                    } else {
                        Toast.makeText(context, "" + response.body().getSuccessMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    showErrorMessage("No data received form server", e.toString());
                    Log.e(TAG, "onResponse: " + e.toString());
                }
            }

            @Override
            public void onFailure(Call<ApiPaymentResponse> call, Throwable t) {
                dialog.cancel();
                showErrorMessage("Checkout failed.", t.getMessage());
            }
        });
    }

    /**
     * Converts a boolean flag into the 1 or 0 value stored in paymentMethods.
     */
    private int boolToInt(boolean value) {
        if (value) {
            return 1;
        } else {
            return 0;
        }
    }

    private void apiFailure(String message) {
        // Undoes the progress state started by the confirm button so that the user can retry.
        binding.buttonConfirmOrder.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        moEngagePaymentFailure(message);
    }

    private ApiPaymentRequest getCheckoutRequest() {
        String subWarehouseId = checkoutActivity.getWarehouseId();
        // Identifies the client platform, build version and device id to the server.
        ApiPaymentClientDetails clientDetails = new ApiPaymentClientDetails("android", Utils.Companion.getBuildVersion(getContext()), Utils.Companion.getDeviceId(getContext()));

        // The voucher defaults to "" when none is stored. The wallet flag is read from the
        // checkbox itself, and the user id and address reference must be numeric strings,
        // otherwise Long.parseLong throws.
        return new ApiPaymentRequest(getItemList(), prefs.getString("voucher", ""), binding.cbCytariaCash.isChecked(),
                getPaymentMethodData(method), Long.parseLong(user.get("id")),
                Long.parseLong(checkoutActivity.address_reference), checkoutActivity.prePrescriptionId,
                checkoutActivity.getDeliveryOption(), clientDetails, subWarehouseId, checkoutActivity.isExpress(), validPaymentMethod);
    }

    private ApiPaymentPaymentData getPaymentMethodData(String method) {
        ApiPaymentPaymentData paymentData;
        switch (method) {
            // Maps the local method name to the payload. "COD" becomes "cod", "card" carries token
            // data, and any other value, such as "bankwire" or "", is sent as it stands with no
            // card fields.
            case "COD":
                paymentData = new ApiPaymentPaymentData("cod", null, null, null, null);
                break;
            case "card":
                // A card entered on this screen (empty tokenId) sends its encrypted data and its
                // own operation. A saved card sends its token id with the operation
                // "PAYMENT_WITH_TOKEN".
                String cardToken = TextUtils.isEmpty(tokenId) ? selectedCard.getToken() : tokenId;
                paymentData = new ApiPaymentPaymentData("creditDebitCard",
                        cardToken,
                        TextUtils.isEmpty(tokenId) ? selectedCard.getOperation() : "PAYMENT_WITH_TOKEN",
                        sessionId,
                        Integer.parseInt(sixDigits)
                );
                break;
            default:
                paymentData = new ApiPaymentPaymentData(method, null, null, null, null);
        }
        return paymentData;
    }

    private List<ApiPaymentItem> getItemList() {
        List<ApiPaymentItem> list = new ArrayList<>();
        CartDb cartDb = new CartDb(getContext());
        // Each cart row holds the product id in column 0 and a JSON object with "qty" in column 1.
        // For example a row ("42", {"qty":"3"}) gives item 42 with quantity 3.
        Cursor cursor = cartDb.getFromCart();
        while (cursor.moveToNext()) {
            try {
                String productId = cursor.getString(0);
                JSONObject obj = new JSONObject(cursor.getString(1));
                String quantity = obj.getString("qty");
                list.add(new ApiPaymentItem(Long.parseLong(productId), Integer.parseInt(quantity)));
            } catch (Exception e) {
                Log.e("--TAG", "getItemList: " + e);
            }
        }
        return list;
    }

    private void moEngagePaymentFailure(String message) {
        // Records the failure message with the cart figures as a "Payment Failure" analytics
        // event.
        Properties properties = new Properties();
        properties.addAttribute("Error", message);
        properties.addAttribute("Number of Items", numberOfItems);
        properties.addAttribute("Cart_Amount", cartAmount);
        properties.addAttribute("Purchase_Amount", purchaseAmount);
        MoEHelper.getInstance(context).trackEvent("Payment Failure", properties);
    }

    private String getDeviceId() {
        // Returns the platform's per-device ANDROID_ID from secure settings.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Opens when pricing reports that the voucher conflicts with the chosen payment;
     * setCancelable(false) forces the user to pick one of the three buttons.
     */
    private void showPaymentErrorDialogForVouchers() {
        dialogBinding = ItemVoucherDialogForPaymentOptionsBinding.inflate(getLayoutInflater());
        dialog = new Dialog(requireActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(dialogBinding.getRoot());
        // Removing the voucher clears both the stored code and the stored voucher name.
        dialogBinding.btnRemoveTheVoucher.setOnClickListener(view -> {
            Toast.makeText(context, "Remove Voucher Success", Toast.LENGTH_SHORT).show();
            removeVoucherFromLocal();
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString("voucherNameFromPref", "")
                    .apply();
            dialog.dismiss();
        });
        // Choosing another payment method, or closing the dialog, clears every selection and
        // resets to an unconfirmed COD, which reprices.
        dialogBinding.btnUseAnotherPayment.setOnClickListener(view -> {
            unCheckedAllPaymentOptions();
            performCodOnClick();
            dialog.dismiss();
        });
        dialogBinding.ivClose.setOnClickListener(view -> {
            unCheckedAllPaymentOptions();
            performCodOnClick();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void unCheckedAllPaymentOptions() {
        // Clears both radio buttons and the adapter's checked card.
        binding.rbCOD.setChecked(false);
        binding.rbBankWire.setChecked(false);
        rvSavedCardsAdapter.setLastCheckedPositionDefault();
    }

    /**
     * Empties the "voucher" entry that getCheckoutRequest sends, so later requests carry no
     * voucher.
     */
    private void removeVoucherFromLocal() {
        SharedPreferences.Editor editor;
        SharedPreferences prefs = context.getSharedPreferences("discount voucher", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putString("voucher", "");
        editor.apply();
        editor.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 matches the add and edit flows that set this fragment as the sheet's
        // target.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The returned model supplies the encrypted card data and operation that a
                    // card entered on this screen sends instead of a saved token id.
                    pciPayModel = (PCIPayModel) bundle.getSerializable("model");
                    TokenData tokenData = new TokenData();
                    // Id "000" marks the card as local. Deleting it skips the server call, and
                    // selecting it leaves tokenId empty.
                    tokenData.setId("000");
                    tokenData.setName(bundle.getString("cardName"));
                    tokenData.setCvv(bundle.getString("cardCvv"));
                    tokenData.setCardNumber(bundle.getString("cardNumber"));
                    tokenData.setExpiry(bundle.getString("cardExpiry"));
                    tokenData.setToken(pciPayModel.getEncryptedData());
                    tokenData.setOperation(pciPayModel.getOperation());
                    // -1 marks an added card; any other value is the index of the edited card,
                    // which is replaced in place. For example, editing index 2 of 4 cards removes
                    // and reinserts at 2, keeps 4 cards and checks row 2.
                    if (bundle.getInt("cardPosition") != -1) {
                        cardTokenList.remove(bundle.getInt("cardPosition"));
                        cardTokenList.add(bundle.getInt("cardPosition"), tokenData);
                        rvSavedCardsAdapter.setList(cardTokenList);
                        listener.onSavedCardClicked(tokenData);

                        rvSavedCardsAdapter.updateLastCheckedPosition(bundle.getInt("cardPosition"));
                    } else {
                        // An added card is appended, selected, and checked at the last index, size
                        // - 1.
                        cardTokenList.add(tokenData);
                        rvSavedCardsAdapter.setList(cardTokenList);
                        listener.onSavedCardClicked(tokenData);
                        rvSavedCardsAdapter.updateLastCheckedPosition(cardTokenList.size() - 1);
                    }
                }
            }
        }
    }
}
