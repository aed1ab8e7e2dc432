/*
 * Wraps the payment method string sent inside a split-order request.
 */
package com.cytaria.app.models.api

data class ApiSplitOrderPaymentData(val method: String)
