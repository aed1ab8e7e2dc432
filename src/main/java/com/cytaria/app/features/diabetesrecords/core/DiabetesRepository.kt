/*
 * Declares the suspend data operations for diabetes records: fetching a user's records by numeric
 * id, and submitting an HBA1C value or a general reading. Each operation returns its response
 * wrapped in ResponseResult, which callers such as the fetch use case branch on for Success.
 */
package com.cytaria.app.features.diabetesrecords.core

import com.cytaria.app.base.ResponseResult
import com.cytaria.app.features.diabetesrecords.data.AddHBA1CResponse
import com.cytaria.app.features.diabetesrecords.data.AddReadingRequest
import com.cytaria.app.features.diabetesrecords.data.AddReadingsResponse
import com.cytaria.app.features.diabetesrecords.data.DiabetesRecordsResponse
import com.cytaria.app.features.diabetesrecords.data.HBA1CRequest

interface DiabetesRepository {
    suspend fun getDiabetesRecords(userId: Int): ResponseResult<DiabetesRecordsResponse>
    suspend fun addHBA1CReading(request: HBA1CRequest): ResponseResult<AddHBA1CResponse>
    suspend fun addReading(request: AddReadingRequest): ResponseResult<AddReadingsResponse>
}
