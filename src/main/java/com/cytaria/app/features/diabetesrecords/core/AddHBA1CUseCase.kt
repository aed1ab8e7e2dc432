/*
 * Contract for adding an HBA1C value, turning an HBA1CRequest into a flow of Resource<String>
 * states.
 */
package com.cytaria.app.features.diabetesrecords.core

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.diabetesrecords.data.HBA1CRequest

interface AddHBA1CUseCase : BaseFlowUseCase<HBA1CRequest, Resource<String>>
