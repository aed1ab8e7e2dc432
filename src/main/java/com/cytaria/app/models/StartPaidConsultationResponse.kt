/*
 * Result of starting a paid consultation: status code, room ID and error message.
 */
package com.cytaria.app.models

data class StartPaidConsultationResponse(val status:Int,val roomID:String,val error_msg:String)
