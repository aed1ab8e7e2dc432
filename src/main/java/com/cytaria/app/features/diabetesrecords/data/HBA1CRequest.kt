/*
 * Pairs an integer user id with a double-precision reading.
 */
package com.cytaria.app.features.diabetesrecords.data

data class HBA1CRequest(val userId: Int, val reading: Double)
