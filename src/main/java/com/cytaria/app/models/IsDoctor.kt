/*
 * Bundles an integer status, a Boolean doctor flag and a type string into one immutable value.
 */
package com.cytaria.app.models

data class IsDoctor(
    val status: Int,
    val doctor: Boolean,
    val type: String
)
