/*
 * Wraps a single patient count as its only field.
 */
package com.cytaria.app.models

data class TotalPatients(val totalPatients: Int)
