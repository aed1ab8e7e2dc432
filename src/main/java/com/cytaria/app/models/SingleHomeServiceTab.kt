/*
 * Pairs one tab's title with its content, both plain strings.
 */
package com.cytaria.app.models

data class SingleHomeServiceTab (
	val content : String,
	val title : String
)
