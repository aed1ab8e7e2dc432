/*
 * On each broadcast it receives, shows a short toast and logs whether Wi-Fi or mobile data is
 * connected. Each network type is checked separately.
 */
package com.cytaria.app.backgroundActions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // This toast appears on every broadcast, whatever the connection state.
        Toast.makeText(context, "here", Toast.LENGTH_SHORT).show();
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // getNetworkInfo can return null when the device has no network of that type.
        if ((mWifi != null && mWifi.isConnected()) || (mMobile != null && mMobile.isConnected())) {
            // The state counts as connected if either network type is connected. If both are
            // absent or down, it logs disconnected.
            Log.d("Network Available ", "Connected");
        } else {
            Log.d("Network Available ", "disconnected");
        }
    }
}
