/*
 * Confirms an order through DPlusRepository and emits Loading first, then either Success with the
 * response data or the state that ErrorStateMapper builds from any other result.
 */
package com.cytaria.app.features.dawaaiplus.payments.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderRequest
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultConfirmOrderUseCase @Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper,
) : ConfirmOrderUseCase {
    override fun execute(parameters: ConfirmOrderRequest): Flow<Resource<ConfirmOrderResponse>> {
        // The flow is cold, so each new collection makes another repository call.
        return flow {
            emit(Resource.Loading)
            when (val result = repository.confirmOrder(parameters)) {
                is ResponseResult.Success -> {
                    emit(Resource.Success(result.data))
                }
                else -> {
                    // Every non-Success ResponseResult, whatever its subtype, is passed whole to
                    // the mapper.
                    emit(errorStateMapper.map(result))
                }
            }
        }
    }
}
