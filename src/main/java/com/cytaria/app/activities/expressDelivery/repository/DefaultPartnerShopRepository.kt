package com.cytaria.app.activities.expressDelivery.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.cytaria.app.activities.expressDelivery.data.PagedRequest
import com.cytaria.app.activities.expressDelivery.data.Products
import com.cytaria.app.activities.expressDelivery.datasource.PartnerShopProductDataSource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

/**
 * Takes a new data source from the injected provider each time a pager needs a paging source.
 */
class DefaultPartnerShopRepository @Inject constructor(
    private val dataSource: Provider<PartnerShopProductDataSource>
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
        // A refresh or retry invalidates the paging source, so the factory builds a new one with
        // the same request each time.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { dataSource.get().apply { setPagedRequest(request) } }
        ).flow
    }
}
