/*
 * Fetches package data for a user id and exposes it as a cold flow. It emits Loading first, then
 * either the mapped UI list on success or whatever the error mapper builds from the failed result.
 * Each new collection repeats the repository call.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusMapper
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultChooseYourPackageUseCase @Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper,
    private val mapper: DPlusMapper
) : ChooseYourPackageUseCase
{
    override fun execute(parameters: Int): Flow<Resource<List<DPlusUIData>>> = flow {
        // This is emitted before the suspend call, so collectors see Loading while the request is
        // still running.
        emit(Resource.Loading)
        when(val responseResult = repository.getCytariaPlusData(parameters))
        {
            is ResponseResult.Success -> {
                val response = responseResult.data
                val mappedData = mapper.map(response)
                emit(Resource.Success(mappedData))
            }

            else -> emit(errorStateMapper.map(responseResult))
        }
    }
}
