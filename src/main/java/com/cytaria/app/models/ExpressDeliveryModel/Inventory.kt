/*
 * Holds integer counts under numeric field names, plus a separate total.
 */
package com.cytaria.app.models.ExpressDeliveryModel

data class Inventory(
    val `35`: Int,
    val `38`: Int,
    val `41`: Int,
    val `49`: Int,
    val `50`: Int,
    val `69`: Int,
    val `77`: Int,
    val total: Int
)
