package com.cytaria.app.models.api

import java.io.Serializable

/**
 * One delivery of an order: its title, either a status or a subtitle (the expected time), an icon
 * for the delivery type and the products it carries.
 */
data class ApiOrderDelivery(
    val title: String?,
    val subTitle: String?,
    val status: ApiOrderStatus?,
    val icon: String?,
    val items: List<ApiProductDetails>?
) : Serializable
