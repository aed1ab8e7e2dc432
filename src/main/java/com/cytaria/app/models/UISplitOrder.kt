/*
 * Pairs a url string with a name; both are required and non-null.
 */
package com.cytaria.app.models

data class UISplitOrder(val url: String, val name: String)
