// Stand-in for the device-profiling SDK's completion callback (the vendor's SDK is not served).
package com.dalsalio.TrustDefender.RL;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
