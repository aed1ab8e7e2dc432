// Stand-in for the device-profiling SDK's TMXProfilingConnections (the vendor's SDK is not
// served): connection timeout and retry count; this stand-in opens no connection.
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

import java.util.concurrent.TimeUnit;

public class TMXProfilingConnections implements TMXProfilingConnectionsInterface {
    long timeoutMillis;
    int retryTimes;

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        this.timeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }
}
