/*
 * Implements AddDiabetesUseCase. It emits Loading, stores the reading through DiabetesRepository,
 * then emits either the server's message or a mapped error.
 */
package com.cytaria.app.features.diabetesrecords.core

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.diabetesrecords.data.AddReadingRequest
import com.cytaria.app.utils.default
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultDiabetesReadingUseCase @Inject constructor(
    private val repository: DiabetesRepository,
    private val errorStateMapper: ErrorStateMapper,

) : AddDiabetesUseCase {
    override fun execute(parameters: AddReadingRequest): Flow<Resource<String>> {
        // Nothing runs until the flow is collected, and each new collector triggers another
        // addReading call.
        return flow {
            emit(Resource.Loading)
            val reading = repository.addReading(parameters)
            if (reading is ResponseResult.Success) {
                emit(Resource.Success(reading.data.message.default()))
            } else {
                // Any result that is not Success is converted by errorStateMapper rather than
                // emitted as it is.
                emit(errorStateMapper.map(reading))
            }
        }
    }
}
