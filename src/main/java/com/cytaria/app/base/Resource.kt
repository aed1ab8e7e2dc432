/*
 * Models UI-facing load state: Success carries data, Error carries a ViewError, and Loading marks
 * work in progress.
 */
package com.cytaria.app.base

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val viewError: ViewError) : Resource<Nothing>()

    /**
     * State while the data is being loaded.
     */
    object Loading : Resource<Nothing>()

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$viewError]"
        /**
         * Loading is an object, so equality against it is enough here.
         */
        Loading -> "Loading"
    }
}
