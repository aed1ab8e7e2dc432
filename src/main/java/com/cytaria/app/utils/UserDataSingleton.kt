package com.cytaria.app.utils

import org.json.JSONObject

/**
 * What the consultation screens share about the signed-in patient while a consultation runs.
 */
object UserDataSingleton {

    /** True while a voice or video call is on; pushes are held back meanwhile. */
    var isCallInProgress: Boolean = false

    private var id: String = ""
    private var name: String = ""
    private var waitingRoom: JSONObject? = null

    val userId: String get() = id

    val userName: String get() = name

    @JvmName("markCallInProgress")
    fun setCallInProgress(inProgress: Boolean) {
        isCallInProgress = inProgress
    }

    fun setUserId(userId: String) {
        id = userId
    }

    fun setUserName(userName: String) {
        name = userName
    }

    fun setWaitingRoomJson(jsonObject: JSONObject) {
        waitingRoom = jsonObject
    }
}
