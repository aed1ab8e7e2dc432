/*
 * Turns a cancelSubscription call into a Flow that emits Loading, then either Success with the
 * response's success string or the mapped error. Nothing runs until the flow is collected, and
 * each collector sends its own cancellation request.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.domain

import com.cytaria.app.base.ErrorStateMapper
import com.cytaria.app.base.Resource
import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import com.cytaria.app.features.dawaaiplus.subscribed.data.UnSubscribeResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultUnSubscribeUseCase @Inject constructor(
    private val repository: DPlusRepository,
    private val errorStateMapper: ErrorStateMapper
) : UnSubscribeUseCase {
    override fun execute(parameters: Int): Flow<Resource<out String>> = flow {
        emit(Resource.Loading)
        val result = repository.cancelSubscription(parameters)
        when (result) {
            is ResponseResult.Success -> {
                // Only the success field of UnSubscribeResponse reaches the caller. A Success
                // holding any other type fails at this cast.
                val response = (result.data as UnSubscribeResponse).success
                emit(Resource.Success(response))
            }

            else -> {
                emit(errorStateMapper.map(result))
            }
        }
    }
}
