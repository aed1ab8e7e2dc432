/*
 * Single-record reply in which status and error_msg come before one HealthRecordItem.
 */
package com.cytaria.app.models

data class GetHealthRecordResponse(val status: Int,val error_msg:String,val data:HealthRecordItem)
