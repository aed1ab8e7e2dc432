/*
 * Holds an item's numeric id, name and image string.
 */
package com.cytaria.app.models.api

data class SplitOrderItem(val id: Long, val name: String, val image: String)
