/*
 * Shows one article passed in through intent extras: its title from HTML, its image loaded by
 * Glide and its HTML body in a WebView. Links tapped inside the article open in WebViewActivity.
 * On creation it records a local page-view record and an analytics event. initialize_objects
 * creates the session before both recorders, which read it to pick the user id and decide whether
 * to raise the read counter.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The click listener is registered only on the title text, which shows the title in a toast.
 */
public class SingleArticleActivity extends Activity implements View.OnClickListener{
    private TextView  article_title_txt,title_article;
    private WebView article_content_wv;
    private ImageView image_article;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    /**
     * User details from the session; localAnalytics reads the "id" key when the user is logged in.
     */
    private HashMap<String, String> user;
    private SessionManagement session;
    private Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //exception handling of activity
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_single_article);

        initialize_objects();

        // FailActivity opens on top of the article without finishing it.
        if(!checkNetworkState.isNetworkAvailable(this)){
            startActivity(new Intent(this, FailActivity.class));
        }
    }


    private void initialize_objects() {
        AnalyticsApplication app = (AnalyticsApplication) getApplicationContext();



        article_title_txt = (TextView) findViewById(R.id.article_title_txt);
        image_article = (ImageView) findViewById(R.id.image_article);
        article_content_wv = (WebView) findViewById(R.id.article_content_wv);
        title_article = (TextView) findViewById(R.id.title_article);
        title_article.setTypeface(FontHelper.getTypeFaceBold(this));

        article_title_txt.setOnClickListener(this);
        // The same title extra is rendered from HTML into two views.
        article_title_txt.setText(Html.fromHtml(getIntent().getStringExtra("article_title")));
        title_article.setText(Html.fromHtml(getIntent().getStringExtra("article_title")));
        // Glide loads the image asynchronously into the header view.
        Glide.with(this).load(getIntent().getStringExtra("article_image_url")).into(image_article);
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = getIntent().getStringExtra("article_content");
        // loadDataWithBaseURL applies the given encoding to the text as it is. It renders the
        // HTML with no base URL.
        article_content_wv.loadDataWithBaseURL(null, html, mimeType, encoding, null);
        // The client is set after the load call, but loading is asynchronous and link taps come
        // later from the user.
        article_content_wv.setWebViewClient(new MyWebViewClient());
        // The session and user must be set before localAnalytics and mixpanelArticleVisit, which
        // both read them.
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        localAnalytics();
        mixpanelArticleVisit();
    }

    private void localAnalytics() {
        CytariaAnalytics record = new CytariaAnalytics(this);
        JSONObject objData = new JSONObject();
        try {
            // The page label carries the raw title extra, so each article is recorded separately.
            objData.put("a_url", "Single Article Activity title: "+getIntent().getStringExtra("article_title"));
            objData.put("r_url", "Article Activity");
            objData.put("session_id", new DeviceId().getDeviceId(this));
            objData.put("ip", new IpAddress().getLocalIpAddress(this));
            // Logged-in users are recorded under their stored id; everyone else is recorded as
            // "0".
            if (session.isLoggedIn()) {


                String user_id = user.get("id");
                objData.put("user_id", user_id);

            } else {
                objData.put("user_id", "0");
            }
            try {
                // Same throwaway WebView as elsewhere, used only to read the user agent string.
                WebView wv = new WebView(this);
                objData.put("HTTP_USER_AGENT", wv.getSettings().getUserAgentString());
            } catch (IllegalArgumentException exception) {
                System.out.println(exception);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        record.sendAnalatics(objData);
    }
    /**
     * Sends every navigation from the article page to WebViewActivity with the URL as an extra.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(SingleArticleActivity.this, WebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
            // Returning true stops this WebView from leaving the article.
            return true;
        }
    }
    /**
     * Calls the base back behaviour directly, which finishes this activity.
     */
    public void onBackClick(View v) {
        super.onBackPressed();
    }




    @Override
    public void onClick(View view) {
        // Shows the full title text in a short toast at the top of the screen.
        if (view.equals(article_title_txt)) {
            Toast toast = Toast.makeText(getApplicationContext(), article_title_txt.getText(), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

    /**
     * Sends an article-view event carrying the displayed title. The broad catch keeps any
     * analytics failure from stopping the screen.
     */
    private void mixpanelArticleVisit() {
        final JSONObject jsonObject = new JSONObject();
        final MixpanelAPI mixpanel;
        try {
            // The project token is read from a string resource.
            mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
            jsonObject.put("Article Title",title_article.getText().toString());
            if(session.isLoggedIn()) {
                // The lifetime read counter goes up by 1 only for logged-in users.
                mixpanel.getPeople().increment("Lifetime Articles Read", 1);
            }
            mixpanel.track("Single Article Page",jsonObject);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }




}
