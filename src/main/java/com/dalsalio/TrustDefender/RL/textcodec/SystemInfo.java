package com.dalsalio.TrustDefender.RL.textcodec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SystemInfo {
    public static final class Sample {
        public int type;
        public float x;
        public float y;
        public int toolType;
        public float pressure;
        public float size;
        public long time;
        public Sample(int type, int toolType, long time, float x, float y, float pressure, float size) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.toolType = toolType;
            this.pressure = pressure;
            this.size = size;
            this.time = time;
        }

        public Sample(MotionEvent event) {
            type = event.getActionMasked();
            x = event.getRawX();
            y = event.getRawY();
            int index = event.getActionIndex();
            int po_id = event.getPointerId(index);
            int po_index = event.findPointerIndex(po_id);
            toolType = event.getToolType(po_index);
            pressure = event.getPressure(po_index);
            size = event.getSize(po_index);
            time = event.getEventTime();
        }
    }

    @Nonnull
    private static final String TAG = Log2.tagFor(SystemInfo.class);

    private static final TouchCallback touchCallback;
    private static final ActivityLifecycleListener lifecycleListener;

    static {
        touchCallback = new TouchCallback();
        lifecycleListener= new ActivityLifecycleListener();
    }

    @Nullable
    public static final Map<String, String> getTouchSummary() {
        return touchCallback.collectSummary();
    }

    public static String getSummary() {
        return touchCallback.getSummary();
    }

    public static final void reset() {
        TouchCallback.resetAll(touchCallback);
    }

    public static final void register(@Nonnull Context context, long flags) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(lifecycleListener);
            touchCallback.setFlags(flags);
        }
    }

    public static final void configure(long flags, int windowSeconds, int intervalMillis, int decimals, int sampleLimit) {
        touchCallback.configure(flags, windowSeconds, intervalMillis, decimals, sampleLimit);
    }

    public static TouchCallback getTouchCallback() {
        return touchCallback;
    }

    public static final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            attachCallback(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            detachCallback(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        private void attachCallback(@Nullable Activity activity) {
            if (null != activity) {
                Window window = activity.getWindow();
                if (null != window) {
                    Window.Callback original = window.getCallback();
                    TouchCallback callback = SystemInfo.getTouchCallback();
                    callback.attach(window, original);
                }
            }
        }

        private void detachCallback(@Nullable Activity activity) {
            if (null != activity) {
                Window window = activity.getWindow();
                if (null != window) {
                    TouchCallback callback = SystemInfo.getTouchCallback();
                    callback.restoreCallback(window);
                }
            }
        }
    }

    public static final class TouchCallback implements Window.Callback {
        @Nonnull
        private static final String logTag = Log2.tagFor(TouchCallback.class);

        @Nonnull
        private static final String keyA;
        @Nonnull
        private static final String keyB;
        @Nonnull
        private static final String keyC;
        @Nonnull
        private static final String keyD;

        private static final int maxDecimals = 6;
        private static final int sampleCapacity = 60;

        private static final int secondMillis = 1000;

        static {
            keyA = StringDecoder2.decodeTriple("", ' ', 's', '\u0003');
            keyB = StringDecoder2.decode("", 'S', '\u0002');
            keyC = StringDecoder2.decode("eof", '\u00c0', '\u0000');
            keyD = StringDecoder2.decodeTriple("", '\u00c0', '\u00d6', '\u0001');
        }

        public TouchCallback() {
            windows.add(windowThree);
            windows.add(windowOne);
            windows.add(windowTwo);
        }

        private Window.Callback wrappedCallback = null;
        private Window window = null;
        private AtomicLong lastEventMillis = new AtomicLong(0);

        private AtomicBoolean touchEnabled = new AtomicBoolean(false);
        private AtomicBoolean hoverEnabled = new AtomicBoolean(false);
        private AtomicBoolean keyEnabled = new AtomicBoolean(false);

        private AtomicInteger windowMillis = new AtomicInteger(0);
        private AtomicInteger intervalMillis = new AtomicInteger(500);
        private AtomicInteger sampleLimit = new AtomicInteger(65535);

        private AtomicInteger awaitMillis = new AtomicInteger(1000);
        private Handler handler;

        private long lastVelocityTime = 0;
        private TouchWindow windowOne = new TouchWindow(
                StringDecoder2.decode("", '\u001a', '\u0003'), 120);
        private TouchWindow windowTwo = new TouchWindow(
                StringDecoder2.decodeTriple("", '\u00b9', '\u00d1', '\u0002'), 120);
        private TouchWindow windowThree = new TouchWindow(
                StringDecoder2.decode("", '\u00a1', '\u0000'), 120);
        private List<TouchWindow> windows = new ArrayList<TouchWindow>(3);
        private DecimalFormat formatter = new DecimalFormat(
                StringDecoder2.decode("", '\u00c3', '\u0003'));
        private VelocityTracker velocityTracker = null;
        private HandlerThread handlerThread = new HandlerThread(
                StringDecoder2.decodeTriple("", '\u00cb', '\u00b9', '\u0001'));

        private static final List<Sample> samples = new ArrayList<Sample>();

        private static float lastX;
        private static float lastY;
        private static TouchStatistics statistics = new TouchStatistics();


        public static void addSample(Sample sample) {
            if (sample == null) {
                return;
            }

            switch (sample.type) {
                case MotionEvent.ACTION_DOWN:
                    samples.clear();
                    samples.add(sample);
                    break;
                case MotionEvent.ACTION_UP:
                    samples.add(sample);
                    if (Math.abs(sample.x - lastX) > 50 || Math.abs(sample.y - lastY) > 50)
                        statistics.addSamples(samples);
                    lastX = sample.x;
                    lastY = sample.y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    samples.add(sample);
                    break;
            }
        }

        public static TouchStatistics getStatistics() {
            return statistics;
        }

        public static TouchWindow getWindowOne(TouchCallback touchCallback) {
            return touchCallback.windowOne;
        }

        public static TouchWindow getWindowTwo(TouchCallback touchCallback) {
            return touchCallback.windowTwo;
        }

        public static TouchWindow getWindowThree(TouchCallback touchCallback) {
            return touchCallback.windowThree;
        }

        public static void resetAll(TouchCallback touchCallback) {
            touchCallback.postReset();
        }

        // Each collection option is a single bit of the options mask
        public void setFlags(long flags) {
            touchEnabled.set(0 != (flags & 0x200000000L));
            hoverEnabled.set(0 != (flags & 0x400000000L));
            keyEnabled.set(0 != (flags & 0x800000000L));
        }

        public void configure(long flags, int windowSeconds, int intervalMillis, int decimals, int sampleLimit) {
            setFlags(flags);
            if (windowSeconds > 0) {
                this.windowMillis.set(windowSeconds * secondMillis);
            }
            if (intervalMillis > 0) {
                this.intervalMillis.set(intervalMillis);
            }
            if (decimals < 0 || decimals > maxDecimals) {
                decimals = maxDecimals;
            }
            String format = StringDecoder2.decode("", '\u00e3', '\u0003');
            for (int i = 0; i < decimals; ++i) {
                format += i == 0
                        ? StringDecoder2.decode("", '\f', '\u0000')
                        : StringDecoder2.decode("", '_', '\u0004');
            }
            formatter = new DecimalFormat(format);
            if (sampleLimit > 0) {
                this.sampleLimit.set(sampleLimit);
            }
            lastEventMillis.set(0);
            if (!handlerThread.isAlive()) {
                handlerThread.start();
            }
            if (handlerThread.getLooper() == null) {
                handlerThread.run();
            }
            handler = new Handler(handlerThread.getLooper());
        }

        @Nullable
        public Map<String, String> collectSummary() {
            if (0 == windowMillis.get()) {
                return null;
            }

            boolean useCaptured = hoverEnabled.get() || touchEnabled.get() || keyEnabled.get();
            if (!useCaptured) {
                return null;
            }

            Map<String, String> outputs = new HashMap<String, String>(2 * windows.size());
            boolean async = !StringDecoder2.decodeTriple("", '\u00a5', 'I', '\u0003')
                    .equals(Thread.currentThread().getName());
            int remaining = windows.size();
            int chunkSize = sampleLimit.get() / remaining;
            for (TouchWindow window : windows) {
                --remaining;
                int[] captured = new int[1];
                if (async) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    final int chunk = chunkSize;
                    final TouchWindow sampleWindow = window;
                    handler.postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            captured[0] = sampleWindow.flushChunk(outputs, chunk);
                            latch.countDown();
                        }
                    });
                    try {
                        latch.await(awaitMillis.get(), TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        Log2.Logger.e(logTag, StringDecoder2.decodeTriple("", '\u0086', 'I', '\u0002') + window.prefix);
                    }
                } else {
                    captured[0] = window.flushChunk(outputs, chunkSize);
                }
                // Spread the unused part of this chunk over the remaining windows
                if (remaining != 0) {
                    chunkSize += (chunkSize - captured[0]) / remaining;
                }
            }
            return outputs.isEmpty() ? null : outputs;
        }

        public String getSummary() {
            // handler is set by configure; until then there is nothing to summarise.
            if (null == handler) {
                return "";
            }
            final List<String> results = new ArrayList<String>();
            final CountDownLatch latch = new CountDownLatch(1);
            handler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    results.add(getStatistics().buildSummary());
                    latch.countDown();
                }
            });
            String summary = "";
            try {
                latch.await(awaitMillis.get(), TimeUnit.MILLISECONDS);
                if (results.size() > 0) {
                    summary = results.get(0);
                }
            } catch (InterruptedException e) {
                Log2.Logger.e(logTag, StringDecoder2.decode("", '\u001c', '\u0003') + e.getMessage());
            }
            return summary;
        }

        public boolean attach(Window window, Window.Callback wrapped) {
            if (null != window && null != wrapped
                    && (null == wrappedCallback || this.window != window) && this != wrapped) {
                wrappedCallback = wrapped;
                this.window = window;
                window.setCallback(this);
                return true;
            }

            return false;
        }

        public void restoreCallback(Window window) {
            if (null != window && window == this.window && null != wrappedCallback) {
                window.setCallback(wrappedCallback);
                wrappedCallback = null;
                this.window = null;
            }
        }

        @Override
        public boolean dispatchGenericMotionEvent(MotionEvent event) {
            long now = toEpochMillis(event.getEventTime());
            if (isWithinWindow(now) && hoverEnabled.get()) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_HOVER_ENTER) {
                    ensureVelocityTracker();
                    velocityTracker.addMovement(event);
                } else if (action == MotionEvent.ACTION_HOVER_MOVE) {
                    int index = event.getActionIndex();
                    int id = event.getPointerId(index);
                    recordVelocity(event, id);
                }
            }
            return wrappedCallback.dispatchGenericMotionEvent(event);
        }

        @Override
        public boolean dispatchKeyEvent(final KeyEvent event) {
            final long now = toEpochMillis(event.getEventTime());
            // handler and formatter are set by configure; until then nothing is posted.
            if (keyEnabled.get() && isWithinWindow(now) && null != handler) {
                final String message = String.format(Locale.US,
                        StringDecoder2.decode("", '\u00a2', '\u0000'),
                        now,
                        event.getAction(),
                        event.getKeyCode(),
                        event.getRepeatCount());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getWindowThree(TouchCallback.this).addEntry(message);
                    }
                });
            }
            return wrappedCallback.dispatchKeyEvent(event);
        }

        /**
         * @see android.view.Window.Callback#dispatchKeyShortcutEvent(KeyEvent)
         */
        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            return wrappedCallback.dispatchKeyShortcutEvent(event);
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
            return wrappedCallback.dispatchPopulateAccessibilityEvent(event);
        }

        @Override
        public boolean dispatchTouchEvent(final MotionEvent event) {
            final long now = toEpochMillis(event.getEventTime());

            if (isWithinWindow(now)) {
                int index = event.getActionIndex();
                final int po_action = event.getActionMasked();
                int id = event.getPointerId(index);
                int po_index = event.findPointerIndex(id);
                if (null != handler) {
                    final Sample sample = new Sample(event);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            SystemInfo.TouchCallback.addSample(sample);
                        }
                    });
                }

                switch (po_action) {
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (hoverEnabled.get()) {
                            recordVelocity(event, id);
                        }
                        break;
                    default:
                        if (po_action == MotionEvent.ACTION_DOWN && hoverEnabled.get()) {
                            startVelocity(event, id);
                        }
                        // handler and formatter are set by configure; until then nothing is posted.
                        if (touchEnabled.get() && null != handler) {

                            String message = String.format(Locale.US,
                                    StringDecoder2.decodeTriple("", '\u0017', '\u00b7', '\u0002'),
                                    now,
                                    id,
                                    po_action,
                                    formatter.format(event.getRawX()),
                                    formatter.format(event.getRawY()),
                                    formatter.format(event.getPressure(po_index)),
                                    formatter.format(event.getSize(po_index)),
                                    event.getToolType(index));
                            handler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            getWindowOne(TouchCallback.this).addEntry(message);
                                        }
                                    }
                            );
                        }
                        break;
                }
            }
            return wrappedCallback.dispatchTouchEvent(event);
        }

        @Override
        public boolean dispatchTrackballEvent(MotionEvent event) {
            return wrappedCallback.dispatchTrackballEvent(event);
        }


        @Override
        public void onActionModeFinished(ActionMode mode) {
            wrappedCallback.onActionModeFinished(mode);
        }

        @Override
        public void onActionModeStarted(ActionMode mode) {
            wrappedCallback.onActionModeStarted(mode);
        }

        @Override
        public void onAttachedToWindow() {
            wrappedCallback.onAttachedToWindow();
        }

        @Override
        public void onContentChanged() {
            wrappedCallback.onContentChanged();
        }

        @Override
        public boolean onCreatePanelMenu(int id, Menu menu) {
            return wrappedCallback.onCreatePanelMenu(id, menu);
        }

        @Override
        public View onCreatePanelView(int id) {
            return wrappedCallback.onCreatePanelView(id);
        }

        @Override
        public void onDetachedFromWindow() {
            wrappedCallback.onDetachedFromWindow();
        }

        @Override
        public boolean onMenuItemSelected(int id, MenuItem item) {
            return wrappedCallback.onMenuItemSelected(id, item);
        }

        @Override
        public boolean onMenuOpened(int id, Menu menu) {
            return wrappedCallback.onMenuOpened(id, menu);
        }

        @Override
        public void onPanelClosed(int id, Menu menu) {
            wrappedCallback.onPanelClosed(id, menu);
        }

        @Override
        public boolean onPreparePanel(int id, View view, Menu menu) {
            return wrappedCallback.onPreparePanel(id, view, menu);
        }

        @Override
        public boolean onSearchRequested() {
            return wrappedCallback.onSearchRequested();
        }

        @Override
        public boolean onSearchRequested(SearchEvent searchEvent) {
            return wrappedCallback.onSearchRequested();
        }

        @Override
        public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
            wrappedCallback.onWindowAttributesChanged(attrs);
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            wrappedCallback.onWindowFocusChanged(hasFocus);
        }

        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
            return wrappedCallback.onWindowStartingActionMode(callback);
        }

        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int modeType) {
            return wrappedCallback.onWindowStartingActionMode(callback, modeType);
        }

        private void ensureVelocityTracker() {
            if (null == velocityTracker) {
                velocityTracker = VelocityTracker.obtain();
            } else {
                velocityTracker.clear();
            }
        }

        private void postReset() {
            // handler is set by configure; until then nothing has been collected.
            if (null == handler) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getWindowTwo(TouchCallback.this).reset();
                    getWindowOne(TouchCallback.this).reset();
                    getWindowThree(TouchCallback.this).reset();
                    setStatistics(new TouchStatistics());
                }
            });
        }

        public static TouchStatistics setStatistics(TouchStatistics newValue) {
            statistics = newValue;
            return newValue;
        }

        // Converts an uptime-based event time into wall-clock milliseconds
        private long toEpochMillis(long millis) {
            return System.currentTimeMillis() - (SystemClock.uptimeMillis() - millis);
        }

        private boolean isWithinWindow(long epochMillis) {
            long lastEvent = lastEventMillis.get();
            if (0 == lastEvent) {
                lastEventMillis.set(epochMillis);
                return true;
            }
            long delta = (epochMillis - lastEvent);
            return delta <= windowMillis.get();
        }

        private void startVelocity(@Nonnull MotionEvent event, int pointerId) {
            ensureVelocityTracker();
            velocityTracker.addMovement(event);
        }

        private void recordVelocity(@Nonnull MotionEvent event, int pointerId) {
            if (null == velocityTracker) {
                return;
            }

            velocityTracker.addMovement(event);
            long now = toEpochMillis(event.getEventTime());
            if (isWithinWindow(now)) {
                long interval = intervalMillis.get();
                if (interval > 0 && (now - lastVelocityTime) > interval) {
                    velocityTracker.computeCurrentVelocity(secondMillis);
                    float X = velocityTracker.getXVelocity(pointerId);
                    float Y = velocityTracker.getYVelocity(pointerId);
                    int toolType = event.getToolType(event.getActionIndex());

                    final String message = String.format(Locale.US,
                            StringDecoder2.decodeTriple("", '8', '\u0086', '\u0002'),
                            now,
                            pointerId,
                            event.getActionMasked(),
                            formatter.format(event.getRawX()),
                            formatter.format(event.getRawY()),
                            formatter.format(X),
                            formatter.format(Y),
                            toolType);
                    handler.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    getWindowTwo(TouchCallback.this).addEntry(message);
                                }
                            }
                    );

                    lastVelocityTime = now;
                }
            }
        }
    }
}
