/*
 * Holds a booking's address, area, contact, user and chosen slot as mutable strings, each
 * defaulting to empty.
 */
package com.cytaria.app.models.api

data class BookingDetails (
    var address:String = "",
    var areaId: String = "",
    var areaName:String = "",
    var contactNumber: String = "",
    var fullName: String = "",
    var userId: String ="",
    var selectedSlotTime:String = "",
    var selectedSlotDate:String = ""
)
