/*
 * Contract for loading regions with no input (Unit) as a Resource holding a list of RegionsItem,
 * with dispatcher() returning Dispatchers.IO.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.dawaaiplus.billing.data.RegionsItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface GetAllRegionsUseCase : BaseFlowUseCase<Unit, Resource<List<RegionsItem>>> {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
