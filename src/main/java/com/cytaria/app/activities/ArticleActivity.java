/*
 * Shows blog posts in a two-column grid and fetches more as the user scrolls. onCreate builds the
 * views and adapter, attaches the scroll listener, then queues the first posts request. Each
 * Volley response turns JSON posts into Article objects and appends them to articleList, which the
 * adapter reads. The scroll listener raises page and calls load_more_article when the last item
 * comes into view after a touch drag, and that request's error path lowers page again. Analytics
 * go out from onCreate through Mixpanel and the app's own analytics class.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.cytaria.app.adapters.RecyclerViewAdapterArticles;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.Article;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleActivity extends Activity {
    private RecyclerView recycler_view;
    private ProgressBar progress_bar;
    private ProgressBar bottom_progrss;
    private RecyclerViewAdapterArticles recyclerViewAdapterArticles;
    private List<Article> articleList;
    private SessionManagement session;
    private HashMap<String, String> user;
    private GridLayoutManager layoutManager;
    private Tracker tracker;

    /**
     * page is the last page requested. It starts at 1 because the first request asks for the
     * endpoint's default page, so the first scroll load asks for page 2. The other three are
     * refreshed from the layout manager on every scroll event.
     */
    private int page =1,currentItem,totalItem,scrollOutItem;
    /**
     * Set only when a touch drag starts and cleared when a load is triggered, so one drag can
     * start at most one page load.
     */
    private Boolean isScrolling = false;
    private CheckNetworkState checkNetworkState=new CheckNetworkState();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before anything else so a crash later in this method also reaches
        // ExceptionHandler; it replaces the default handler for every thread in the process, not
        // only this screen.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(ArticleActivity.this));
        setContentView(R.layout.activity_article);
        // Must run before onScroll and get_articles, which use the recycler_view, layoutManager,
        // adapter and articleList created there.
        initialize_objects();

        onScroll();
        get_articles();
        // The posts request is already queued by now; without a network FailActivity opens on top
        // of this screen, which stays in the back stack.
        if(!checkNetworkState.isNetworkAvailable(this)) {
            startActivity(new Intent(this, FailActivity.class));
        }
        localAnalytics();
    }
    //variables declaration and  initialization
    private void initialize_objects(){
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        articleList = new ArrayList<>();
        session = new SessionManagement(getApplicationContext());
        // user is the session's detail map; localAnalytics reads its "id" entry for logged-in
        // users.
        user = session.getUserDetails();

        recycler_view = findViewById(R.id.recycler_view_article);
        progress_bar = findViewById(R.id.progress_bar);
        bottom_progrss = findViewById(R.id.bottom_progrss);
        layoutManager = new GridLayoutManager(this,2);
        // The adapter holds this same articleList instance, so appending to the list and calling
        // notifyDataSetChanged is enough to show new posts.
        recyclerViewAdapterArticles = new RecyclerViewAdapterArticles(getApplicationContext(),articleList,false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(recyclerViewAdapterArticles);

        mixpanelAllArticles();
    }

    //getting all articles title, content, image
    private void get_articles(){

        // The full-screen spinner replaces the grid until the first response arrives; on a network
        // error the spinner is hidden but the grid stays gone.
        progress_bar.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);

        String url="https://cytaria.pk/blog/wp-json/wp/v2/posts";

        final JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    progress_bar.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                    try {
                        //looping through all the articles and adding to the list
                        for (int i = 0; i < response.length(); i++) {

                            //getting article object from json array
                            JSONObject data = response.getJSONObject(i);

                            // Each post needs content, title and featured_image_urls objects. If
                            // one is missing, getJSONObject throws, the loop stops, and posts
                            // already added stay in the list.
                            String content= data.getJSONObject("content").getString("rendered");
                            String title= data.getJSONObject("title").getString("rendered");
                            String image=  data.getJSONObject("featured_image_urls").getString("medium");

                            Article  article = new Article();
                            article.setContent(content);
                            article.setTitle(title);
                            article.setImage_url(image);
                            // No author is read from the post, so each Article gets an empty
                            // author string.
                            article.setArthur("");

                            articleList.add(article);
                            recyclerViewAdapterArticles.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LoaderService.loading(progress_bar,false);
                        Toast.makeText(this, "Please try again a bit later", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    Log.d("Error.Response", error.toString());
                    LoaderService.loading(progress_bar,false);
                });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest);
    }

    //getting the next page of articles
    private void load_more_article(final int page){

        // Same parsing as get_articles but for an explicit page number, and the results are
        // appended below what is already shown.
        String url="https://cytaria.pk/blog/wp-json/wp/v2/posts?page="+page;

        final JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // The bottom spinner is hidden here and also on the error and parse-error
                    // paths.
                    bottom_progrss.setVisibility(View.GONE);
                    try {
                        //looping through all the articles and adding to the list
                        for (int i = 0; i < response.length(); i++) {
                            //getting article object from json array
                            JSONObject data = response.getJSONObject(i);

                            String content = data.getJSONObject("content").getString("rendered");
                            String title = data.getJSONObject("title").getString("rendered");
                            String image = data.getJSONObject("featured_image_urls").getString("medium");

                            Article article = new Article();
                            article.setContent(content);
                            article.setTitle(title);
                            article.setImage_url(image);
                            article.setArthur("");

                            articleList.add(article);
                            recyclerViewAdapterArticles.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LoaderService.loading(progress_bar,false);
                        bottom_progrss.setVisibility(View.GONE);
                        Toast.makeText(this, "Please try again a bit later", Toast.LENGTH_SHORT).show();
                    }

                }, error -> {
                    Log.d("Error.Response", error.toString());
            LoaderService.loading(progress_bar,false);
            bottom_progrss.setVisibility(View.GONE);
            // this.page names the field, because the parameter shadows it. Example: a failed
            // request for page 3 sets the field to 2.
            this.page = page - 1;
        });         VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest);

    }

    //sending screen analytics
    private void localAnalytics(){
        // Builds one screen-view record and sends it once per creation of this screen.
        CytariaAnalytics analytics = new CytariaAnalytics(ArticleActivity.this);
        JSONObject params = new JSONObject();

        try {
            params.put("a_url","Article activity");
            params.put("r_url", "Home Activity");
            // session_id is filled with the device id, not with a per-visit id.
            params.put("session_id",new DeviceId().getDeviceId(this));
            params.put("ip",new IpAddress().getLocalIpAddress(this));
            // Logged-out users are reported with user_id "0".
            if(session.isLoggedIn())
                params.put("user_id",user.get("id"));
            else
                params.put("user_id","0");

            try {
                // A WebView is created only to read its default user agent. Its own catch means a
                // failure here drops just this field, and the other params are still sent.
                String HTTP_USER_AGENT = new WebView(this).getSettings().getUserAgentString();
                params.put("HTTP_USER_AGENT",HTTP_USER_AGENT);
            } catch (IllegalArgumentException e){
                System.out.println(e);
            }
        } catch (JSONException e) {
            // On a JSON error the event is still sent with whatever fields were put before the
            // failure.
            e.printStackTrace();
        }

        analytics.sendAnalatics(params);

    }

    //extracting the first line of the content
    private String getArthurFromString(String content) {
        // Splits on newline characters and returns the text before the first one, or the whole
        // content when it has none.
        String[] paragraphs = content.split("\\n");
        return paragraphs[0];
    }

    //continuously loading articles while user scrolling
    private void onScroll() {

        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This AbsListView constant has the same value as RecyclerView's dragging state,
                // so it matches when a finger starts a drag; flings and programmatic scrolls do
                // not set the flag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                    isScrolling = true;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // childCount is the number of items currently laid out and
                // findFirstVisibleItemPosition is the index of the first visible one, so their sum
                // equals itemCount once the last item is on screen. Example: 6 laid out from
                // position 14 of 20 gives 20, so a load starts.
                currentItem = layoutManager.getChildCount();
                totalItem = layoutManager.getItemCount();
                scrollOutItem = layoutManager.findFirstVisibleItemPosition();

                if (isScrolling && (currentItem + scrollOutItem == totalItem)) {
                    isScrolling = false;
                    // page is raised before the request finishes; a failed load steps it back so
                    // the next scroll asks for that page again.
                    page++;

                    bottom_progrss.setVisibility(View.VISIBLE);
                    load_more_article(page);
                }
            }
        });
    }

    //back button goes back to the previous screen
    public void onBackClick(View v) {
        // Takes a View so it can serve as a click handler, and does the same as the system back
        // action.
        super.onBackPressed();
    }

    private void mixpanelAllArticles() {

        // The people counter is raised only for logged-in users, while the page event is tracked
        // for everyone on each creation.
        MixpanelAPI mixpanel =
                MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));

        if(session.isLoggedIn()) {
            mixpanel.getPeople().increment("Lifetime Articles Read", 1);
        }
        mixpanel.track("Blog Home Page");
    }
}
