package com.cytaria.app.utils

import com.cytaria.app.models.BrandStoreBanner

/**
 * Hands the brand store's banner data from the store screen to its home tab.
 */
interface BannerDataCallback {
    fun passData(data: BrandStoreBanner)
}
