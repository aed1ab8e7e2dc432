/*
 * Contract for loading areas from an Int parameter as a Resource holding a list of AreasItem, with
 * dispatcher() returning Dispatchers.IO.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.dawaaiplus.billing.data.AreasItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface GetAllAreasUseCase : BaseFlowUseCase<Int, Resource<List<AreasItem>>> {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
