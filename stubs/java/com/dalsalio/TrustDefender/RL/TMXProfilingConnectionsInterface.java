// Stand-in for the device-profiling SDK's connection-settings interface (the vendor's SDK is not
// served): the type under which the payment screens hand their connection settings to TMXConfig.
package com.dalsalio.TrustDefender.RL;

public interface TMXProfilingConnectionsInterface {
}
