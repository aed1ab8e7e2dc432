/*
 * Groups express data, optional marketplace banner strings and shop data; error is the only
 * mutable field and starts null.
 */
package com.cytaria.app.models.api

data class ExpressDeliveryMarketPlaceAndShopsResponse(
    val express: Express,
    val marketplaceBanners: List<String>?,
    val shops: Shops,
    var error: String? = null
)
