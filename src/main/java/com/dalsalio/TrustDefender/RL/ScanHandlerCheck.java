/*
 * Runs a scan handler that is taken from a map-shaped preloaded check and called by reflection.
 * The constructor stores the map's "scanHandler" entry, and isEnabled also requires that entry to
 * pass isMethodAvailable. runScan passes the scan arguments plus a list, then reads the list back
 * as the verdict.
 */
package com.dalsalio.TrustDefender.RL;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Check that runs the scan handler taken from a preloaded check map.
 */
public final class ScanHandlerCheck extends ScanCheckBase {
    private Object scanHandler=null;

    public ScanHandlerCheck(Object preloadedCheck, String class_name) {
        super(preloadedCheck, class_name);
        if (preloadedCheck instanceof Map) {
            // If preloadedCheck is not a Map, scanHandler stays null.
            scanHandler = ((Map) preloadedCheck).get("scanHandler");
        }
    }

    @Override
    public boolean isEnabled () {
        return super.isEnabled() && isMethodAvailable(scanHandler);
    }

    public boolean runScan(Context context_obj,
            @Nonnull ReflectiveBase.ScanType checkLevel,
            boolean checkLevelHasBeenUpdated,
            long binary_data, int binary_data2, int binary_data_length) {
        java.util.List<String> ret = new ArrayList<String>(1);
        // The handler reports its result through the passed list
        invokeMethod((Method)scanHandler,
                 context_obj, checkLevel.toString(), checkLevelHasBeenUpdated,
                 binary_data, binary_data2, binary_data_length, (Object)ret);
        // Only a first entry equal to "TRUE", ignoring case, counts as true; an empty list gives
        // false.
        return ret.size() > 0 && ret.get(0).equalsIgnoreCase("TRUE");
    }
}
