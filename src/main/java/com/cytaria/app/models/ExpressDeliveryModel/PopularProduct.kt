/*
 * Holds one product's listing fields and nests a Pack and a Strip. Java serialization of a
 * PopularProduct succeeds only if those nested objects are Serializable too.
 */
package com.cytaria.app.models.ExpressDeliveryModel

import java.io.Serializable

data class PopularProduct(
    val brandName: String,
    val id: Int,
    val image: String,
    val pack: Pack,
    val packSize: String,
    val price: Float,
    val stockStatus: Boolean,
    val strip: Strip,
    val title: String,
    val stripPerPack:Int,
    val isPrescriptionRequired: Int
) : Serializable
