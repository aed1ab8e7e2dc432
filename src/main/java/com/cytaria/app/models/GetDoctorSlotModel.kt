/*
 * Holds a doctor_id and a date, both plain strings with no enforced format.
 */
package com.cytaria.app.models

data class GetDoctorSlotModel(val doctor_id:String,val date:String)
