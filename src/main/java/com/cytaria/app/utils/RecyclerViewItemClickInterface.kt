package com.cytaria.app.utils

/**
 * A click on a row of one of the lab sections: the row's position, whether the row opens a whole
 * group (or "view all") and which section it belongs to.
 */
fun interface RecyclerViewItemClickInterface {
    fun onItemClick(position: Int, isGroupOrAll: Boolean, section: String)
}
