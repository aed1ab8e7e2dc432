/*
 * Declares the Retrofit endpoints for the health-plus billing-address and subscription backend.
 * Each method is a suspend call, and its absolute URL is used as written rather than joined to a
 * base URL. A non-2xx reply is thrown as an HttpException instead of being returned. Address
 * lookups cascade: cities are requested by a region id, areas by a city id, and saved addresses
 * and cards by a user id.
 */
package com.cytaria.app.features.dawaaiplus.service

import com.cytaria.app.features.dawaaiplus.billing.data.AddBillingAddressRequest
import com.cytaria.app.features.dawaaiplus.billing.data.AreasItem
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import com.cytaria.app.features.dawaaiplus.billing.data.CitiesItem
import com.cytaria.app.features.dawaaiplus.billing.data.RegionsItem
import com.cytaria.app.features.dawaaiplus.data.DPlusResponse
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderRequest
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderResponse
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodsResponse
import com.cytaria.app.features.dawaaiplus.subscribed.data.UnSubscribeResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DPlusApiService {

    @GET("https://api.pharmacy.example/api/health-plus/v1/billingAddress/regions/}")
    suspend fun getRegions(): List<RegionsItem>

    /**
     * A null regionId makes Retrofit throw IllegalArgumentException before sending anything,
     * because path values must not be null. The same holds for the other nullable ids.
     */
    @GET("https://api.pharmacy.example/api/health-plus/v1/billingAddress/cities/{regionId}")
    suspend fun getCities(@Path("regionId") regionId: Int?): List<CitiesItem>


    @GET("https://api.pharmacy.example/api/health-plus/v1/billingAddress/areas/{cityID}")
    suspend fun getAreas(
        @Path("cityID") cityId: Int?,
    ): List<AreasItem>

    /**
     * The created address comes back as a single item of the same type that getBillingAddress
     * lists.
     */
    @POST("https://api.pharmacy.example/api/health-plus/v1/billingAddress/addNew")
    suspend fun addBillingAddress(@Body request: AddBillingAddressRequest): BillingAddressResponseItem

    @GET("https://api.pharmacy.example/api/health-plus/v1/billingAddress/getAll/{userId}")
    suspend fun getBillingAddress(
        @Path("userId") userId: Int?,
    ): List<BillingAddressResponseItem>

    /**
     * Subscribing is the call that confirms a checkout order.
     */
    @POST("https://api.pharmacy.example/api/health-plus/v1/subscription/subscribe")
    suspend fun confirmOrder(@Body request: ConfirmOrderRequest): ConfirmOrderResponse

    @GET("https://api.pharmacy.example/api/health-plus/v1/subscription/getSavedCards/{userId}")
    suspend fun getPaymentMethods(
        @Path("userId") userId: Int,
    ) : PaymentMethodsResponse

    /**
     * The parameter fills the {id} segment, whatever its Kotlin name.
     */
    @GET("https://api.pharmacy.example/api/health-plus/v1/subscription/details/{id}")
    suspend fun getCytariaPlusData(
        @Path("id") userId: Int?,
    ): DPlusResponse

    /**
     * This POST sends no body, so the user id in the path is the only input.
     */
    @POST("https://api.pharmacy.example/api/health-plus/v1/subscription/cancel/{userId}")
    suspend fun cancelSubscription(
        @Path("userId") userId: Int,
    ): UnSubscribeResponse

}
