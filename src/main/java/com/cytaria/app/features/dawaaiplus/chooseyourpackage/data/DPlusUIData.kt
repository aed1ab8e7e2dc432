/*
 * Serializable wrapper around one Product, held by PlanDetailsUIData.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.data

import com.cytaria.app.features.dawaaiplus.data.Product
import java.io.Serializable

data class DPlusUIData (

    val products: Product
) : Serializable
