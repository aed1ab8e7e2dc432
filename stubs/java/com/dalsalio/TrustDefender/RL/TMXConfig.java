// Stand-in for the device-profiling SDK's TMXConfig (the vendor's SDK is not served): holds the
// settings the payment screens pass before profiling.
package com.dalsalio.TrustDefender.RL;

import android.content.Context;

public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    TMXProfilingConnectionsInterface connections;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnectionsInterface connections) {
        this.connections = connections;
        return this;
    }
}
