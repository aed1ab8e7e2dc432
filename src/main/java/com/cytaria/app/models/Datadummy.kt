/*
 * Has Data's shape but uses BookingDetails1 and UserDetail1 and is not Serializable.
 */
package com.cytaria.app.models

data class Datadummy(val bookingDetails: BookingDetails1,val reference:String,val userDetails:List<UserDetail1>)
