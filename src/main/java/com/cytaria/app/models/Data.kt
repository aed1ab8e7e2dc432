/*
 * Groups booking details, a reference string and a list of user details as one Serializable value.
 */
package com.cytaria.app.models

import java.io.Serializable

data class Data(val bookingDetails: BookingDetails,val reference:String,val userDetails:List<UserDetail>): Serializable
