/*
 * Declares the suspend data operations behind package choice, billing and payment: loading package
 * data for a user, the region, city and area lookups, billing addresses, payment methods, order
 * confirmation and cancellation. Each call returns a ResponseResult, so callers branch on its
 * success or failure cases.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain

import com.cytaria.app.base.ResponseResult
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

interface DPlusRepository
{
    // DefaultChooseYourPackageUseCase passes its Int parameter straight through as this userID.
    suspend fun getCytariaPlusData(userID: Int): ResponseResult<DPlusResponse>
    suspend fun getRegions(): ResponseResult<List<RegionsItem>>
    // Lookups are keyed by the level above: cities take a region id, and areas take a city id.
    suspend fun getCities(regionId: Int): ResponseResult<List<CitiesItem>>
    suspend fun getAreas(cityId: Int): ResponseResult<List<AreasItem>>
    suspend fun addBillingAddress(params: AddBillingAddressRequest): ResponseResult<BillingAddressResponseItem>
    suspend fun getBillingAddress(userID: Int): ResponseResult<List<BillingAddressResponseItem>>
    suspend fun getPaymentMethods(userId: Int): ResponseResult<PaymentMethodsResponse>
    // The request and response types come from the payments data package, unlike the
    // billing-address calls.
    suspend fun confirmOrder(request: ConfirmOrderRequest): ResponseResult<ConfirmOrderResponse>
    suspend fun cancelSubscription(userId: Int): ResponseResult<UnSubscribeResponse>
}
