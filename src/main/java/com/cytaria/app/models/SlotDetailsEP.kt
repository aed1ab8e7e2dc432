/*
 * Carries a slot's date, doctor name and times; Serializable permits Java serialization.
 */
package com.cytaria.app.models

import java.io.Serializable

data class SlotDetailsEP(val date: String, val doctor_name: String, val end_time: String, val start_time: String): Serializable
