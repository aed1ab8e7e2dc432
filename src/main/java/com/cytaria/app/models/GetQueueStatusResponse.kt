/*
 * Status code with queueStatus text, the only camelCase property among these snake_case siblings.
 */
package com.cytaria.app.models

data class GetQueueStatusResponse(val status:Int,val queueStatus: String)
