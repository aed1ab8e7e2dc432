/*
 * Shows the blog in a WebView, starting at the default blog address or at a "toBlog" extra that
 * passes isBlogUrl, and follows links inside the view. The WebViewClient subclass shows a progress
 * bar while each page loads and sends a Mixpanel event for each page other than the blog home.
 * onResume counts homepage visits, and the back key walks the WebView history before closing the
 * screen.
 */
package com.cytaria.app.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaria.app.activities.databinding.ActivityBlogsWebViewBinding;
import com.cytaria.app.models.SessionManagement;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;

import org.json.JSONObject;

public class BlogsWebViewActivity extends AppCompatActivity {
    String url = "https://cytaria.pk/blog/";
    ActivityBlogsWebViewBinding binding;
    private SessionManagement session;
    private HashMap<String, String> user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlogsWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvHome.setOnClickListener(view -> finish());
        if (getIntent().hasExtra("toBlog")) {
            String toBlog = getIntent().getStringExtra("toBlog");
            // isBlogUrl compares against url while it still holds the default address, so only
            // that host and its subdomains are accepted.
            if (isBlogUrl(toBlog)) {
                url = toBlog;
            }
        }
        // session type objects initialized
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();

        binding.webview.loadUrl(url);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // This anonymous class extends the inner WebViewClient class below, not the platform one,
        // so its onPageStarted and onPageFinished still run. Only shouldOverrideUrlLoading is
        // replaced, and it returns false after loading the URL itself.
        binding.webview.setWebViewClient(new WebViewClient() {
        @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
    }



    private boolean isBlogUrl(String candidate) {
        if (candidate == null) {
            return false;
        }
        Uri uri = Uri.parse(candidate);
        String baseHost = Uri.parse(url).getHost();
        String host = uri.getHost();
        // Requires https and a host that equals the base host or ends in a dot followed by it.
        // Example: with base host h, news.h passes, badh fails for lack of the dot, and an http
        // address fails on the scheme.
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null && baseHost != null
                && (host.equalsIgnoreCase(baseHost) || host.toLowerCase().endsWith("." + baseHost.toLowerCase()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen counts again.
        mixpanelAllArticles();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.webview.canGoBack()) {

                binding.webview.goBack();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the activity's default back handling does
            // not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void mixpanelAllArticles() {
        MixpanelAPI mixpanel =
                MixpanelAPI.getInstance(BlogsWebViewActivity.this, BlogsWebViewActivity.this.getString(R.string.mixpanel_token));
        if (session.isLoggedIn()) {
            mixpanel.getPeople().increment("Total Blog Homepage Clicks", 1);
        }
        mixpanel.track("Blog Home Page");
    }

    private void mixpanelBlogEvent(String url) {
        MixpanelAPI mixpanel =
                MixpanelAPI.getInstance(BlogsWebViewActivity.this, BlogsWebViewActivity.this.getString(R.string.mixpanel_token));
        JSONObject prop = new JSONObject();
        try {
            // Any failure while building or tracking the event is logged and dropped.
            prop.put("Blog URL", url);
            mixpanel.track("Blog Article Visit", prop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class WebViewClient extends android.webkit.WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.progressBar.setVisibility(View.VISIBLE);
            // The two fixed home addresses are skipped, so only other pages produce an article
            // visit event.
            if(!url.equals("https://cytaria.pk/blog/") && !url.equals("https://cytaria.pk/blog/?amp=1")){
                mixpanelBlogEvent(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

}
