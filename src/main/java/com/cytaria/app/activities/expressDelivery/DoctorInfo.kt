/*
 * Serializable value holding a doctorName and an id string.
 */
package com.cytaria.app.activities.expressDelivery

import java.io.Serializable

data class DoctorInfo(
    val doctorName: String,
    val id: String
) :  Serializable
