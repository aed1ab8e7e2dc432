/*
 * Submit result whose error defaults to null; serializing it needs Data to be serializable too.
 */
package com.cytaria.app.models

import java.io.Serializable

data class VaccineFormSubmitResponse(
    val data: Data,
    val status: Int,
    val error: String?=null
): Serializable
