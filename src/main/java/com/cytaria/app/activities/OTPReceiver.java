/*
 * Logs "Received" for each broadcast it gets and reads nothing from the intent.
 */
package com.cytaria.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class OTPReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("TAG","Received");
    }
}
