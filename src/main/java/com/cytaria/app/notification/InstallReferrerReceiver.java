/*
 * Declares a broadcast receiver whose onReceive ignores every intent, so a delivery has no effect.
 */
package com.cytaria.app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
