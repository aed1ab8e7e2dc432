/*
 * Outermost layer of the nesting: banners and a title, plus HomeServiceItemData groups that each
 * hold their products.
 */
package com.cytaria.app.models

data class HomeServicesData(
    val banners: List<String>,
    val services: List<HomeServiceItemData>,
    val title: String
)
