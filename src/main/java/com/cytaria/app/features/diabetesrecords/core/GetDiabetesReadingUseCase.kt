/*
 * Fetch contract that takes no input and yields Resource-wrapped diabetes record responses through
 * BaseFlowUseCase.
 */
package com.cytaria.app.features.diabetesrecords.core

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.diabetesrecords.data.DiabetesRecordsResponse

interface GetDiabetesReadingUseCase : BaseFlowUseCase<Unit, Resource<DiabetesRecordsResponse>>
