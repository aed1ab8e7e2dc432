/*
 * Drives location updates from Google Play Services through GooglePlayServicesBridge, with
 * reflective InvocationHandler proxies letting the bridge call back into this class. start stores
 * the context, listener, callback and handler thread, resets the state and asks the bridge to
 * connect. onServiceConnected then calls syncLocationRequest, which requests or stops updates
 * according to the enabled flag. One AtomicInteger state, changed by compareAndSet, makes each
 * transition happen once even when callbacks race. Location fixes go to the CheckStatus listener,
 * and callback.onLocationReady fires when a request succeeds.
 */
package com.dalsalio.TrustDefender.RL;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

// This class only compiles on Android.
public class LocationMonitor implements GooglePlayServicesBridge.ConnectionListener {

    private static final String logTag = LogUtils.getTag(LocationMonitor.class);

    private SdkInfo callback;
    private GooglePlayServicesBridge.LocationServiceClient serviceClient;
    private CheckStatus locationListener;
    private Context context;
    private HandlerThread handlerThread = null;
    /**
     * Volatile so that a value written by setEnabled is visible to callbacks running on the
     * handler thread.
     */
    private volatile boolean enabled = false;


    /**
     * isActive counts every state above zero as active, from CONNECTED through STOPPED.
     */
    private final int STATE_DISCONNECTED = -1;
    private final int STATE_INITIAL = 0;
    private final int STATE_CONNECTED = 1;
    private final int STATE_REQUESTED = 2;
    private final int STATE_ACTIVE = 3;
    private final int STATE_STOPPED = 4;

    private final AtomicInteger state = new AtomicInteger(STATE_INITIAL);

    /**
     * success tells whether the finished call was a request (true) or a stop (false). A request
     * moves REQUESTED to ACTIVE and notifies the callback once, and a stop moves STOPPED to
     * CONNECTED. The closing sync re-applies the current enabled flag, so a toggle that arrived
     * mid-call still takes effect.
     */
    private void applyResult(boolean success) {
        if (!isReady()) {
            return;
        }

        if (success) {
            if (state.compareAndSet(STATE_REQUESTED, STATE_ACTIVE)) {
                callback.onLocationReady();
            }
        } else {
            state.compareAndSet(STATE_STOPPED, STATE_CONNECTED);
        }
        syncLocationRequest();
    }

    /**
     * All three fields are set by start, and stop clears serviceClient, so callbacks arriving
     * outside a start/stop window are ignored.
     */
    private boolean isReady() {
        return serviceClient != null && locationListener != null && callback != null;
    }

    private void stopLocationRequest() {
        if (!isReady()) {
            return;
        }

        // Only ACTIVE can be stopped, so a stop during a pending request waits until applyResult
        // makes it ACTIVE and syncs again.
        if (state.compareAndSet(STATE_ACTIVE, STATE_STOPPED)) {
            serviceClient.requestResult(new ResultCallbackHandler(false));
        }
    }

    /**
     * Handles results the bridge does not judge successful. A failed request returns REQUESTED to
     * CONNECTED so a later sync can retry, and a failed stop returns STOPPED to ACTIVE because
     * updates are still running.
     */
    private void updateState(boolean success) {
        if (!isReady()) {
            return;
        }
        if (success) {
            state.compareAndSet(STATE_REQUESTED, STATE_CONNECTED);
        } else {
            state.compareAndSet(STATE_STOPPED, STATE_ACTIVE);
        }
    }

    private void requestLocation() {
        if (!isReady()) {
            return;
        }
        final AppConstants ac = new AppConstants();
        AppConstants.PermissionChecker pc = ac.new PermissionChecker(context);
        boolean hasFine = pc.hasPermission("android.permission.ACCESS_FINE_LOCATION", context.getPackageName());
        boolean hasCoarse = pc.hasPermission("android.permission.ACCESS_COARSE_LOCATION", context.getPackageName());
        // Either location permission is enough; with neither, the state stays CONNECTED and
        // nothing is requested.
        if (hasFine || hasCoarse) {
            // The compareAndSet keeps a single request outstanding, and updates are delivered on
            // the handler thread's looper.
            if (state.compareAndSet(STATE_CONNECTED, STATE_REQUESTED)) {
                serviceClient.requestLocationUpdates(new ResultCallbackHandler(true), handlerThread.getLooper());
            }
        }
    }

    private void syncLocationRequest() {
        if (enabled) {
            stopLocationRequest();
        } else {
            requestLocation();
        }
    }

    /**
     * Returns false when ctx is null or the bridge returns no client. State resets to INITIAL so
     * the next onServiceConnected can advance it.
     */
    public boolean start(Context ctx, long interval, long minDistance, int priority, CheckStatus listener, SdkInfo cb, HandlerThread handlerThread) {
        if (ctx == null) {
            LogUtils.warnUnexpected(logTag, "Null context");
            return false;
        }

        this.callback = cb;
        this.locationListener = listener;
        this.handlerThread = handlerThread;
        this.context = ctx;
        state.set(STATE_INITIAL);
        this.serviceClient = GooglePlayServicesBridge.startLocationUpdates(ctx, interval, minDistance, priority,
                this, new LocationCallbackHandler(), new LocationCallbackHandler(),
                new Handler(handlerThread.getLooper()));
        return (serviceClient != null);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        syncLocationRequest();
    }

    public void stop() {
        if (serviceClient != null) {
            // The state is set before disconnecting, and serviceClient is cleared afterward, which
            // makes isReady false for any later callback.
            state.set(STATE_DISCONNECTED);
            serviceClient.disconnect();
            serviceClient = null;
        }
    }

    public boolean isActive() {
        return state.get() > 0;
    }

    @Override
    public void onConnectionFailed() {
        // No compareAndSet leads out of DISCONNECTED, so only another start can resume monitoring.
        state.set(STATE_DISCONNECTED);
    }

    @Override
    public void onServiceConnected() {
        // Runs only from INITIAL, so repeated connection notices after one start cause no extra
        // syncs.
        if (state.compareAndSet(STATE_INITIAL, STATE_CONNECTED)) {
            syncLocationRequest();
        }
    }

    /**
     * The outcome of the call is read from the first argument through isAttestSuccessful.
     */
    private class ResultCallbackHandler implements InvocationHandler {
        public final boolean success;

        public ResultCallbackHandler(boolean success) {
            this.success = success;
        }

        @Override
        @Nullable
        public Object invoke(Object proxy, @Nonnull Method method, @Nullable Object[] args) throws Throwable {
            if ("onResult".equals(method.getName())) {
                if (args != null && args.length > 0) {
                    if (GooglePlayServicesBridge.isAttestSuccessful(args[0])) {
                        LocationMonitor.this.applyResult(success);
                    } else {
                        LocationMonitor.this.updateState(success);
                    }
                }
                return null;
            }

            // Any other method invoked on the proxy is passed to the bridge's handleObjectMethod.
            return GooglePlayServicesBridge.handleObjectMethod(this, method, args);
        }
    }

    private class LocationCallbackHandler implements InvocationHandler {
        @Override
        @Nullable
        public Object invoke(Object proxy, @Nonnull Method method, @Nullable Object[] args) throws Throwable {
            if ("onLocationChanged".equals(method.getName())) {
                if (!isReady()) {
                    return null;
                }
                if (args != null && args.length > 0) {
                    // The first argument is cast to Location.
                    locationListener.onLocationChanged((Location) args[0]);
                }
                return null;
            }

            return GooglePlayServicesBridge.handleObjectMethod(this, method, args);
        }
    }
}
