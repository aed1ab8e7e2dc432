/*
 * Shared compile-time values: fallback strings, a date pattern, response and argument keys,
 * user-facing error messages, paging defaults and analytics event names. Because each is a const
 * val, it is inlined into the code that reads it and can be used in annotations and when branches.
 */
package com.cytaria.app.utils

object Constants {
    /**
     * Used, for example, as the dropdown's fallback text when no default text is bound.
     */
    const val EMPTY_STRING = ""
    /**
     * Both limits are Double, so any comparison against a reading is done in floating point.
     */
    const val HIGH_BLOOD_PRESSURE = 129.0
    const val LOW_BLOOD_PRESSURE = 71.0
    /**
     * Date pattern giving a two-digit day, an abbreviated month name and a four-digit year.
     */
    const val DD_MMM_YYYY = "dd MMM yyyy"
    const val KEY_STATUS = "status"
    const val KEY_ERROR = "msg"
    const val BIT_DELAY = 1000L
    const val NO_RESULT_FOUND = "No Result Found"
    const val NO_INTERNET_ERROR = "Can't reach server. Either you have no internet connection or server is down."
    const val SOMETHING_WENT_WRONG = "Something Went Wrong."
    const val UNEXPECTED_ERROR = "Un Expected Error Occurred"
    const val TYPE = "android"
    const val TOKEN_ID = "000"
    const val APP_CONFIGS = "app_configs"
    const val SESSION_ID_CONNECT_TIME_OUT = 20
    const val SESSION_ID_RETRY_TIME = 3
    const val KEY_SUBSCRIPTION_ID = "subscriptionId"
    const val ARGS_DATA = "argsData"
    const val KEY_SUBSCRIPTION_STATUS = "key_subscription_status"
    const val DEFAULT_PAGE = 1
    const val DEFAULT_PAGE_LIMIT = 15
    const val TPL = "tpl"
    const val PAYMENT_METHOD = "creditDebitCard"
    const val UX_CAM_KEY = "YOUR_UXCAM_APP_KEY"

    /**
     * Analytics event names. Each value is itself the name that gets sent, so editing one renames
     * that event. The first group uses spaced titles and the diabetes group uses underscore-joined
     * names.
     */
    object EVENTS {

        const val DPLUS_MENU_ITEM_CLICK = " My Cytaria+ Menu Item Click"
        const val DPLUS_VIEW_SUBSCRIBE_BANNER= "Cytaria+ Subscribe Banner Click"
        const val DPLUS_BANNER_CLICK= "My Cytaria+ Banner Click"
        const val DPLUS_VIEW_HOMEPAGE = "My Cytaria+ Hompeage View"
        const val DPLUS_VIEW_INDIVIDUAL_PLAN = "Cytaria+ Indivisual Plan Screen View"
        const val DPLUS_VIEW_ALL_PLANS = "Cytaria+ All Plan Screen View"
        const val DPLUS_VIEW_PAYMENT_SCREEN = "Cytaria+ Payment Screen"
        const val DPLUS_CONFIRM_PAYMENT = "Cytaria+ Confirm Payment Button"
        const val DPLUS_VIEW_SUBSCRIPTION = "Cytaria+ Subscription Screen View"
        const val DPLUS_SUBSCRIBE_CLICK_EVENT = "Cytaria+ Subscription Next Button Click"
        const val DPLUS_VIEW_BILLING_ADDRESS = "Cytaria+ Subscription Address Screen View"
        const val DPLUS_CONFIRM_BILLING_ADDRESS = "Cytaria+ Subscription Confirm Address Button Click"
        const val DPLUS_VIEW_ADD_NEW_BILLING_ADDRESS = "Cytaria+ Subscription New Address Screen View"
        const val DPLUS_ADD_NEW_BILLING_ADDRESS = "Cytaria+ Subscription New Address Confirmed"


        const val DIABETES_SCREEN_LOAD = "Diabetes_screenload"
        const val DIABETES_ADD_READING_CLICK = "Diabetes_AddReading"
        const val DIABETES_ADD_HBA1C_CLICK = "Diabetes_AddHba1c"
        const val DIABETES_ADD_READING_SUCCESS = "Diabetes_ReadingAdded"
        const val DIABETES_ADD_HBA1C_SUCCESS = "Diabetes_AddedHba1c"
    }
}
