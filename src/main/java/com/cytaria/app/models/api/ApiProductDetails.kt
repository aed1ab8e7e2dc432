/*
 * Describes one product as Gson reads it from JSON: id, title, content, image URL, and both raw
 * and display-ready quantity and price. Every field is nullable, so absent keys leave null values.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiProductDetails(

    @SerializedName("p_id")
    val id: String?,

    @SerializedName("p_title")
    val title: String?,

    @SerializedName("content")
    val content: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("quantity")
    val quantity: Int?,

    @SerializedName("display_quantity")
    val displayQuantity: String?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("display_price")
    val displayPrice: String?
) : Serializable
