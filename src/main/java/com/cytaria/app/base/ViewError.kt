/*
 * Pairs a view error message with a code that defaults to -1.
 */
package com.cytaria.app.base

data class ViewError (val message: String, val code: Int = -1)
