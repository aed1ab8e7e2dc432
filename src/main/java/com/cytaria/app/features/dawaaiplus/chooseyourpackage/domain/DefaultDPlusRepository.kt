/*
 * Forwards each request for plus-package data, billing addresses, locations, payment methods,
 * orders and cancellation to an injected API service. Every method wraps one service call in
 * execute, so callers get a ResponseResult rather than the service's raw return value. The class
 * holds no state beyond the service.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain

import com.cytaria.app.base.ResponseResult
import com.cytaria.app.base.execute
import com.cytaria.app.features.dawaaiplus.billing.data.AddBillingAddressRequest
import com.cytaria.app.features.dawaaiplus.billing.data.AreasItem
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import com.cytaria.app.features.dawaaiplus.billing.data.CitiesItem
import com.cytaria.app.features.dawaaiplus.billing.data.RegionsItem
import com.cytaria.app.features.dawaaiplus.data.DPlusResponse
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderRequest
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderResponse
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodsResponse
import com.cytaria.app.features.dawaaiplus.service.DPlusApiService
import com.cytaria.app.features.dawaaiplus.subscribed.data.UnSubscribeResponse
import javax.inject.Inject

/**
 * The service comes in through constructor injection, so a fake DPlusApiService can stand in for
 * tests.
 */
class DefaultDPlusRepository @Inject constructor(
    private val apiService: DPlusApiService
) : DPlusRepository {
    /**
     * The user id is passed through unchanged; any check on it is left to the service.
     */
    override suspend fun getCytariaPlusData(userID: Int): ResponseResult<DPlusResponse> {
        return execute { apiService.getCytariaPlusData(userID) }
    }

    override suspend fun getBillingAddress(userID: Int): ResponseResult<List<BillingAddressResponseItem>> {
        return execute { apiService.getBillingAddress(userID) }
    }

    /**
     * Takes a city id, while getCities takes a region id and getRegions none, so location lookups
     * chain from regions to cities to areas.
     */
    override suspend fun getAreas(cityId: Int): ResponseResult<List<AreasItem>> {
        return execute { apiService.getAreas(cityId) }
    }
    override suspend fun getCities(regionId: Int): ResponseResult<List<CitiesItem>> {
        return execute { apiService.getCities(regionId) }
    }
     override suspend fun getRegions(): ResponseResult<List<RegionsItem>> {
         return execute { apiService.getRegions() }
    }

    /**
     * The request goes to the service as given; the result wraps a single
     * BillingAddressResponseItem, not the list getBillingAddress returns.
     */
    override suspend fun addBillingAddress(params: AddBillingAddressRequest): ResponseResult<BillingAddressResponseItem> {
        return execute { apiService.addBillingAddress(params) }
    }

    override suspend fun getPaymentMethods(userId: Int): ResponseResult<PaymentMethodsResponse> {
        return execute { apiService.getPaymentMethods(userId) }
    }

    override suspend fun confirmOrder(request: ConfirmOrderRequest): ResponseResult<ConfirmOrderResponse> {
        return execute { apiService.confirmOrder(request) }
    }

    /**
     * Like the other calls, a failure reaches the caller only through whatever ResponseResult
     * execute builds.
     */
    override suspend fun cancelSubscription(userId: Int): ResponseResult<UnSubscribeResponse> {
        return execute { apiService.cancelSubscription(userId) }
    }
}
