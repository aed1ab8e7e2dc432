/*
 * Declares the source of product pages: a paged request goes in and a flow of paging data comes
 * out for collection.
 */
package com.cytaria.app.activities.expressDelivery.repository

import androidx.paging.PagingData
import com.cytaria.app.activities.expressDelivery.data.PagedRequest
import com.cytaria.app.activities.expressDelivery.data.Products
import kotlinx.coroutines.flow.Flow

interface PartnerShopRepository {
    suspend fun getProductsList(
        request: PagedRequest
    ): Flow<PagingData<Products>>
}
