package com.cytaria.app.base

sealed class ResponseResult<out T> {
    /**
     * Request Response success with data [data]
     * @param data of type [T]
     */
    data class Success<out T>(val data: T) : ResponseResult<T>()

    /**
     * Request Response failure with error [error]
     * @param error of type [ErrorResponse]
     */
    data class Failure(val error: ErrorResponse) : ResponseResult<Nothing>()

    /**
     * Carries no error body; the mapper gives it a fixed text and code 503.
     */
    object NetworkError : ResponseResult<Nothing>()
}
