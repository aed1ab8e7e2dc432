/*
 * Routes an incoming link to one of the app's screens. On creation the activity asks Firebase
 * Dynamic Links to resolve its launch intent. If no dynamic link data comes back, it uses the
 * intent's own VIEW data, but only when the host is exactly cytaria.pk. The success callback tests
 * the link's full string against a fixed, ordered list of keywords and opens the screen for the
 * first match, usually after starting NewHomeActivity so that it sits beneath that screen. Helper
 * methods check whether a URI is on the app's own host, open foreign http(s) links in a browser,
 * and split doctor slugs out of a path.
 */
package com.cytaria.app.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaria.app.R;
import com.cytaria.app.activities.expressDelivery.DoctorInfo;
import com.cytaria.app.activities.teleconsultancy.SearchConsultancyActivity;
import com.cytaria.app.activities.teleconsultancy.TeleBookAppointmentActivity;
import com.cytaria.app.features.dawaaiplus.app.DPlusActivity;
import com.cytaria.app.features.diabetesrecords.presentation.NewDiabetesActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * The activity never sets a layout of its own; its only job is to resolve the link and start other
 * activities.
 */
public class DeepLinkHandlingActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before the link lookup starts. Every intent built in the
     * success callback uses it as its context, so it must be assigned before getDynamicLink runs.
     */
    private Context mcontxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before getDynamicLink because the asynchronous callback reads this field when
        // it builds intents.
        mcontxt = DeepLinkHandlingActivity.this;
        getDynamicLink();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The returned analytics instance is discarded; the call only makes sure the singleton
        // exists for this context.
        FirebaseAnalytics.getInstance(this);
    }

    /**
     * Returns the intent's data URI only for a VIEW intent whose host is exactly "cytaria.pk".
     * Subdomains and any other host give null, and so does any other action.
     */
    private Uri getDeepLink() {
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();

        // getAction can return null; calling equals on the constant sends that case to the null
        // return instead of throwing.
        if (Intent.ACTION_VIEW.equals(appLinkAction)) {
            Uri uri = appLinkIntent.getData();
            String path = uri.getHost();
            if (path.equals("cytaria.pk")) {
                return uri;
            }
        }
        return null;
    }

    private void getDynamicLink() {
        // Resolution is asynchronous, so onCreate returns before any screen is chosen. Both
        // listeners are registered with this activity as their scope, so they are removed if the
        // activity stops before the result arrives.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // Firebase gives null data when the intent carries no dynamic link. In
                        // that case the plain app link from the intent is tried instead, so
                        // ordinary cytaria.pk VIEW links reach the same routing.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        } else {
                            deepLink = getDeepLink();
                        }
                        // With no usable link the callback returns without starting anything or
                        // finishing, and the activity stays as it is.
                        if (deepLink == null) {
                            return;
                        }
                        // Each branch below runs contains on the whole URL string, including host
                        // and query, and the first match wins. Order therefore matters: a longer
                        // key must be tested before any shorter key it contains, and the matching
                        // is case-sensitive.
                        if (deepLink.toString().contains("compounding")) {
                            // NEW_TASK with CLEAR_TASK empties the current task and makes
                            // NewHomeActivity its root. The next start then stacks the target
                            // screen on top, so pressing Back from the target lands on the home
                            // screen.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, CompoundingActivity.class));
                        } else if (deepLink.toString().contains("dashboard")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, ProfileActivity.class));

                        }
                        else if (deepLink.toString().contains("home-services")){
                            // This branch is tested before plain "home" because "home-services"
                            // contains "home" and would otherwise never be reached. Only CLEAR_TOP
                            // is set here, so the existing task is kept and finish removes this
                            // activity from it.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, HomeServicesActivity.class));
                            finish();

                        }
                        else if (deepLink.toString().contains("home")){
                            // Any URL containing "home" anywhere, in its path or query, stops at
                            // this branch. For example, a link ending in "/pharmacy?from=home"
                            // opens only the home screen, so the later keys are reached only by
                            // URLs without those four letters.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            finish();

                        }
                        else if (deepLink.toString().contains("editprofile")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, EditProfileActivity.class));
                        }
                        else if (deepLink.toString().contains("mylabtest")){
                            // Tested before "labtests". A URL containing "mylabtests" matches this
                            // branch and opens LabDbActivity rather than LabActivity.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, LabDbActivity.class));

                        }
                        else if (deepLink.toString().contains("checkout")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, CheckOutActivity.class));

                        }
                        else if (deepLink.toString().contains("forgotpass")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, ForgotPassActivity.class));

                        }
                        else if (deepLink.toString().contains("labtests")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // As with home-services, only CLEAR_TOP is used, and finish removes
                            // this activity afterwards.
                            startActivity(new Intent(mcontxt, LabActivity.class));
                            finish();
                        }
                        else if (deepLink.toString().contains("healthrecords")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, HealthRecordsActivity.class));
                        }
                        else if (deepLink.toString().contains("cart")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, CartActivity.class));
                        }
                        else if (deepLink.toString().contains("Login")){
                            // The check is case-sensitive: "Login" matches, but "login" does not
                            // and falls through to the later branches. No home screen is placed
                            // beneath the login screen.
                            startActivity(new Intent(mcontxt, NewLoginActivity.class));
                        }
                        else if (deepLink.toString().contains("signuppage")){
                            // "signuppage" must come before "signup", which is a prefix of it.
                            // Otherwise a signuppage link would open NewSignUpActivity instead of
                            // PreLoginActivity.
                            startActivity(new Intent(mcontxt, PreLoginActivity.class));
                        }
                        else if (deepLink.toString().contains("signup")){
                            startActivity(new Intent(mcontxt, NewSignUpActivity.class));
                        }
                        else if (deepLink.toString().contains("mentalhealth")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, TaskeenActivity.class));

                        }
                        else if (deepLink.toString().contains("bloodpressure")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, BloodPressureActivity.class));

                        }
                        else if (deepLink.toString().contains("diabetes")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, NewDiabetesActivity.class));
                        }
                        else if (deepLink.toString().contains("bodyfat")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, BodyFatIndexActivity.class));
                        }
                        else if (deepLink.toString().contains("labcategory")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // This lowercase "labcategory" key opens the category screen without
                            // cat_id or cat_name. Because contains is case-sensitive, it is
                            // separate from the "labCategory" branch further down, which reads
                            // those values from the query.
                            startActivity(new Intent(mcontxt, LabCategoryActivity.class));
                        }
                        else if (deepLink.toString().contains("blog") && isAppHost(deepLink)){
                            // The blog key is honoured only on the app's own host. A link on
                            // another host containing "blog" falls through to the browser branch
                            // near the end instead of loading in BlogsWebViewActivity.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // The full link string is handed over unchanged under "toBlog" for the
                            // web view to load.
                            startActivity(new Intent(mcontxt, BlogsWebViewActivity.class).putExtra("toBlog",deepLink.toString()));
                        }
                        else if (deepLink.toString().contains("trackoder")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, TrackOrderActivity.class));
                        }
                        else if (deepLink.toString().contains("uploadprescription")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, PrePrescriptionActivity.class));
                        }
                        else if (deepLink.toString().contains("pharmacy")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // The pharmacy key opens HomeActivity, not NewHomeActivity, on top of
                            // the home screen, and then finishes this activity.
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            finish();
                        }
                        else if (deepLink.toString().contains("medicineAZ")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, MedicineAZActivity.class));
                        }
                        else if (deepLink.toString().contains("medicinesystemic")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, MedicineBySystematicClassActivity.class));
                        }
                        else if (deepLink.toString().contains("hamburger")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // NewHomeActivity is started twice: once to reset the task, and once
                            // more carrying fromDeepLink = "navBurger" for the home screen to act
                            // on.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).putExtra("fromDeepLink","navBurger"));
                        }
                        else if (deepLink.toString().contains("H&F")){
                            // The category keys in this and the following branches start
                            // HomeActivity without flags and then ProductActivity with fixed
                            // values. These are lab_flag false, a literal cat_id and cat_name, and
                            // r_url built from the live_url string resource with "home" appended.
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            startActivity(new Intent(mcontxt, ProductActivity.class).putExtra("lab_flag", false).putExtra("cat_id", "14").putExtra("cat_name", "Health & Fitness")
                                    .putExtra("r_url", getResources().getString(R.string.live_url) + "home"));
                        }
                        else if (deepLink.toString().contains("S&W")){
                            // Same shape as the branch above, built step by step. Only cat_id and
                            // cat_name differ between these category branches.
                            Intent shopByCat_intent = new Intent(mcontxt, ProductActivity.class);
                            shopByCat_intent.putExtra("lab_flag", false);
                            shopByCat_intent.putExtra("cat_id", "225");
                            shopByCat_intent.putExtra("cat_name", "Sexual Wellness");
                            shopByCat_intent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            startActivity(shopByCat_intent);
                        }
                        else if (deepLink.toString().contains("F&C")){
                            Intent shopByCat_intent = new Intent(mcontxt, ProductActivity.class);
                            shopByCat_intent.putExtra("lab_flag", false);
                            shopByCat_intent.putExtra("cat_id", "243");
                            shopByCat_intent.putExtra("cat_name", "Feminine Care");
                            shopByCat_intent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            startActivity(shopByCat_intent);
                        }
                        else if (deepLink.toString().contains("F&A")){
                            Intent shopByCat_intent = new Intent(mcontxt, ProductActivity.class);
                            shopByCat_intent.putExtra("lab_flag", false);
                            shopByCat_intent.putExtra("cat_id", "307");
                            shopByCat_intent.putExtra("cat_name", "First Aid");
                            shopByCat_intent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            startActivity(shopByCat_intent);
                        }
                        else if (deepLink.toString().contains("MI&D")){
                            Intent shopByCat_intent = new Intent(mcontxt, ProductActivity.class);
                            shopByCat_intent.putExtra("lab_flag", false);
                            shopByCat_intent.putExtra("cat_id", "310");
                            shopByCat_intent.putExtra("cat_name", "Medical Instruments & Devices");
                            shopByCat_intent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            startActivity(shopByCat_intent);
                        }
                        else if (deepLink.toString().contains("SH&N")){
                            Intent shopByCat_intent = new Intent(mcontxt, ProductActivity.class);
                            shopByCat_intent.putExtra("lab_flag", false);
                            shopByCat_intent.putExtra("cat_id", "312");
                            shopByCat_intent.putExtra("cat_name", "Skin, Hair & Nail Care");
                            shopByCat_intent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            startActivity(shopByCat_intent);
                        }
                        else if (deepLink.toString().contains("S&C")){
                            Intent shopByCat_intent = new Intent(mcontxt, ProductActivity.class);
                            shopByCat_intent.putExtra("lab_flag", false);
                            shopByCat_intent.putExtra("cat_id", "314");
                            shopByCat_intent.putExtra("cat_name", "Stomach Care");
                            shopByCat_intent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            startActivity(shopByCat_intent);
                        }
                        else if (deepLink.toString().contains("D&M")){
                            Intent shopByCat_intent = new Intent(mcontxt, ProductActivity.class);
                            shopByCat_intent.putExtra("lab_flag", false);
                            shopByCat_intent.putExtra("cat_id", "317");
                            shopByCat_intent.putExtra("cat_name", "Diabetes Management");
                            shopByCat_intent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            startActivity(shopByCat_intent);
                        }
                        else if (deepLink.toString().contains("B&C")){
                            Intent shopByCat_intent = new Intent(mcontxt, ProductActivity.class);
                            shopByCat_intent.putExtra("lab_flag", false);
                            shopByCat_intent.putExtra("cat_id", "351");
                            shopByCat_intent.putExtra("cat_name", "Baby Care");
                            shopByCat_intent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                            startActivity(new Intent(mcontxt, HomeActivity.class));
                            startActivity(shopByCat_intent);
                        }
                        else if (deepLink.toString().contains("quickOrder")){
                            // Only the home screen is started, with no flags, carrying
                            // fromDeepLink = "quickOrder". Nothing is stacked above it and this
                            // activity is not finished here.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).putExtra("fromDeepLink", "quickOrder"));
                        }
                        else if (deepLink.toString().contains("brands")){
                            // Re-parsing the link's string gives a Uri for query lookups. For
                            // "...brands?brandTitle=X&brandId=7", BrandActivity receives
                            // brandTitle "X" and brandId "7". A missing parameter gives a null
                            // extra.
                            Uri brandUri = Uri.parse(deepLink.toString());
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, BrandActivity.class).putExtra("brandTitle",brandUri.getQueryParameter("brandTitle"))
                            .putExtra("brandId",brandUri.getQueryParameter("brandId")));
                            finish();
                        }
                        else if (deepLink.toString().contains("singleProduct")){
                            Uri productUri = Uri.parse(deepLink.toString());
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // product_id is read from the query string. If it is absent, the extra
                            // is null.
                            startActivity(new Intent(mcontxt, SingleProductActivity.class).putExtra("product_id",productUri.getQueryParameter("product_id")));
                            finish();
                        }
                        else if (deepLink.toString().contains("singleLab")){
                            Uri linkUri = Uri.parse(deepLink.toString());
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // getBooleanQueryParameter returns false when isChs is missing or
                            // equals "false" or "0", and true for any other value. So "isChs=1"
                            // gives true and "isChs=0" gives false.
                            startActivity(new Intent(mcontxt, SingleLabTestActivity.class).putExtra("group_id",linkUri.getQueryParameter("group_id"))
                                    .putExtra("isChs",linkUri.getBooleanQueryParameter("isChs",false)));
                        }
                        else if (deepLink.toString().contains("labCategory")){
                            Uri catLabUri = Uri.parse(deepLink.toString());
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // Unlike the lowercase branch above, this one forwards cat_id and
                            // cat_name from the query. Either may be null when absent.
                            startActivity(new Intent(mcontxt, LabCategoryActivity.class)
                                    .putExtra("cat_id",catLabUri.getQueryParameter("cat_id"))
                                    .putExtra("cat_name",catLabUri.getQueryParameter("cat_name")));
                        }
                        else if (deepLink.toString().contains("CHS")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            startActivity(new Intent(mcontxt, CHSActivity.class));
                        }
                        else if (deepLink.toString().contains("doctors-consult")){
                            Uri linkUri = Uri.parse(deepLink.toString());
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // specialityId comes from the query and is passed through as a string,
                            // or as null when it is missing.
                            startActivity(new Intent(mcontxt, SearchConsultancyActivity.class).putExtra("specialityId",linkUri.getQueryParameter("specialityId")));
                        }
                        else if (deepLink.toString().contains("prescription/index")){
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));
                            // The whole link string goes under "uri", with the key "fromDeeplink"
                            // set to "prescription". Extra keys are case-sensitive, so the
                            // receiving screen must read exactly this spelling.
                            startActivity(new Intent(mcontxt, OrderDetailsActivity.class)
                                    .putExtra("uri",deepLink.toString())
                                    .putExtra("fromDeeplink","prescription"));
                        }
                        else if (deepLink.toString().contains("whatsapp")){

                            Uri whatsappUri = Uri.parse(deepLink.toString());

                            // The home screen becomes the task root first, so once the share
                            // screen closes the user is back in the app.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP ));

                            Intent sendIntent;
                            // This builds a send intent restricted to one package, carrying the
                            // "applink" query value as its text. For "...whatsapp?applink=abc" the
                            // shared text is "abc"; with no applink parameter the text extra is
                            // null.
                            sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plane");
                            sendIntent.setPackage("com.whatsapp");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, whatsappUri.getQueryParameter("applink"));
                            mcontxt.startActivity(sendIntent);

                        }
                        else if (deepLink.toString().contains("doctors-online")){

                            String[] doctorKeys = getDeepLinkSlugInfo(deepLink.toString());
                            if (doctorKeys.length < 2) {
                                startActivity(new Intent(mcontxt, NewHomeActivity.class));
                                return;
                            }

                            // Only the first two slug parts are used. Any further segments are
                            // ignored.
                            DoctorInfo responseList = new DoctorInfo(doctorKeys[0], doctorKeys[1]);


                            // No flags are set, so the home screen is pushed onto the current
                            // task, with the appointment screen above it.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class));
                            startActivity(new Intent(mcontxt, TeleBookAppointmentActivity.class).
                                   putExtra("doctorInfo",responseList));

                        }
                        else if(deepLink.toString().contains("dPlusPlans")){
                            // subscribed defaults to false when it is missing and follows the same
                            // "false"/"0" rule as isChs. The result goes under
                            // key_subscription_status.
                            Uri subscriptionUri = Uri.parse(deepLink.toString());

                            startActivity(new Intent(mcontxt,NewHomeActivity.class));
                            startActivity(new Intent(mcontxt, DPlusActivity.class)
                                    .putExtra("key_subscription_status",subscriptionUri.getBooleanQueryParameter("subscribed",false)));
                        }
                        else if (!isAppHost(deepLink)) {
                            // This branch is reached only when no keyword above matched and the
                            // host is not the app's own, including links whose scheme is not
                            // http(s). The home screen is raised, the link goes to the browser,
                            // and this activity finishes.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            openInBrowser(deepLink);
                            finish();
                        }
                        else if (mcontxt instanceof NewHomeActivity) {
                            startActivity(new Intent(mcontxt, DeepLinkWebViewActivity.class).
                                    putExtra("uri", deepLink.toString()));
                        } else {
                            // The last case covers app-host links that matched no keyword. They
                            // open in DeepLinkWebViewActivity with the full URL string as "uri",
                            // on top of the home screen, and this activity then finishes.
                            startActivity(new Intent(mcontxt, NewHomeActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            startActivity(new Intent(mcontxt, DeepLinkWebViewActivity.class).
                                    putExtra("uri", deepLink.toString()));
                            finish();
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed lookup is only logged. No screen is started and the activity is
                        // left open.
                        Log.w("FAILURE TAG", "getDynamicLink:onFailure", e);
                    }
                });
    }

    private boolean isAppHost(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // The null check on host comes first, so toLowerCase below never runs on null. A null
        // scheme also fails here, because equalsIgnoreCase on a constant returns false for null.
        if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase();
        // The leading dot in ".cytaria.pk" stops look-alike hosts that merely end in the same
        // letters from matching.
        return host.equals("cytaria.pk") || host.endsWith(".cytaria.pk");
    }

    /**
     * Opens the URI in an external handler only when its scheme is http or https. Any other scheme
     * is silently ignored, so the caller still starts home and finishes.
     */
    private void openInBrowser(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            try {
                // CATEGORY_BROWSABLE limits the match to activities that declare they can be
                // opened from a link. If no app handles the intent, the exception is logged
                // instead of crashing this activity.
                startActivity(new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE));
            } catch (ActivityNotFoundException e) {
                Log.w("FAILURE TAG", "openInBrowser", e);
            }
        }
    }

    // Strips the doctors-online prefix and returns the remaining path segments
    String[] getDeepLinkSlugInfo(String slugText){
        String slugTextData;

        if (slugText.startsWith("http://")){
            slugTextData = slugText.replace("http://cytaria.pk/doctors-online/","");
        }else {
            slugTextData = slugText.replace("https://cytaria.pk/doctors-online/","");
        }
        // Slashes are first turned into commas and then split on commas, so a comma already inside
        // the slug also separates parts. A trailing slash adds nothing, because split drops
        // trailing empty strings.
        slugTextData = slugTextData.replace("/",",");
        if (slugTextData.split(",") == null) {
            return new String[]{"", ""};
        }
        return slugTextData.split(",");
    }
}
