/*
 * Sends Facebook app events through the SDK's AppEventsLogger. Each log method copies its
 * arguments into a Bundle under the SDK's parameter keys and logs one named event. Most methods
 * also pass a double as the event's value to sum. Both constructors create the logger that every
 * method uses. The two-argument constructor first calls the static setUserID, so the user ID is
 * set at SDK level and is not tied to this instance. Apart from the logger, the methods share no
 * state and can be called in any order after construction.
 */
package com.cytaria.app.models;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

public class FacebookEvents {
    private final Context context;
    /**
     * Assigned once in each constructor and used by every log method, so it is never null after
     * construction.
     */
    private AppEventsLogger logger;
    public FacebookEvents(Context context) {
        this.context = context;
        logger = AppEventsLogger.newLogger(this.context);
    }


    public FacebookEvents(Context context, String userID) {
        this.context = context;
        // Called before newLogger so the ID is already set when this instance starts logging;
        // because the call is static, it is not scoped to this logger.
        AppEventsLogger.setUserID(userID);
        logger = AppEventsLogger.newLogger(this.context);
    }


    /**
     * The quantity arrives as a String and is stored with putString, while
     * logInitiateCheckoutEvent stores the same key as an int, so the key's value type differs
     * between the two events; totalPrice becomes the event's value to sum.
     */
    public void logAddToCartEvent(String productName, String productId, String productQty, String productType ,String currencyType,double totalPrice) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, productName);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId);
        params.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, productQty);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, productType);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyType);

        this.logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, totalPrice, params);
    }

    /**
     * Uses literal key and event names instead of AppEventsConstants and puts no currency key; the
     * order ID goes under the content key and orderValue is the value to sum.
     */
    public void logPurchaseInfoEvent(boolean success,String orderId,double orderValue) {

        Bundle bundle = new Bundle();
        // The boolean is stored as an int, true as 1 and false as 0.
        if (success){
            bundle.putInt("fb_success", 1);
        }else{
            bundle.putInt("fb_success", 0);
        }

        bundle.putString("fb_content", orderId);
        logger.logEvent("fb_mobile_purchase", orderValue, bundle);
    }

    /**
     * Builds the same content, ID, type and currency keys as the cart event, with quantity stored
     * as an int and the payment flag flattened to 1 or 0.
     */
    public void logInitiateCheckoutEvent(String productTitle, String productId, String productType, int productQty, boolean paymentInfo , String currencyType, double totalAmount) {

        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, productTitle);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, productType);
        bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, productQty);
        bundle.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, (paymentInfo ? 1 : 0 ));
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyType);


        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, totalAmount, bundle);

    }


    /**
     * Each argument goes to its matching key: contentToParam to the content key, contentId to the
     * content ID key, and searchString to the search string key.
     */
    public void logSearchEvent(String contentType, String contentId, String searchString, String contentToParam, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentToParam);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        bundle.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
        // The boolean becomes 1 or 0 because the flag is stored as an int, matching the checkout
        // event's payment flag.
        bundle.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, (success ? 1 : 0));

        // This overload takes no value, so search events carry no amount to sum.
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, bundle);
    }


    /**
     * Only the maximum rating value is put in the bundle; totalValue goes in as the event's value
     * to sum.
     */
    public void logRateEvent(String contentType, String content, String contentId, int maxRatingValue, double totalValue) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        bundle.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, maxRatingValue);

        logger.logEvent(AppEventsConstants.EVENT_NAME_RATED, totalValue, bundle);
    }




    /**
     * Uses the same key set as the cart event except quantity; totalValue is the value to sum.
     */
    public void logViewContentEvent(String contentType, String content, String contentId, String currencyString, double totalValue) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyString);

        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, totalValue, bundle);
    }


    /**
     * Logs the bare event name with no parameters and no value.
     */
    public void logCompleteRegistrationEvent() {
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
    }

}
