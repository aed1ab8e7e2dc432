// Stand-in for the device-profiling SDK's TMXProfilingOptions (the vendor's SDK is not served):
// the session id and custom attributes of one profiling request.
package com.dalsalio.TrustDefender.RL;

import java.util.Map;

public class TMXProfilingOptions {
    String sessionID;
    Map<String, String> customAttributes;

    public TMXProfilingOptions setCustomAttributes(Map<String, String> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }
}
