package com.cytaria.app.models.api

import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can be written with Java object serialization;
 * only the two data strings may be null.
 */
data class MarketPlaceHomeBannerResponse(
    val expressData: String?,
    val isMarketPlaceEligible: Boolean,
    val marketplaceTile: String,
    val shopsData: String?
):Serializable
