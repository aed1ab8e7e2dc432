/*
 * Contract for loading cities from an Int parameter as a Resource holding a list of CitiesItem,
 * with dispatcher() returning Dispatchers.IO.
 */
package com.cytaria.app.features.dawaaiplus.billing.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.dawaaiplus.billing.data.CitiesItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface GetAllCitiesUseCase : BaseFlowUseCase<Int, Resource<List<CitiesItem>>> {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
