/*
 * Splits appointments into previous and upcoming lists of AppointmentItem.
 */
package com.cytaria.app.models

data class TeleAppointmentLists(
        val previous: List<AppointmentItem>,
        val upcoming: List<AppointmentItem>)
