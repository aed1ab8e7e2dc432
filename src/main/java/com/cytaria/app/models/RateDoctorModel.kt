/*
 * Bundles a user's rating and comment for a doctor, all as strings.
 */
package com.cytaria.app.models

data class RateDoctorModel(val user_id:String,
                      val doctor_id:String,
                      val rating:String,
                      val comment:String)
