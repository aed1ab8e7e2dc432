/*
 * Result of placing an order: status code, prescription reference and error message.
 */
package com.cytaria.app.models

data class TelePlaceOrderResponse(val status: Int, val prescription_reference: String, val error_msg: String)
