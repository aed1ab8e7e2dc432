/*
 * Maps Android layout resource ids and root-view tags to data binding classes for 48 layouts, and
 * maps binding variable ids back to their names. getDataBinder turns a resource id into a local
 * number from 1 to 48 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * one string that layout accepts, and builds the matching binding with the given component and
 * view. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads names from InnerBrLookup. Every table is
 * static, filled once in a static initializer and only read afterwards, so no method keeps state
 * between calls. collectDependencies names the data binding library's base-adapter mapper as the
 * one dependency.
 */
package com.cytaria.app.activities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.databinding.ActivityDPlusBindingImpl;
import com.cytaria.app.activities.databinding.AddCardLayoutBindingImpl;
import com.cytaria.app.activities.databinding.BackArrowBindingImpl;
import com.cytaria.app.activities.databinding.BottomsheetAddReadingBindingImpl;
import com.cytaria.app.activities.databinding.BottomsheetHba1cBindingImpl;
import com.cytaria.app.activities.databinding.CorporatePlanCardBindingImpl;
import com.cytaria.app.activities.databinding.DiabetesActivityBindingImpl;
import com.cytaria.app.activities.databinding.DialogAddCardBindingImpl;
import com.cytaria.app.activities.databinding.DialogCancelSubscriptionBindingImpl;
import com.cytaria.app.activities.databinding.DialogCancellationSuccessBindingImpl;
import com.cytaria.app.activities.databinding.DialogPlaceOrderBindingImpl;
import com.cytaria.app.activities.databinding.DialogSubscriptionSuccessBindingImpl;
import com.cytaria.app.activities.databinding.DialogTermsAndConditionsBindingImpl;
import com.cytaria.app.activities.databinding.FragmentAddBillingAddressBindingImpl;
import com.cytaria.app.activities.databinding.FragmentBillingDetailsBindingImpl;
import com.cytaria.app.activities.databinding.FragmentBloodPressureBindingImpl;
import com.cytaria.app.activities.databinding.FragmentCartAlertBindingImpl;
import com.cytaria.app.activities.databinding.FragmentChooseYourPackageBindingImpl;
import com.cytaria.app.activities.databinding.FragmentCorporatePlanBindingImpl;
import com.cytaria.app.activities.databinding.FragmentDplusPaymentBindingImpl;
import com.cytaria.app.activities.databinding.FragmentFamilySubscriptionBindingImpl;
import com.cytaria.app.activities.databinding.FragmentIndividualSubscriptionBindingImpl;
import com.cytaria.app.activities.databinding.FragmentMarketStoreProductListingBindingImpl;
import com.cytaria.app.activities.databinding.FragmentPaymentWebClientBindingImpl;
import com.cytaria.app.activities.databinding.FragmentPlanDetailsBindingImpl;
import com.cytaria.app.activities.databinding.FragmentSubscribedBindingImpl;
import com.cytaria.app.activities.databinding.FragmentUpdateBillingAddressBindingImpl;
import com.cytaria.app.activities.databinding.IndividualPlanCardBindingImpl;
import com.cytaria.app.activities.databinding.ItemBillingAddressBindingImpl;
import com.cytaria.app.activities.databinding.ItemBulletsBindingImpl;
import com.cytaria.app.activities.databinding.ItemCartPricingBindingImpl;
import com.cytaria.app.activities.databinding.ItemHba1cGraphBindingImpl;
import com.cytaria.app.activities.databinding.ItemHealthRecordBindingImpl;
import com.cytaria.app.activities.databinding.ItemKeyFeaturesBindingImpl;
import com.cytaria.app.activities.databinding.ItemParasBindingImpl;
import com.cytaria.app.activities.databinding.ItemPartnerShopSearchBindingImpl;
import com.cytaria.app.activities.databinding.ItemPlansBindingImpl;
import com.cytaria.app.activities.databinding.ItemPlansDescriptionBindingImpl;
import com.cytaria.app.activities.databinding.ItemSavedCardsBindingImpl;
import com.cytaria.app.activities.databinding.ItemWeeklyReportBindingImpl;
import com.cytaria.app.activities.databinding.LayoutHba1cChartBindingImpl;
import com.cytaria.app.activities.databinding.LayoutMarkerViewBindingImpl;
import com.cytaria.app.activities.databinding.PriceDurationLayoutBindingImpl;
import com.cytaria.app.activities.databinding.SavingCardBindingImpl;
import com.cytaria.app.activities.databinding.ServiceCardBindingImpl;
import com.cytaria.app.activities.databinding.SubscribePlanLayoutBindingImpl;
import com.cytaria.app.activities.databinding.SubscriptionTypeBindingImpl;
import com.cytaria.app.activities.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup. None of them inflate anything: getDataBinder only
 * wraps a view it is handed, and the other methods only read tables, so the cost of a call is a
 * map lookup plus at most one object construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold; getDataBinder reads 0 as "not a layout of this mapper", so a constant equal to 0
   * could not be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYDPLUS = 1;

  private static final int LAYOUT_ADDCARDLAYOUT = 2;

  private static final int LAYOUT_BACKARROW = 3;

  private static final int LAYOUT_BOTTOMSHEETADDREADING = 4;

  private static final int LAYOUT_BOTTOMSHEETHBA1C = 5;

  private static final int LAYOUT_CORPORATEPLANCARD = 6;

  private static final int LAYOUT_DIABETESACTIVITY = 7;

  private static final int LAYOUT_DIALOGADDCARD = 8;

  /**
   * Declared before the constant for 9 because the constant names sort that way, but the values
   * follow the layout file names, where "dialog_cancel_subscription" sorts ahead of
   * "dialog_cancellation_success" ('_' comes before 'l'). Only the values matter, since the switch
   * matches on value, and each number from 1 to 48 is used exactly once.
   */
  private static final int LAYOUT_DIALOGCANCELLATIONSUCCESS = 10;

  private static final int LAYOUT_DIALOGCANCELSUBSCRIPTION = 9;

  private static final int LAYOUT_DIALOGPLACEORDER = 11;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONSUCCESS = 12;

  private static final int LAYOUT_DIALOGTERMSANDCONDITIONS = 13;

  private static final int LAYOUT_FRAGMENTADDBILLINGADDRESS = 14;

  private static final int LAYOUT_FRAGMENTBILLINGDETAILS = 15;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURE = 16;

  private static final int LAYOUT_FRAGMENTCARTALERT = 17;

  private static final int LAYOUT_FRAGMENTCHOOSEYOURPACKAGE = 18;

  private static final int LAYOUT_FRAGMENTCORPORATEPLAN = 19;

  private static final int LAYOUT_FRAGMENTDPLUSPAYMENT = 20;

  private static final int LAYOUT_FRAGMENTFAMILYSUBSCRIPTION = 21;

  private static final int LAYOUT_FRAGMENTINDIVIDUALSUBSCRIPTION = 22;

  private static final int LAYOUT_FRAGMENTMARKETSTOREPRODUCTLISTING = 23;

  private static final int LAYOUT_FRAGMENTPAYMENTWEBCLIENT = 24;

  private static final int LAYOUT_FRAGMENTPLANDETAILS = 25;

  private static final int LAYOUT_FRAGMENTSUBSCRIBED = 26;

  private static final int LAYOUT_FRAGMENTUPDATEBILLINGADDRESS = 27;

  private static final int LAYOUT_INDIVIDUALPLANCARD = 28;

  private static final int LAYOUT_ITEMBILLINGADDRESS = 29;

  private static final int LAYOUT_ITEMBULLETS = 30;

  private static final int LAYOUT_ITEMCARTPRICING = 31;

  private static final int LAYOUT_ITEMHBA1CGRAPH = 32;

  private static final int LAYOUT_ITEMHEALTHRECORD = 33;

  private static final int LAYOUT_ITEMKEYFEATURES = 34;

  private static final int LAYOUT_ITEMPARAS = 35;

  private static final int LAYOUT_ITEMPARTNERSHOPSEARCH = 36;

  private static final int LAYOUT_ITEMPLANS = 37;

  private static final int LAYOUT_ITEMPLANSDESCRIPTION = 38;

  private static final int LAYOUT_ITEMSAVEDCARDS = 39;

  private static final int LAYOUT_ITEMWEEKLYREPORT = 40;

  private static final int LAYOUT_LAYOUTHBA1CCHART = 41;

  private static final int LAYOUT_LAYOUTMARKERVIEW = 42;

  private static final int LAYOUT_PRICEDURATIONLAYOUT = 43;

  private static final int LAYOUT_SAVINGCARD = 44;

  private static final int LAYOUT_SERVICECARD = 45;

  private static final int LAYOUT_SUBSCRIBEPLANLAYOUT = 46;

  private static final int LAYOUT_SUBSCRIPTIONTYPE = 47;

  /**
   * The highest local number; it equals the count of layouts, which is also the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOOLBAR = 48;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants above; the initial capacity of
   * 48 matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs one layout resource with its local number. A layout left out here makes
    // getDataBinder return null for it even if the switch has a case for it, so adding a layout
    // needs a constant, a put here, a switch case and an InnerLayoutIdLookup entry, all with the
    // same name and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d_plus, LAYOUT_ACTIVITYDPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_card_layout, LAYOUT_ADDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_arrow, LAYOUT_BACKARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_reading, LAYOUT_BOTTOMSHEETADDREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_hba1c, LAYOUT_BOTTOMSHEETHBA1C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.corporate_plan_card, LAYOUT_CORPORATEPLANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diabetes_activity, LAYOUT_DIABETESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_card, LAYOUT_DIALOGADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_subscription, LAYOUT_DIALOGCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancellation_success, LAYOUT_DIALOGCANCELLATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_place_order, LAYOUT_DIALOGPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_success, LAYOUT_DIALOGSUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_and_conditions, LAYOUT_DIALOGTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_billing_address, LAYOUT_FRAGMENTADDBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_details, LAYOUT_FRAGMENTBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure, LAYOUT_FRAGMENTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_alert, LAYOUT_FRAGMENTCARTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_your_package, LAYOUT_FRAGMENTCHOOSEYOURPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corporate_plan, LAYOUT_FRAGMENTCORPORATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dplus_payment, LAYOUT_FRAGMENTDPLUSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_subscription, LAYOUT_FRAGMENTFAMILYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual_subscription, LAYOUT_FRAGMENTINDIVIDUALSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_store_product_listing, LAYOUT_FRAGMENTMARKETSTOREPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_web_client, LAYOUT_FRAGMENTPAYMENTWEBCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_details, LAYOUT_FRAGMENTPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribed, LAYOUT_FRAGMENTSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_billing_address, LAYOUT_FRAGMENTUPDATEBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_plan_card, LAYOUT_INDIVIDUALPLANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billing_address, LAYOUT_ITEMBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bullets, LAYOUT_ITEMBULLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_pricing, LAYOUT_ITEMCARTPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hba1c_graph, LAYOUT_ITEMHBA1CGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_record, LAYOUT_ITEMHEALTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_features, LAYOUT_ITEMKEYFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paras, LAYOUT_ITEMPARAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_shop_search, LAYOUT_ITEMPARTNERSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plans, LAYOUT_ITEMPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plans_description, LAYOUT_ITEMPLANSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_cards, LAYOUT_ITEMSAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_report, LAYOUT_ITEMWEEKLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hba1c_chart, LAYOUT_LAYOUTHBA1CCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_view, LAYOUT_LAYOUTMARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_duration_layout, LAYOUT_PRICEDURATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saving_card, LAYOUT_SAVINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_card, LAYOUT_SERVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribe_plan_layout, LAYOUT_SUBSCRIBEPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_type, LAYOUT_SUBSCRIPTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single-root view. Trace: layoutId = R.layout.toolbar gives local 48;
   * with a root tag of "layout/toolbar_0" it returns a new ToolbarBindingImpl, with any other
   * non-null tag it throws IllegalArgumentException, with a null tag it throws RuntimeException,
   * and for a resource id never put into the lookup it returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids are large, scattered ints, so they pass through the sparse array to a small
    // dense number that the switch can use; an id not put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A miss skips the tag check as well as the switch, so an unknown layout never causes an
    // exception here; it only leads to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which must be the root of the inflated layout for
      // the equals checks below to succeed.
      final Object tag = view.getTag();
      // For a layout this mapper knows, a missing tag is a hard error, in contrast with an unknown
      // layout, which quietly yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by equals against a string literal, so a tag that is not a
      // String never matches and lands on that case's IllegalArgumentException. The literal in
      // each case is the same key InnerLayoutIdLookup maps back to that case's resource id.
      switch(localizedLayoutId) {
        // Local 1. With layoutId = R.layout.activity_d_plus and tag "layout/activity_d_plus_0" the
        // result is a new ActivityDPlusBindingImpl built from the component and view passed in; no
        // binding is cached or reused between calls.
        case  LAYOUT_ACTIVITYDPLUS: {
          if ("layout/activity_d_plus_0".equals(tag)) {
            return new ActivityDPlusBindingImpl(component, view);
          }
          // The message puts the received tag after the layout name, which shows which layout's
          // tag was actually on the view when the id and the tag disagree.
          throw new IllegalArgumentException("The tag for activity_d_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCARDLAYOUT: {
          if ("layout/add_card_layout_0".equals(tag)) {
            return new AddCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKARROW: {
          if ("layout/back_arrow_0".equals(tag)) {
            return new BackArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDREADING: {
          if ("layout/bottomsheet_add_reading_0".equals(tag)) {
            return new BottomsheetAddReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHBA1C: {
          if ("layout/bottomsheet_hba1c_0".equals(tag)) {
            return new BottomsheetHba1cBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_hba1c is invalid. Received: " + tag);
        }
        case  LAYOUT_CORPORATEPLANCARD: {
          if ("layout/corporate_plan_card_0".equals(tag)) {
            return new CorporatePlanCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for corporate_plan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIABETESACTIVITY: {
          if ("layout/diabetes_activity_0".equals(tag)) {
            return new DiabetesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diabetes_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDCARD: {
          if ("layout/dialog_add_card_0".equals(tag)) {
            return new DialogAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_card is invalid. Received: " + tag);
        }
        // Local 9, placed in the switch in value order, ahead of local 10 below, even though the
        // two constants are declared the other way round.
        case  LAYOUT_DIALOGCANCELSUBSCRIPTION: {
          if ("layout/dialog_cancel_subscription_0".equals(tag)) {
            return new DialogCancelSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELLATIONSUCCESS: {
          if ("layout/dialog_cancellation_success_0".equals(tag)) {
            return new DialogCancellationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLACEORDER: {
          if ("layout/dialog_place_order_0".equals(tag)) {
            return new DialogPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTIONSUCCESS: {
          if ("layout/dialog_subscription_success_0".equals(tag)) {
            return new DialogSubscriptionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSANDCONDITIONS: {
          if ("layout/dialog_terms_and_conditions_0".equals(tag)) {
            return new DialogTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_and_conditions is invalid. Received: " + tag);
        }
        // Separate from the update-billing-address case further down: passing
        // R.layout.fragment_add_billing_address with the tag
        // "layout/fragment_update_billing_address_0" reaches this case and throws, because the id
        // picks the case and the tag must then match that case exactly.
        case  LAYOUT_FRAGMENTADDBILLINGADDRESS: {
          if ("layout/fragment_add_billing_address_0".equals(tag)) {
            return new FragmentAddBillingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGDETAILS: {
          if ("layout/fragment_billing_details_0".equals(tag)) {
            return new FragmentBillingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURE: {
          if ("layout/fragment_blood_pressure_0".equals(tag)) {
            return new FragmentBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTALERT: {
          if ("layout/fragment_cart_alert_0".equals(tag)) {
            return new FragmentCartAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEYOURPACKAGE: {
          if ("layout/fragment_choose_your_package_0".equals(tag)) {
            return new FragmentChooseYourPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_your_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORPORATEPLAN: {
          if ("layout/fragment_corporate_plan_0".equals(tag)) {
            return new FragmentCorporatePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_corporate_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDPLUSPAYMENT: {
          if ("layout/fragment_dplus_payment_0".equals(tag)) {
            return new FragmentDplusPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dplus_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYSUBSCRIPTION: {
          if ("layout/fragment_family_subscription_0".equals(tag)) {
            return new FragmentFamilySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDIVIDUALSUBSCRIPTION: {
          if ("layout/fragment_individual_subscription_0".equals(tag)) {
            return new FragmentIndividualSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_individual_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETSTOREPRODUCTLISTING: {
          if ("layout/fragment_market_store_product_listing_0".equals(tag)) {
            return new FragmentMarketStoreProductListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_store_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTWEBCLIENT: {
          if ("layout/fragment_payment_web_client_0".equals(tag)) {
            return new FragmentPaymentWebClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_web_client is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANDETAILS: {
          if ("layout/fragment_plan_details_0".equals(tag)) {
            return new FragmentPlanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBED: {
          if ("layout/fragment_subscribed_0".equals(tag)) {
            return new FragmentSubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribed is invalid. Received: " + tag);
        }
        // The tag must carry the full layout name; "layout/fragment_update_billing_address"
        // without the "_0" ending fails this check and throws.
        case  LAYOUT_FRAGMENTUPDATEBILLINGADDRESS: {
          if ("layout/fragment_update_billing_address_0".equals(tag)) {
            return new FragmentUpdateBillingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALPLANCARD: {
          if ("layout/individual_plan_card_0".equals(tag)) {
            return new IndividualPlanCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_plan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGADDRESS: {
          if ("layout/item_billing_address_0".equals(tag)) {
            return new ItemBillingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULLETS: {
          if ("layout/item_bullets_0".equals(tag)) {
            return new ItemBulletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bullets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTPRICING: {
          if ("layout/item_cart_pricing_0".equals(tag)) {
            return new ItemCartPricingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_pricing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHBA1CGRAPH: {
          if ("layout/item_hba1c_graph_0".equals(tag)) {
            return new ItemHba1cGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hba1c_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHRECORD: {
          if ("layout/item_health_record_0".equals(tag)) {
            return new ItemHealthRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYFEATURES: {
          if ("layout/item_key_features_0".equals(tag)) {
            return new ItemKeyFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARAS: {
          if ("layout/item_paras_0".equals(tag)) {
            return new ItemParasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paras is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERSHOPSEARCH: {
          if ("layout/item_partner_shop_search_0".equals(tag)) {
            return new ItemPartnerShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_shop_search is invalid. Received: " + tag);
        }
        // Local 37. "layout/item_plans_0" is a prefix match for nothing here; equals is exact, so
        // the tag of the item_plans_description layout does not satisfy this case.
        case  LAYOUT_ITEMPLANS: {
          if ("layout/item_plans_0".equals(tag)) {
            return new ItemPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANSDESCRIPTION: {
          if ("layout/item_plans_description_0".equals(tag)) {
            return new ItemPlansDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plans_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDCARDS: {
          if ("layout/item_saved_cards_0".equals(tag)) {
            return new ItemSavedCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKLYREPORT: {
          if ("layout/item_weekly_report_0".equals(tag)) {
            return new ItemWeeklyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly_report is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHBA1CCHART: {
          if ("layout/layout_hba1c_chart_0".equals(tag)) {
            return new LayoutHba1cChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hba1c_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKERVIEW: {
          if ("layout/layout_marker_view_0".equals(tag)) {
            return new LayoutMarkerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEDURATIONLAYOUT: {
          if ("layout/price_duration_layout_0".equals(tag)) {
            return new PriceDurationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_duration_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVINGCARD: {
          if ("layout/saving_card_0".equals(tag)) {
            return new SavingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saving_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICECARD: {
          if ("layout/service_card_0".equals(tag)) {
            return new ServiceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIBEPLANLAYOUT: {
          if ("layout/subscribe_plan_layout_0".equals(tag)) {
            return new SubscribePlanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONTYPE: {
          if ("layout/subscription_type_0".equals(tag)) {
            return new SubscriptionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_type is invalid. Received: " + tag);
        }
        // Local 48, the last case. Only values put into INTERNAL_LAYOUT_ID_LOOKUP can reach the
        // switch, and each of the 48 such values has a case, so any view that gets this far either
        // yields a binding or throws.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the resource id is not one of the 48 layouts
    // listed in the static block.
    return null;
  }

  /**
   * Builds the binding for a layout given as several root views. A null or empty array returns
   * null before the layout id is read. For a known layout the first view's tag is checked and a
   * null tag throws RuntimeException; with no cases in the switch, every other path ends at the
   * null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown resource id gives 0 and leads
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the remaining views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its layout resource id. Example: "layout/saving_card_0" gives
   * R.layout.saving_card, while "layout/saving_card", a null tag or any tag not listed in
   * InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null tag never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys here starts that nested class's initialization,
    // so its 48-entry map is built on the first getLayoutId call with a non-null tag rather than
    // when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as a null Integer; unboxing it would throw NullPointerException, so
    // it is turned into 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. Example: 17 gives "viewModel" and 0 gives
   * "_all"; any id outside 0 to 18, negative ones included, gives null, because SparseArray.get
   * returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first read of InnerBrLookup.sKeys is what builds that table; the
    // name is returned as stored, with no default for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, so a caller may modify the list it gets without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the library class has the same simple name as this class; the import
    // of DataBinderMapper does not cover it, and a bare DataBinderMapperImpl would refer to this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class so the table is built only on first use;
   * getDataBinder and getLayoutId never touch it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the ids 0 through 18 put below, which run without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 holds "_all" and ids 1 to 18 follow the names in alphabetical order, so each id
      // equals the position of its name in that sorted list; the layout numbers 1 to 48 follow the
      // same rule for layout names.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bullet");
      sKeys.put(3, "data");
      sKeys.put(4, "defaultViewModel");
      sKeys.put(5, "duration");
      sKeys.put(6, "feature");
      sKeys.put(7, "isIndividualPlan");
      sKeys.put(8, "keyFeaturesAdapter");
      sKeys.put(9, "para");
      sKeys.put(10, "planAdapter");
      sKeys.put(11, "planType");
      sKeys.put(12, "price");
      sKeys.put(13, "product");
      sKeys.put(14, "productAdapter");
      sKeys.put(15, "record");
      sKeys.put(16, "title");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "weeklyReportAdapter");
    }
  }

  /**
   * Inverse of the tag literals in getDataBinder: each key is a tag string that getDataBinder
   * accepts and each value the resource id under which it accepts it. Kept in a nested class so it
   * is built only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial size of 48 matches the number of entries added below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal the matching switch
      // case accepts, so getLayoutId and getDataBinder round-trip: "layout/toolbar_0" gives
      // R.layout.toolbar, which maps to local 48 and, with that tag on the view, a
      // ToolbarBindingImpl.
      sKeys.put("layout/activity_d_plus_0", R.layout.activity_d_plus);
      sKeys.put("layout/add_card_layout_0", R.layout.add_card_layout);
      sKeys.put("layout/back_arrow_0", R.layout.back_arrow);
      sKeys.put("layout/bottomsheet_add_reading_0", R.layout.bottomsheet_add_reading);
      sKeys.put("layout/bottomsheet_hba1c_0", R.layout.bottomsheet_hba1c);
      sKeys.put("layout/corporate_plan_card_0", R.layout.corporate_plan_card);
      sKeys.put("layout/diabetes_activity_0", R.layout.diabetes_activity);
      sKeys.put("layout/dialog_add_card_0", R.layout.dialog_add_card);
      sKeys.put("layout/dialog_cancel_subscription_0", R.layout.dialog_cancel_subscription);
      sKeys.put("layout/dialog_cancellation_success_0", R.layout.dialog_cancellation_success);
      sKeys.put("layout/dialog_place_order_0", R.layout.dialog_place_order);
      sKeys.put("layout/dialog_subscription_success_0", R.layout.dialog_subscription_success);
      sKeys.put("layout/dialog_terms_and_conditions_0", R.layout.dialog_terms_and_conditions);
      sKeys.put("layout/fragment_add_billing_address_0", R.layout.fragment_add_billing_address);
      sKeys.put("layout/fragment_billing_details_0", R.layout.fragment_billing_details);
      sKeys.put("layout/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_cart_alert_0", R.layout.fragment_cart_alert);
      sKeys.put("layout/fragment_choose_your_package_0", R.layout.fragment_choose_your_package);
      sKeys.put("layout/fragment_corporate_plan_0", R.layout.fragment_corporate_plan);
      sKeys.put("layout/fragment_dplus_payment_0", R.layout.fragment_dplus_payment);
      sKeys.put("layout/fragment_family_subscription_0", R.layout.fragment_family_subscription);
      sKeys.put("layout/fragment_individual_subscription_0", R.layout.fragment_individual_subscription);
      sKeys.put("layout/fragment_market_store_product_listing_0", R.layout.fragment_market_store_product_listing);
      sKeys.put("layout/fragment_payment_web_client_0", R.layout.fragment_payment_web_client);
      sKeys.put("layout/fragment_plan_details_0", R.layout.fragment_plan_details);
      sKeys.put("layout/fragment_subscribed_0", R.layout.fragment_subscribed);
      sKeys.put("layout/fragment_update_billing_address_0", R.layout.fragment_update_billing_address);
      sKeys.put("layout/individual_plan_card_0", R.layout.individual_plan_card);
      sKeys.put("layout/item_billing_address_0", R.layout.item_billing_address);
      sKeys.put("layout/item_bullets_0", R.layout.item_bullets);
      sKeys.put("layout/item_cart_pricing_0", R.layout.item_cart_pricing);
      sKeys.put("layout/item_hba1c_graph_0", R.layout.item_hba1c_graph);
      sKeys.put("layout/item_health_record_0", R.layout.item_health_record);
      sKeys.put("layout/item_key_features_0", R.layout.item_key_features);
      sKeys.put("layout/item_paras_0", R.layout.item_paras);
      sKeys.put("layout/item_partner_shop_search_0", R.layout.item_partner_shop_search);
      sKeys.put("layout/item_plans_0", R.layout.item_plans);
      sKeys.put("layout/item_plans_description_0", R.layout.item_plans_description);
      sKeys.put("layout/item_saved_cards_0", R.layout.item_saved_cards);
      sKeys.put("layout/item_weekly_report_0", R.layout.item_weekly_report);
      sKeys.put("layout/layout_hba1c_chart_0", R.layout.layout_hba1c_chart);
      sKeys.put("layout/layout_marker_view_0", R.layout.layout_marker_view);
      sKeys.put("layout/price_duration_layout_0", R.layout.price_duration_layout);
      sKeys.put("layout/saving_card_0", R.layout.saving_card);
      sKeys.put("layout/service_card_0", R.layout.service_card);
      sKeys.put("layout/subscribe_plan_layout_0", R.layout.subscribe_plan_layout);
      sKeys.put("layout/subscription_type_0", R.layout.subscription_type);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
