/*
 * Holds a token reply with its booking data and builds JSON attributes from it.
 */
package com.cytaria.app.models

import java.io.Serializable
import org.json.JSONObject

data class TokenResponse(val status: Int? = 0, val error_msg: String?, val accessToken: String, val roomID: String, val conversationID: String, val bookingData: BookingData): Serializable {
    /**
     * Builds a new JSONObject on each call, putting the doctor ID under the receiverID key.
     */
    fun getAttributes(): JSONObject {
        val json = JSONObject()
        json.put("bookingID", bookingData.bookingID)
        json.put("receiverID", bookingData.doctorID)
        json.put("roomID", roomID)
        return json
    }
}
