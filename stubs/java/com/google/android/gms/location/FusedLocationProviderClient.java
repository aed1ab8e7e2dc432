// Stand-in for Play services' FusedLocationProviderClient (play-services-location is not served):
// no fused provider here; it hands on what the device's LocationManager knows (the most recent last
// known location of its providers, and the updates of its GPS and network providers).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, android.location.LocationListener> updates = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The most recent location the device knows, or null. */
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(lastKnownLocation(context));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
            Looper looper) {
        android.location.LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        synchronized (updates) {
            updates.put(callback, listener);
        }
        try {
            requestDeviceUpdates(context, request, listener, looper);
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener;
        synchronized (updates) {
            listener = updates.remove(callback);
        }
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    static void requestDeviceUpdates(Context context, LocationRequest request,
            android.location.LocationListener listener, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, request.fastestInterval, 0, listener,
                        looper != null ? looper : Looper.getMainLooper());
            }
        }
    }
}
