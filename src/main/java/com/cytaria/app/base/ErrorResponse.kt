/*
 * Holds an error's code, path and message; the code defaults to 0.
 */
package com.cytaria.app.base

data class ErrorResponse(
    val errorCode: Int? = 0,
    val path: String?,
    val message: String?,
)
