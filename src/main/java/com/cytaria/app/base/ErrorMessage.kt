package com.cytaria.app.base

/**
 * Error body of the form {"message": "..."}.
 */
data class ErrorMessage(
    val message: String?,
)
