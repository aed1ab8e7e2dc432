/*
 * Carries image strings, type, route and IDs for placing an order.
 */
package com.cytaria.app.models

data class TelePlaceOrderModel(val images: List<String>, val type: String, val route: String, val user_id: String, val consultation_prescription_id: String)
