/*
 * Fetches the saved payment methods for an integer parameter and exposes the outcome as a cold
 * flow of Resource states. Each collection emits Loading, then calls the repository once. A
 * Success result is turned into UI items by PaymentMethodsMapper, and any other result is handed
 * to ErrorStateMapper.
 */
package com.cytaria.app.features.dawaaiplus.payments.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DefaultGetAllPaymentMethodsUseCase @Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper,
    private val mapper: PaymentMethodsMapper,
) : GetAllPaymentMethodsUseCase {

    override fun execute(parameters: Int): Flow<Resource<List<PaymentMethodUIData>>> =
        flow {
            emit(Resource.Loading)
            // Only ResponseResult.Success is matched here, so every other variant takes the error
            // path.
            when (val result = repository.getPaymentMethods(parameters)) {
                is ResponseResult.Success -> emit(Resource.Success(mapper.map(result.data)))
                else -> emit(errorStateMapper.map(result))
            }
        }
}
