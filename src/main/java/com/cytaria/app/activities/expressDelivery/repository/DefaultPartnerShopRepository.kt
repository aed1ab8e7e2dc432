package com.cytaria.app.activities.expressDelivery.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.cytaria.app.activities.expressDelivery.data.PagedRequest
import com.cytaria.app.activities.expressDelivery.data.Products
import com.cytaria.app.activities.expressDelivery.datasource.PartnerShopProductDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds one injected data source that serves as the paging source for every pager this repository
 * builds.
 */
class DefaultPartnerShopRepository @Inject constructor(
    private val dataSource: PartnerShopProductDataSource
) : PartnerShopRepository {

    /**
     * Pages of 15 with no placeholders, so the list only grows as real items arrive.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 15,
        enablePlaceholders = false,
        initialLoadSize = 15,
    )

    override suspend fun getProductsList(request: PagedRequest): Flow<PagingData<Products>> {
        // The request is stored on the shared data source before the pager is built, so the pager
        // reads whichever request was set last.
        dataSource.setPagedRequest(request)
        // The factory hands back the same data source instance each time rather than building a
        // new one.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { dataSource }
        ).flow
    }
}
