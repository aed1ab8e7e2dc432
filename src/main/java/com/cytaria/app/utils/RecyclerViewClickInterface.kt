package com.cytaria.app.utils

/**
 * A click on a row of a list, reported with the row's position.
 */
fun interface RecyclerViewClickInterface {
    fun onItemClick(position: Int)
}
