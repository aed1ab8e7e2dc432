/*
 * Receives broadcasts, but onReceive is empty, so any intent delivered here has no effect.
 */
package com.cytaria.app.backgroundActions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadsetBroadcastReceiver extends BroadcastReceiver {

    @Override

    public void onReceive(Context context, Intent intent) {

    }

}
