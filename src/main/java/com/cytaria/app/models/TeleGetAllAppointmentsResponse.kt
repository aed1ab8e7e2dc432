/*
 * Immutable data class pairing a status code and error message with a TeleAppointmentLists
 * payload.
 */
package com.cytaria.app.models

data class TeleGetAllAppointmentsResponse(
    val status: Int,
    val data: TeleAppointmentLists,
    val error_msg: String

)
