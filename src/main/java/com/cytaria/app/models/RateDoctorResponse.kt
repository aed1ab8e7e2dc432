/*
 * Pairs a status with a success message; here status is a String, not an Int.
 */
package com.cytaria.app.models

data class RateDoctorResponse(val status:String,
                         val success_msg:String)
