/*
 * Contract that DefaultGetBillingAddressUseCase implements: an Int parameter, passed to the
 * repository there, yields a Resource of billing-address items, with dispatcher() returning
 * Dispatchers.IO.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface GetBillingAddressUseCase :
    BaseFlowUseCase<Int, Resource<List<BillingAddressResponseItem>>> {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
