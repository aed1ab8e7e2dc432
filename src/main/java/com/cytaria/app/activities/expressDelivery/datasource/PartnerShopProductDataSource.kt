package com.cytaria.app.activities.expressDelivery.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cytaria.app.activities.expressDelivery.data.PagedRequest
import com.cytaria.app.activities.expressDelivery.data.Products
import com.cytaria.app.network.ApiService
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Pages a partner shop's products from Marketplace/get_marketplace_data_by_paging. The repository
 * sets the request (warehouse and first page) on each source it hands to a pager; each load asks
 * for one page number, and an empty page ends the list.
 */
class PartnerShopProductDataSource @Inject constructor(
    private val apiService: ApiService
) : PagingSource<Int, Products>() {

    private var pagedRequest: PagedRequest? = null

    fun setPagedRequest(request: PagedRequest) {
        pagedRequest = request
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Products> {
        val request = pagedRequest
            ?: return LoadResult.Error(IllegalStateException("No paged request set"))
        val page = params.key ?: request.pageNumber
        return try {
            val response = apiService.getMarketStoreProducts(request.copy(pageNumber = page))
            val products = response.data
            if (products == null) {
                LoadResult.Error(IOException(response.error ?: response.message ?: "No products"))
            } else {
                LoadResult.Page(
                    data = products,
                    prevKey = if (page > request.pageNumber) page - 1 else null,
                    nextKey = if (products.isEmpty()) null else page + 1
                )
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Products>): Int? {
        return state.anchorPosition?.let { position ->
            val page = state.closestPageToPosition(position)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }
}
