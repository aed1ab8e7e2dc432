/*
 * Request body carrying nothing but the user's id.
 */
package com.cytaria.app.models.api

data class ApiUserIdOnlyRequest(
    val userId: Long

)
