/*
 * Supplies those values on Android. The device id comes from the secure settings, the IP comes
 * from IpAddress, and the user fields come from the details map held by SessionManagement. The
 * payments id comes from a TMX profiling run started on every call. The user getters fall back to
 * an empty string or zero when the stored key is absent.
 */
package com.cytaria.app.providers

import android.content.Context
import android.provider.Settings

import com.cytaria.app.models.IpAddress
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.utils.PCICompleteNotifier
import com.dalsalio.TrustDefender.RL.TMXConfig
import com.dalsalio.TrustDefender.RL.TMXProfiling
import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.TMXProfilingConnections
import com.dalsalio.TrustDefender.RL.TMXProfilingOptions

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class DefaultCytariaConfigurationProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : CytariaConfigurationProvider {

    /**
     * Shared by the id, email and name getters, each of which calls getUserDetails again on every
     * request.
     */
    private val session: SessionManagement = SessionManagement(context)

    override fun getDeviceId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Each call sets a 20 second connection timeout and 3 retries, initializes the shared
     * TMXProfiling instance again, and profiles under a new random UUID. Two calls therefore
     * always return different ids.
     */
    override fun getPaymentsSessionId(): String {
        val tmxConfig = TMXConfig().setOrgId("YOUR_TMX_ORG_ID").setFPServer("profiling.example")
            .setContext(context)
        val tmxProfilingConnections = TMXProfilingConnections()
        tmxProfilingConnections.setConnectionTimeout(20, TimeUnit.SECONDS)
        tmxProfilingConnections.setRetryTimes(3)
        tmxConfig.setProfilingConnections(tmxProfilingConnections)

        TMXProfiling.getInstance().init(tmxConfig)
        val options = TMXProfilingOptions()

        val customAttributes: Map<String, String>? = null
        options.setCustomAttributes(customAttributes)
        val sessionID = UUID.randomUUID().toString()
        // The profiled session carries a merchant prefix; the bare id is returned
        options.setSessionID("YOUR_MERCHANT_ID" + sessionID)
        val result = TMXProfiling.getInstance().profile(options, PCICompleteNotifier())

        Timber.i(result.sessionID)
        return sessionID

    }

    override fun getIPAddress(): String {
        val ipAddress = IpAddress()

        return ipAddress.getLocalIpAddress(context)
    }

    override fun getUserHash(): String {
        // Reads through a fresh SessionManagement rather than the shared field; a missing
        // app_check entry yields an empty string.
        val appCheck: MutableMap<String, String?> = SessionManagement(context).userDetails
        return appCheck["app_check"] ?: ""
    }

    override fun getUserId(): Long {
        val userId = session.getUserDetails()["id"]
        return if (userId != null) {
            // toLong throws NumberFormatException when the stored id is not a decimal number, for
            // example "12a".
            userId.toLong()
        } else {
            0L
        }


    }

    override fun getUserEmail(): String {
        return session.getUserDetails()["email"] ?: ""
    }

    override fun getUserName(): String {
        return session.getUserDetails()?.let {
            // A missing first or last name is interpolated as the text null, so a firstname of "A"
            // alone gives "A null".
            val username = "${it["firstname"]} ${it["lastname"]}"
            username
        } ?: ""
    }

    override fun getVersion(): String {
        return "4.2.1"
    }

}
