/*
 * Declares the subscription lookup as a BaseFlowUseCase from an Int to Resource states of a
 * Subscription. Its dispatcher() returns Dispatchers.IO.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.dawaaiplus.data.Subscription

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface SubscribedUseCase : BaseFlowUseCase<Int, Resource<out Subscription>> {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
