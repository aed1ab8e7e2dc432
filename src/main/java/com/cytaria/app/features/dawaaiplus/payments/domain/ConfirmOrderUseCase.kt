/*
 * Contract for confirming an order as a flow of Resource states, with Dispatchers.IO as the
 * default dispatcher().
 */
package com.cytaria.app.features.dawaaiplus.payments.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderRequest
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface ConfirmOrderUseCase : BaseFlowUseCase<ConfirmOrderRequest, Resource<ConfirmOrderResponse>> {
    /**
     * Implementations such as DefaultConfirmOrderUseCase get IO unless they override this.
     */
    override fun dispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
