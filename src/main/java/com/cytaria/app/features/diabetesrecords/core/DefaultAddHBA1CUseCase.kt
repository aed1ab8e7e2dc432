/*
 * Implements AddHBA1CUseCase by sending the request through DiabetesRepository inside a cold flow
 * and mapping the outcome to Resource states.
 */
package com.cytaria.app.features.diabetesrecords.core

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.diabetesrecords.data.HBA1CRequest
import com.cytaria.app.utils.default
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultAddHBA1CUseCase @Inject constructor(
    private val repository: DiabetesRepository,
    private val errorStateMapper: ErrorStateMapper
) : AddHBA1CUseCase {
    override fun execute(parameters: HBA1CRequest): Flow<Resource<String>> {
        // The flow is cold, so each collection repeats the network call, and Loading is always
        // emitted first.
        return flow {
            emit(Resource.Loading)
            val reading = repository.addHBA1CReading(parameters)
            if (reading is ResponseResult.Success) {
                emit(Resource.Success(reading.data.message.default()))
            } else {
                // Every non-Success result goes to errorStateMapper, and the Resource it returns
                // is emitted as the final state.
                emit(errorStateMapper.map(reading))
            }
        }
    }
}
