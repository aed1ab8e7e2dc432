package com.cytaria.app.utils

import org.json.JSONObject

/**
 * Queue events the consultation socket sends to a waiting patient.
 */
interface SocketEventManagerListener {
    fun patientNumber(jsonObject: JSONObject)

    fun noDoctorAvailable(jsonObject: JSONObject)

    fun joinWaitingRoom(jsonObject: JSONObject)
}
