/*
 * List form of the health-record reply: status, a mutable HealthRecordItem list, and error_msg.
 */
package com.cytaria.app.models

data class GetHealthRecordsResponse(val status: Int,val data: MutableList<HealthRecordItem>,val error_msg: String)
