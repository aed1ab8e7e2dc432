/*
 * Turns the repository's subscription lookup into a cold Flow of Resource states. The flow builder
 * runs its block again for each collector, so each collection calls getCytariaPlusData anew. A
 * Success result is cast to DPlusResponse and reduced to its subscription, and every other result
 * goes through errorStateMapper.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import com.cytaria.app.features.dawaaiplus.data.DPlusResponse
import com.cytaria.app.features.dawaaiplus.data.Subscription

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultSubscribedUseCase @Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper
) : SubscribedUseCase {
    /**
     * Emits Loading first, then one Success holding the subscription, or the mapped error. The
     * Int parameter goes unchanged to getCytariaPlusData.
     */
    override fun execute(parameters: Int): Flow<Resource<out Subscription>> = flow {
        emit(Resource.Loading)
        val result = repository.getCytariaPlusData(parameters)
        when (result) {
            is ResponseResult.Success -> {
                // The cast expects a Success from getCytariaPlusData to carry a DPlusResponse. Any
                // other data type throws ClassCastException inside the flow, after Loading was
                // already emitted.
                val response = (result.data as DPlusResponse).subscription
                emit(Resource.Success(response))
            }

            else -> {
                emit(errorStateMapper.map(result))
            }
        }
    }
}
