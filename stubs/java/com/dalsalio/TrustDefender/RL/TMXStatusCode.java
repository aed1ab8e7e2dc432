// Stand-in for the device-profiling SDK's status codes (the vendor's SDK is not served).
package com.dalsalio.TrustDefender.RL;

public enum TMXStatusCode {
    /** Profiling ended. */
    TMX_OK,
    /** profile() was called before init() was given a context and an org id. */
    TMX_NotYet
}
