/*
 * Wraps one DoctorsItemData record with an integer status and carries no error text.
 */
package com.cytaria.app.models

data class GetDoctorInfoResponse(val status: Int,val data:DoctorsItemData)
