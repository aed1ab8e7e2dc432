// Stand-in for the device-profiling SDK's TMXProfilingHandle (the vendor's SDK is not served): the
// session being profiled, and the Result its end notifier receives.
package com.dalsalio.TrustDefender.RL;

public class TMXProfilingHandle {
    private final String sessionID;

    TMXProfilingHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
