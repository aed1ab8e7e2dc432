/*
 * Declares the Retrofit endpoints for diabetes records. Each function POSTs its argument as the
 * JSON body and suspends until the parsed response returns. DefaultDiabetesRepository calls all
 * three.
 */
package com.cytaria.app.features.diabetesrecords.api

import com.cytaria.app.features.diabetesrecords.data.AddHBA1CResponse
import com.cytaria.app.features.diabetesrecords.data.AddReadingRequest
import com.cytaria.app.features.diabetesrecords.data.AddReadingsResponse
import com.cytaria.app.features.diabetesrecords.data.DiabetesRecordRequest
import com.cytaria.app.features.diabetesrecords.data.DiabetesRecordsResponse
import com.cytaria.app.features.diabetesrecords.data.HBA1CRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface HealthRecordAPIService {

    @POST("UserDashboard/insert_diabetes_details")
    suspend fun addReadings(@Body request: AddReadingRequest): AddReadingsResponse

    @POST("UserDashboard/insert_hemoglobin_details")
    suspend fun addHBA1C(@Body request: HBA1CRequest): AddHBA1CResponse

    /**
     * The body is a whole DiabetesRecordRequest, not a bare id. The repository wraps the Int user
     * id into it before calling.
     */
    @POST("UserDashboard/get_diabetes_details")
    suspend fun getDiabetesRecords(@Body userId: DiabetesRecordRequest): DiabetesRecordsResponse
}
