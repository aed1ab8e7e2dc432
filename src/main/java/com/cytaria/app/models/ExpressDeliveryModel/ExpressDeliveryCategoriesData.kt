/*
 * Immutable, Serializable record of a category's id, image, link and title.
 */
package com.cytaria.app.models.ExpressDeliveryModel

import java.io.Serializable

data class ExpressDeliveryCategoriesData(val id : Int, val image : String, val link_url : String, val title : String): Serializable
