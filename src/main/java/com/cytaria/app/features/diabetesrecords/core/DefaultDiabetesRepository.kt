/*
 * Bridges the use cases to HealthRecordAPIService. Each method makes one API call inside the
 * shared execute helper and returns the ResponseResult it produces, so callers branch on
 * ResponseResult.Success rather than on the raw response type.
 */
package com.cytaria.app.features.diabetesrecords.core

import com.cytaria.app.base.ResponseResult
import com.cytaria.app.base.execute
import com.cytaria.app.features.diabetesrecords.api.HealthRecordAPIService
import com.cytaria.app.features.diabetesrecords.data.AddHBA1CResponse
import com.cytaria.app.features.diabetesrecords.data.AddReadingRequest
import com.cytaria.app.features.diabetesrecords.data.AddReadingsResponse
import com.cytaria.app.features.diabetesrecords.data.DiabetesRecordRequest
import com.cytaria.app.features.diabetesrecords.data.DiabetesRecordsResponse
import com.cytaria.app.features.diabetesrecords.data.HBA1CRequest
import javax.inject.Inject

class DefaultDiabetesRepository @Inject constructor(
    private val apiService: HealthRecordAPIService
) : DiabetesRepository {
    /**
     * Passes the caller's request unchanged to the insert_diabetes_details endpoint.
     */
    override suspend fun addReading(request: AddReadingRequest): ResponseResult<AddReadingsResponse> {
        return execute {
            apiService.addReadings(request)
        }
    }

    override suspend fun addHBA1CReading(request: HBA1CRequest): ResponseResult<AddHBA1CResponse> {
        return execute {
            apiService.addHBA1C(request)
        }
    }

    /**
     * Takes only an Int and builds the DiabetesRecordRequest body here, so callers pass just the
     * user id.
     */
    override suspend fun getDiabetesRecords(userId: Int): ResponseResult<DiabetesRecordsResponse> {
        return execute {
            apiService.getDiabetesRecords(DiabetesRecordRequest(userId))
        }
    }
}
