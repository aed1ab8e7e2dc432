/*
 * Title-less offers screen that swaps its whole content view in place: each offer method sets the
 * window full-screen and shows that offer's layout, and closeOffer restores the list layout. The
 * public methods taking a View match the signature used by layout onClick attributes. With no
 * network, onCreate also starts FailActivity without finishing this screen.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExceptionHandler;
import com.google.android.gms.analytics.Tracker;

public class OfferActivity extends Activity {
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_offer);

        if (!checkNetworkState.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, FailActivity.class);
            startActivity(intent);
        }
    }

    public void onBackClick(View view){
        super.onBackPressed();
    }

    //Show the full-screen layout of each of the 4 offers

    public void offerFour(View view){
        // The full-screen flag stays set after this; nothing here clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.offer_four);
    }

    public void offerThree(View view){
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.offer_three);
    }

    public void offerTwo(View view){
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.offer_two);
    }
    public void offerOne(View view){
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.offer_one);
    }

    public void closeOffer(View view){

        // Inflates the list layout again, replacing the offer's views, while the full-screen flag
        // from the offer methods stays in place.
        setContentView(R.layout.activity_offer);

    }
}
