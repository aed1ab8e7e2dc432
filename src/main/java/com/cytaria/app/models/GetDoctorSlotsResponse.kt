/*
 * Status, a mutable DoctorSlotItem list and error_msg; data-class equality compares all three.
 */
package com.cytaria.app.models

data class GetDoctorSlotsResponse(val status: Int,val data:MutableList<DoctorSlotItem>,val error_msg:String)
