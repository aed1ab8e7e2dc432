/*
 * Request body for adding a reading; userId is mutable, so it can be set after construction.
 */
package com.cytaria.app.features.diabetesrecords.data

data class AddReadingRequest(
    val readingMoment: String,
    val reading: String,
    var userId: Int
)
