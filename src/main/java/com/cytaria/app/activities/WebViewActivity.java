/*
 * Hosts a web page given by the "url" extra, usually a checkout, and watches its navigations so
 * payment can be completed in native screens. Every load, including the ones the client
 * intercepts, carries "platform" and "app-version" headers. shouldOverrideUrlLoading first reloads
 * the URL itself, then matches it against success, failure and cancel markers. The isChs and
 * consultation flags choose the next screen. Back presses are ignored, so the user leaves only
 * through these matches, which call finish or the superclass back handler.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.cytaria.app.R;
import com.cytaria.app.activities.databinding.ActivityWebViewBinding;
import com.cytaria.app.activities.teleconsultancy.TeleConfirmAppointmentActivity;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.utils.PCIWebViewClient;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WebViewActivity extends Activity {

    private WebView webview;
    private Tracker tracker;
    /**
     * Used once in onCreate to check connectivity before loading.
     */
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    PCIWebViewClient client = new PCIWebViewClient();
    /**
     * Stays empty unless the intent carries a "doctorName" extra.
     */
    String doctorName = "";
    ActivityWebViewBinding binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        // The binding's root becomes the content view, so the findViewById below resolves inside
        // this layout.
        binding = ActivityWebViewBinding.inflate( getLayoutInflater() );
        View view = binding  .getRoot();
        setContentView( view );

        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();


        String uri = getIntent().getStringExtra("url");
        // Flags default to false when absent; the chosen path then falls to the plain order
        // branch.
        Boolean isChs = getIntent().getBooleanExtra("isChs", false);
        Boolean consultation = getIntent().getBooleanExtra("consultation", false);
        Boolean fromMarketPlace = getIntent().getBooleanExtra("isMarketPlace", false);
        if(getIntent().hasExtra("doctorName")){
           doctorName = getIntent().getStringExtra("doctorName");
        }


        // This activity is not finished here, so the page load below still proceeds behind the
        // failure screen.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            startActivity(new Intent(this, FailActivity.class));
        }

        // Final because the anonymous client below reuses it, sending the same headers on every
        // intercepted load.
        final Map<String, String> map = new HashMap<String, String>();
        map.put("platform", "android");
        map.put("app-version", "4.2.1");


        webview = findViewById(R.id.webview);
        webview.loadUrl(uri, map);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every intercepted URL is loaded here with the headers; because the method always
                // returns true, this is the only load that happens.
                view.loadUrl(url, map);

                Uri textUri = Uri.parse(url);
                // A substring match, so any address containing the marker counts. isChs takes
                // precedence over consultation, which forwards "booking_id" rather than
                // "order_id".
                if (url.contains("payment_success?")) {
                    Uri pathUri = Uri.parse(url);
                    String host = pathUri.getAuthority();
                    String path = pathUri.getPath();
                    String scheme = pathUri.getScheme();
                    Set<String> args = pathUri.getQueryParameterNames();
                    String message = pathUri.getQueryParameter("msg");
                    String order_id = pathUri.getQueryParameter("order_id");
                    Toast.makeText(WebViewActivity.this, message, Toast.LENGTH_SHORT).show();
                    if (isChs) {
                        startActivity(new Intent(getApplicationContext(), ThankYouActivity.class)
                                .putExtra("response", order_id)
                                .putExtra("isChs", true));
                    } else {
                        if (consultation) {
                            startActivity(new Intent(getApplicationContext(), TeleConfirmAppointmentActivity.class)
                                    .putExtra("bookingID", textUri.getQueryParameter("booking_id"))

                            );
                        } else {
                            startActivity(new Intent(getApplicationContext(), ThankYouActivity.class)
                                    .putExtra("response", order_id)
                            );
                        }
                    }
                    finish();
                    return true;
                } else if (url.contains("/payment_failed?")) {
                    Uri pathUri = Uri.parse(url);
                    String host = pathUri.getAuthority();
                    String path = pathUri.getPath();
                    String scheme = pathUri.getScheme();
                    Set<String> args = pathUri.getQueryParameterNames();
                    String message = pathUri.getQueryParameter("msg");

                    Toast.makeText(WebViewActivity.this, message, Toast.LENGTH_SHORT).show();
                    finish();
                    return true;
                }

                // super.onBackPressed() is used because this activity's own back handler does nothing
                if (isChs) {
                    // The hosted-checkout cancel address and any login/signup page both return to
                    // the previous screen and stop processing.
                    if (url.equals("https://secureacceptance.cybersource.com/canceled")) {
                        WebViewActivity.super.onBackPressed();
                        return true;
                    } else if (url.contains("login_signup")) {
                        WebViewActivity.super.onBackPressed();
                        Toast.makeText(WebViewActivity.this, "Cancelled by user", Toast.LENGTH_SHORT).show();
                        return true;
                    }

                    // These checks have no early return and fall through to the final return true.
                    if (url.equals("pharmacyapp://pharmacy.example/payment/0/error")) {
                        Toast.makeText(WebViewActivity.this, "Payment failed, please contact your bank", Toast.LENGTH_SHORT).show();
                        WebViewActivity.super.onBackPressed();
                    } else if (url.contains("payment_failed")) {
                        Toast.makeText(WebViewActivity.this, "Payment failed", Toast.LENGTH_SHORT).show();
                        WebViewActivity.super.onBackPressed();
                    } else if (url.contains(getString(R.string.chs_payment_url))) {
                        Intent intent = new Intent(WebViewActivity.this, ThankYouActivity.class);
                        intent.putExtra("response",
                                textUri.getQueryParameter("order_id"));
                        intent.putExtra("isChs", true);
                        startActivity(intent);
                    }
                } else {
                    // Unlike the CHS branch, there is no return here, so the second chain below is
                    // still checked.
                    if (url.equals("https://secureacceptance.cybersource.com/canceled")) {
                        WebViewActivity.super.onBackPressed();
                    } else if (url.contains("login_signup")) {
                        WebViewActivity.super.onBackPressed();
                        Toast.makeText(WebViewActivity.this, "Cancelled by user", Toast.LENGTH_SHORT).show();
                    }

                    if (url.equals("pharmacyapp://pharmacy.example/payment/0/error")) {
                        Toast.makeText(WebViewActivity.this, "Payment error", Toast.LENGTH_SHORT).show();
                        WebViewActivity.super.onBackPressed();
                    } else if (url.contains("https://api.pharmacy.example/checkout/hbl_from_mobile")) {
                        // Objects.equals treats a missing status as failure, so "500" or no status
                        // both lead to the cart.
                        if (Objects.equals(textUri.getQueryParameter("status"), "200")) {
                            Intent intent = new Intent(WebViewActivity.this, ThankYouActivity.class);
                            intent.putExtra("response",
                                    textUri.getQueryParameter("order_id"));
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(WebViewActivity.this, CartActivity.class);
                            Toast.makeText(WebViewActivity.this, "Incorrect information provided!", Toast.LENGTH_SHORT).show();
                            startActivity(intent);
                        }
                    }
                }


                // Always true, so the WebView never navigates by itself; the loadUrl at the top
                // performs every navigation.
                return true;
            }
        });
    }

    /**
     * Paired with the super.onBackPressed calls above, which are the only back navigation on this
     * screen.
     */
    @Override
    public void onBackPressed() {
        // Back presses are ignored on this screen
    }
}
