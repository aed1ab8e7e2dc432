/*
 * Declares the contract for adding a billing address as a flow use case that takes the request and
 * yields a Resource-wrapped response item, and overrides dispatcher() to return Dispatchers.IO,
 * which implementations inherit unless they override it again.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.dawaaiplus.billing.data.AddBillingAddressRequest
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface AddBillingAddressUseCase :
    BaseFlowUseCase<AddBillingAddressRequest, Resource<BillingAddressResponseItem>> {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
