/*
 * Declares the Retrofit endpoints the app calls for orders, cart pricing, vouchers, user info,
 * vaccination booking, marketplace and express-delivery catalogue and search, and addresses. Every
 * method except getMarketStoreProducts returns a Call that sends nothing until the caller executes
 * or enqueues it. Relative paths resolve against the base URL of whichever Retrofit instance
 * creates this service. The two exceptions are one absolute URL and one path that starts with a
 * slash.
 */
package com.cytaria.app.network

import com.cytaria.app.activities.expressDelivery.data.MarketPlaceProductsResponse
import com.cytaria.app.activities.expressDelivery.data.PagedRequest
import com.cytaria.app.features.dawaaiplus.data.DPlusResponse
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryElasticSearchResponse
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryGetProductsByCategoryResponse
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryHomeBannerResponse
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryMarketStoreProductsAndCategoryResponse
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryProductDetailsResponse
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryBannerRequest
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryElasticSearchRequest
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryProductDetailsRequest
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryProductsByCategoryRequest
import com.cytaria.app.models.UserInfoResponse
import com.cytaria.app.models.VaccineDateResponse
import com.cytaria.app.models.VaccineFormSubmitResponse
import com.cytaria.app.models.VaccineHomeResponse
import com.cytaria.app.models.VaccineSlotResponse
import com.cytaria.app.models.api.AddAddressApiRequest
import com.cytaria.app.models.api.AddAddressApiResponse
import com.cytaria.app.models.api.ApiOrderDetailResponse
import com.cytaria.app.models.api.ApiOrderDetailsRequest
import com.cytaria.app.models.api.ApiOrdersRequest
import com.cytaria.app.models.api.ApiOrdersResponse
import com.cytaria.app.models.api.ApiPaymentRequest
import com.cytaria.app.models.api.ApiPaymentResponse
import com.cytaria.app.models.api.ApiPricingResponse
import com.cytaria.app.models.api.ApiRequestReverseGeoEncoding
import com.cytaria.app.models.api.ApiResponseAddress
import com.cytaria.app.models.api.ApiResponseReverseGeoEncoding
import com.cytaria.app.models.api.ApiSplitOrderRequest
import com.cytaria.app.models.api.ApiSplitOrderResponse
import com.cytaria.app.models.api.AreaApiRequest
import com.cytaria.app.models.api.AreaApiResponse
import com.cytaria.app.models.api.ElasticSearchShopsProductsResponse
import com.cytaria.app.models.api.ElasticSearchShopsRequest
import com.cytaria.app.models.api.ExpressDeliveryMarketPlaceAndShopsResponse
import com.cytaria.app.models.api.ExpressWareHouseAndShopsRequest
import com.cytaria.app.models.api.MarketPlaceHomeBannerResponse
import com.cytaria.app.models.api.VaccineFormSubmitModel
import com.cytaria.app.models.api.VoucherRequest
import com.cytaria.app.models.api.VoucherResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {


    /**
     * Takes the same ApiPaymentRequest body as updatePricing, so one request object can serve both
     * the price summary and order creation.
     */
    @POST("order/create")
    fun checkout(@Body request: ApiPaymentRequest): Call<ApiPaymentResponse>

    @POST("order/detail")
    fun getOrderDetails(@Body request: ApiOrderDetailsRequest): Call<ApiOrderDetailResponse>

    @POST("order")
    fun getOrders(@Body request: ApiOrdersRequest): Call<ApiOrdersResponse>

    /**
     * Sends the payment request to the cart summary path and reads back pricing rather than an
     * order, so any field added to ApiPaymentRequest for checkout is sent here as well.
     */
    @POST("cart/summary")
    fun updatePricing(@Body request: ApiPaymentRequest): Call<ApiPricingResponse>

    @POST("cart/user_vouchers")
    fun getVouchersData(@Body request: VoucherRequest): Call<VoucherResponse>

    /**
     * Retrofit rejects a null path value when it builds the request, so callers must pass a real
     * id even though the parameter type allows null.
     */
    @GET("user/info/{id}")
    fun getUserInfo(@Path("id") userId: Int?): Call<UserInfoResponse>

    /**
     * An absolute URL makes Retrofit ignore the instance's base URL, so this call goes to that
     * host whatever base the service was built with; the id follows the same null rule as
     * getUserInfo.
     */
    @GET("https://api.medistore.example/api/medistore-plus/v1/subscription/details/{id}")
    fun getCytariaPlusData(@Path("id") userId: Int?): Call<DPlusResponse>


    @GET("vaccination/get_vaccines_and_respected_areas_data")
    fun getVaccineData(): Call<VaccineHomeResponse>

    @GET("vaccination/get_slot_dates")
    fun getVaccineDates(): Call<VaccineDateResponse>

    /**
     * The date string is percent-encoded into a single path segment, so its format must match what
     * the server parses; a slash inside it would be encoded rather than start a new segment.
     */
    @GET("vaccination/get_slot_timings/{date}")
    fun getVaccineSlots(@Path("date") selectedDate: String): Call<VaccineSlotResponse>



    @POST("vaccination/submit_vaccine_form")
    fun postVaccineForm(@Body model: VaccineFormSubmitModel): Call<VaccineFormSubmitResponse>


    /**
     * Posts to a latitude/longitude validation path, yet the reply is read as
     * ExpressDeliveryHomeBannerResponse.
     */
    @POST("Location/validate_latitude_logitude")
    fun getExpressDeliveryBanner(@Body request: ExpressDeliveryBannerRequest): Call<ExpressDeliveryHomeBannerResponse>

    /**
     * Same request type as getExpressDeliveryBanner, but a marketplace validation path and a
     * different response type.
     */
    @POST("Location/validate_marketplace_latitude_longitude")
    fun getMarketPLaceAndExpressDeliveryBanner(@Body request: ExpressDeliveryBannerRequest): Call<MarketPlaceHomeBannerResponse>

    @POST("Marketplace/get_products_by_categories")
    fun getProductsByCategories(@Body request: ExpressDeliveryProductsByCategoryRequest): Call<ExpressDeliveryGetProductsByCategoryResponse>

    @GET("Marketplace/get_marketplace_data/{id}")
    fun getMarketStoreProductsAndCategories(@Path("id") id: Int?): Call<ExpressDeliveryMarketStoreProductsAndCategoryResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. As a suspend function it returns the parsed body directly. It throws on an
     * HTTP error status or a network failure instead of handing back a Call.
     */
    @POST("/api/consumer/v1/Marketplace/get_marketplace_data_by_paging")
    suspend fun getMarketStoreProducts(@Body request: PagedRequest): MarketPlaceProductsResponse

    @POST("Elasticsearch/get_express_products")
    fun getElasticSearchResults(@Body request: ExpressDeliveryElasticSearchRequest): Call<ExpressDeliveryElasticSearchResponse>

    @POST("Marketplace/search_shops_products")
    fun getElasticSearchResultForShops(@Body request: ElasticSearchShopsRequest): Call<ElasticSearchShopsProductsResponse>

    @POST("Marketplace/get_all_marketplace_warehouses")
    fun getExpressWareHouseAndShops(@Body request: ExpressWareHouseAndShopsRequest): Call<ExpressDeliveryMarketPlaceAndShopsResponse>

    @POST("Marketplace/get_product_details")
    fun getMarketStoreProductDetails(@Body request: ExpressDeliveryProductDetailsRequest): Call<ExpressDeliveryProductDetailsResponse>

    /**
     * The reply is a bare JSON array, parsed into a list of areas.
     */
    @POST("Address/get_areas_by_latitude_longitude")
    fun getAreas(@Body request: AreaApiRequest): Call<List<AreaApiResponse>>

    @POST("Location/get_address_by_reverse_geo_code")
    fun getAddress(@Body request : ApiRequestReverseGeoEncoding):  Call<ApiResponseReverseGeoEncoding>

    /**
     * Add and update share the same request and response types; only the path tells the server
     * whether to create or change an address.
     */
    @POST("Address/add_new_address")
    fun addAddress(@Body request : AddAddressApiRequest):  Call<AddAddressApiResponse>

    @POST("Address/update_address")
    fun updateAddress(@Body request : AddAddressApiRequest):  Call<AddAddressApiResponse>

    /**
     * A POST with no body: the user id travels only in the path, as a String rather than the Int
     * ids used above.
     */
    @POST("Address/get_all_addresses/{userId}")
    fun getAllAddresses(@Path("userId") userId: String): Call<ApiResponseAddress>


    /**
     * Posts the split-order request and reads the cart's delivery options from the reply.
     */
    @POST("cart/delivery_option")
    fun getDeliveryOptions(@Body request: ApiSplitOrderRequest): Call<ApiSplitOrderResponse>


}
