/*
 * Hosts a payment page in a WebView, starting from the "url" extra, and watches each navigation
 * for the pages that end the flow. A cancel page or a booking/payment_failed page shows a toast
 * and closes the screen. A booking/payment_success page with status 200 opens
 * TeleConfirmAppointmentActivity with the booking id. Every other navigation the client intercepts
 * is reloaded with the platform and app-version headers.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaria.app.activities.teleconsultancy.TeleConfirmAppointmentActivity;
import com.cytaria.app.models.ExceptionHandler;

import java.util.HashMap;
import java.util.Map;

public class ConsultationPaymentWebview extends AppCompatActivity
{
    private WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        setContentView(R.layout.activity_consultation_payment_webview2);
        String url = getIntent().getStringExtra("url");

        // Fixed headers sent with the first load and again with every navigation the client
        // reloads.
        Map<String, String> headers = new HashMap<>();
        headers.put("platform" , "android");
        headers.put("app-version" , "4.2.1");

        webview= findViewById(R.id.webview);
        webview.loadUrl(url ,headers);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // The URL is parsed once so that the failure and success branches can read its
                // query parameters.
                Uri uri=Uri.parse( url );

                if(url.startsWith("https://secureacceptance.cybersource.com/canceled"))
                {
                    Toast.makeText(ConsultationPaymentWebview.this.getApplicationContext(), "Payment Cancelled", Toast.LENGTH_SHORT).show();
                    // The qualified super reaches the activity superclass's back handling from
                    // inside the anonymous client.
                    ConsultationPaymentWebview.super.onBackPressed();
                    // Returning false lets the WebView carry on with this load itself, without the
                    // custom headers.
                    return false;
                }
                else if(url.startsWith(getResources().getString(R.string.consultation_url) +"booking/payment_failed"))
                {
                    String failedResponse;
                    // A "msg" query parameter becomes the toast text; without it the fixed text is
                    // shown. Either way the screen closes.
                    if(uri.getQueryParameter("msg")!=null)
                    {
                        failedResponse = uri.getQueryParameter("msg");
                        Toast.makeText(ConsultationPaymentWebview.this.getApplicationContext(), failedResponse, Toast.LENGTH_LONG).show();
                        ConsultationPaymentWebview.super.onBackPressed();
                        return false;
                    }
                    else
                    {
                        failedResponse = "Appointment not created.";
                    }

                    Toast.makeText(ConsultationPaymentWebview.this.getApplicationContext(), failedResponse, Toast.LENGTH_LONG).show();
                    ConsultationPaymentWebview.super.onBackPressed();
                    return false;
                }
                else if(url.startsWith(getResources().getString(R.string.consultation_url) +"booking/payment_success"))
                {

                    String bookingID;
                    String status = uri.getQueryParameter("status");
                    // Comparing from the literal side sends a missing status to the else branch
                    // instead of throwing.
                    if("200".equals(status))
                    {
                        bookingID = uri.getQueryParameter("booking_id");
                        Intent intent = new Intent(ConsultationPaymentWebview.this, TeleConfirmAppointmentActivity.class);
                        intent.putExtra("bookingID" , bookingID);
                        // After either branch, control falls through to the reload below and
                        // returns true.
                        startActivity(intent);
                    }
                    else
                    {
                        ConsultationPaymentWebview.super.onBackPressed();
                        Toast.makeText(ConsultationPaymentWebview.this, "Incorrect information provided!", Toast.LENGTH_SHORT).show();
                    }
                }
                else if(url.contains("https://secureacceptance.cybersource.com/checkout"))
                {
                    // checkout pages load without a warning
                }
                // Any other page on the way, such as the bank's authentication, loads without a
                // warning too.

                // The URL is loaded here with the custom headers, so the WebView does not load it
                // itself.
                view.loadUrl(url , headers);
                // Returning true cancels the WebView's own load, because the reload with headers
                // has replaced it.
                return true;
            }
        });

    }
}
