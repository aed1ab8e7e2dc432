/*
 * Runs checkout as a non-swipeable tab pager: an optional prescription page, then shipping, then
 * payment. Most inputs come from intent extras and a shared-preferences file and are kept in
 * public fields for the pages to read. The payment pages report EasyPay and card details back
 * through the listener callbacks. get_cart decides whether the prescription page exists, and that
 * shifts every page index used by back navigation and removeSplitOrderLayout. Analytics events are
 * sent during setup, and some are sent later on request from the pages.
 */
package com.cytaria.app.activities;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.cytaria.app.adapters.SectionPageAdapter;
import com.cytaria.app.enums.DeliveryOption;
import com.cytaria.app.fragments.CardFragment;
import com.cytaria.app.fragments.EasyPayFragment;
import com.cytaria.app.fragments.PCIFragment;
import com.cytaria.app.fragments.PaymentFragment;
import com.cytaria.app.fragments.ShippingFragment;
import com.cytaria.app.fragments.UploadPrescriptionFragment;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.Cart;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.GetAllAddressesModel;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.api.ApiSplitOrderResponse;
import com.cytaria.app.models.api.SplitOrderItem;
import com.cytaria.app.models.api.SplitOrderOrder;
import com.cytaria.app.utils.TeleUtils;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.tabs.TabLayout;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckOutActivity extends Hilt_CheckOutActivity implements EasyPayFragment.onMessageSendListner, CardFragment.onMessageSendListner {

    public final JSONObject details = new JSONObject();
    Bundle bundle = new Bundle();
    public String address_reference;
    public String discount_Code;
    public String qty;
    public String id, discount_ammount;
    public GetAllAddressesModel getAllAddressesModel;
    /**
     * Read from the "isChs" extra, which defaults to false. When true, the prescription page is
     * left out and the MoEngage event records the package id and quantity instead of cart figures.
     */
    public Boolean isChs;
    public String chsName;
    public Double chsPrice;
    public String easypay_phone;
    public String easypay_email;
    public String easypay_account;
    public String easypay_type;
    public String card_text, card_postal;
    public Tracker tracker;
    public String shippingCost;
    ImageButton back_checkout_btn;
    Fragment shippingFragment;
    private ArrayList<Long> productIdsStandart;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private TabLayout tabLayout;
    private LockableViewPager mViewPager;
    private SectionPageAdapter adapter;
    private String chsPackageName;
    /**
     * Normalised to two decimals in initialize_objects, e.g. "123.456" parses to 123.456f and is
     * stored as "123.46". If the extra is absent, parsing throws and is caught, so total stays
     * null and temp_total stays 0.
     */
    public String total;
    private float temp_total;

    public String codLimit = new String();
    public Boolean limitCod;
    public String codLimitMsg;
    public String dailyLimitMsg;
    private PCIFragment pciFragment;
    public boolean updateDetails;
    public String prePrescriptionId = "0";
    public ArrayList<String> availableChsCities = new ArrayList<>();
    /**
     * Set by setupViewPagerForSplitOrder and cleared by removeSplitOrderLayout. While it is set,
     * the back button closes the split layout instead of changing page.
     */
    public boolean isSplitOrderVisible = false;
    private SharedPreferences marketPlacePref;
    private ArrayList<Long> productIdsFast;
    public String wellCash;
    public float wellCashAmount;

    private CartDb cartDb;
    private ApiSplitOrderResponse apiSplitOrderResponse;
    /**
     * Stays STANDARD unless updateDeliveryOption finds a marketplace type in preferences.
     */
    private DeliveryOption deliveryOption = DeliveryOption.STANDARD;
    private String type = "";
    private String warehouseOrShopId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Forces application to display exception error and exit as soon as any exception occurs

        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_check_out);
        // Both lists are created here so that triggerMixPanelEventSplitOrder can clear and refill
        // them later.
        productIdsFast = new ArrayList<>();
        productIdsStandart = new ArrayList<>();
        updateDeliveryOption();
        initialize_objects();
        // Starts FailActivity when there is no network, but this activity stays open underneath
        // it.
        checkNetworkState();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void checkNetworkState() {
        if (!checkNetworkState.isNetworkAvailable(this)) {
            startActivity(new Intent(this , FailActivity.class));
        }
    }

    private void updateDeliveryOption() {
        // Any type other than the two marketplace values, including the "" default, leaves the
        // option as STANDARD. warehouseOrShopId is "" when the key is absent.
        marketPlacePref = getSharedPreferences("MarketPlaceDataForShippingAddress", Context.MODE_PRIVATE);
        type = marketPlacePref.getString("type", "");
        warehouseOrShopId = marketPlacePref.getString("wareHouseId", "");
        if (type.equals("marketplace_partner_shops")) {
            deliveryOption = DeliveryOption.SHOPS;
        } else if (type.equals("marketplace_express")) {
            deliveryOption = DeliveryOption.EXPRESS;
        }
    }

    /**
     * Looks up the pager lazily in case it is called before initialize_objects has assigned
     * mViewPager.
     */
    public ViewPager getViewPager() {
        if (mViewPager == null) {
            mViewPager = (LockableViewPager) findViewById(R.id.container_checkout);
        }

        return mViewPager;
    }

    private SessionManagement session;
    private HashMap<String, String> user;

    /**
     * Must run after setContentView, because every view lookup below depends on the inflated
     * layout.
     */
    public void initialize_objects() {

        limitCod = false;
        cartDb = new CartDb(this);
        AnalyticsApplication app = (AnalyticsApplication) getApplicationContext();

        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        // If reading these extras fails, the user sees a generic error and the screen goes back.
        try {

            discount_Code = (String) getIntent().getStringExtra("Promo");
            isChs = (Boolean) getIntent().getBooleanExtra("isChs", false);

            // chsPrice and chsName are read only for package purchases; otherwise they stay null.
            if (isChs) {
                chsPrice = (Double) getIntent().getDoubleExtra("chsPrice", 0);
                chsName = (String) getIntent().getStringExtra("chsName");
            }

            id = (String) getIntent().getStringExtra("id");
            qty = (String) getIntent().getStringExtra("qty");

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(CheckOutActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            super.onBackPressed();

        }
        // wellCashAmount is set only when the extra is exactly "Yes"; otherwise it stays 0.
        if (getIntent().hasExtra("wellCash")) {
            wellCash = (String) getIntent().getStringExtra("wellCash");
            if(wellCash.equals("Yes"))
                wellCashAmount = (float)getIntent().getFloatExtra("wellCashAmount",0);
        }
        if (getIntent().hasExtra("getAddressesModel"))
            getAllAddressesModel = (GetAllAddressesModel) getIntent().getSerializableExtra("getAddressesModel");


        try {
            total = (String) getIntent().getStringExtra("cart_total");
            temp_total = Float.parseFloat(total);
            total = String.format(Locale.US, "%.2f", temp_total);
        } catch (Exception e) {
            System.out.println(e);
        }

        try {
            shippingCost = (String) getIntent().getStringExtra("shippingCost");
        } catch (Exception e) {
            e.printStackTrace();
        }

        discount_ammount = (String) getIntent().getStringExtra("discount_ammount");

        back_checkout_btn = (ImageButton) findViewById(R.id.back_checkout_btn);
        // Page indexes depend on the layout. With a prescription page, 0 is prescription, 1 is
        // shipping and 2 is payment. Without one, 0 is shipping and 1 is payment. On the shipping
        // page, an open split-order layout is closed before any page change. The cart is queried
        // again on every click.
        back_checkout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (get_cart()) {
                    if (mViewPager.getCurrentItem() == 0) {
                        CheckOutActivity.super.onBackPressed();
                    } else if (mViewPager.getCurrentItem() == 1) {

                        if (isSplitOrderVisible) {
                            removeSplitOrderLayout();
                        } else {
                            mViewPager.setCurrentItem(0);

                        }
                    } else if (mViewPager.getCurrentItem() == 2) {

                        mViewPager.setCurrentItem(1);

                    }
                } else {
                    if (mViewPager.getCurrentItem() == 0) {

                        if (isSplitOrderVisible) {
                            removeSplitOrderLayout();
                        } else {
                            CheckOutActivity.super.onBackPressed();
                        }


                    } else if (mViewPager.getCurrentItem() == 1) {

                        mViewPager.setCurrentItem(0);

                    }

                }
            }
        });

        // Set up the ViewPager with the sections adapter.
        mViewPager = (LockableViewPager) findViewById(R.id.container_checkout);
        tabLayout = (TabLayout) findViewById(R.id.tabs_checkout);
        // Looked up by tag through the framework fragment manager, while the pages themselves use
        // the support fragment manager.
        shippingFragment = getFragmentManager().findFragmentByTag("Shipping fragment");
        //disabled swipe navigation
        mViewPager.setSwipeable(false);
        // The adapter is attached before setupWithViewPager, so the tabs exist when getTabAt is
        // called below.
        setupViewPager(mViewPager);
        tabLayout.setupWithViewPager(mViewPager);

        // Uses the same condition as setupViewPager, so the number of custom tab views matches the
        // number of pages: three or two.
        if (get_cart() && !isChs) {

            View view = getLayoutInflater().inflate(R.layout.custom_tab_checkout, null);

            view.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_pres_tab);
            tabLayout.getTabAt(0).setCustomView(view);
            View view2 = getLayoutInflater().inflate(R.layout.custom_tab_checkout, null);
            view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.shipping);
            tabLayout.getTabAt(1).setCustomView(view2);


            View view3 = getLayoutInflater().inflate(R.layout.custom_tab, null);
            view3.findViewById(R.id.icon).setBackgroundResource(R.drawable.pay);
            tabLayout.getTabAt(2).setCustomView(view3);
            // The limit covers every page, so each fragment keeps its view and state while the
            // user moves between tabs.
            mViewPager.setOffscreenPageLimit(3);

        } else {
            View view = getLayoutInflater().inflate(R.layout.custom_tab_checkout, null);

            view.findViewById(R.id.icon).setBackgroundResource(R.drawable.shipping);
            tabLayout.getTabAt(0).setCustomView(view);

            View view2 = getLayoutInflater().inflate(R.layout.custom_tab, null);
            view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.pay);
            tabLayout.getTabAt(1).setCustomView(view2);
            mViewPager.setOffscreenPageLimit(2);

        }

        // Block manual tab selection; navigation happens only through the pager
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch on a tab, so tapping a tab never changes
                    // the page.
                    return true;
                }
            });
        }

        mixpanelViewCheckout();

        moEngageTrackCheckout();

        // availableChsCities keeps its empty list when the extra is absent.
        if (getIntent().hasExtra("availableCities"))
            availableChsCities = getIntent().getStringArrayListExtra("availableCities");

    }

    /**
     * For cart checkouts, the cart amount is total minus shipping, e.g. "250.00" and "50" give
     * "200.0". The purchase amount is temp_total, a discount is added only when it is non-zero,
     * and the promo code is upper-cased or replaced with "No Promo Applied".
     */
    private void moEngageTrackCheckout() {
        float productTotal = getIntent().getFloatExtra("productTotal", 0);
        float productsDiscount = getIntent().getFloatExtra("productsDiscount", 0);
        Properties checkoutProperty = new Properties();
        if (isChs) {

            checkoutProperty.addAttribute("Package Id", id);
            checkoutProperty.addAttribute("Package Quantity", qty);

        } else {
            String Promo = getIntent().getStringExtra("Promo");
            String cartAmount = String.valueOf(Double.valueOf(total) - Double.valueOf(shippingCost));
            String totalAmt = String.format("%.2f", (Double.valueOf(productTotal) + Double.valueOf(shippingCost)));
            checkoutProperty.addAttribute("Total Item", cartDb.cartCount());
            checkoutProperty.addAttribute("Cart Amount", cartAmount);
            checkoutProperty.addAttribute("Purchase Amount", temp_total);
            if (productsDiscount != 0)
                checkoutProperty.addAttribute("Total Discount Amount", productsDiscount);
            if (Promo != null)
                checkoutProperty.addAttribute("Promo Code", Promo.toUpperCase());
            else {
                checkoutProperty.addAttribute("Promo Code", "No Promo Applied");

            }

        }
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Checkout Page", checkoutProperty);
    }

    /**
     * Pages are always added in the order prescription (optional), shipping, payment, so shipping
     * is always second to last. The payment page is PCIFragment only when the "PCI" int in
     * "Feature flags" equals 1; otherwise it is PaymentFragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        SharedPreferences pref = getSharedPreferences("Feature flags", 0);
        adapter = new SectionPageAdapter(getSupportFragmentManager());

        /*
         * If user Buy packages then no prescription Fragment added or
         * prescription Fragment used to upload from main code
         */

        if (get_cart() && !isChs) {
            androidx.fragment.app.Fragment fragment = new UploadPrescriptionFragment();
            Bundle bundle = new Bundle();
            // These flags are captured once at setup, so a later setDeliveryOption call does not
            // change the prescription page's arguments.
            bundle.putBoolean("isExpress", isExpress());
            bundle.putBoolean("isShop", isShop());
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, "Prescription");
        } else {
            // A partner-shops type sends the partner-shop event, and any other non-empty type
            // sends the express event. The generic address event below is sent only when the type
            // is neither marketplace value.
            if (!type.equals("")) {
                if (type.equals("marketplace_partner_shops")) {
                    TeleUtils.Companion.getMixPanelInstance(this).track("partnershop view address page");
                } else {
                    TeleUtils.Companion.getMixPanelInstance(this).track("expressshop view address page");
                }
            }
            if (!Objects.equals(type, "marketplace_express") && !Objects.equals(type, "marketplace_partner_shops"))
                triggerMixPanelEvent("view address page");
        }

        pciFragment = new PCIFragment();

        // The promo is passed as the "promo" argument only when one exists; otherwise PCIFragment
        // has no arguments.
        if (discount_Code != null) {
            Bundle pciBundle = new Bundle();
            pciBundle.putString("promo", discount_Code);
            pciFragment.setArguments(pciBundle);
        }
        adapter.addFragment(new ShippingFragment(), "Shipping");

        if (pref.getInt("PCI", 0) == 1) {
            adapter.addFragment(pciFragment, "Payment");
        } else {
            adapter.addFragment(new PaymentFragment(), "Payment");
        }

        viewPager.setAdapter(adapter);
    }


    /**
     * Only sets the flag; the split layout itself is shown by other code.
     */
    public void setupViewPagerForSplitOrder() {
        isSplitOrderVisible = true;
    }

    public void removeSplitOrderLayout() {
        isSplitOrderVisible = false;
        // Payment is always the last page, so shipping sits at count minus 2: index 1 when there
        // are three pages and index 0 when there are two.
        ShippingFragment ss = ((ShippingFragment) adapter.getItem(adapter.getCount() - 2));
        ss.removeFragment();
    }

    @Override
    public void onPhoneSend(String text) {
        //Set the text
        if (!TextUtils.isEmpty(text))
            easypay_phone = text;
    }

    @Override
    public void onEmailSend(String text) {
        //Set the text
        if (!TextUtils.isEmpty(text))
            easypay_email = text;
    }

    @Override
    public void onAccountSend(String text) {
        //Set the text
        if (!TextUtils.isEmpty(text))
            easypay_account = text;
    }

    @Override
    public void onTypeSend(String text) {
        //Set the text
        easypay_type = text;
    }

    @Override
    public void onCardSend(String text) {
        //Set the text
        card_text = text;
    }

    @Override
    public void onPostalSend(String text) {
        //Set the text
        card_postal = text;
    }

    /**
     * Sent only for non-marketplace checkouts. Any exception while building the properties is
     * caught, so an analytics failure cannot stop checkout.
     */
    private void mixpanelViewCheckout() {
        if (!Objects.equals(type, "marketplace_partner_shops") && !Objects.equals(type, "marketplace_express")) {

            try {
                MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
                JSONObject props = new JSONObject();
                String cartSize = getIntent().getStringExtra("cartSize");
                ArrayList<String> idList = getIntent().getStringArrayListExtra("idList");
                JSONArray idListJsonArray = new JSONArray(idList);
                ArrayList<String> productNameList = getIntent().getStringArrayListExtra("productNameList");
                JSONArray productNameListJsonArray = new JSONArray(productNameList);
                ArrayList<String> categoryList = getIntent().getStringArrayListExtra("categoryList");
                JSONArray categoryListJsonArray = new JSONArray(categoryList);
                ArrayList<String> brandsList = getIntent().getStringArrayListExtra("cartItemBrands");
                JSONArray brandsListJsonArray = new JSONArray(brandsList);
                float productTotal = getIntent().getFloatExtra("productTotal", 0);
                float productsDiscount = getIntent().getFloatExtra("productsDiscount", 0);
                String Promo = getIntent().getStringExtra("Promo");
                String cartAmount = String.valueOf(Double.valueOf(total) - Double.valueOf(shippingCost));
                // Total Amount is the product total plus shipping, e.g. 180 and "50" give
                // "230.00". It is added only when the product total is non-zero.
                String totalAmt = String.format("%.2f", (Double.valueOf(productTotal) + Double.valueOf(shippingCost)));

                props.put("Cart Size", cartSize);
                props.put("Cart Value", cartAmount);
                props.put("Shipping Charges", shippingCost);
                if (productTotal != 0)
                    props.put("Total Amount", totalAmt);
                if (productsDiscount != 0)
                    props.put("Discount Amount", productsDiscount);
                props.put("Page Name", getLocalClassName());
                props.put("Cart Item Product IDs", idListJsonArray);
                props.put("Cart Item Names", productNameListJsonArray);
                // Empty category or brand lists are reported as "Not Available" rather than as an
                // empty array.
                if (categoryListJsonArray.length() > 0)
                    props.put("Cart Item Categories", categoryListJsonArray);
                else props.put("Cart Item Categories", "Not Available");
                if (brandsListJsonArray.length() > 0)
                    props.put("Cart Item Brands", brandsListJsonArray);
                else props.put("Cart Item Brands", "Not Available");
                if (Promo != null)
                    props.put("Promo Code", Promo.toUpperCase());
                else props.put("Promo Code", "No Promo Applied");
                props.put("Payable Amount", temp_total);
                mixpanel.track("View Checkout Page", props);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true as soon as any cart row has "p_prescription" equal to "Yes", and false for an
     * empty cart or when no row does. Column 0 holds the row id and column 1 holds the item JSON.
     * A row whose JSON fails to parse is skipped. Because the prescription check comes before the
     * "options" lookup, a prescription row returns true even if it lacks that key.
     */
    private boolean get_cart() {
        Cursor cursor = cartDb.getFromCart();
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                try {
                    JSONObject details = new JSONObject(cursor.getString(1));
                    System.out.println(details);
                    String id = cursor.getString(0);
                    Cart cart = new Cart();
                    cart.setName(details.getString("name"));
                    cart.setQuantity(Integer.parseInt(details.getString("qty")));
                    cart.setUnit_price(details.getString("price"));
                    cart.setPrice((int) Float.parseFloat(details.getString("price")) * Integer.parseInt(details.getString("qty")));
                    cart.setId(id);
                    if (details.getString("p_prescription").equals("Yes")) {
                        return true;
                    }
                    JSONObject product = details.getJSONObject("options")
                            .getJSONObject("product");
                    if (product.has("is_premium"))
                        cart.setIs_premium(product.getString("is_premium"));
                    else cart.setIs_premium("0");
                    cart.setP_buy_limit(product.getString("p_buy_limit"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    /**
     * Returns the enum constant's name, e.g. "EXPRESS".
     */
    public String getDeliveryOption() {
        return deliveryOption.name();
    }

    public void setDeliveryOption(DeliveryOption deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    /**
     * Holds whatever a page last stored with setApiSplitOrder. triggerMixPanelEventSplitOrder
     * needs it to be set first.
     */
    public ApiSplitOrderResponse getApiSplitOrder() {
        return apiSplitOrderResponse;
    }

    public void setApiSplitOrder(ApiSplitOrderResponse splitOrderResponse) {
        apiSplitOrderResponse = splitOrderResponse;
    }

    public PCIFragment getPciFragment() {
        return pciFragment;
    }

    public void triggerMixPanelEvent(String eventName){
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        mixpanel.track(eventName);
    }

    /**
     * With more than one partial delivery, item ids from the first go into productIdsFast and ids
     * from the second into productIdsStandart. For example, deliveries A with 2 items and B with 3
     * items give 2 fast ids and 3 standard ids. Otherwise only the first delivery is used, and its
     * title becomes the shipping type. Both lists are cleared first, so repeated calls do not add
     * ids twice. A JSONException still leads to tracking with whatever properties were already
     * set.
     */
    public void triggerMixPanelEventSplitOrder(String eventName){
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        JSONObject props = new JSONObject();
        try{
            if (apiSplitOrderResponse.getPartialDeliveries().size() > 1){
                productIdsFast.clear();
                productIdsStandart.clear();
                for (int i=0; i<apiSplitOrderResponse.getPartialDeliveries().size(); i++){

                }
                for (int i=0; i<apiSplitOrderResponse.getPartialDeliveries().get(0).getItems().size(); i++){
                    productIdsFast.add(Long.valueOf(apiSplitOrderResponse.getPartialDeliveries().get(0).getItems().get(i).getId()));
                }
                for (int i=0; i<apiSplitOrderResponse.getPartialDeliveries().get(1).getItems().size(); i++){
                    productIdsStandart.add(Long.valueOf(apiSplitOrderResponse.getPartialDeliveries().get(1).getItems().get(i).getId()));
                }
                props.put("shipping type", "split");
                // This count comes from the standard delivery list, while the same-day count is
                // the number of partial deliveries, not the number of items.
                props.put("3-5 day delivery count", apiSplitOrderResponse.getStandardDelivery().size());
                props.put("3-5 day delivery pids", productIdsStandart);
                props.put("same day dispatch count", apiSplitOrderResponse.getPartialDeliveries().size());
                props.put("same day dispatch pids", productIdsFast);
            } else {
                productIdsFast.clear();
                for (int i=0; i<apiSplitOrderResponse.getPartialDeliveries().get(0).getItems().size(); i++){
                    productIdsFast.add(Long.valueOf(apiSplitOrderResponse.getPartialDeliveries().get(0).getItems().get(i).getId()));
                }
                props.put("shipping type", apiSplitOrderResponse.getPartialDeliveries().get(0).getTitle());
                props.put("same day dispatch count", apiSplitOrderResponse.getPartialDeliveries().get(0).getItems().size());
                props.put("same day dispatch pids", productIdsFast);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mixpanel.track(eventName, props);
    }

    /**
     * Set and read by the pages; this activity never changes it itself.
     */
    private boolean isPrescriptionUploaded = false;

    public boolean isPrescriptionUploaded() {
        return isPrescriptionUploaded;
    }

    public void setPrescriptionUploaded(boolean prescriptionUploaded) {
        isPrescriptionUploaded = prescriptionUploaded;
    }

    /**
     * Both checks reflect the current deliveryOption, which updateDeliveryOption sets from
     * preferences or setDeliveryOption changes later.
     */
    public boolean isExpress() {
        return deliveryOption.equals(DeliveryOption.EXPRESS);
    }

    public boolean isShop() {
        return deliveryOption.equals(DeliveryOption.SHOPS);
    }

    /**
     * Returns the preference "wareHouseId" read in updateDeliveryOption, or "" when it was absent.
     */
    public String getWarehouseId() {
        return warehouseOrShopId;
    }
}
