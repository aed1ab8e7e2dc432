/*
 * Reads the device's ANDROID_ID from secure settings through the caller's content resolver and
 * returns it as a string.
 */
package com.cytaria.app.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class DeviceId {

    @SuppressLint("HardwareIds")
    public String getDeviceId(final Context context) {

        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
