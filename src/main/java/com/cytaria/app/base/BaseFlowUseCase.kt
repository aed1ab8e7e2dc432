/*
 * Callers invoke the use case; invoke wraps execute's flow with flowOn(dispatcher()), so upstream
 * work runs on IO by default.
 */
package com.cytaria.app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

interface BaseFlowUseCase<in P, R> {
    fun dispatcher() = Dispatchers.IO
    operator fun invoke(parameters: P): Flow<R> = execute(parameters).flowOn(dispatcher())

    fun execute(parameters: P): Flow<R>
}
