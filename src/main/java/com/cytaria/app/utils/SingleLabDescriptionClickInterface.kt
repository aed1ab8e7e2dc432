package com.cytaria.app.utils

/**
 * A tap on the description of a lab test row.
 */
fun interface SingleLabDescriptionClickInterface {
    fun descriptionOnClick(position: Int)
}
