/*
 * Receives the end of a profiling run and logs the session ID only when a result arrives with an
 * OK status; all other outcomes are ignored.
 */
package com.cytaria.app.utils

import android.util.Log
import com.dalsalio.TrustDefender.RL.TMXEndNotifier
import com.dalsalio.TrustDefender.RL.TMXProfilingHandle
import com.dalsalio.TrustDefender.RL.TMXStatusCode

class PCICompleteNotifier : TMXEndNotifier {
    override fun complete(result: TMXProfilingHandle.Result?) {
        if(result != null && result.status == TMXStatusCode.TMX_OK){
            Log.i("FINGERPRINT STATUS",result.sessionID)
        }
    }
}
