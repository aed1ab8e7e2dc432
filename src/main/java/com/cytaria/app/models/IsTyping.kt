/*
 * Pairs a message with a time, both kept as plain strings rather than parsed types.
 */
package com.cytaria.app.models

data class IsTyping (
    val message: String,
    val time: String
)
