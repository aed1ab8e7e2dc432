/*
 * Fetches the cities for an integer parameter from the repository and exposes them as a flow. It
 * emits Loading, then Success with the list, or the mapped error for any other result.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.billing.data.CitiesItem
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultGetAllCitiesUseCase @Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper
) : GetAllCitiesUseCase {
    override fun execute(parameters: Int): Flow<Resource<List<CitiesItem>>> =
        flow {
            emit(Resource.Loading)
            // The parameter reaches getCities as is. Each new collection makes a new request
            // because the flow builder runs its block again every time.
            when (val response = repository.getCities(parameters)) {
                is ResponseResult.Success -> {
                    emit(Resource.Success(response.data))
                }

                else -> {
                    emit(errorStateMapper.map(response))
                }
            }
        }
}
