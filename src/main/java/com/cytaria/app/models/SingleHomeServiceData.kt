/*
 * Combines one home service's details with lists of its related products and its tabs.
 */
package com.cytaria.app.models

data class SingleHomeServiceData(val details: SingleHomeServiceDetails,
                                 val related_products: List<HomeServiceProduct>,
                                 val tabs: List<SingleHomeServiceTab>)
