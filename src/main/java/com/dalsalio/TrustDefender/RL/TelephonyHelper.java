package com.dalsalio.TrustDefender.RL;

import android.telephony.TelephonyManager;

import javax.annotation.Nonnull;

public class TelephonyHelper {

    /**
     * slotId is passed through unchanged; a SecurityException from the platform reaches the
     * caller.
     */
    public static int getSimState(@Nonnull TelephonyManager tm, int slotId) throws SecurityException, Exception {
        return tm.getSimState(slotId);
    }

    // Falls back to the MEID when no IMEI is available; a negative slot means the default slot.
    public static String getImeiOrMeid(@Nonnull TelephonyManager tm, int slotId) throws SecurityException, Exception {
        String deviceId;
        if (slotId < 0) {
            deviceId = tm.getImei();
        } else {
            deviceId = tm.getImei(slotId);
        }
        // The MEID uses the same slot choice as the IMEI. Null is returned when both are null.
        if (deviceId == null) {
            if (slotId < 0) {
                deviceId = tm.getMeid();
            } else {
                deviceId = tm.getMeid(slotId);
            }
        }
        return deviceId;
    }
}
