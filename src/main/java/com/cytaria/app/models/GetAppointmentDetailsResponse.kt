/*
 * Pairs a status code and error_msg with exactly one AppointmentItem as data.
 */
package com.cytaria.app.models

data class GetAppointmentDetailsResponse(val status: Int,val data: AppointmentItem,val error_msg:String)
