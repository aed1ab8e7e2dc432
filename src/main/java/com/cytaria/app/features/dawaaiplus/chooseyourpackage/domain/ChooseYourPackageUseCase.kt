/*
 * Declares a flow use case that turns an Int parameter into a Resource holding a list of
 * DPlusUIData, running on the IO dispatcher by default.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface ChooseYourPackageUseCase : BaseFlowUseCase<Int, Resource<List<DPlusUIData>>>
{
    /**
     * Implementers get the IO dispatcher unless they override this.
     */
    override fun dispatcher(): CoroutineDispatcher
    {
        return Dispatchers.IO
    }
}
