/*
 * Maps a generic reply; the JSON keys success_message and error fill successMsg and errorMsg, and
 * all three fields are nullable.
 */
package com.cytaria.app.models

import com.google.gson.annotations.SerializedName

data class GeneralResponse(
    val status: Int?,
    @SerializedName("success_message")
    val successMsg: String?,
    @SerializedName("error")
    val errorMsg: String?
)
