// Stand-in for the device-profiling SDK's TMXProfiling entry point (the vendor's SDK is not
// served). It gathers and sends nothing: profile() ends at once, and the end notifier gets, on the
// main thread, the session id from the options (a new one when none is set) and TMX_OK, or
// TMX_NotYet when init() was not given a context and an org id.
package com.dalsalio.TrustDefender.RL;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private TMXConfig config;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, final TMXEndNotifier notifier) {
        String sessionID = options.sessionID != null ? options.sessionID
                : UUID.randomUUID().toString().replace("-", "");
        boolean ready = config != null && config.context != null && config.orgId != null;
        final TMXProfilingHandle.Result result = new TMXProfilingHandle.Result(sessionID,
                ready ? TMXStatusCode.TMX_OK : TMXStatusCode.TMX_NotYet);
        if (notifier != null) {
            new Handler(Looper.getMainLooper()).post(() -> notifier.complete(result));
        }
        return new TMXProfilingHandle(sessionID);
    }
}
