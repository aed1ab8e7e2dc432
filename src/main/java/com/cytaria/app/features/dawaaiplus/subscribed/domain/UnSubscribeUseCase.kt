/*
 * Declares cancellation as a BaseFlowUseCase from Int to a Resource of String, without a
 * dispatcher override.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource

interface UnSubscribeUseCase : BaseFlowUseCase<Int, Resource<out String>>
