/*
 * Fetches the areas for an integer parameter from the repository and exposes them as a flow. It
 * emits Loading, then Success with the list, or the mapped error for any other result.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.billing.data.AreasItem
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultGetAllAreasUseCase @Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper
) : GetAllAreasUseCase {
    override fun execute(parameters: Int): Flow<Resource<List<AreasItem>>> {
        return flow {
            emit(Resource.Loading)
            // The parameter reaches getAreas unchanged. This code checks nothing, so zero or
            // unknown values are handled only by the repository. An empty list still counts as
            // Success.
            when (val response = repository.getAreas(parameters)) {
                is ResponseResult.Success -> {
                    emit(Resource.Success(response.data))
                }

                else -> {
                    emit(errorStateMapper.map(response))
                }
            }
        }
    }
}
