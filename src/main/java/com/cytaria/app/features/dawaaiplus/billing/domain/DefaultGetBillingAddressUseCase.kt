/*
 * Wraps the repository's billing-address lookup in a flow that emits Loading first, then either
 * Success with the returned list or the error state the mapper builds from any non-success result.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DefaultGetBillingAddressUseCase @Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper
) : GetBillingAddressUseCase {

    override fun execute(parameters: Int): Flow<Resource<List<BillingAddressResponseItem>>> =
        flow {
            // Loading goes out before the repository call, so collectors can show progress while
            // the request is pending.
            emit(Resource.Loading)
            when (val result = repository.getBillingAddress(parameters)) {
                is ResponseResult.Success -> emit(Resource.Success(result.data))
                else -> emit(errorStateMapper.map(result))
            }
        }
}
