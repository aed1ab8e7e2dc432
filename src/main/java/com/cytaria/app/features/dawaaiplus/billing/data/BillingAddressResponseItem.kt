/*
 * Holds one address whose fields are all nullable and null by default, and only clickType can
 * change after construction.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

import java.io.Serializable

data class BillingAddressResponseItem(
    val address: String? = null,
    val area: String? = null,
    val city: String? = null,
    val id: Int? = null,
    val label: String? = null,
    val name: String? = null,
    var clickType: ClickType? = null,
) : Serializable {
    /**
     * Because clickType is a constructor property, changing it also changes this object's equals
     * and hashCode.
     */
    fun updateClickType(clickType: ClickType) {
        this.clickType = clickType
    }
}
