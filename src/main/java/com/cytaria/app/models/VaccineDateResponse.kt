/*
 * Wraps a list of dates held as plain, unparsed strings.
 */
package com.cytaria.app.models

data class VaccineDateResponse(
    val date: List<String>
)
