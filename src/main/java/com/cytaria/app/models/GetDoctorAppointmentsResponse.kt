/*
 * Status code plus a mutable DoctorAppointmentItem list, with no error message field.
 */
package com.cytaria.app.models

data class GetDoctorAppointmentsResponse(val status: Int,val data: MutableList<DoctorAppointmentItem>)
