/*
 * Wraps one repository fetch of the configured user's diabetes records in a cold flow: Loading,
 * then Success with the data or the error mapper's state for any other result. Each collection
 * repeats the fetch.
 */
package com.cytaria.app.features.diabetesrecords.core

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.diabetesrecords.data.DiabetesRecordsResponse
import com.cytaria.app.providers.CytariaConfigurationProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultGetDiabetesReadingUseCase @Inject constructor(
    private val repository: DiabetesRepository,
    private val errorStateMapper: ErrorStateMapper,
    private val configurationProvider: CytariaConfigurationProvider,
) : GetDiabetesReadingUseCase {

    override fun execute(parameters: Unit): Flow<Resource<DiabetesRecordsResponse>> = flow {

        emit(Resource.Loading)
        when (val result = repository.getDiabetesRecords(configurationProvider.getUserId().toInt())) {
            is ResponseResult.Success -> emit(Resource.Success(result.data))
            else -> emit(errorStateMapper.map(result))
        }
    }
}
