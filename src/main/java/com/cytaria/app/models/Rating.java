/*
 * Shows a non-cancelable rating dialog in one of two layouts and reports the user's choice to the
 * server. The caller picks the layout directly, or passes 2 to take it from the "design_type"
 * field of a POST reply, in which case the dialog appears only when that reply arrives. In layout
 * 0 the star bar picks a follow-up screen, and the flag fields record which screen is up so
 * onClick knows what the button and secondary text do. Layout 1 has only a store button and a
 * dismiss text. Handled clicks post the stars, store choice, layout and user id, and an optional
 * listener hears each star change and click first.
 */
package com.cytaria.app.models;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cytaria.app.R;
import com.cytaria.app.activities.HomeActivity;
import com.cytaria.app.utils.FontHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context given to either constructor must be an Activity, since ratingAlert casts it to
 * inflate the layout.
 */
public class Rating implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    /**
     * All seven are bound in layout 0; layout 1 binds only the first three, so code touching
     * textView4 to textView7 suits layout 0 alone.
     */
    private TextView textView1, textView2, textView3, textView4, textView5, textView6,
            textView7;
    private RatingBar ratingBar;
    private Button playStoreBtn;
    /**
     * The screen methods set these together; onClick reads flag2 for the store prompt and flag3
     * for the thank-you screen to decide what a click does.
     */
    private boolean flag1 = true, flag2 = false, flag3 = false;
    private Context context;
    private AlertDialog.Builder mBuilder;
    /**
     * Null until ratingAlert runs, which for the server-chosen layout happens only after the reply
     * arrives.
     */
    public AlertDialog dialog;
    private RatingEventListener onEventListener;
    private SessionManagement session;
    private HashMap<String, String> user;
    /**
     * Set to 1 only when the store button is pressed on the store prompt, and to 0 on the other
     * click paths, just before updateRating sends it.
     */
    private int is_rated = 0;
    private RequestQueue requestQueue;
    /**
     * 0 or 1 picks the layout; ratingAlert has no branch for any other value, so such a value
     * shows no dialog.
     */
    private int randomDesign;

    /**
     * Both callbacks run before this class handles the event.
     */
    public interface RatingEventListener {
        void onRatingChange(RatingBar ratingBar, float v, boolean b);

        void onClickListener();
    }

    /**
     * A rating of 2 defers to the server; any other value is used directly as the layout, and the
     * dialog shows before the constructor returns.
     */
    public Rating(Context context, int rating) {
        this.context = context;
        session = new SessionManagement(context);
        user = session.getUserDetails();
        requestQueue = Volley.newRequestQueue(context);

        if (rating == 2) {
            getDesignType();
        } else {
            randomDesign = rating;
            ratingAlert();
        }
    }

    public Rating(Context context, RatingEventListener onEventListener, int rating) {
        this.context = context;
        // The listener is stored before ratingAlert can run, so it is in place for the first
        // event.
        this.onEventListener = onEventListener;
        session = new SessionManagement(context);
        user = session.getUserDetails();
        requestQueue = Volley.newRequestQueue(context);

        if (rating == 2) {
            getDesignType();
        } else {
            randomDesign = rating;
            ratingAlert();
        }
    }

    private void getDesignType() {
        // Posts with no body. A reply without "design_type" shows no dialog, and a failed request
        // is only printed.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, context.getResources().getString(R.string.live_url) + "consultation/get_design_type/", null, response -> {

            if (response.has("design_type")) {
                try {
                    // The value arrives as a string, e.g. "1", and is parsed to 1 before the
                    // dialog is built from it.
                    randomDesign = Integer.parseInt(response.getString("design_type"));
                    ratingAlert();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> System.out.println(error)) {

        };
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * The "rating" field holds the stars the user picked. It is 0 for design 1, which has no star
     * bar.
     */
    private void updateRating() {
        JSONObject jsonBody = new JSONObject();
        try {
            if (ratingBar != null) {
                jsonBody.put("rating", ratingBar.getRating());
            } else {
                jsonBody.put("rating", 0);
            }
            // Both values go out as strings; with 5 stars and the store button pressed in layout 0
            // the body holds rating 5.0, is_rated "1" and dialog_type "0".
            jsonBody.put("is_rated", String.valueOf(is_rated));
            jsonBody.put("dialog_type", String.valueOf(randomDesign));
            // The id comes from the session map read in the constructor, so it is null if no id
            // was stored by then.
            jsonBody.put("user_id", user.get(SessionManagement.KEY_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply does not change the dialog; a failed request is only printed.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, context.getResources().getString(R.string.live_url) + "consultation/rating/", jsonBody, response -> {

            if (response.has("status")) {
                try {
                    if (response.getString("status").equals("200")) {

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> System.out.println(error)) {

        };
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

        if (onEventListener != null) {
            onEventListener.onRatingChange(ratingBar, v, b);
        }

        // Only the bar with id rating drives the screens: a value above 3, e.g. 4, shows the store
        // prompt, and 3 or less, e.g. 3, shows the thank-you screen.
        if (ratingBar.getId() == R.id.rating) {
            if (v > 3) {
                greaterThanFour();
            } else {
                lessThanFour();
            }
            // Both screen methods lock the bar; a zero, as when neutral() calls setRating(0),
            // unlocks it again so stars can be picked afresh.
            if (v == (float) 0) {
                ratingBar.setIsIndicator(false);
            }
        }
    }

    /**
     * Returns layout 0 to its first screen: prompt texts shown, follow-up texts and button hidden,
     * stars cleared.
     */
    private void neutral() {
        flag1 = true;
        flag2 = false;
        flag3 = false;
        ratingBar.setRating(0);
        textView1.setVisibility(View.VISIBLE);
        textView2.setVisibility(View.VISIBLE);
        textView3.setVisibility(View.VISIBLE);
        textView4.setVisibility(View.VISIBLE);
        textView5.setVisibility(View.GONE);
        textView6.setVisibility(View.GONE);
        textView7.setVisibility(View.GONE);
        playStoreBtn.setVisibility(View.GONE);
    }

    /**
     * Locking the bar as an indicator keeps the chosen stars fixed while the follow-up screen is
     * up; flag2 makes the button open the store.
     */
    private void greaterThanFour() {
        ratingBar.setIsIndicator(true);
        flag1 = false;
        flag2 = true;
        flag3 = false;
        textView1.setVisibility(View.GONE);
        textView2.setVisibility(View.GONE);
        textView3.setVisibility(View.GONE);
        textView4.setVisibility(View.GONE);
        textView5.setText("How about a rating on the play store?");
        textView6.setText("It would mean the world to us!");
        textView7.setText("No, Thanks!");
        playStoreBtn.setText("Sure!");
        textView5.setVisibility(View.VISIBLE);
        textView6.setVisibility(View.VISIBLE);
        textView7.setVisibility(View.VISIBLE);
        playStoreBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Same lock as the store prompt, but flag3 makes the button go home and textView7 return to
     * the first screen.
     */
    private void lessThanFour() {
        ratingBar.setIsIndicator(true);
        flag1 = false;
        flag2 = false;
        flag3 = true;
        textView1.setVisibility(View.GONE);
        textView2.setVisibility(View.GONE);
        textView3.setVisibility(View.GONE);
        textView4.setVisibility(View.GONE);
        textView5.setText("Thank You!");
        textView6.setText("Your feedback is extremely valuable to us.");
        textView7.setText("I changed my mind");
        playStoreBtn.setText("Back To Home");
        textView5.setVisibility(View.VISIBLE);
        textView6.setVisibility(View.VISIBLE);
        textView7.setVisibility(View.VISIBLE);
        playStoreBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Builds and shows the dialog for the current layout; because it is not cancelable, back
     * presses and outside taps do not dismiss it.
     */
    private void ratingAlert() {
        if (randomDesign == 0) {
            mBuilder = new AlertDialog.Builder(context);
            View mView = ((Activity) context).getLayoutInflater().inflate(R.layout.alert_dialog_rating, null);
            mBuilder.setView(mView);
            textView1 = (TextView) mView.findViewById(R.id.textview1);
            textView2 = (TextView) mView.findViewById(R.id.textview2);
            textView3 = (TextView) mView.findViewById(R.id.textview3);
            textView4 = (TextView) mView.findViewById(R.id.textview4);
            textView5 = (TextView) mView.findViewById(R.id.textview5);
            textView6 = (TextView) mView.findViewById(R.id.textview6);
            textView7 = (TextView) mView.findViewById(R.id.textview7);
            textView7.setOnClickListener(this);
            playStoreBtn = (Button) mView.findViewById(R.id.playStoreBtn);
            playStoreBtn.setOnClickListener(this);
            ratingBar = (RatingBar) mView.findViewById(R.id.rating);
            ratingBar.setOnRatingBarChangeListener(this);
            dialog = mBuilder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();
            // Fonts are applied after every view is found, since fontHelper uses all seven text
            // views and the button, which only layout 0 binds.
            fontHelper();
        } else if (randomDesign == 1) {
            // Layout 1 has no star bar, so flag2 is set at once and the button opens the store
            // directly.
            flag2 = true;
            mBuilder = new AlertDialog.Builder(context);
            View mView = ((Activity) context).getLayoutInflater().inflate(R.layout.alert_dialog_rating_b, null);
            mBuilder.setView(mView);

            textView1 = (TextView) mView.findViewById(R.id.textview1);
            textView2 = (TextView) mView.findViewById(R.id.textview2);
            textView3 = (TextView) mView.findViewById(R.id.textview3);

            textView1.setTypeface(FontHelper.getTypeFaceBold(context));
            textView2.setTypeface(FontHelper.getTypeFaceRegular(context));
            textView3.setTypeface(FontHelper.getTypeFaceBlack(context));
            textView3.setOnClickListener(this);

            playStoreBtn = (Button) mView.findViewById(R.id.playStoreBtn);
            playStoreBtn.setTypeface(FontHelper.getTypeFaceBlack(context));
            playStoreBtn.setOnClickListener(this);

            dialog = mBuilder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();
        }

    }

    private void fontHelper() {
        textView1.setTypeface(FontHelper.getTypeFaceBold(context));
        textView2.setTypeface(FontHelper.getTypeFaceLight(context));
        textView3.setTypeface(FontHelper.getTypeFaceLight(context));
        textView4.setTypeface(FontHelper.getTypeFaceRegular(context));
        textView5.setTypeface(FontHelper.getTypeFaceBold(context));
        textView6.setTypeface(FontHelper.getTypeFaceRegular(context));
        textView7.setTypeface(FontHelper.getTypeFaceBold(context));
        playStoreBtn.setTypeface(FontHelper.getTypeFaceBold(context));
    }

    @Override
    public void onClick(View view) {

        if (onEventListener != null) {
            onEventListener.onClickListener();
        }

        if (view.getId() == R.id.playStoreBtn) {
            // Opens the store app by market URI; if no app handles it, the web page opens instead.
            // hide() runs only after the market intent starts.
            if (flag2) {
                is_rated = 1;
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(goToMarket);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            } else if (flag3) {
                is_rated = 0;
                context.startActivity(new Intent(context, HomeActivity.class));
            }
            // Runs after is_rated is set so the post carries this click's choice.
            updateRating();
        } else if (view.getId() == R.id.textview7) {
            if (flag2) {
                dialog.hide();
                is_rated = 0;
            } else if (flag3) {
                neutral();
                is_rated = 0;
            }
            updateRating();
        } else if (view.getId() == R.id.textview3) {
            dialog.hide();
            is_rated = 0;
            updateRating();
        }
    }
}
