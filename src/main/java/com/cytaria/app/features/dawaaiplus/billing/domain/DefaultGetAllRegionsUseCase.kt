/*
 * Fetches every region from the repository and exposes them as a flow. It emits Loading, then
 * Success with the list, or the mapped error for any other result.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.billing.data.RegionsItem
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultGetAllRegionsUseCase@Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper
) : GetAllRegionsUseCase {
    /**
     * The Unit parameter exists only to fit the use-case signature. getRegions takes no arguments,
     * so every call asks for the same data.
     */
    override fun execute(parameters: Unit): Flow<Resource<List<RegionsItem>>> =
        flow {
            emit(Resource.Loading)
            when (val response = repository.getRegions()) {
                is ResponseResult.Success -> {
                    emit(Resource.Success(response.data))
                }

                else -> {
                    emit(errorStateMapper.map(response))
                }
            }
        }
}
