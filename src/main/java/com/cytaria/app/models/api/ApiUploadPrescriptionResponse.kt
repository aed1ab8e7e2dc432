/*
 * Reply to a prescription upload: a status plus nullable messages read from "error_msg" and
 * "success_msg".
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiUploadPrescriptionResponse(
    val status: Long,
    @SerializedName("error_msg")
    val errorMessage: String?,
    @SerializedName("success_msg")
    val successMessage: String?
)
