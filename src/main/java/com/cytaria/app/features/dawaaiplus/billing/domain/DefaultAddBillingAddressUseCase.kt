/*
 * Adds a billing address with one repository call and turns the result into a flow of states.
 * Loading comes first, then either Success with the response data or the error mapper's output for
 * any non-success result. The flow is cold, so each collection repeats the call.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.billing.data.AddBillingAddressRequest
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultAddBillingAddressUseCase @Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper
) : AddBillingAddressUseCase {
    override fun execute(parameters: AddBillingAddressRequest): Flow<Resource<BillingAddressResponseItem>> =
        flow {
            // Loading is emitted before the repository call, so a collector sees it even when the
            // call later fails.
            emit(Resource.Loading)
            // Every ResponseResult other than Success goes through the error mapper, so each
            // collection that finishes without an exception emits exactly two values.
            when (val response = repository.addBillingAddress(parameters)) {
                is ResponseResult.Success ->
                    emit(
                        Resource.Success(
                            response.data
                        )
                    )
                else -> emit(errorStateMapper.map(response))
            }
        }
}
