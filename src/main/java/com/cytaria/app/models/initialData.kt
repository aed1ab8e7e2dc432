/*
 * Immutable pair of user name and room name, equal when both match.
 */
package com.cytaria.app.models

data class initialData(
        val userName: String,
        val roomName: String
)
