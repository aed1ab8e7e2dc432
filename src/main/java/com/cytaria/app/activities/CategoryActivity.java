/*
 * Shows the store's top-level categories as a column of buttons built from a server response, and
 * lets the user drill into subcategories. initializeObjects sets up the session, sends a page-view
 * analytics record and starts the category request. Each button's click either opens
 * ProductActivity or expands an ExpandableListView of subcategory groups beneath it, and a later
 * click on any button removes that list. The shared flag, listView, and the parent and child maps
 * hold the one list currently shown. The child and group listeners read those maps to open
 * NewCategoryActivity for a picked subcategory and to keep only one group expanded.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.adapters.CategoryExpandableListAdapter;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends Activity {

    private CardView[] cardView;
    private LinearLayout[] linearLayoutInner;

    private LinearLayout linearLayoutOuter;
    private Button[] btn;
    private ProgressBar progressBar;

    private ExpandableListView listView;
    /**
     * Shared by every category button: true while a subcategory list is in the layout, so the next
     * click on any button removes it instead of adding another.
     */
    private Boolean flag = false;
    /**
     * Field used only as the outer loop counter; click handlers use the captured category and the
     * button's tag, because by click time this holds data.length.
     */
    private int i;
    /**
     * Persists across lists, because a newly built list does not reset it.
     */
    private int lastExpandedPosition = -1;
    /**
     * Group names in display order; position j here matches index j in the clicked category's
     * details array.
     */
    private List<String> parent = new ArrayList<>();
    /**
     * Maps each group name to its child names; child_list_id holds the matching ids at the same
     * positions, so equal group names would share one entry.
     */
    private HashMap<String, List<String>> child_list = new HashMap<>();
    private HashMap<String, List<String>> child_list_id = new HashMap<>();
    private List<String> child = new ArrayList<>();
    private List<String> child_id = new ArrayList<>();
    private JSONArray data;
    private CategoryExpandableListAdapter adapter;
    private SessionManagement session;
    private HashMap<String, String> user;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routes uncaught exceptions from every thread in the process to the app's
        // ExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        setContentView(R.layout.activity_category);
        initializeObjects();
    }

    private void initializeObjects() {
        // The cast requires the manifest's application class to be AnalyticsApplication, or it
        // throws ClassCastException.
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        progressBar = (ProgressBar) findViewById(R.id.progressBar3);
        // Must run after session and user are set, because localAnalytics reads both to choose the
        // user_id.
        localAnalytics();
        linearLayoutOuter = findViewById(R.id.linearLayout_category);

        // The request is queued before the network check, so with no connection FailActivity opens
        // and the request reaches the error callback.
        get_categories();
        if (!checkNetworkState.isNetworkAvailable(this)) {
            Intent Redirect = new Intent(this, FailActivity.class);
            startActivity(Redirect);
        }

    }

    public void get_categories() {
        // Shows the progress bar; both the success and the error callback hide it again.
        LoaderService.loading(progressBar, true);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "categories/view_all_categories",
                null, response -> {
            LoaderService.loading(progressBar, false);
            try {


                data = response.getJSONArray("data");

                // One button, card and inner layout slot per category, sized to the response's
                // data array; only the buttons are added to the layout.
                btn = new Button[data.length()];
                cardView = new CardView[data.length()];
                linearLayoutInner = new LinearLayout[data.length()];
                for (i = 0; i < data.length(); i++) {
                    final JSONObject category = data.getJSONObject(i);
                    btn[i] = new Button(CategoryActivity.this);
                    cardView[i] = new CardView(CategoryActivity.this);
                    btn[i].setText(category.getString("name"));
                    // The tag keeps the button's position in data, which the click handler uses to
                    // place the list after it.
                    btn[i].setTag(i);
                    btn[i].setTextSize(24);
                    btn[i].setHeight(50);
                    btn[i].setAllCaps(false);
                    btn[i].setBackgroundColor(Color.TRANSPARENT);
                    btn[i].setGravity(Gravity.LEFT);
                    linearLayoutOuter.addView(btn[i]);

                    btn[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!flag) {
                                listView = new ExpandableListView(CategoryActivity.this);
                                listView.setVerticalScrollBarEnabled(true);
                                listView.setScrollbarFadingEnabled(false);
                                listView.setGroupIndicator(null);
                                listView.setPadding(30, 0, 30, 0);
                                listView.setChildDivider(getResources().getDrawable(R.color.black));
                                listView.setDivider(getResources().getDrawable(R.color.black));

                                // Insert the list directly below the clicked button
                                int addpos = ((Integer) view.getTag()) + 1;
                                // The position is correct only while the outer layout's children
                                // before this button are exactly the earlier category buttons.
                                linearLayoutOuter.addView(listView, addpos);
                                try {

                                    // A category whose details is not an array opens
                                    // ProductActivity. The getJSONArray call below then throws, so
                                    // no groups are built, but the empty list stays added and flag
                                    // still becomes true.
                                    if (!(category.get("details") instanceof JSONArray)) {

                                        Intent intent = new Intent(CategoryActivity.this, ProductActivity.class);
                                        intent.putExtra("cat_id", category.getString("id"));
                                        intent.putExtra("cat_name", category.getString("name"));
                                        startActivity(intent);
                                    }
                                    JSONArray details = category.getJSONArray("details");
                                    parent = new ArrayList<>();
                                    child_list = new HashMap<>();
                                    child = new ArrayList<>();

                                    child_list_id = new HashMap<>();
                                    child_id = new ArrayList<>();

                                    for (int j = 0; j < details.length(); j++) {

                                        JSONObject _category = details.getJSONObject(j);

                                        // A detail without "final" becomes a group whose single
                                        // child is the detail itself, so picking it opens that
                                        // same id.
                                        if (!_category.has("final")) {
                                            parent.add(_category.getString("name"));
                                            child = new ArrayList<>();

                                            child_id = new ArrayList<>();
                                            JSONObject inner_pro = details.getJSONObject(j);
                                            child_id.add(inner_pro.getString("id"));
                                            child.add(inner_pro.getString("name"));


                                            // Keyed by parent.get(j), which is valid because each
                                            // iteration adds exactly one name to parent.
                                            child_list.put(parent.get(j), child);
                                            child_list_id.put(parent.get(j), child_id);

                                            // The adapter is rebuilt on every iteration, so the
                                            // one left on the list after the loop covers all
                                            // groups.
                                            adapter = new CategoryExpandableListAdapter(parent, child_list, child_list_id, CategoryActivity.this);
                                            listView.setAdapter(adapter);

                                        } else {
                                            parent.add(_category.getString("name"));
                                            JSONArray innerCategory = _category.getJSONArray("final");
                                            // Fresh lists are created before the loop, so an
                                            // empty "final" array gives this group empty lists.
                                            child = new ArrayList<>();
                                            child_id = new ArrayList<>();

                                            for (int k = 0; k < innerCategory.length(); k++) {
                                                JSONObject inner_pro = innerCategory.getJSONObject(k);
                                                child_id.add(inner_pro.getString("id"));

                                                child.add(inner_pro.getString("name"));

                                            }
                                            child_list.put(parent.get(j), child);
                                            child_list_id.put(parent.get(j), child_id);
                                            adapter = new CategoryExpandableListAdapter(parent, child_list, child_list_id, CategoryActivity.this);
                                            listView.setAdapter(adapter);

                                        }
                                    }

                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }
                                flag = true;
                                // Listeners are attached to the list just created, because
                                // listView is replaced on every expanding click.
                                listOnClickChild();
                                listOnClickGroup();
                            } else {
                                linearLayoutOuter.removeView(listView);
                                flag = false;
                            }
                        }
                    });
                }

            } catch (JSONException ex) {
                ex.printStackTrace();
            }

        }, error -> {
            LoaderService.loading(progressBar, false);
            // On any request error the screen keeps whatever buttons it already has and only shows
            // a toast.
            VolleyLog.e("Error: ", error.getMessage());
            Toast.makeText(CategoryActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Records this screen with Home Activity as referrer, the device id, local IP, user id ("0"
     * when logged out) and the WebView user agent.
     */
    private void localAnalytics() {
        CytariaAnalytics cytariaAnalytics;
        cytariaAnalytics = new CytariaAnalytics(this);
        JSONObject postData = new JSONObject();
        try {
            postData.put("a_url", "Category Activity");
            postData.put("r_url", "Home Activity");
            postData.put("session_id", new DeviceId().getDeviceId(this));
            postData.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                postData.put("user_id", user.get("id"));
            } else {
                postData.put("user_id", "0");
            }
            try {
                // Creating a WebView is the source used for the browser user agent string; on
                // IllegalArgumentException the field is omitted.
                String user = new WebView(this).getSettings().getUserAgentString();
                postData.put("HTTP_USER_AGENT", user);
            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        cytariaAnalytics.sendAnalatics(postData);
    }

    public void listOnClickChild() {
        // Positions are looked up through parent, so group i and child i1 index the same list the
        // adapter displays. Returning false leaves default click handling in place.
        listView.setOnChildClickListener((expandableListView, view, i, i1, l) -> {


            String id = child_list_id.get(parent.get(i)).get(i1);
            Intent intent = new Intent(CategoryActivity.this, NewCategoryActivity.class);
            intent.putExtra("cat_id", id);
            intent.putExtra("cat_name", child_list.get(parent.get(i)).get(i1));
            startActivity(intent);
            return false;
        });
    }

    public void listOnClickGroup() {
        // Collapses the previously expanded group so at most one is open; for example expanding 2
        // and then 0 collapses 2 and records 0.
        listView.setOnGroupExpandListener(i -> {

            if (lastExpandedPosition != -1
                    && i != lastExpandedPosition) {
                listView.collapseGroup(lastExpandedPosition);
            }
            lastExpandedPosition = i;

        });
    }

    /**
     * Takes a View so it can be bound as a click handler and behaves like the system back button.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }
}
