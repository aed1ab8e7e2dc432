package com.cytaria.app.base

/**
 * Error body of the form {"error": "..."}, the first shape DefaultErrorStateMapper tries.
 */
data class Error(
    val error: String?,
)
