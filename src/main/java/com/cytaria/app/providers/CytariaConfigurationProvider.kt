/*
 * Declares the device, payment session, network, user and version values that callers read from
 * one source.
 */
package com.cytaria.app.providers

interface CytariaConfigurationProvider {

    fun getDeviceId(): String

    fun getPaymentsSessionId(): String

    fun getIPAddress(): String

    fun getUserHash(): String

    fun getUserId(): Long

    fun getUserEmail(): String

    fun getUserName(): String

    fun getVersion(): String

}
