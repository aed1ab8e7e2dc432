/*
 * Keeps a location-updates subscription through GooglePlayServicesBridge and tracks its progress
 * in an atomic state: idle, connected, requested, active, stopping, or error. start stores the
 * listener, controller and handler thread and asks the bridge to connect. onServiceConnected moves
 * idle to connected and calls dispatchState. dispatchState requests updates in the foreground when
 * fine or coarse location permission is granted, and removes them in the background. Results come
 * back through reflective proxy handlers: a successful result completes the transition and a
 * failed one rolls it back, while location callbacks go to the listener.
 */
package com.dalsalio.TrustDefender.RL;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LocationProvider implements GooglePlayServicesBridge.ConnectionCallback {

    private final static String TAG = LogUtils.getTag(LocationProvider.class);

    private Context context;
    private LocationController controller;
    private LocationChangeListener locationListener;
    private GooglePlayServicesBridge.LocationClient provider;
    private HandlerThread handlerThread = null;
    /**
     * Volatile because setBackgroundMode may run on a thread other than the handler thread that
     * later reads the flag in dispatchState.
     */
    private volatile boolean background = false;

    private final int stateError = -1;
    private final int stateIdle = 0;
    private final int stateConnected = 1;
    private final int stateRequested = 2;
    private final int stateActive = 3;
    private final int stateStopping = 4;
    /**
     * Transitions use compareAndSet, so only a caller that sees the expected state issues a bridge
     * request; two dispatches while connected lead to one requestLocationUpdates.
     */
    private final AtomicInteger state = new AtomicInteger(stateIdle);

    /**
     * False before start and after stop clears provider, so every transition method does nothing
     * in those cases.
     */
    private boolean isReady() {
        return provider != null && locationListener != null && controller != null;
    }

    /**
     * Handles a successful bridge result: requested becomes active, and the controller is told, or
     * stopping becomes connected. It then dispatches again so that a mode change made during the
     * request is applied; going to the background while requested ends as active and then a stop
     * request.
     */
    private void applyPermissionResult(final boolean ok) {
        if (!isReady()) return;
        if (ok) {
            if (state.compareAndSet(stateRequested, stateActive))
                controller.onLocationUpdatesActive(); // notify the controller that updates are active
        } else {
            state.compareAndSet(stateStopping, stateConnected);
        }
        dispatchState();
    }

    /**
     * Only a connected state can move to requested, and handlerThread must already be set by
     * start, because the results are delivered on its looper.
     */
    private void verifyAndStart() {
        if (!isReady()) return;

        final PermissionHelper perms = new PermissionHelper();
        final PermissionHelper.PermissionChecker permissioner = perms.new PermissionChecker(context);
        final boolean fineOk = permissioner.hasPermission("android.permission.ACCESS_FINE_LOCATION",
                context.getPackageName());
        final boolean coarseOk = permissioner.hasPermission("android.permission.ACCESS_COARSE_LOCATION",
                context.getPackageName());

        if ((fineOk || coarseOk) && state.compareAndSet(stateConnected, stateRequested))
            provider.requestLocationUpdates(new PermissionResultHandler(true), handlerThread.getLooper()); // request location updates
    }

    private void dispatchState() {
        if (background)
            requestStop();
        else
            verifyAndStart();
    }

    /**
     * Rolls a failed result back to the state held before the request. It does not dispatch again,
     * so a retry waits for the next setBackgroundMode.
     */
    private void updateStateForResult(final boolean ok) {
        if (!isReady()) return;
        if (ok) {
            state.compareAndSet(stateRequested, stateConnected);
        } else {
            state.compareAndSet(stateStopping, stateActive);
        }
    }

    /**
     * Removal is only requested from active; in any other state the call does nothing.
     */
    private void requestStop() {
        if (!isReady()) return;
        if (state.compareAndSet(stateActive, stateStopping))
            provider.removeLocationUpdates(new PermissionResultHandler(false)); // remove location updates
    }

    public void setBackgroundMode(boolean background) {
        this.background = background;
        dispatchState();
    }

    public void stop() {
        if (provider != null) {
            // Error makes every later compareAndSet fail and isConnected return false until start
            // resets the state to idle.
            state.set(stateError);
            provider.disconnect();
            provider = null;
        }
    }

    public boolean start(Context context, long minTime, long minDistance, int lowBatteryThreshold,
                         LocationChangeListener listener, LocationController callback, HandlerThread handlerThread) {
        // Returns before any field or the state is changed.
        if (null == context) {
            LogUtils.log(TAG, "Null context");
            return false;
        }
        this.controller = callback;
        this.locationListener = listener;
        this.handlerThread = handlerThread;
        this.context = context;

        this.state.set(stateIdle);
        // handlerThread must be non-null, because its looper is read here; the two location
        // handlers are separate instances.
        this.provider = GooglePlayServicesBridge.startLocationUpdates(context, minTime, minDistance,
                lowBatteryThreshold, this,
                new LocationUpdateHandler(), new LocationUpdateHandler(),
                new Handler(handlerThread.getLooper()));

        return this.provider != null;
    }

    public boolean isConnected() {
        // True for connected, requested, active and stopping; false for idle and error.
        return state.get() > stateIdle;
    }

    @Override
    public void onConnectionFailed() {
        state.set(stateError);
    }

    @Override
    public void onServiceConnected() {
        // Only the first connection from idle dispatches, so a repeated callback or one after an
        // error does nothing.
        if (state.compareAndSet(stateIdle, stateConnected))
            dispatchState();
    }

    /**
     * Proxy target for the bridge's result callback; activate records whether the call was a
     * request (true) or a removal (false), and any other method is passed to the bridge's
     * object-method handler.
     */
    private class PermissionResultHandler implements java.lang.reflect.InvocationHandler {
        public final boolean activate;

        public PermissionResultHandler(boolean activate) {
            this.activate = activate;
        }

        @Nullable
        @Override
        public Object invoke(Object proxy, @Nonnull java.lang.reflect.Method method, @Nullable Object[] args) throws Throwable {
            if ("onResult".equals(method.getName())) {
                if (args != null && args.length > 0) {
                    if (GooglePlayServicesBridge.isAttestSuccessful(args[0]))
                        LocationProvider.this.applyPermissionResult(activate);
                    else
                        LocationProvider.this.updateStateForResult(activate);
                }
                return null;
            } else
                return GooglePlayServicesBridge.handleObjectMethod(this, method, args);
        }
    }

    /**
     * Proxy target for location callbacks; it forwards the first argument to the listener and
     * drops it once isReady is false.
     */
    private class LocationUpdateHandler implements java.lang.reflect.InvocationHandler {

        private LocationUpdateHandler() {
        }

        @Nullable
        @Override
        public Object invoke(Object proxy, @Nonnull java.lang.reflect.Method method, @Nullable Object[] args) throws Throwable {
            if ("onLocationChanged".equals(method.getName())) {
                if (!LocationProvider.this.isReady()) return null;
                if (args != null && args.length > 0) {
                    Location location = (Location) args[0];
                    locationListener.onLocationChanged(location);
                }
                return null;
            } else
                return GooglePlayServicesBridge.handleObjectMethod(this, method, args);
        }
    }
}
