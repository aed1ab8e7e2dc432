/*
 * Contract for adding a diabetes reading, turning an AddReadingRequest into a flow of
 * Resource<String> states.
 */
package com.cytaria.app.features.diabetesrecords.core

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.diabetesrecords.data.AddReadingRequest

interface AddDiabetesUseCase : BaseFlowUseCase<AddReadingRequest, Resource<String>>
