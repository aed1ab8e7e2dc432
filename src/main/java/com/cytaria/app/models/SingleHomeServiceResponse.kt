/*
 * Wraps a SingleHomeServiceData payload together with an integer status code.
 */
package com.cytaria.app.models

data class SingleHomeServiceResponse (
	val data : SingleHomeServiceData,
	val status : Int
)
