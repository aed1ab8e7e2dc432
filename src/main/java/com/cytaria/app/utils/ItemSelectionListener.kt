/*
 * A single-method interface, usable as a lambda, that receives the selected item as a string.
 */
package com.cytaria.app.utils

fun interface ItemSelectionListener {
    fun onItemSelected(item: String)
}
