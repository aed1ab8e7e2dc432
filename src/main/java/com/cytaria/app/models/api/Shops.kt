/*
 * Wraps a list of ShopDetails together with a type string.
 */
package com.cytaria.app.models.api

data class Shops(val data: List<ShopDetails>, val type: String)
