/*
 * Serializable usage summary whose billing date and savings figures are all held as strings.
 */
package com.cytaria.app.features.dawaaiplus.data

import java.io.Serializable

data class Usage(
    val nextBillingDate: String,
    val savedOnConsultation: String,
    val savedOnLabTest: String,
    val savedOnMedicines: String,
    val totalSavings: String
) : Serializable
