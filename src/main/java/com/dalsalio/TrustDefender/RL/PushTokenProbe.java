/*
 * Scan check whose readiness also depends on a push-token handler read from a Map configuration
 * under the key sendPushTokenHandler. A non-Map config leaves the handler unset, and handleEvent
 * always returns false.
 */
package com.dalsalio.TrustDefender.RL;

import java.util.Map;

public final class PushTokenProbe extends ScanCheckBase {

    private static final String logTag = LogUtils.makeTag(PushTokenProbe.class);

    private Object pushTokenHandler;

    public PushTokenProbe(Object config, String progId) {
        super(config, progId);
        if (config instanceof Map) {
            pushTokenHandler = ((Map) config).get("sendPushTokenHandler");
        }
    }

    public boolean handleEvent(long hEvent, String strEvent, String eventPayload) {
        return false;
    }

    @Override
    public boolean isReady() {
        return super.isReady() && isPresent(pushTokenHandler);
    }
}
