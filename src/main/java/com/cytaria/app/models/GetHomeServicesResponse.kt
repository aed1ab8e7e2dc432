/*
 * Wraps a HomeServicesData payload; the constructor takes data first and status second.
 */
package com.cytaria.app.models

data class GetHomeServicesResponse(val data:HomeServicesData,val status:Int)
