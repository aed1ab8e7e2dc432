/*
 * Three load states, loading, error and success, as plain enum constants.
 */
package com.cytaria.app.features.common

enum class State {
    LOADING,
    ERROR,
    SUCCESS
}
